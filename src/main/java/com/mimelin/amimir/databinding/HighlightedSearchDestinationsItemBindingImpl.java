/*
 * Concrete binding for a highlighted destination card that maps three views: the card root, its
 * image and its name text. setViewModel stores and observes the model and sets dirty bit 0x1,
 * while invalidateAll sets 0x2 for a full refresh. When either bit is set, executeBindings reads
 * margin, image and name from the model and applies them through the binding adapters. It attaches
 * the click listener only on a full refresh. A click arrives in _internalCallbackOnClick, which
 * forwards it to the current model's onClick.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds a highlighted destination card: the image and name, the end margin that spaces the cards,
 * and a click on the card, which goes to the view model.
 */
public class HighlightedSearchDestinationsItemBindingImpl extends HighlightedSearchDestinationsItemBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor id lookups are used; mapBindings maps the three views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public HighlightedSearchDestinationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3: the card at 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HighlightedSearchDestinationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback80 is created, because the full refresh it starts attaches that
        // listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it matches both the 0x3 mask and the listener mask
                // 0x2 in executeBindings.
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
            setViewModel((com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel ViewModel) {
        // Slot 0 now observes the new model, and the previous one stops being observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 rebinds margin, image and name but leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel ViewModel, int fieldId) {
        // Only whole-object changes mark the card dirty. A change of one property returns false
        // and shows up only after a whole-object change or a new model.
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
            // Taken and cleared under the lock, so changes made during the bind set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Values used when the model is null: margin 0 and a null image and name.
        int viewModelMarginEnd = 0;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelName = null;
        com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel viewModel = mViewModel;

        // Mask 0x3 is bit 0x1 or 0x2; for example, flags 0x1 from setViewModel give 0x1 & 0x3 =
        // 0x1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.marginEnd
                    viewModelMarginEnd = viewModel.getMarginEnd();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutMarginEnd(this.mboundView0, viewModelMarginEnd);
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView1, viewModelImage, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {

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
