/*
 * Fills one destination suggestion row from its view model in a single pass. The model is observed
 * as field 0, and a pass is triggered only by a whole-object notification (bit 0x1) or by
 * invalidateAll (bit 0x2). Each pass re-reads every displayed value together. The row's click
 * listener is a single callback object made in the constructor that looks up the current model
 * when tapped. It is therefore installed on a full pass and not rebuilt when the model changes.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds a destination suggestion: the image or, without one, the type's placeholder icon, the
 * title, the stars-or-keys row and the subtitle. A tap on the row goes to onClick.
 */
public class DestinationItemDropdownBindingImpl extends DestinationItemDropdownBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DestinationItemDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root row at 0, the image at 1, the placeholder at 2, the title at 3, the
        // stars-or-keys row at 4 and the subtitle at 5. No views are mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DestinationItemDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed field, the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that installs the click listener. It also lies inside the
                // 0x3 mask, so a full refresh rebinds everything.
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
            setViewModel((com.mimelin.amimir.ui.search.destination.DestinationItemViewModel) variable);
        }
        else {
            // This layout doesn't declare any other id, so false tells the caller nothing was
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.search.destination.DestinationItemViewModel ViewModel) {
        // Moves the observer from the previous model to this one; a null model leaves field 0
        // unregistered.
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
                return onChangeViewModel((com.mimelin.amimir.ui.search.destination.DestinationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.search.destination.DestinationItemViewModel ViewModel, int fieldId) {
        // Any whole-object notification from the model sets bit 0x1. Named property changes return
        // false, so the model must notify all properties to refresh the row.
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
            // The bits are taken and cleared under the lock, so changes during the pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Defaults for a null model: null strings and drawables, and 0 for counts and
        // visibilities, where 0 is View.VISIBLE.
        java.lang.String viewModelImage = null;
        int viewModelImageVisibility = 0;
        android.graphics.drawable.ColorDrawable viewModelOnErrorDrawable = null;
        android.graphics.drawable.Drawable viewModelPlaceholderIcon = null;
        int viewModelPlaceholderVisibility = 0;
        java.lang.String viewModelTitle = null;
        int viewModelStars = 0;
        int viewModelKeys = 0;
        int viewModelStarsKeysVisibility = 0;
        java.lang.String viewModelSubtitle = null;
        com.mimelin.amimir.ui.search.destination.DestinationItemViewModel viewModel = mViewModel;

        // Example: a new model sets 0x1, and 0x1 & 0x3 is 1, so every value is re-read. The
        // click-listener step, masked by 0x2, is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.imageVisibility
                    viewModelImageVisibility = viewModel.getImageVisibility();
                    // read viewModel.onErrorDrawable
                    viewModelOnErrorDrawable = viewModel.getOnErrorDrawable();
                    // read viewModel.placeholderIcon
                    viewModelPlaceholderIcon = viewModel.getPlaceholderIcon();
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.getPlaceholderVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.stars
                    viewModelStars = viewModel.getStars();
                    // read viewModel.keys
                    viewModelKeys = viewModel.getKeys();
                    // read viewModel.starsKeysVisibility
                    viewModelStarsKeysVisibility = viewModel.getStarsKeysVisibility();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback reads mViewModel at click time, so it never needs reinstalling for a
            // new model.
            this.mboundView0.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelImageVisibility);
            // The image address goes to the adapter with the model's error drawable as the only
            // other value set; the other three arguments are null.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView1, viewModelImage, null, viewModelOnErrorDrawable, null, null);
            // The image and the placeholder get their visibility from separate model values, so
            // the model alone decides whether one or both show.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelPlaceholderIcon);
            this.mboundView2.setVisibility(viewModelPlaceholderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            this.mboundView4.setVisibility(viewModelStarsKeysVisibility);
            // The star and key counts go to the adapter together with the row view at slot 4.
            com.mimelin.amimir.util.GeneralBindingAdapter.putStarsOrKeys(this.mboundView4, viewModelStars, viewModelKeys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitle);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback84;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.search.destination.DestinationItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any model is set, or after a null one, does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
