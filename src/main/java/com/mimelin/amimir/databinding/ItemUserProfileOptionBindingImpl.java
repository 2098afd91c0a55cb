/*
 * Sets a row's icon and text from a ViewModelUserProfileOption and forwards clicks on the row to
 * it. setViewModel stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings rereads the icon and text when either bit is set. It attaches the click listener
 * only for 0x2, because the callback looks up mViewModel at click time. The constructor calls
 * invalidateAll, so the listener is in place after the first pass.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Shows one profile option: its icon and text, and a click on the whole row runs the option's
 * action. The view model is not observable, so the row changes only when a new one is set.
 */
public class ItemUserProfileOptionBindingImpl extends ItemUserProfileOptionBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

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
    /**
     * Shows the option icon.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ItemUserProfileOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root row, its icon and its text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserProfileOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, which is what makes the first pass attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, so a pending 0x1 is dropped, but the 0x3 mask still
                // rereads the icon and text.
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
            // A value of another type throws ClassCastException; null is accepted and clears the
            // icon and text on the next pass.
            setViewModel((com.mimelin.amimir.ui.menu.ViewModelUserProfileOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.menu.ViewModelUserProfileOption ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the icon and text follow this bit; the click listener stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelOptionIcon = null;
        java.lang.String viewModelOptionText = null;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves both values null, so the pass clears the image and the
                // text.
                if (viewModel != null) {
                    // read viewModel.optionIcon
                    viewModelOptionIcon = viewModel.getOptionIcon();
                    // read viewModel.optionText
                    viewModelOptionText = viewModel.getOptionText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full refresh. The listener holds no view model, so it keeps working
            // when the view model changes.
            this.mboundView0.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelOptionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOptionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModel = mViewModel;
        // A click does nothing while the view model is null, for example before the including
        // layout sets one.
        if (viewModel != null) {
            viewModel.onClickOption();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
