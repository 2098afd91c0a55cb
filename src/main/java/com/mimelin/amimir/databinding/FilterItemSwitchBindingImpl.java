/*
 * Binds a SwitchItemViewModel to a row made of a LinearLayout root, a TextView title and a
 * MaterialSwitch. The view model supplies the switch's enabled state, checked state and
 * checked-change listener. setViewModel or a whole-object notice from the view model sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears mDirtyFlags under
 * synchronized(this), reads every value from the view model and applies them to the views. This
 * follows the same order of steps as the other row bindings.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class FilterItemSwitchBindingImpl extends FilterItemSwitchBinding {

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
    private final com.google.android.material.materialswitch.MaterialSwitch mboundView2;

    public FilterItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the 3 bound views by index. No included layouts and no id-only views are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the view model, in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.materialswitch.MaterialSwitch) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass applies defaults even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 (the null flag) instead of ORing. The single mask 0x3 in
                // executeBindings still catches it.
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
            // A null variable passes the cast and clears the view model. A variable of any other
            // type throws ClassCastException.
            setViewModel((com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its change notices arrive through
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the row dirty. A notice for one property such as checked alone
        // returns false and does not rebind.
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
            // Taking and clearing the flags together means a mark made during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelChecked = false;
        boolean viewModelEnabled = false;
        com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangedListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the title is null, the switch is unchecked and disabled, and
                // the listener passed on is null.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                    // read viewModel.onCheckedChangedListener
                    viewModelOnCheckedChangedListener = viewModel.getOnCheckedChangedListener();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            this.mboundView2.setEnabled(viewModelEnabled);
            // The view model's listener is handed to this adapter before the checked state is
            // applied.
            com.mimelin.amimir.util.GeneralBindingAdapter.setSliderChangedListener(this.mboundView2, viewModelOnCheckedChangedListener);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the switch's current state. Rebinding an unchanged value therefore causes no
            // checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
