/*
 * Binds the simple web view screen, whose layout holds a coordinator, an app bar, a toolbar and a
 * frame containing an included custom_webview layout. setViewModel stores the view model under bit
 * 0x1, and executeBindings hands it to the included binding, then runs that binding's pending work
 * in the same pass. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * include, so callers can treat the pair as one binding.
 */
package com.mimelin.amimir.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds a simple web view screen: the view model is handed on to the included custom web view.
 */
public class ActivitySimpleWebViewBindingImpl extends ActivitySimpleWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 the coordinator, 1 the frame, 2 the included binding, 3 the app bar
        // and 4 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_webview"},
            new int[] {2},
            new int[] {R.layout.custom_webview});
        // The app bar and toolbar are only looked up by id, as nothing is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySimpleWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the view model and 1 is the included binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.mimelin.amimir.databinding.CustomWebviewBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Marks this binding as the container of the included one, so the include's rebind
        // requests are handled through this binding's pass.
        setContainedBinding(this.includeCustomWebView);
        // The frame is held only so its binding tag can be cleared; nothing is bound to it.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is 0x4 here, because bits 0x1 and 0x2 belong to the view
                // model and the include.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full rebind refresh everything inside the web
        // view layout.
        includeCustomWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here, since executeBindings runs it.
        if (includeCustomWebView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets lifecycle-aware values in the include be observed with the
        // same lifecycle as this screen.
        includeCustomWebView.setLifecycleOwner(lifecycleOwner);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.CustomWebViewViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeCustomWebView((com.mimelin.amimir.databinding.CustomWebviewBinding) object, fieldId);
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
        return false;
    }
    private boolean onChangeIncludeCustomWebView(com.mimelin.amimir.databinding.CustomWebviewBinding IncludeCustomWebView, int fieldId) {
        // A whole change of the include sets bit 0x2; a change announced for one property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.CustomWebViewViewModel viewModel = mViewModel;
        // The 0x5 mask covers the view model bit and the invalidate-all bit but not 0x2. Example:
        // dirtyFlags 0x2 gives 0x2 & 0x5 = 0, so the view model is not passed again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeCustomWebView.setViewModel(viewModel);
        }
        // Runs every time, so the include's own pending bindings are executed in this pass even
        // when none of this binding's bits were set.
        executeBindingsOn(includeCustomWebView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeCustomWebView
        flag 2 (0x4L): null
    flag mapping end*/
}
