/*
 * Binds a BookingsFragmentViewModel to a layout whose only bound view, at index 0, is the
 * RecyclerView. The binding's only output is the list's adapter. setViewModel, or a whole-object
 * notice from the view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under synchronized(this) and gives the RecyclerView the view
 * model's bookings adapter.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class FragmentBookingsBindingImpl extends FragmentBookingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects 1 bound view: the RecyclerView, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the RecyclerView from index 0 to the parent constructor, which stores it in the
        // public recyclerView field. It is then used through that field instead of a private view
        // field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass sets the adapter even with no view model, in
        // which case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (the null flag). The mask 0x3 in executeBindings covers it together
                // with the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            // A null variable passes the cast. A variable of any other type throws
            // ClassCastException.
            setViewModel((com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its BR._all notices reach
        // onFieldChange.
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
                return onChangeViewModel((com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty. A notice for bookingsAdapter alone returns false,
        // so a new adapter shows only after BR._all or a view model swap.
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
            // Taking and clearing the flags together keeps any mark made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.user.bookings.BookingsAdapter viewModelBookingsAdapter = null;
        com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bookingsAdapter
                    viewModelBookingsAdapter = viewModel.getBookingsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is set again on every dirty pass, and is set to null when there is no
            // view model.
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
