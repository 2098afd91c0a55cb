/*
 * Keeps one booking row in step with its ItemBookingViewModel. setViewModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * under the lock, calls each getter on the model once and pushes the values into the eighteen
 * views captured at construction. Clicks on the two buttons pass through shared listener objects
 * whose source ids lead to _internalCallbackOnClick, which calls the model that is current at
 * click time.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds one ItemBookingViewModel row: hotel picture, name, stars or keys and city; the status
 * label with its colours; check-in and check-out dates; people, meal plan, id and price; and the
 * pay-now (only with a payment URL) and view-booking buttons.
 */
public class ItemBookingBindingImpl extends ItemBookingBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout includes no other binding layouts and no view is captured by id
     * alone, so mapBindings finds every view through its binding tag.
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
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView16;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public ItemBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 bound views, 0 the root card to 17 the view-booking button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never has a field change to
        // report.
        super(bindingComponent, root, 0
            );
        // Index i of bindings is the view tagged with binding index i in item_booking; a view of
        // another class at that index makes the cast throw ClassCastException.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding marker that mapBindings matched, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.button.MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding and bind return it for
        // that view instead of creating a second binding.
        setRootTag(root);
        // listeners
        mCallback98 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback99 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass; if that pass runs before any model is set, every text is cleared and both buttons
        // stay visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 mask, so every view is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for the next frame instead of running it now;
        // executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings sets the flags to 0 as its
            // first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell this layout has no such variable; a
        // viewModel value of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.bookings.ItemBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.bookings.ItemBookingViewModel ViewModel) {
        // Assigned before the locked flag update, so a pass that picks up bit 0x1 under the same
        // lock also sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells OnPropertyChangedCallback listeners registered on this binding that the viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        // A rebind that is already pending is reused, so several setViewModel calls before the
        // next frame lead to one binding pass.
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
        // The flags are copied and cleared in one locked step, so a setViewModel made while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: strings stay null and ints 0, and
        // 0 as a visibility equals View.VISIBLE while 0 as a colour is fully transparent.
        int viewModelMarginBottom = 0;
        java.lang.String viewModelHotelImg = null;
        java.lang.String viewModelHotelName = null;
        java.lang.String viewModelBookingStatusText = null;
        int viewModelBookingStatusTextColor = 0;
        android.graphics.drawable.Drawable viewModelBookingStatusBackground = null;
        int viewModelStars = 0;
        int viewModelKeys = 0;
        int viewModelStarsKeysVisibility = 0;
        java.lang.String viewModelHotelCity = null;
        java.lang.String viewModelStartDayNumber = null;
        java.lang.String viewModelStartMonthYear = null;
        java.lang.String viewModelStartDayName = null;
        java.lang.String viewModelEndDayNumber = null;
        java.lang.String viewModelEndMonthYear = null;
        java.lang.String viewModelEndDayName = null;
        java.lang.String viewModelNumPeopleText = null;
        java.lang.String viewModelMealPlan = null;
        java.lang.String viewModelBookingId = null;
        java.lang.String viewModelBookingPrice = null;
        int viewModelPayNowVisibility = 0;
        // The model is read into a local once, so every getter in this pass is called on the same
        // object even if setViewModel runs on another thread.
        com.mimelin.amimir.ui.user.bookings.ItemBookingViewModel viewModel = mViewModel;

        // Mask 0x3 matches a new model (0x1) or a full invalidation (0x2); after setViewModel
        // alone the flags are 0x1, so values are read and the views updated but listeners are not
        // attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginBottom
                    viewModelMarginBottom = viewModel.getMarginBottom();
                    // read viewModel.hotelImg
                    viewModelHotelImg = viewModel.getHotelImg();
                    // read viewModel.hotelName
                    viewModelHotelName = viewModel.getHotelName();
                    // read viewModel.bookingStatusText
                    viewModelBookingStatusText = viewModel.getBookingStatusText();
                    // read viewModel.bookingStatusTextColor
                    viewModelBookingStatusTextColor = viewModel.getBookingStatusTextColor();
                    // read viewModel.bookingStatusBackground
                    viewModelBookingStatusBackground = viewModel.getBookingStatusBackground();
                    // read viewModel.stars
                    viewModelStars = viewModel.getStars();
                    // read viewModel.keys
                    viewModelKeys = viewModel.getKeys();
                    // read viewModel.starsKeysVisibility
                    viewModelStarsKeysVisibility = viewModel.getStarsKeysVisibility();
                    // read viewModel.hotelCity
                    viewModelHotelCity = viewModel.getHotelCity();
                    // read viewModel.startDayNumber
                    viewModelStartDayNumber = viewModel.getStartDayNumber();
                    // read viewModel.startMonthYear
                    viewModelStartMonthYear = viewModel.getStartMonthYear();
                    // read viewModel.startDayName
                    viewModelStartDayName = viewModel.getStartDayName();
                    // read viewModel.endDayNumber
                    viewModelEndDayNumber = viewModel.getEndDayNumber();
                    // read viewModel.endMonthYear
                    viewModelEndMonthYear = viewModel.getEndMonthYear();
                    // read viewModel.endDayName
                    viewModelEndDayName = viewModel.getEndDayName();
                    // read viewModel.numPeopleText
                    viewModelNumPeopleText = viewModel.getNumPeopleText();
                    // read viewModel.mealPlan
                    viewModelMealPlan = viewModel.getMealPlan();
                    // read viewModel.bookingId
                    viewModelBookingId = viewModel.getBookingId();
                    // read viewModel.bookingPrice
                    viewModelBookingPrice = viewModel.getBookingPrice();
                    // read viewModel.payNowVisibility
                    viewModelPayNowVisibility = viewModel.getPayNowVisibility();
                }
        }
        // Listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView16.setOnClickListener(mCallback98);
            this.mboundView17.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card's bottom margin comes from the model through the project's
            // GeneralBindingAdapter.
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutMarginBottom(this.mboundView0, viewModelMarginBottom);
            // Only the image URL is passed; the other four arguments of loadImage are left null.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView1, viewModelHotelImg, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBookingStatusText);
            // The status label receives its text, text colour and background from the same model,
            // so all three change together.
            this.mboundView3.setTextColor(viewModelBookingStatusTextColor);
            this.mboundView3.setBackground(viewModelBookingStatusBackground);
            // Both counts go to putStarsOrKeys on the container, whose own visibility is then set
            // from starsKeysVisibility.
            com.mimelin.amimir.util.GeneralBindingAdapter.putStarsOrKeys(this.mboundView4, viewModelStars, viewModelKeys);
            this.mboundView4.setVisibility(viewModelStarsKeysVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHotelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStartDayNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStartMonthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStartDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEndDayNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEndMonthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEndDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNumPeopleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMealPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBookingId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBookingPrice);
            // Only the pay-now button's visibility is bound; the view-booking button keeps
            // whatever visibility the layout gives it.
            this.mboundView16.setVisibility(viewModelPayNowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.user.bookings.ItemBookingViewModel viewModel = mViewModel;
        // A source id other than 1 or 2 matches no case, and the click does nothing.
        switch (sourceId) {
            case 1: {
                // pay-now button
                if (viewModel != null) {
                    // A null model turns the pay-now click into a no-op instead of throwing.
                    viewModel.onClickPayNow();
                }
                break;
            }
            case 2: {
                // view-booking button
                if (viewModel != null) {
                    // Opening the booking is left entirely to the model; this binding only
                    // forwards the click.
                    viewModel.onClickViewBooking();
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
