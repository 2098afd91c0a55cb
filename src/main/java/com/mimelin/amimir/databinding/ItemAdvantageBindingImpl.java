/*
 * Keeps an advantage item's root layout, icon and two texts in step with an
 * ItemAdvantageViewModel. setItemAdvantageViewModel and the view model's full change notifications
 * set mDirtyFlags and request a rebind. executeBindings later snapshots and clears the flags and
 * applies all four properties together, since a single flag covers them. Notifications for
 * individual properties are ignored.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds one advantage: icon, title, description and the end margin that spaces the items.
 */
public class ItemAdvantageBindingImpl extends ItemAdvantageBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemAdvantageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views, from the root layout through the description,
        // by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAdvantageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed field is the view model, registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies within the 0x3 mask, so the first pass sets
                // all views even with no view model.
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
        // Returns false for any id but itemAdvantageViewModel; a value of another type fails the
        // cast.
        boolean variableSet = true;
        // 28: itemAdvantageViewModel
        if (BR.itemAdvantageViewModel == variableId) {
            setItemAdvantageViewModel((com.mimelin.amimir.ui.main.ItemAdvantageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemAdvantageViewModel(@Nullable com.mimelin.amimir.ui.main.ItemAdvantageViewModel ItemAdvantageViewModel) {
        // Swaps the observed object to the new view model; null only stops observation.
        updateRegistration(0, ItemAdvantageViewModel);
        this.mItemAdvantageViewModel = ItemAdvantageViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to reread all four properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemAdvantageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the view model registered in setItemAdvantageViewModel; no other field ids are
        // registered, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAdvantageViewModel(((com.mimelin.amimir.ui.main.ItemAdvantageViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Only a full-change notification marks the view model dirty; a notification for one property,
     * such as the title, returns false, so nothing is rebound until a full change.
     */
    private boolean onChangeItemAdvantageViewModel(com.mimelin.amimir.ui.main.ItemAdvantageViewModel ItemAdvantageViewModel, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemAdvantageViewModelMarginEnd = 0;
        android.graphics.drawable.Drawable itemAdvantageViewModelIcon = null;
        java.lang.String itemAdvantageViewModelTitle = null;
        java.lang.String itemAdvantageViewModelDescription = null;
        com.mimelin.amimir.ui.main.ItemAdvantageViewModel itemAdvantageViewModel = mItemAdvantageViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the margin stays 0, and the icon and texts stay null.
                if (itemAdvantageViewModel != null) {
                    // read itemAdvantageViewModel.marginEnd
                    itemAdvantageViewModelMarginEnd = itemAdvantageViewModel.getMarginEnd();
                    // read itemAdvantageViewModel.icon
                    itemAdvantageViewModelIcon = itemAdvantageViewModel.getIcon();
                    // read itemAdvantageViewModel.title
                    itemAdvantageViewModelTitle = itemAdvantageViewModel.getTitle();
                    // read itemAdvantageViewModel.description
                    itemAdvantageViewModelDescription = itemAdvantageViewModel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItemAdvantageViewModel the flags are 0x1; 0x1 & 0x3 is nonzero, so
            // margin, icon, title and description are all reapplied.
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutMarginEnd(this.mboundView0, itemAdvantageViewModelMarginEnd);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemAdvantageViewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAdvantageViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAdvantageViewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAdvantageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
