/*
 * Implements the purchase binding. Static tables tell mapBindings to collect five views: slot 1
 * holds an included custom_webview layout whose binding lands in slot 2, and the app bar and
 * toolbar are found by id as slots 3 and 4. A three-bit dirty mask records what changed.
 * setViewModel and the observer callbacks set bits and request a rebind. executeBindings clears
 * the mask under the lock, pushes the view model into the included binding and then runs that
 * binding's pending work.
 */
package com.mimelin.amimir.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the total number of binding slots; setIncludes(1, ...) says the view at index 1
        // contains the custom_webview include, whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"custom_webview"},
            new int[] {2},
            new int[] {R.layout.custom_webview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[5] using the two tables, so index 0 is
        // the root coordinator and indices 1 to 4 follow the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: slot 0 is the view model and slot 1 the
        // included binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.mimelin.amimir.databinding.CustomWebviewBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Links the included binding to this parent so its invalidations are scheduled through
        // this binding.
        setContainedBinding(this.includeCustomWebView);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tags removes the markers used during mapping, so these views aren't treated
        // as unbound layout roots later.
        this.mboundView1.setTag(null);
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which no variable sets; because executeBindings tests 0x5
                // (0x1|0x4), the first pass pushes the view model into the include even if it is
                // still null.
                mDirtyFlags = 0x4L;
        }
        // Resets the included binding as well, so both layers repaint fully on the next frame.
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
        // Pending work in the included binding counts too, since executeBindings runs it in the
        // same pass.
        if (includeCustomWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.CustomWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, telling the caller this binding does not own that
            // variable.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCustomWebView.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.CustomWebViewViewModel ViewModel) {
        // Moves observation of local field 0 from the old model to the new one, so later property
        // changes reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewModel property has changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration; unknown slots return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.CustomWebViewViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeCustomWebView((com.mimelin.amimir.databinding.CustomWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.CustomWebViewViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a notification for a
        // single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCustomWebView(com.mimelin.amimir.databinding.CustomWebviewBinding IncludeCustomWebView, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.CustomWebViewViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0) {

            this.includeCustomWebView.setViewModel(viewModel);
        }
        // Runs the included binding's pending work synchronously, after its view model has been
        // replaced.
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
