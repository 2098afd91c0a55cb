/*
 * Updates the main screen from two view models and drives the included bottom navigation binding
 * as a child. The activity's model sits in observed slot 0 and the navigation menu's model in slot
 * 1. Each setter or whole-object notification sets one dirty bit. executeBindings applies the
 * toolbar title and logo visibility on bit 0x1 and passes the menu model to the child on bit 0x2,
 * and does both on the full pass 0x8. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included binding.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds the main screen: the toolbar's title and logo from the activity's view model, and the
 * navigation menu's view model handed to the included bottom navigation menu.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 drawer, 1 content layout, 2 toolbar, 3 logo, 4 included bottom navigation menu,
        // 5 fragment frame, 6 drawer frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, the content layout, and its binding takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation_menu"},
            new int[] {4},
            new int[] {R.layout.bottom_navigation_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentFrame, 5);
        sViewsWithIds.put(R.id.start_drawer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView3 is the logo image, whose visibility follows logoVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots, matching the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the view model, 1 the navigation menu's view model, 2 the
        // included binding.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.mimelin.amimir.databinding.BottomNavigationMenuBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Makes the include a child of this binding, so a rebind the include requests is routed
        // here and run through executeBindingsOn.
        setContainedBinding(this.navigationMenu);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-pass bit 0x8 is in both the 0x9 and the 0xa masks.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, because its views are bound only through executeBindingsOn at
        // the end of this binding's pass.
        navigationMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (navigationMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both variables of this layout are accepted, and any other id returns false.
        boolean variableSet = true;
        // 57: viewModel, 35: navigationMenuViewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.main.ViewModelActivityMain) variable);
        }
        else if (BR.navigationMenuViewModel == variableId) {
            setNavigationMenuViewModel((com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.ViewModelActivityMain ViewModel) {
        // Observes the new activity model in slot 0, replacing the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches only the 0x9 mask, so the title and logo are re-read but the menu model
            // is not sent again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setNavigationMenuViewModel(@Nullable com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel NavigationMenuViewModel) {
        // Slot 1 observes the menu's model, so its whole-object notification (0x2) sends it to the
        // include again.
        updateRegistration(1, NavigationMenuViewModel);
        this.mNavigationMenuViewModel = NavigationMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigationMenuViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the include.
        navigationMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 belongs to the include binding. Only slots 0 to 2 exist.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.main.ViewModelActivityMain) object, fieldId);
            case 1 :
                return onChangeNavigationMenuViewModel((com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel) object, fieldId);
            case 2 :
                return onChangeNavigationMenu((com.mimelin.amimir.databinding.BottomNavigationMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The title and the logo are not bindable properties: updateView notifies every property
     * (fieldId 0), which re-reads both.
     */
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.ViewModelActivityMain ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationMenuViewModel(com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel NavigationMenuViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationMenu(com.mimelin.amimir.databinding.BottomNavigationMenuBinding NavigationMenu, int fieldId) {
        // A whole-include notification sets 0x4, which is in neither mask of executeBindings. The
        // include's own pass still runs at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during the update wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolbarTitle = null;
        // With no activity model the logo gets 0, View.VISIBLE, and the title gets null.
        int viewModelLogoVisibility = 0;
        com.mimelin.amimir.ui.main.ViewModelActivityMain ViewModel = mViewModel;
        com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel navigationMenuViewModel = mNavigationMenuViewModel;

        if ((dirtyFlags & 0x9L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = ViewModel.getToolbarTitle();
                    // read viewModel.logoVisibility
                    viewModelLogoVisibility = ViewModel.getLogoVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa means the menu model was set or this is a full pass. The child binds the model
            // in executeBindingsOn below, within this same pass.
            this.navigationMenu.setViewModel(navigationMenuViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(viewModelLogoVisibility);
            this.toolbar.setTitle(viewModelToolbarTitle);
        }
        // Runs the child's pending bindings last, after it has received the menu model.
        executeBindingsOn(navigationMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): navigationMenuViewModel
        flag 2 (0x4L): navigationMenu
        flag 3 (0x8L): null
    flag mapping end*/
}
