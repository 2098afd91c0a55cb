/*
 * Binds an ItemHotelViewModel to a hotel list item layout. The constructor maps 28 view slots from
 * the inflated tree, one of which is an included added_value layout, and creates two click
 * callbacks. Changes arrive through setViewModel or through the observer callbacks in
 * onFieldChange. Both set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits and pushes only the affected view model values into the views and into
 * the included binding. Clicks come back through _internalCallbackOnClick, which forwards them to
 * whatever view model is current at that moment. mDirtyFlags is only read or written under the
 * instance lock.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ItemHotelBindingImpl extends ItemHotelBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of binding slots. Slot 16, the FrameLayout mboundView16, hosts
        // the added_value layout, and that layout's binding is placed in slot 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(16, 
            new String[] {"added_value"},
            new int[] {25},
            new int[] {R.layout.added_value});
        // Views that have ids but no bound expressions still get slots 26 and 27, which feed the
        // superclass fields passed in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCardView, 26);
        sViewsWithIds.put(R.id.infoLayout, 27);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @Nullable
    private final com.mimelin.amimir.databinding.AddedValueBinding mboundView161;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // runtime flag mapping
    private long mDirtyFlags = -1L;
    // methods
    public ItemHotelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 28-slot array laid out by sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the nested AddedValueViewModel and
        // slot 1 for the ItemHotelViewModel; slot 4 is the favourite icon, and 26 and 27 are the
        // id-only views.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Each view's tag is cleared once the view has been mapped to its slot.
        this.icon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        // Slot 25 holds the included added_value binding rather than a plain view, so it is
        // attached with setContainedBinding instead of having its tag cleared.
        this.mboundView161 = (com.mimelin.amimir.databinding.AddedValueBinding) bindings[25];
        setContainedBinding(this.mboundView161);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // Source ids 1 (whole card) and 2 (favourite area) select the branch in
        // _internalCallbackOnClick; both listeners exist before invalidateAll so the first pass
        // can attach them.
        mCallback24 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding pass; until it runs, the views show whatever the layout
        // itself defines.
        invalidateAll();
    }

    /**
     * Dirty bits used across this class: 0x1 nested added-value model changed, 0x2 view model
     * replaced or all its properties changed, 0x4 only favouriteIcon changed, 0x8 full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 alone passes every mask
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass instead
        // of keeping stale state.
        mboundView161.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding runs it from
        // executeBindings.
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData or observables in the included layout follow the same
        // lifecycle.
        mboundView161.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel ViewModel) {
        // Observes the new model under slot 1, so its property changes reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read every property, re-fetch the nested model and reload
            // the icon.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration, not a BR id; an
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurveyAddedValueViewModel((com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSurveyAddedValueViewModel(com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel ViewModelSurveyAddedValueViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the nested model dirty; single property
        // changes on it are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.favouriteIcon) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelKeys = 0;
        int viewModelOriginalPriceVisibility = 0;
        java.lang.String viewModelOfferText = null;
        com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel viewModel = mViewModel;
        int viewModelYourSelectionVisibility = 0;
        java.util.List<com.mimelin.amimir.model.availability.AddedValue> viewModelAddedValues = null;
        java.lang.String viewModelRating = null;
        android.graphics.drawable.Drawable viewModelFavouriteIcon = null;
        int viewModelStarsKeysVisibility = 0;
        int viewModelDistancePoIVisibility = 0;
        java.lang.String viewModelDistancePoIText = null;
        int viewModelPriceVisibility = 0;
        int viewModelRatingModuleAndSurveyAddedValuesVisibility = 0;
        int viewModelOfferTextVisibility = 0;
        java.lang.String viewModelPrice = null;
        int viewModelProgressVisibility = 0;
        int viewModelFavouriteIconVisibility = 0;
        int viewModelAmimirSelectionVisibility = 0;
        int viewModelRatingModuleVisibility = 0;
        java.lang.String viewModelImageUrl = null;
        int viewModelRatingVisibility = 0;
        int viewModelNoAvailabilityTextVisibility = 0;
        int viewModelCardStrokeColor = 0;
        com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel viewModelSurveyAddedValueViewModel = null;
        java.lang.String viewModelOriginalPrice = null;
        java.lang.String viewModelName = null;
        int viewModelCityVisibility = 0;
        int viewModelStars = 0;
        java.util.List<com.mimelin.amimir.model.availability.InfoTag> viewModelTags = null;
        int viewModelNumberReviewsVisibility = 0;
        java.lang.String viewModelCityName = null;
        int viewModelSurveyAddedValueVisibility = 0;
        java.lang.String viewModelNumberReviewsText = null;

        // 0xf covers every bit; with no bits set, every read is skipped and the apply blocks below
        // also do nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa means bit 0x2 or 0x8 is set, i.e. the model was replaced or fully invalidated,
            // so every plain property is read.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null view model all locals keep their defaults: ints stay 0, which
                    // equals View.VISIBLE, and strings and lists stay null, so the views are shown
                    // empty rather than hidden.
                    if (viewModel != null) {
                        // read viewModel.keys
                        viewModelKeys = viewModel.getKeys();
                        // read viewModel.noAvailabilityTextVisibility
                        viewModelNoAvailabilityTextVisibility = viewModel.getNoAvailabilityTextVisibility();
                        // read viewModel.ratingModuleVisibility
                        viewModelRatingModuleVisibility = viewModel.getRatingModuleVisibility();
                        // read viewModel.originalPriceVisibility
                        viewModelOriginalPriceVisibility = viewModel.getOriginalPriceVisibility();
                        // read viewModel.offerText
                        viewModelOfferText = viewModel.getOfferText();
                        // read viewModel.cityVisibility
                        viewModelCityVisibility = viewModel.getCityVisibility();
                        // read viewModel.ratingVisibility
                        viewModelRatingVisibility = viewModel.getRatingVisibility();
                        // read viewModel.cardStrokeColor
                        viewModelCardStrokeColor = viewModel.getCardStrokeColor();
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                        // read viewModel.addedValues
                        viewModelAddedValues = viewModel.getAddedValues();
                        // read viewModel.yourSelectionVisibility
                        viewModelYourSelectionVisibility = viewModel.getYourSelectionVisibility();
                        // read viewModel.starsKeysVisibility
                        viewModelStarsKeysVisibility = viewModel.getStarsKeysVisibility();
                        // read viewModel.offerTextVisibility
                        viewModelOfferTextVisibility = viewModel.getOfferTextVisibility();
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.stars
                        viewModelStars = viewModel.getStars();
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                        // read viewModel.favouriteIconVisibility
                        viewModelFavouriteIconVisibility = viewModel.getFavouriteIconVisibility();
                        // read viewModel.amimirSelectionVisibility
                        viewModelAmimirSelectionVisibility = viewModel.getAmimirSelectionVisibility();
                        // read viewModel.cityName
                        viewModelCityName = viewModel.getCityName();
                        // read viewModel.numberReviewsVisibility
                        viewModelNumberReviewsVisibility = viewModel.getNumberReviewsVisibility();
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.getOriginalPrice();
                        // read viewModel.surveyAddedValueVisibility
                        viewModelSurveyAddedValueVisibility = viewModel.getSurveyAddedValueVisibility();
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                        // read viewModel.distancePoIVisibility
                        viewModelDistancePoIVisibility = viewModel.getDistancePoIVisibility();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.distancePoIText
                        viewModelDistancePoIText = viewModel.getDistancePoIText();
                        // read viewModel.ratingModuleAndSurveyAddedValuesVisibility
                        viewModelRatingModuleAndSurveyAddedValuesVisibility = viewModel.getRatingModuleAndSurveyAddedValuesVisibility();
                        // read viewModel.numberReviewsText
                        viewModelNumberReviewsText = viewModel.getNumberReviewsText();
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                    }
            }
            // 0xb adds bit 0x1 to 0xa, so the nested model is fetched again when it changes on its
            // own and also when the parent changes.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.surveyAddedValueViewModel
                        viewModelSurveyAddedValueViewModel = viewModel.getSurveyAddedValueViewModel();
                    }
                    // Moves the slot-0 observer onto the current nested model, so its changes set
                    // 0x1 through onFieldChange.
                    updateRegistration(0, viewModelSurveyAddedValueViewModel);
            }
            // 0xe adds 0x4 to 0xa. Example: only favouriteIcon changed, so dirtyFlags is 0x4; 0x4
            // & 0xa is 0, so the reads above are skipped, but 0x4 & 0xe is non-zero, so only the
            // icon is read here.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.favouriteIcon
                        viewModelFavouriteIcon = viewModel.getFavouriteIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.mimelin.amimir.util.GeneralBindingAdapter.loadCompatImage(this.icon, viewModelFavouriteIcon);
        }
        // Applies the values read under the same 0xa mask; locals not read in this pass stay at
        // their defaults, so the two masks must match.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView0.setStrokeColor(viewModelCardStrokeColor);
            this.mboundView1.setVisibility(viewModelYourSelectionVisibility);
            this.mboundView10.setVisibility(viewModelDistancePoIVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDistancePoIText);
            this.mboundView11.setVisibility(viewModelRatingModuleAndSurveyAddedValuesVisibility);
            this.mboundView12.setVisibility(viewModelRatingModuleVisibility);
            this.mboundView13.setVisibility(viewModelRatingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelNumberReviewsText);
            this.mboundView15.setVisibility(viewModelNumberReviewsVisibility);
            this.mboundView16.setVisibility(viewModelSurveyAddedValueVisibility);
            // The literal string is passed through unchanged as the adapter's third argument.
            com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModelBindingAdapter.populateAddedValues(this.mboundView17, viewModelAddedValues, (java.lang.String) "default");
            com.mimelin.amimir.ui.booking.hotellist.InfoTagViewModelBindingAdapter.populateInfoTags(this.mboundView18, viewModelTags);
            this.mboundView19.setVisibility(viewModelProgressVisibility);
            // Only the URL is supplied; the four trailing nulls leave the adapter's optional
            // arguments unset.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView2, viewModelImageUrl, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null);
            this.mboundView20.setVisibility(viewModelNoAvailabilityTextVisibility);
            this.mboundView21.setVisibility(viewModelOfferTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelOfferText);
            this.mboundView22.setVisibility(viewModelPriceVisibility);
            this.mboundView23.setVisibility(viewModelOriginalPriceVisibility);
            com.mimelin.amimir.util.GeneralBindingAdapter.setStrikeThroughText(this.mboundView23, viewModelOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelPrice);
            this.mboundView3.setVisibility(viewModelFavouriteIconVisibility);
            this.mboundView5.setVisibility(viewModelAmimirSelectionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelName);
            this.mboundView7.setVisibility(viewModelStarsKeysVisibility);
            // The container's visibility is set first, then stars and keys are filled from the two
            // counts.
            com.mimelin.amimir.util.GeneralBindingAdapter.putStarsOrKeys(this.mboundView7, viewModelStars, viewModelKeys);
            this.mboundView8.setVisibility(viewModelCityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCityName);
        }
        // Listeners are attached only on full invalidation because they do not depend on the
        // model; each callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
        }
        // Uses the same 0xb mask as the read above, so a nested model that was not fetched is
        // never pushed as null.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView161.setViewModel(viewModelSurveyAddedValueViewModel);
        }
        // Runs the included binding's pending work now, so the nested view model set just above is
        // shown in this same pass.
        executeBindingsOn(mboundView161);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Whole-card listener, source id 1; mCallback25 above is the favourite listener, source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback24;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel viewModel = mViewModel;
                // The field is copied to a local first, so a concurrent setViewModel(null) cannot
                // clear it between the check and the call; with no model, the click is dropped.
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Only the favourite area, mboundView3, is wired to id 2.
                    viewModel.onClickFavourite();
                }
                break;
            }
        }
    }
}
