/*
 * Binds an ItemImageBannerViewModel to a root FrameLayout, a MaterialCardView and an image view
 * inside it. The card's visibility and clickability come from the view model, and the image comes
 * from a URL. setViewModel and property-change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and pushes only the affected values to
 * the views. Clicks on the card pass through mCallback79 into _internalCallbackOnClick, which
 * forwards them to the current view model's onClick.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

public class ItemImageBannerBindingImpl extends ItemImageBannerBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-only views to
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemImageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array, so indices 0 to 2 must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; slot 0 holds the view model, registered in
        // setViewModel and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every view field assigned and mCallback79
        // already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full invalidation and is part of each mask in executeBindings
                // (0x19, 0x13, 0x15), so every view is refreshed. The assignment replaces the
                // all-ones initial value instead of OR-ing into it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings swaps the flags to zero.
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
            setViewModel((com.mimelin.amimir.ui.main.ItemImageBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.ItemImageBannerViewModel ViewModel) {
        // Moves slot 0's change listener onto the new view model, so its later notifications
        // arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced; it is in all three masks, so every value
            // is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.main.ItemImageBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.ItemImageBannerViewModel ViewModel, int fieldId) {
        // BR._all reports that every property changed, so it is treated like a replacement and
        // sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.clickable
        else if (fieldId == BR.clickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.bannerVisibility
        else if (fieldId == BR.bannerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.imageUrl
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        int viewModelBannerVisibility = 0;
        boolean viewModelClickable = false;
        com.mimelin.amimir.ui.main.ItemImageBannerViewModel viewModel = mViewModel;

        // Bits 0x1 to 0x10 are all covered by 0x1f. Example: an imageUrl change sets 0x8, and 0x8
        // & 0x19 is not zero, so only getImageUrl is read and only loadImage runs; 0x8 & 0x13 and
        // 0x8 & 0x15 are both zero, so the card is left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel.imageUrl
            if ((dirtyFlags & 0x19L) != 0) {
                // With no view model the defaults are used: a null URL, visibility 0
                // (View.VISIBLE) and clickable false.
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                }
            }
            // read viewModel.clickable
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelClickable = viewModel.isClickable();
                }
            }
            // read viewModel.bannerVisibility
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelBannerVisibility = viewModel.getBannerVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(viewModelBannerVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The clickable flag travels with the listener, so the card's clickability follows the
            // view model while mCallback79 stays attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, (android.view.View.OnClickListener)mCallback79, viewModelClickable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the view and the URL are given here; the four remaining loadImage arguments are
            // null.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView2, viewModelImageUrl, null, null, null, null);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback79;
    // callback functions
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.main.ItemImageBannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click that arrives while no view model is set is ignored.
            viewModel.onClick();
        }
    }

}
