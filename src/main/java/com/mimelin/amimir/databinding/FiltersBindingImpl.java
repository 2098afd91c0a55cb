/*
 * Binds a FiltersViewModel to a screen with a RecyclerView, a reset button and a submit button. It
 * also routes both button clicks back to the view model. Unlike the single-bit row bindings, it
 * keeps separate dirty bits for the whole view model, resetFiltersEnabled, submitButtonText and a
 * full refresh. As a result, a property notice updates only the views that depend on it. Setters
 * and onChangeViewModel set bits under synchronized(this), and executeBindings takes and clears
 * them to pick which groups of views to update. Clicks go through two listener objects into
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class FiltersBindingImpl extends FiltersBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the 4 bound views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the view model in slot 0. Its property notices are told apart by
        // fieldId in onChangeViewModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, because the first pass (bit 0x8) attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8. Every mask in executeBindings (0xd, 0xb, 0x9
                // and 0x8) includes it, so all views are set.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.mimelin.amimir.ui.booking.filter.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.FiltersViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its resetFiltersEnabled and
        // submitButtonText notices reach onChangeViewModel.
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.filter.FiltersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.filter.FiltersViewModel ViewModel, int fieldId) {
        // BR._all sets bit 0x1, which every data mask except the listener-only 0x8 contains, so
        // all the view model's values are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.resetFiltersEnabled) {
            // Only the reset button's enabled state depends on bit 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.submitButtonText) {
            synchronized(this) {
                    // Only the submit button's text depends on bit 0x4.
                    mDirtyFlags |= 0x4L;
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
            // Reads and clears the flags as one step. A notice that arrives during the pass
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitButtonText = null;
        boolean viewModelResetFiltersEnabled = false;
        com.mimelin.amimir.ui.booking.filter.FiltersAdapter viewModelRecyclerViewAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.mimelin.amimir.ui.booking.filter.FiltersViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is viewModel, submitButtonText and full refresh. For example, a
                // submitButtonText notice alone sets 0x4, so this block runs, while the 0xb and
                // 0x9 blocks are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                }
                // Mask 0xb is viewModel, resetFiltersEnabled and full refresh. A
                // resetFiltersEnabled notice (0x2) leads only to the setEnabled call on the reset
                // button.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resetFiltersEnabled
                        viewModelResetFiltersEnabled = viewModel.getResetFiltersEnabled();
                    }
                }
                // Mask 0x9: the adapter and layout manager are read again only when the whole view
                // model changes or on a full refresh, never for a single-property notice.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerViewAdapter
                        viewModelRecyclerViewAdapter = viewModel.getRecyclerViewAdapter();
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no view model, both the adapter and the layout manager are set to null.
            this.mboundView1.setAdapter(viewModelRecyclerViewAdapter);
            this.mboundView1.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setEnabled(viewModelResetFiltersEnabled);
        }
        // The listeners are attached only on a full refresh. They read mViewModel at click time,
        // so a later view model swap needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubmitButtonText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.booking.filter.FiltersViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source id 2 is the submit button (mboundView3).
            case 2: {
                // Clicks that happen while no view model is set are ignored.
                if (viewModel != null) {
                    // viewModel.onClickSubmitButton()
                    viewModel.onClickSubmitButton();
                }
                break;
            }
            // Source id 1 is the reset button (mboundView2).
            case 1: {
                if (viewModel != null) {
                    // viewModel.onClickResetFilters()
                    viewModel.onClickResetFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.resetFiltersEnabled
        flag 2 (0x4L): viewModel.submitButtonText
        flag 3 (0x8L): null
    flag mapping end*/
}
