/*
 * Concrete binding for the highlighted destinations module, whose root RecyclerView gets the
 * adapter held by the view model. The model is observed in slot 0: a whole-object change sets
 * dirty bit 0x1 and a change of its adapter property sets 0x2. setViewModel sets 0x1 and
 * invalidateAll sets 0x4. executeBindings reacts to any of the three bits the same way, reading
 * getAdapter from the model and passing it to setAdapter.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds the highlighted destinations module: the list of sections gets the adapter of the view
 * model, read again whenever the model notifies a change.
 */
public class HighlightedSearchDestinationsModuleBindingImpl extends HighlightedSearchDestinationsModuleBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public HighlightedSearchDestinationsModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 1 holding the RecyclerView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HighlightedSearchDestinationsModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel ViewModel) {
        // Slot 0 now observes the new model, so its adapter notifications reach onChangeViewModel.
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
                return onChangeViewModel(((com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.adapter
        else if (fieldId == BR.adapter) {
            // An adapter change needs no new model: bit 0x2 alone makes executeBindings read
            // getAdapter again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property are ignored and leave the flags alone.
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
        // Stays null when there is no model, so setAdapter receives null and the list is left
        // without an adapter.
        com.mimelin.amimir.ui.main.HighlightedDestinationsSectionRecyclerViewAdapter viewModelAdapter = null;
        com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits; for example, flags 0x2 after an adapter change give 0x2
        // & 0x7 = 0x2, so the adapter is read and set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
