/*
 * Keeps one added-value row in step with its view model. setViewModel registers the view model in
 * observable slot 0 and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read all eight getters in one batch before writing any view, so the views never
 * mix old and new values within a pass. Flags are read and cleared under the instance lock.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds one added value: its bottom margin, icon (loaded from a URL and sized by the view model),
 * name and rate, both in the view model's content colour. The view model is observed, so its
 * notifyChange after an update rebinds everything.
 */
public class AddedValueBindingImpl extends AddedValueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all four views are found through the binding tags they
        // carry.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public AddedValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 the root row, 1 the icon, 2 the name and 3 the rate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddedValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, index 0, for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag used by mapBindings is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass writes the default values
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 alone passes the 0x3 test.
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
        // Any id other than viewModel leaves variableSet false, telling the caller the variable is
        // not used here.
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel ViewModel) {
        // Moves the observer from the old view model to the new one, so only the current one's
        // notifyChange rebinds this row.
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel ViewModel, int fieldId) {
        // Only BR._all counts; a change announced for a single property returns false and leaves
        // the row as it is.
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
            // Reading and clearing under one lock lets a change made during the pass set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null: margin and icon size 0, both
        // visibilities 0 (View.VISIBLE), colour 0 (fully transparent), and null texts and URL.
        int viewModelMarginBottom = 0;
        int viewModelIconSize = 0;
        java.lang.String viewModelIconUrl = null;
        int viewModelIconVisibility = 0;
        int viewModelContentColor = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelRate = null;
        int viewModelRateVisibility = 0;
        com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel viewModel = mViewModel;

        // Example: setViewModel leaves dirtyFlags at 0x1, and 0x1 & 0x3 = 0x1, so every getter is
        // read once before any view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.marginBottom
                    viewModelMarginBottom = viewModel.getMarginBottom();
                    // read viewModel.iconSize
                    viewModelIconSize = viewModel.getIconSize();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.iconVisibility
                    viewModelIconVisibility = viewModel.getIconVisibility();
                    // read viewModel.contentColor
                    viewModelContentColor = viewModel.getContentColor();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.rate
                    viewModelRate = viewModel.getRate();
                    // read viewModel.rateVisibility
                    viewModelRateVisibility = viewModel.getRateVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutMarginBottom(this.mboundView0, viewModelMarginBottom);
            // Width and height both take iconSize, which keeps the icon square.
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutWidth(this.mboundView1, viewModelIconSize);
            com.mimelin.amimir.util.GeneralBindingAdapter.setLayoutHeight(this.mboundView1, viewModelIconSize);
            this.mboundView1.setVisibility(viewModelIconVisibility);
            // The URL is null when no view model is set; the other four arguments are always
            // passed as null.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView1, viewModelIconUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            // The name and the rate share one colour, so a new contentColor recolours both after
            // the next notifyChange.
            this.mboundView2.setTextColor(viewModelContentColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRate);
            this.mboundView3.setTextColor(viewModelContentColor);
            // Only the rate has its own visibility; the name's visibility is never set here.
            this.mboundView3.setVisibility(viewModelRateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
