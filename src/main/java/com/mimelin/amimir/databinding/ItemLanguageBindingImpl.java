/*
 * Binds a LanguageItemViewModel to a card that holds a flag image, a language label and a second
 * card whose visibility comes from the view model. There are two dirty bits: 0x1 for a replaced or
 * wholly changed view model, and 0x2 for full invalidation. Whenever either bit is set,
 * executeBindings reads all three values again and updates all three views. mDirtyFlags is only
 * touched while synchronized on this.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to the four bound views, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it replaces the all-ones starting value.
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
            setViewModel((com.mimelin.amimir.ui.menu.LanguageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.menu.LanguageItemViewModel ViewModel) {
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
                return onChangeViewModel((com.mimelin.amimir.ui.menu.LanguageItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets a bit. A notification for a single property returns false, so the views
     * refresh only when the whole object is reported changed or replaced.
     */
    private boolean onChangeViewModel(com.mimelin.amimir.ui.menu.LanguageItemViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLanguageText = null;
        int viewModelVisibilityCheck = 0;
        android.graphics.drawable.Drawable viewModelFlagIcon = null;
        com.mimelin.amimir.ui.menu.LanguageItemViewModel viewModel = mViewModel;

        // 0x3 is 0x1 | 0x2. For example, setViewModel leaves 0x1, and 0x1 & 0x3 = 1, so all three
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.languageText
            if (viewModel != null) {
                viewModelLanguageText = viewModel.getLanguageText();
            }
            // read viewModel.visibilityCheck
            if (viewModel != null) {
                viewModelVisibilityCheck = viewModel.getVisibilityCheck();
            }
            // read viewModel.flagIcon
            if (viewModel != null) {
                viewModelFlagIcon = viewModel.getFlagIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, because one bit covers every value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelFlagIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLanguageText);
            this.mboundView3.setVisibility(viewModelVisibilityCheck);
        }
    }
}
