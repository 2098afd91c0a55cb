/*
 * Shows a SelectorBottomSheetViewModel on screen. setViewModel stores it and raises a dirty bit,
 * and executeBindings later reads six properties from it in one pass. The title goes to the text
 * view, and the other five values go in one call to populateSelectorBottomSheetOption, which fills
 * the second linear layout. Nothing in the view model is observed, so changes inside it show only
 * after setViewModel or invalidateAll runs again.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Shows the selector's title and fills the option list from the view model through
 * SelectorBottomSheetOptionViewModelBindingAdapter.
 */
public class ItemSelectorBottomSheetBindingImpl extends ItemSelectorBottomSheetBinding  {

    /**
     * Both are null, so the three views come only from the tagged views that mapBindings finds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * 3 is the number of bound views, which fill bindings[0] to bindings[2].
     */
    public ItemSelectorBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectorBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields: no change inside the view model can mark this binding dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set, so the title and option list get
        // their empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-refresh bit, which the 0x3
                // mask in executeBindings treats like a new view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because mDirtyFlags starts with every
            // bit set.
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
            // A value of another type throws ClassCastException here; any other id leaves the
            // binding untouched and returns false.
            setViewModel((com.mimelin.amimir.ui.SelectorBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.SelectorBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ed in, so a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setViewModel that lands during the
        // pass sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        int viewModelSelected = 0;
        java.util.List<java.lang.String> viewModelOptions = null;
        int viewModelSelectorType = 0;
        java.lang.Integer viewModelParentSelected = null;
        com.mimelin.amimir.ui.SelectorInterface viewModelSelectorInterface = null;
        com.mimelin.amimir.ui.SelectorBottomSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stay: null title, options, parentSelected
                // and selectorInterface, and 0 for selected and selectorType; these still reach
                // the calls below.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                    // read viewModel.selectorType
                    viewModelSelectorType = viewModel.getSelectorType();
                    // read viewModel.parentSelected
                    viewModelParentSelected = viewModel.getParentSelected();
                    // read viewModel.selectorInterface
                    viewModelSelectorInterface = viewModel.getSelectorInterface();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            // Runs on every pass with any dirty bit, so the option list is filled again even if
            // only the title changed.
            com.mimelin.amimir.ui.SelectorBottomSheetOptionViewModelBindingAdapter.populateSelectorBottomSheetOption(this.mboundView2, viewModelSelectorInterface, viewModelOptions, viewModelSelected, viewModelSelectorType, viewModelParentSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
