/*
 * Applies a LastSearchesViewModel to the single RecyclerView by setting its adapter, its layout
 * manager and the vertical scroll bar flag. The view model is registered as observed field 0. A
 * change notice for the whole object therefore sets the same dirty bit as setViewModel and
 * schedules a new pass. Every pass sets all three values together; none is updated alone.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds the last searches list: adapter, layout manager and whether the vertical scroll bar shows,
 * all from the view model.
 */
public class LastSearchesBindingImpl extends LastSearchesBinding  {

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

    public LastSearchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LastSearchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field slot, used by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            );
        // The root itself is the RecyclerView, so the whole layout is the list.
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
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
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel ViewModel) {
        // Moves the listener from the old view model to the new one before storing it, so a
        // replaced model no longer dirties this binding; with null, only the old listener is
        // removed.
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
        // Slot 0, the view model, is the only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel ViewModel, int fieldId) {
        // Only a change for BR._all counts; a notice naming a single property returns false and
        // leaves the list as it is.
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
        // Copying and clearing under the lock means a change notice that arrives during the pass
        // sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.search.lastsearch.LastSearchesModuleAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelScrollbarVerticalEnabled = false;
        com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model gives a null adapter, a null layout manager and false for the
                // scroll bar flag, and these are still applied below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.scrollbarVerticalEnabled
                    viewModelScrollbarVerticalEnabled = viewModel.getScrollbarVerticalEnabled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a whole-object notice reapplies the adapter, the layout
            // manager and the scroll bar together.
            this.mboundView0.setAdapter(viewModelAdapter);
            this.mboundView0.setLayoutManager(viewModelLayoutManager);
            com.mimelin.amimir.util.GeneralBindingAdapter.setScrollbarVertical(this.mboundView0, viewModelScrollbarVerticalEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
