/*
 * Keeps a Material bottom navigation view in step with its menu view model through dirty-flag
 * bits. setViewModel registers the model as observed field 0 and sets bit 0x1. When the model
 * reports a change to selectedItemId, bit 0x2 is set, and invalidateAll sets 0x4. Each rebind
 * takes and clears the bits under the lock. Any bit makes it re-read selectedItemId, but only 0x1
 * or 0x4 reinstalls the item listener. One reused listener object forwards item taps to the
 * model's onItemSelected.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds the bottom navigation view: the selected item comes from viewModel.selectedItemId, and item
 * clicks go to viewModel.onItemSelected.
 */
public class BottomNavigationMenuBindingImpl extends BottomNavigationMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone, so the navigation view at slot 0 is
        // the only mapped view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    private OnItemSelectedListenerImpl mViewModelOnItemSelectedListener;

    public BottomNavigationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills one slot per bound view; the count 1 covers
        // only the navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BottomNavigationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model, observed for selectedItemId.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[0]
            );
        // Clearing the tag drops the binding marker the layout put on the view. setRootTag then
        // attaches this binding to the root.
        this.navigationMenu.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the listener and selection steps run even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than OR-ed, so it replaces the all-ones start value.
                // Because 0x4 lies inside both the 0x7 and 0x5 masks, the next pass redoes every
                // step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a model change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel) variable);
        }
        else {
            // This layout doesn't declare any other id, so the value is not stored and false tells
            // the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel ViewModel) {
        // Moves the observer from the previous model, if any, to this one, so the new model's
        // property changes reach onFieldChange.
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
        // Only field 0 is ever registered, so any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel ViewModel, int fieldId) {
        // A whole-object notification is treated like a new model, so the listener is rebuilt as
        // well as the selection.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.selectedItemId, notified after each item selection
        else if (fieldId == BR.selectedItemId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // No other property of the model is bound here; false means no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: item id 0 and no listener.
        int viewModelSelectedItemId = 0;
        OnItemSelectedListenerImpl viewModelOnItemSelectedListener = null;
        com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.selectedItemId
                    viewModelSelectedItemId = ViewModel.getSelectedItemId();
                }
            // The listener is rebuilt only for a new model or a full refresh, not for a selection
            // change.
            if ((dirtyFlags & 0x5L) != 0) {

                    // The listener object is created once and then reused; setValue only points it
                    // at the current model.
                    if (ViewModel != null) {
                        // read viewModel::onItemSelected
                        viewModelOnItemSelectedListener = (((mViewModelOnItemSelectedListener == null) ? (mViewModelOnItemSelectedListener = new OnItemSelectedListenerImpl()) : mViewModelOnItemSelectedListener).setValue(ViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model this installs null, which removes any earlier listener. Example: a
            // selection change alone sets 0x2, and 0x2 & 0x5 is 0, so this call is skipped.
            this.navigationMenu.setOnItemSelectedListener(viewModelOnItemSelectedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter selects only an item that differs from the current one.
            com.mimelin.amimir.util.GeneralBindingAdapter.viewSelectedBottomNavigationItemMenu(this.navigationMenu, viewModelSelectedItemId);
        }
    }
    // Listener impl
    public static class OnItemSelectedListenerImpl implements com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener{
        /**
         * The model that taps are forwarded to; it is null until setValue is called.
         */
        private com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel value;
        public OnItemSelectedListenerImpl setValue(com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener rather than one
            // that would fail when tapped.
            return value == null ? null : this;
        }
        @Override
        public boolean onNavigationItemSelected(android.view.MenuItem arg0) {
            // The navigation view uses the boolean result to decide whether to show the tapped
            // item as selected.
            return this.value.onItemSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedItemId
        flag 2 (0x4L): null
    flag mapping end*/
}
