/*
 * Keeps the past and cancelled bookings screen in step with its view model through a dirty-flag
 * bitmask. setViewModel, or a notifyChange on the registered view model, sets bit 0x1, and
 * invalidateAll sets bit 0x2. requestRebind then schedules executeBindings, which takes and clears
 * the flags under the lock, reads the toolbar title and the bookings adapter once, and pushes both
 * to the views. Flags are only touched inside synchronized blocks, so a change raised during a
 * pass is not lost between the read and the reset.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds PastCancelledBookingsActivityViewModel: the toolbar title and the bookings adapter. Only a
 * whole-object change (notifyChange) rebinds.
 */
public class ActivityPastCancelledBookingsBindingImpl extends ActivityPastCancelledBookingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the app bar is found by id alone; the other three views are reached through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
    }

    public ActivityPastCancelledBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root coordinator, 1 toolbar, 2 list, 3 app bar (id only).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPastCancelledBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setViewModel fills with the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        this.parentCoordinator.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first binding pass writes values even before a view
        // model is set, starting the views from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next binding pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so the caller knows no expression here
        // uses that variable.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivityViewModel ViewModel) {
        // Swaps the observed object in slot 0, so notifyChange on the old view model no longer
        // reaches this binding and notifyChange on the new one does.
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
                // Slot 0 is the view model; any other slot number falls through and returns false.
                return onChangeViewModel((com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivityViewModel ViewModel, int fieldId) {
        // A change announced for one named property returns false and schedules nothing; only
        // BR._all marks bit 0x1.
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
            // Copying and clearing under one lock means a change that arrives during the pass sets
            // fresh bits and is bound in the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelToolbarTitle = null;
        com.mimelin.amimir.ui.user.bookings.BookingsAdapter viewModelBookingsAdapter = null;
        com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivityViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so both getters
        // are read. With a null view model both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                    // read viewModel.bookingsAdapter
                    viewModelBookingsAdapter = viewModel.getBookingsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Nulls are passed on as they are, so removing the view model empties the toolbar
            // title and detaches the list adapter.
            this.toolbar.setTitle(viewModelToolbarTitle);
            this.recyclerView.setAdapter(viewModelBookingsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
