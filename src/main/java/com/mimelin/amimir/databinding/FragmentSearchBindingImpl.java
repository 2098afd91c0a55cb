/*
 * Keeps the search form's views in step with an observable SearchFragmentViewModel. Setting the
 * model, or receiving one of its property notifications, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits, calls only the getters the bits
 * require and writes only the views that depend on them. Bit 0x100 marks a full pass set by
 * invalidateAll, and only that bit attaches the four click callbacks, which look up the current
 * model at click time.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds the search form to a SearchFragmentViewModel, which is observed: each of its bindable
 * properties has its own dirty bit, so a notifyPropertyChanged rebinds only that property. The
 * destination, dates and distribution cards and the search button forward clicks to the view
 * model.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no include tags and no views mapped only by id, so mapBindings
     * collects just the ten tagged views.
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
    /**
     * Title text; its visibility comes from titleVisibility and is refreshed only on bit 0x1 or
     * 0x100.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Destination card: its stroke comes from strokeColorDestination, its clicks go to callback id
     * 1 and onClickDestination, and mboundView3 shows destinationText.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Dates card: its stroke comes from strokeColorDates and click id 2 calls onClickDates; the
     * two text views after it show checkinText and checkoutText.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Distribution card: its stroke uses strokeColorSearcher, which has no bit of its own, and
     * click id 3 calls onClickDistribution; mboundView8 shows distributionText.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Search button: its label is the SpannableStringBuilder from getSearchButton, and click id 4
     * calls onClickSearch.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Together with mCallback85, these hold ids 1 to 4 in order; _internalCallbackOnClick switches
     * on that id to pick the view-model handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * mapBindings walks the inflated tree and returns the ten tagged views in an array indexed by
     * tag number, which the private constructor unpacks.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field slot, index 0, which updateRegistration later ties to the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The binding tags are only needed by mapBindings, so each is cleared once its view is
        // held in a field; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        mCallback87 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 4);
        // Called last, so the first pass finds every field and callback assigned; it also replaces
        // the all-ones initial value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing: 0x100 alone already passes every mask in executeBindings, so any
     * partial bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter, a property notification or invalidateAll
     * until executeBindings clears the bits.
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

    /**
     * Generic entry point for callers that hold only a variable id. It returns false for any id
     * but searchFragmentViewModel, so a caller can tell the layout has no such variable; a
     * non-null object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id of the searchFragmentViewModel variable
        if (BR.searchFragmentViewModel == variableId) {
            setSearchFragmentViewModel((com.mimelin.amimir.ui.search.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchFragmentViewModel(@Nullable com.mimelin.amimir.ui.search.SearchFragmentViewModel SearchFragmentViewModel) {
        // Registering first moves the property listener from the previous model to the new one, so
        // notifications from a replaced model no longer reach onFieldChange; passing null only
        // drops the old listener.
        updateRegistration(0, SearchFragmentViewModel);
        this.mSearchFragmentViewModel = SearchFragmentViewModel;
        synchronized(this) {
            // Bit 0x1 passes every read mask, so the next pass rereads and rewrites every view the
            // model drives, though it does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.searchFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id falls through to false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFragmentViewModel((com.mimelin.amimir.ui.search.SearchFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its bit and returns true so a rebind is requested. An unlisted id
     * returns false and leaves mDirtyFlags unchanged, so changes to the model's other getters show
     * only after bit 0x1 or 0x100.
     */
    private boolean onChangeSearchFragmentViewModel(com.mimelin.amimir.ui.search.SearchFragmentViewModel SearchFragmentViewModel, int fieldId) {
        // BR._all comes from a whole-object notifyChange and is treated like setting the model
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.checkinText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.checkoutText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.destinationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.distributionText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.strokeColorDates) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.strokeColorDestination) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a notification that arrives during
        // this pass sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null or a value is not read: colour 0 is
        // transparent, visibility 0 is View.VISIBLE, and texts are null.
        int searchFragmentViewModelBackgroundColor = 0;
        java.lang.String searchFragmentViewModelCheckinText = null;
        java.lang.String searchFragmentViewModelCheckoutText = null;
        java.lang.String searchFragmentViewModelDestinationText = null;
        java.lang.String searchFragmentViewModelDistributionText = null;
        int searchFragmentViewModelStrokeColorDates = 0;
        int searchFragmentViewModelStrokeColorDestination = 0;
        int searchFragmentViewModelStrokeColorSearcher = 0;
        int searchFragmentViewModelTitleVisibility = 0;
        android.text.SpannableStringBuilder searchFragmentViewModelSearchButton = null;
        com.mimelin.amimir.ui.search.SearchFragmentViewModel searchFragmentViewModel = mSearchFragmentViewModel;

        // 0x1ff covers every bit; when none is set the reads are skipped, and the writes below,
        // which test the same bits, are skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask is bit 0x1 plus 0x100 plus the property's own bit. For example, a
            // checkinText notification sets 0x4: 0x4 & 0x105 is nonzero, so checkinText is read,
            // while 0x4 & 0x103 is 0, so backgroundColor is left alone.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.backgroundColor
                        searchFragmentViewModelBackgroundColor = searchFragmentViewModel.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.checkinText
                        searchFragmentViewModelCheckinText = searchFragmentViewModel.getCheckinText();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.checkoutText
                        searchFragmentViewModelCheckoutText = searchFragmentViewModel.getCheckoutText();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.destinationText
                        searchFragmentViewModelDestinationText = searchFragmentViewModel.getDestinationText();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.distributionText
                        searchFragmentViewModelDistributionText = searchFragmentViewModel.getDistributionText();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.strokeColorDates
                        searchFragmentViewModelStrokeColorDates = searchFragmentViewModel.getStrokeColorDates();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.strokeColorDestination
                        searchFragmentViewModelStrokeColorDestination = searchFragmentViewModel.getStrokeColorDestination();
                    }
            }
            // Not bindable: reread only for a new view model, a whole-object change or a full
            // invalidation.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (searchFragmentViewModel != null) {
                        // read searchFragmentViewModel.strokeColorSearcher
                        searchFragmentViewModelStrokeColorSearcher = searchFragmentViewModel.getStrokeColorSearcher();
                        // read searchFragmentViewModel.titleVisibility
                        searchFragmentViewModelTitleVisibility = searchFragmentViewModel.getTitleVisibility();
                        // read searchFragmentViewModel.searchButton
                        searchFragmentViewModelSearchButton = searchFragmentViewModel.getSearchButton();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            // Written under the same mask that read the value, so a default is never written over
            // a colour that was not reread.
            this.mboundView0.setCardBackgroundColor(searchFragmentViewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Bit 0x1 or 0x100 only, so a single-property notification never refreshes the title,
            // the distribution card's stroke or the search button label.
            this.mboundView1.setVisibility(searchFragmentViewModelTitleVisibility);
            this.mboundView7.setStrokeColor(searchFragmentViewModelStrokeColorSearcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, searchFragmentViewModelSearchButton);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only on a full pass: the callbacks are fixed objects that read
            // mSearchFragmentViewModel when clicked, so a new model needs no new listener.
            this.mboundView2.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView7.setOnClickListener(mCallback87);
            this.mboundView9.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The destination card's stroke and its text refresh independently, on bits 0x80 and
            // 0x10.
            this.mboundView2.setStrokeColor(searchFragmentViewModelStrokeColorDestination);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchFragmentViewModelDestinationText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView4.setStrokeColor(searchFragmentViewModelStrokeColorDates);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Check-in and check-out share the dates card but have separate bits, so a change to
            // one does not rewrite the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, searchFragmentViewModelCheckinText);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, searchFragmentViewModelCheckoutText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, searchFragmentViewModelDistributionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchFragmentViewModel
        com.mimelin.amimir.ui.search.SearchFragmentViewModel searchFragmentViewModel = mSearchFragmentViewModel;

        // sourceId is the id each callback received in the constructor: 1 destination card, 2
        // dates card, 3 distribution card, 4 search button. The model is copied once into a local,
        // so it cannot become null between the check and the call.
        switch(sourceId) {
            case 1: {
                // A click before any model is set, or after it is cleared, does nothing.
                if (searchFragmentViewModel != null) {
                    // searchFragmentViewModel.onClickDestination()
                    searchFragmentViewModel.onClickDestination();
                }
                break;
            }
            case 2: {
                if (searchFragmentViewModel != null) {
                    // searchFragmentViewModel.onClickDates()
                    searchFragmentViewModel.onClickDates();
                }
                break;
            }
            case 3: {
                if (searchFragmentViewModel != null) {
                    // searchFragmentViewModel.onClickDistribution()
                    searchFragmentViewModel.onClickDistribution();
                }
                break;
            }
            case 4: {
                if (searchFragmentViewModel != null) {
                    // searchFragmentViewModel.onClickSearch()
                    searchFragmentViewModel.onClickSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchFragmentViewModel
        flag 1 (0x2L): searchFragmentViewModel.backgroundColor
        flag 2 (0x4L): searchFragmentViewModel.checkinText
        flag 3 (0x8L): searchFragmentViewModel.checkoutText
        flag 4 (0x10L): searchFragmentViewModel.destinationText
        flag 5 (0x20L): searchFragmentViewModel.distributionText
        flag 6 (0x40L): searchFragmentViewModel.strokeColorDates
        flag 7 (0x80L): searchFragmentViewModel.strokeColorDestination
        flag 8 (0x100L): null
    flag mapping end*/
}
