/*
 * Binds the searcher layout, which contains a fragment_search layout whose binding is kept as a
 * child. The view model supplies the toolbar's navigation icon and a nested search fragment view
 * model, which is passed to the child binding. Dirty bits: 0x1 is a change inside the nested
 * model, 0x2 is a new view model, and 0x4 is full setup. Invalidation, pending checks, lifecycle
 * owner and execution are all passed on to the child, so both bindings update together.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ActivitySearcherBindingImpl extends ActivitySearcherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. setIncludes puts the fragment_search binding in slot 3 and its root
        // inside the container in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_search"},
            new int[] {3},
            new int[] {R.layout.fragment_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is the only view found by id alone. The toolbar carries an expression and
        // comes from slot 1.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.mimelin.amimir.databinding.FragmentSearchBinding mboundView21;

    public ActivitySearcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot holds the nested search fragment view model, not the activity
        // view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mimelin.amimir.databinding.FragmentSearchBinding) bindings[3];
        // Makes the child's rebind requests go through this binding.
        setContainedBinding(this.mboundView21);
        this.parentCoordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh reaches the included fragment views
        // too.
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
        // Work pending in the child counts as pending here, because executeBindings runs the child
        // in the same pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.search.SearcherActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.search.SearcherActivityViewModel ViewModel) {
        // The activity view model is not registered for notifications. Its own property changes
        // are picked up only on the next setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes masks 0x7 and 0x6, so both the icon and the nested model are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchFragmentViewModel((com.mimelin.amimir.ui.search.SearchFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchFragmentViewModel(com.mimelin.amimir.ui.search.SearchFragmentViewModel ViewModelSearchFragmentViewModel, int fieldId) {
        // Any change in the nested model sets 0x1, which passes only 0x7. The child gets the
        // nested model again, and the toolbar icon is left as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        android.graphics.drawable.Drawable viewModelCloseIcon = null;
        com.mimelin.amimir.ui.search.SearchFragmentViewModel viewModelSearchFragmentViewModel = null;
        com.mimelin.amimir.ui.search.SearcherActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeIcon
                        viewModelCloseIcon = viewModel.getCloseIcon();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.searchFragmentViewModel
                    viewModelSearchFragmentViewModel = viewModel.getSearchFragmentViewModel();
                }
                // Moves slot 0 to the current nested model. With null the old listener is dropped
                // and nothing is observed.
                updateRegistration(0, viewModelSearchFragmentViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView21.setSearchFragmentViewModel(viewModelSearchFragmentViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.toolbar.setNavigationIcon(viewModelCloseIcon);
        }
        // Runs the child's pending bindings in the same pass, after its view model was set above.
        executeBindingsOn(mboundView21);
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so observation in both bindings follows one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchFragmentViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
