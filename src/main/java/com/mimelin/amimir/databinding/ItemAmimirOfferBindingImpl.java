/*
 * Keeps an offer card in step with an ItemAmimirOfferViewModel and forwards clicks on the card to
 * the view model's onClick. setViewModel and the view model's full change notifications set
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags and reapplies
 * every text, visibility, margin, image and star-or-key display at once. The click listener is
 * built once in the constructor and looks up the current view model at click time, so it keeps
 * working when the view model is replaced.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds an offer card: image, selection tag, hotel name, stars or keys, city, rating and reviews,
 * dates and price, each part hidden when the offer lacks it; a click on the card searches the offer.
 */
public class ItemAmimirOfferBindingImpl extends ItemAmimirOfferBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemAmimirOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eleven bound views at indexes 0 to 10; index 1 is the image view,
        // which is handed to the superclass as hotelOfferImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAmimirOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model, registered under id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // mboundView0 is the card itself; it receives the end margin and the click listener.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Clears the image view's lookup tag too; that view is held in the superclass field rather
        // than in a private one.
        this.hotelOfferImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback81 is built, so the first pass, which sees the full-refresh bit 0x2,
        // attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 refreshes every view, because it lies within 0x3, and it is the only bit
                // that attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it, so changes made before
        // the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any dirty bit awaits executeBindings, including right after
                // construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but viewModel; a value of another type fails the cast.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel ViewModel) {
        // Observes the new view model as field 0 instead of the old one; null only stops
        // observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 rereads all view-model properties but leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only registration made, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Only a full-change notification triggers a rebind; a notification for one property, such as
     * the price, returns false and leaves the card unchanged.
     */
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel ViewModel, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so a change that arrives while the
            // card is being bound sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarginEnd = 0;
        java.lang.String viewModelImage = null;
        int viewModelAmimirSelectionVisibility = 0;
        java.lang.String viewModelHotelName = null;
        int viewModelStars = 0;
        int viewModelKeys = 0;
        int viewModelStarsKeysVisibility = 0;
        java.lang.String viewModelCityName = null;
        int viewModelCityVisibility = 0;
        int viewModelRatingModuleVisibility = 0;
        java.lang.String viewModelRating = null;
        int viewModelRatingVisibility = 0;
        java.lang.String viewModelNumberReviews = null;
        int viewModelNumberReviewsVisibility = 0;
        java.lang.String viewModelDatesNightsText = null;
        java.lang.String viewModelPriceText = null;
        int viewModelPriceTextVisibility = 0;
        com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every string stays null and every int 0; 0 equals
                // View.VISIBLE, so each view whose visibility is bound is then visible with empty
                // content.
                if (viewModel != null) {
                    // read viewModel.marginEnd
                    viewModelMarginEnd = viewModel.getMarginEnd();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.amimirSelectionVisibility
                    viewModelAmimirSelectionVisibility = viewModel.getAmimirSelectionVisibility();
                    // read viewModel.hotelName
                    viewModelHotelName = viewModel.getHotelName();
                    // read viewModel.stars
                    viewModelStars = viewModel.getStars();
                    // read viewModel.keys
                    viewModelKeys = viewModel.getKeys();
                    // read viewModel.starsKeysVisibility
                    viewModelStarsKeysVisibility = viewModel.getStarsKeysVisibility();
                    // read viewModel.cityName
                    viewModelCityName = viewModel.getCityName();
                    // read viewModel.cityVisibility
                    viewModelCityVisibility = viewModel.getCityVisibility();
                    // read viewModel.ratingModuleVisibility
                    viewModelRatingModuleVisibility = viewModel.getRatingModuleVisibility();
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                    // read viewModel.ratingVisibility
                    viewModelRatingVisibility = viewModel.getRatingVisibility();
                    // read viewModel.numberReviews
                    viewModelNumberReviews = viewModel.getNumberReviews();
                    // read viewModel.numberReviewsVisibility
                    viewModelNumberReviewsVisibility = viewModel.getNumberReviewsVisibility();
                    // read viewModel.datesNightsText
                    viewModelDatesNightsText = viewModel.getDatesNightsText();
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                    // read viewModel.priceTextVisibility
                    viewModelPriceTextVisibility = viewModel.getPriceTextVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1; 0x1 & 0x3 is nonzero, so this block
            // reapplies all seventeen values, while the 0x2 block below is skipped.
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutMarginEnd(this.mboundView0, viewModelMarginEnd);
            // Passes the image string, with the remaining four arguments null.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.hotelOfferImage, viewModelImage, null, null, null, null);
            this.mboundView2.setVisibility(viewModelAmimirSelectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHotelName);
            // Stars and keys are both passed to putStarsOrKeys, and the container's visibility is
            // set separately, from starsKeysVisibility.
            com.mimelin.amimir.util.GeneralBindingAdapter.putStarsOrKeys(this.mboundView4, viewModelStars, viewModelKeys);
            this.mboundView4.setVisibility(viewModelStarsKeysVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityName);
            this.mboundView5.setVisibility(viewModelCityVisibility);
            // The rating module, the rating and the review count take separate visibility values
            // from the view model, each applied to its own view.
            this.mboundView6.setVisibility(viewModelRatingModuleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRating);
            this.mboundView7.setVisibility(viewModelRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNumberReviews);
            this.mboundView8.setVisibility(viewModelNumberReviewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDatesNightsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPriceText);
            this.mboundView10.setVisibility(viewModelPriceTextVisibility);
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener stays attached across view-model changes because later passes never
            // clear it; it reads mViewModel only when clicked.
            this.mboundView0.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The view model decides what a click does; this binding only forwards it, ignoring
            // sourceId and the clicked view.
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
