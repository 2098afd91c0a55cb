/*
 * Binds a SliderItemViewModel to a row with three views: a LinearLayout root, a TextView that
 * shows the title, and a Material Slider. The view model also sets the slider's enabled state and
 * its label data. Replacing the view model, or a whole-object change notice from it, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes the bits, clears them and pushes
 * the view model's values to the views. mDirtyFlags is shared state, and every read or write of it
 * happens under synchronized(this), so a mark made on another thread is not lost.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class FilterItemSliderBindingImpl extends FilterItemSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.slider.Slider mboundView2;

    public FilterItemSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root hierarchy and collects the 3 bound views into an array by
        // index. sIncludes and sViewsWithIds are null, so there are no included layouts and no
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Slot 0 is the view model, and it matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.slider.Slider) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills the views even if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 (the null flag in the mapping below) is
                // enough, because executeBindings tests mask 0x3, which covers both bits.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here. A null passes and clears
            // the view model.
            setViewModel((com.mimelin.amimir.ui.booking.filter.SliderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.SliderItemViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to this one, so later notices
        // from it reach onFieldChange.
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.filter.SliderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.filter.SliderItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty. A single-property notice
        // returns false and the views keep their old values until the view model sends BR._all or
        // is replaced.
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
            // Reads and clears the flags as one step under the lock. A mark set after this point
            // stays for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelEnabled = false;
        com.mimelin.amimir.ui.booking.filter.SliderItemViewModel viewModel = mViewModel;
        com.mimelin.amimir.ui.booking.filter.FilterSliderData viewModelFilterSliderData = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the title stays null, the slider stays disabled and the
                // slider data stays null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.filterSliderData
                    viewModelFilterSliderData = viewModel.getFilterSliderData();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            this.mboundView2.setEnabled(viewModelEnabled);
            // setSliderLabelFormatted also receives null here when no view model is set.
            com.mimelin.amimir.util.GeneralBindingAdapter.setSliderLabelFormatted(this.mboundView2, viewModelFilterSliderData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
