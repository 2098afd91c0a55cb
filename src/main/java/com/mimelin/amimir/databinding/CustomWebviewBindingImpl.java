/*
 * Drives a frame that holds the web view and a second frame holding the included webview_error
 * layout. The view model is observed as field 0, and any whole-object notification sets bit 0x1,
 * while invalidateAll sets 0x2. A pass with either bit reads the two visibilities and the error
 * view model, applies them, and then runs the included binding. Invalidation, pending checks and
 * the lifecycle owner are all passed down to the included binding, so both layouts stay in step.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds the custom web view: the web view and the error layout swap visibility when the view
 * model shows or hides the error, and the included error layout gets the error view model.
 */
public class CustomWebviewBindingImpl extends CustomWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root frame at 0, the web view at 1, the error frame at 2, and slot 3 for
        // the included binding, which setIncludes places inside the view at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"webview_error"},
            new int[] {3},
            new int[] {R.layout.webview_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.mimelin.amimir.databinding.WebviewErrorBinding mboundView21;

    public CustomWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one field, the view model, is observed here; the included binding observes its own.
        super(bindingComponent, root, 1
            , (com.mimelin.amimir.ui.widgets.NestedWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mimelin.amimir.databinding.WebviewErrorBinding) bindings[3];
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView21);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the error
        // layout.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included binding counts as pending for this one.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.CustomWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.CustomWebViewViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered field; any other id returns false.
                return onChangeViewModel(((com.mimelin.amimir.ui.CustomWebViewViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.CustomWebViewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A single named property change returns false and causes no rebind; only whole-object
        // notifications count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a notification during the pass
            // sets bits for the next one.
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.CustomWebViewErrorViewModel viewModelCustomWebViewErrorViewModel = null;
        // With a null model both visibilities stay 0, which is View.VISIBLE. Both the web view and
        // the error frame then show, and the error layout gets a null model.
        int viewModelCustomWebViewVisibility = 0;
        int viewModelErrorVisibility = 0;
        com.mimelin.amimir.ui.CustomWebViewViewModel viewModel = mViewModel;

        // The visibilities are not bindable properties: showError and hideError notify every
        // property (fieldId 0), which re-reads both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customWebViewErrorViewModel
                    viewModelCustomWebViewErrorViewModel = viewModel.getCustomWebViewErrorViewModel();
                    // read viewModel.customWebViewVisibility
                    viewModelCustomWebViewVisibility = viewModel.getCustomWebViewVisibility();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(viewModelErrorVisibility);
            // The included binding gets its model before it runs below, so its pass uses the new
            // one.
            this.mboundView21.setViewModel(viewModelCustomWebViewErrorViewModel);
            this.webView.setVisibility(viewModelCustomWebViewVisibility);
        }
        // Runs on every pass, even when no bit is set here, so pending changes inside the included
        // layout are bound too.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
