/*
 * Binds a filter section made of a root LinearLayout, a TextView title and a FlexboxLayout that
 * CheckboxItemViewModelBindingAdapter.populateCheckboxItems fills from the model's items and
 * filter interface. setViewModel observes the model in slot 0 and marks flag 0x1L, and a
 * whole-object change notification from the model sets the same flag. Any pass with flag 0x1L or
 * the full-invalidate flag 0x2L re-reads the title, items and filter interface and pushes all
 * three again. There are no click callbacks, so flag 0x2L triggers no work of its own.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class FilterItemCheckboxListBindingImpl extends FilterItemCheckboxListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView2;

    public FilterItemCheckboxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 holds the LinearLayout, 1 the title TextView and 2 the
        // FlexboxLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemCheckboxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.flexbox.FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.mimelin.amimir.ui.booking.filter.CheckboxListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.CheckboxListItemViewModel ViewModel) {
        // Slot 0 here is the one onFieldChange maps to onChangeViewModel.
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.filter.CheckboxListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.filter.CheckboxListItemViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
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
        long dirtyFlags;
        com.mimelin.amimir.ui.booking.filter.FilterInterface viewModelFilterInterface = null;
        java.util.List<com.mimelin.amimir.model.availability.filter.FilterItem> viewModelItems = null;
        // With a null model, the title is set to null and populateCheckboxItems receives a null
        // list and a null filter interface.
        java.lang.String viewModelTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.booking.filter.CheckboxListItemViewModel viewModel = mViewModel;

        // Example: invalidateAll sets 0x2L, and 0x2L & 0x3L is nonzero, so the first pass copies
        // the three properties just as a model change with 0x1L would.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.filterInterface
                    viewModelFilterInterface = viewModel.getFilterInterface();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            // This adapter call repeats on every model change or full refresh, using whatever list
            // the model returns at that moment.
            com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModelBindingAdapter.populateCheckboxItems(this.mboundView2, viewModelItems, viewModelFilterInterface);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
