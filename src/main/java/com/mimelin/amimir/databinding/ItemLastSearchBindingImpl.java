/*
 * Binds an ItemLastSearchViewModel to eleven views. An outer card takes its width, end margin,
 * stroke and radius from the view model. An inner card holds a loaded image and a placeholder
 * frame. Title, location, dates and distribution texts follow, along with a row filled with stars
 * or keys. Dirty bit 0x1 marks a replaced or wholly changed view model, and 0x2 marks full
 * invalidation. Either bit makes executeBindings re-read every value, but the click listener and
 * the fixed placeholder drawable are applied only when 0x2 is set. Clicks on the outer card go
 * through mCallback69 to onClickLastSearch.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ItemLastSearchBindingImpl extends ItemLastSearchBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no included layouts and no extra id-only views to
     * collect.
     */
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
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLastSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array to indices 0 to 10, and each index must match a cast in the
        // private constructor, including index 10 for mboundView10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLastSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback69 exists, because the first pass carries bit 0x2 and attaches that
        // listener to the outer card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x2. The listener and placeholder image are therefore
                // applied on the first pass and after any later invalidateAll, not on ordinary
                // view model changes.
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
        // 57 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel ViewModel) {
        // Re-points slot 0's change listener at the new view model so its notifications reach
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
                return onChangeViewModel((com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit. A notification naming one property, such as title, returns false
     * and does not refresh the views.
     */
    private boolean onChangeViewModel(com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps a concurrent change for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationText = null;
        int viewModelPlaceholderVisibility = 0;
        java.lang.String viewModelDistributionText = null;
        java.lang.String viewModelImage = null;
        int viewModelImageVisibility = 0;
        android.graphics.drawable.ColorDrawable viewModelOnErrorDrawable = null;
        java.lang.String viewModelDatesText = null;
        java.lang.String viewModelTitle = null;
        int viewModelVisibilityLocationText = 0;
        int viewModelStrokeColor = 0;
        int viewModelPictureHeight = 0;
        int viewModelLastSearchPadding = 0;
        int viewModelPictureCornerRadius = 0;
        int viewModelLastSearchEndMargin = 0;
        int viewModelKeys = 0;
        int viewModelLastSearchWidth = 0;
        int viewModelStars = 0;
        // These defaults reach the views when the view model is null: null strings and drawable,
        // and 0 for every int. That makes widths, heights, padding, margin and radii 0, every
        // visibility View.VISIBLE, and both stars and keys 0.
        com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel viewModel = mViewModel;
        int viewModelLastSearchCornerRadius = 0;
        int viewModelStarsKeysVisibility = 0;

        // 0x3 is 0x1 | 0x2. Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // all nineteen getters run; 0x1 & 0x2 = 0, so the listener block further down is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.locationText
            if (viewModel != null) {
                viewModelLocationText = viewModel.getLocationText();
            }
            // read viewModel.placeholderVisibility
            if (viewModel != null) {
                viewModelPlaceholderVisibility = viewModel.getPlaceholderVisibility();
            }
            // read viewModel.distributionText
            if (viewModel != null) {
                viewModelDistributionText = viewModel.getDistributionText();
            }
            // read viewModel.image
            if (viewModel != null) {
                viewModelImage = viewModel.getImage();
            }
            // read viewModel.imageVisibility
            if (viewModel != null) {
                viewModelImageVisibility = viewModel.getImageVisibility();
            }
            // read viewModel.onErrorDrawable
            if (viewModel != null) {
                viewModelOnErrorDrawable = viewModel.getOnErrorDrawable();
            }
            // read viewModel.datesText
            if (viewModel != null) {
                viewModelDatesText = viewModel.getDatesText();
            }
            // read viewModel.title
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // read viewModel.visibilityLocationText
            if (viewModel != null) {
                viewModelVisibilityLocationText = viewModel.getVisibilityLocationText();
            }
            // read viewModel.strokeColor
            if (viewModel != null) {
                viewModelStrokeColor = viewModel.getStrokeColor();
            }
            // read viewModel.pictureHeight
            if (viewModel != null) {
                viewModelPictureHeight = viewModel.getPictureHeight();
            }
            // read viewModel.lastSearchPadding
            if (viewModel != null) {
                viewModelLastSearchPadding = viewModel.getLastSearchPadding();
            }
            // read viewModel.pictureCornerRadius
            if (viewModel != null) {
                viewModelPictureCornerRadius = viewModel.getPictureCornerRadius();
            }
            // read viewModel.lastSearchEndMargin
            if (viewModel != null) {
                viewModelLastSearchEndMargin = viewModel.getLastSearchEndMargin();
            }
            // read viewModel.keys
            if (viewModel != null) {
                viewModelKeys = viewModel.getKeys();
            }
            // read viewModel.lastSearchWidth
            if (viewModel != null) {
                viewModelLastSearchWidth = viewModel.getLastSearchWidth();
            }
            // read viewModel.stars
            if (viewModel != null) {
                viewModelStars = viewModel.getStars();
            }
            // read viewModel.lastSearchCornerRadius
            if (viewModel != null) {
                viewModelLastSearchCornerRadius = viewModel.getLastSearchCornerRadius();
            }
            // read viewModel.starsKeysVisibility
            if (viewModel != null) {
                viewModelStarsKeysVisibility = viewModel.getStarsKeysVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Width and end margin are applied to the outer card through GeneralBindingAdapter,
            // exactly as the view model's ints give them.
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutWidth(this.mboundView0, viewModelLastSearchWidth);
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutMarginEnd(this.mboundView0, viewModelLastSearchEndMargin);
            this.mboundView0.setStrokeColor(viewModelStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDistributionText);
            // Visibility is set before the image load. The view model's onErrorDrawable goes in
            // the third loadImage argument, and the other optional arguments are null.
            this.mboundView2.setVisibility(viewModelImageVisibility);
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView2, viewModelImage, null, viewModelOnErrorDrawable, null, null);
            this.mboundView3.setVisibility(viewModelPlaceholderVisibility);
            // Height goes on the inner card and vertical padding on the text column, so the
            // picture size and the text spacing are controlled separately.
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutHeight(this.mboundView1, viewModelPictureHeight);
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutPaddingVertical(this.mboundView5, viewModelLastSearchPadding);
            // setRadius takes a float, so the int radius is widened; the inner and outer cards
            // each get their own radius.
            this.mboundView1.setRadius(viewModelPictureCornerRadius);
            this.mboundView0.setRadius(viewModelLastSearchCornerRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLocationText);
            this.mboundView7.setVisibility(viewModelVisibilityLocationText);
            // The row's visibility and its content are both set on every pass, so a hidden row is
            // still refilled with the current stars and keys counts.
            this.mboundView8.setVisibility(viewModelStarsKeysVisibility);
            com.mimelin.amimir.util.GeneralBindingAdapter.putStarsOrKeys(this.mboundView8, viewModelStars, viewModelKeys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDatesText);
        }
        // Tested against 0x2 alone, so this runs only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback69);
            // The drawable is resolved with the image view's own context, then passed to the
            // loadImage overload that takes a Drawable instead of a URL.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.bg_location_placeholder), null, null, null, null);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback69;
    // callback functions
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click made while no view model is set does nothing.
            viewModel.onClickLastSearch();
        }
    }

}
