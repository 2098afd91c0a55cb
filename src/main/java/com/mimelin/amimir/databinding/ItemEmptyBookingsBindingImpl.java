/*
 * Keeps the empty-state row in step with its ItemEmptyBookingsViewModel through the same
 * dirty-flag cycle as the booking row: setViewModel or invalidateAll marks bits and requests a
 * rebind, and executeBindings takes and clears them, then reads three values from the model. Two
 * shared click listeners carry source ids 1 and 2 into _internalCallbackOnClick, which forwards
 * the click to the model that is current at that moment.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds the empty-state row: its text, the primary button (its text depends on the session) and
 * the manage-booking button, shown only without a session.
 */
public class ItemEmptyBookingsBindingImpl extends ItemEmptyBookingsBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Both null: no included layouts and no id-only views, so every view is found through its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ItemEmptyBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: the root, the text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmptyBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // bindings[i] is the view tagged with binding index i, and its class must match the cast
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // listeners
        mCallback100 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because 0x2 alone passes the 0x3
                // mask and refreshes every view.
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
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.bookings.ItemEmptyBookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.bookings.ItemEmptyBookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observable; the adapter sets a new one on every bind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a model set during the update
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoBookingsText = null;
        java.lang.String viewModelNoBookingsButtonText = null;
        // When the model is null these stay null and 0, so both texts are cleared and, since 0
        // equals View.VISIBLE, the manage-booking button shows.
        int viewModelManageMyBookingVisibility = 0;
        com.mimelin.amimir.ui.user.bookings.ItemEmptyBookingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.noBookingsText
                    viewModelNoBookingsText = viewModel.getNoBookingsText();
                    // read viewModel.noBookingsButtonText
                    viewModelNoBookingsButtonText = viewModel.getNoBookingsButtonText();
                    // read viewModel.manageMyBookingVisibility
                    viewModelManageMyBookingVisibility = viewModel.getManageMyBookingVisibility();
                }
        }
        // Listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation, which is enough because the handlers read
            // mViewModel at click time.
            this.mboundView2.setOnClickListener(mCallback100);
            this.mboundView3.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoBookingsText);
            // The primary button receives only text from the model; its visibility is not bound
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoBookingsButtonText);
            this.mboundView3.setVisibility(viewModelManageMyBookingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.user.bookings.ItemEmptyBookingsViewModel viewModel = mViewModel;
        // Any other source id is ignored.
        switch (sourceId) {
            case 1: {
                // primary button
                if (viewModel != null) {
                    viewModel.onClickPrimaryButton();
                }
                break;
            }
            case 2: {
                // manage-booking button
                if (viewModel != null) {
                    // The manage-booking button calls onClickSecondaryButton; a null model makes
                    // the click do nothing.
                    viewModel.onClickSecondaryButton();
                }
                break;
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
