/*
 * Drives two tappable cards inside a LinearLayout from an ItemPastCancelledBookingsViewModel: each
 * card's visibility comes from the model, and each card's tap calls a model handler. setViewModel
 * and invalidateAll record dirty bits and request a rebind. executeBindings then consumes the bits
 * under the object lock, reads the model once, and updates only what the bits call for. Nothing in
 * the model is observed, so new visibility values show up only after setViewModel or
 * invalidateAll.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class ItemPastCancelledBookingsBindingImpl extends ItemPastCancelledBookingsBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemPastCancelledBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three bound views: the root LinearLayout at index 0 and the two cards at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPastCancelledBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No local fields are registered, so changes inside the view model never set dirty bits by
        // themselves, and onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // This comes after both callbacks are created, because the first pass under bit 0x2
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Both executeBindings tests include it, so listeners
                // and visibilities are all applied.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.bookings.ItemPastCancelledBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.bookings.ItemPastCancelledBookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1, which refreshes only the two visibilities. The listeners attached
            // earlier remain.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetPastBookingsButtonVisibility = 0;
        int viewModelGetCancelledBookingsButtonVisibility = 0;
        com.mimelin.amimir.ui.user.bookings.ItemPastCancelledBookingsViewModel viewModel = mViewModel;

        // A null model leaves both values at 0, which is View.VISIBLE, so both cards show.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPastBookingsButtonVisibility()
                    viewModelGetPastBookingsButtonVisibility = viewModel.getPastBookingsButtonVisibility();
                    // read viewModel.getCancelledBookingsButtonVisibility()
                    viewModelGetCancelledBookingsButtonVisibility = viewModel.getCancelledBookingsButtonVisibility();
                }
        }
        // Only a full rebind reattaches the listeners. They are final fields, so one attachment
        // per full rebind keeps them current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView2.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelGetPastBookingsButtonVisibility);
            this.mboundView2.setVisibility(viewModelGetCancelledBookingsButtonVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the callback id: 1 calls onClickPastBookings and 2 calls
        // onClickCancelledBookings. Each branch reads mViewModel at tap time and ignores the tap
        // when it is null. Any other id does nothing.
        if (sourceId == 1) {
            com.mimelin.amimir.ui.user.bookings.ItemPastCancelledBookingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onClickPastBookings();
            }
        }
        else if (sourceId == 2) {
            com.mimelin.amimir.ui.user.bookings.ItemPastCancelledBookingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onClickCancelledBookings();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
