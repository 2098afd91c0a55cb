/*
 * Keeps the section's four views (root layout, title, subtitle and destination list) in step with
 * a HighlightedDestinationsSectionViewModel. setViewModel and the view model's change
 * notifications set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and rereads only what they cover. A notification for the adapter property
 * alone swaps the list's adapter, while a full notification or a new view model also rereads
 * title, subtitle, layout manager and recycled view pool.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds a highlighted destinations section: title, subtitle, and the horizontal list with its
 * adapter, layout manager and the recycled view pool shared by all sections.
 */
public class HighlightedSearchDestinationsSectionBindingImpl extends HighlightedSearchDestinationsSectionBinding  {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public HighlightedSearchDestinationsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array indexed by binding
        // position, from 0 for the root layout to 3 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HighlightedSearchDestinationsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model, registered under id 0 in setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone drives every branch of
                // executeBindings: it falls within both the 0x5 and the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes
        // before the next frame share one pass.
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
        // Returns false for any variable id other than viewModel, so callers that set variables by
        // id learn it was not used; a value of another type fails the cast.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.main.HighlightedDestinationsSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.HighlightedDestinationsSectionViewModel ViewModel) {
        // Registers the new view model as observed field 0 in place of the previous one; passing
        // null only drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every view-model property, the adapter
            // included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((com.mimelin.amimir.ui.main.HighlightedDestinationsSectionViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties or to the adapter property triggers a rebind; a notification
     * for title or subtitle alone returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.HighlightedDestinationsSectionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.adapter
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    // 0x2 alone rereads only the adapter: executeBindings skips the 0x5 block and
                    // just calls setAdapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewModelRecycledViewPool = null;
        com.mimelin.amimir.ui.main.HighlightedDestinationsItemRecyclerViewAdapter viewModelAdapter = null;
        com.mimelin.amimir.ui.main.HighlightedDestinationsSectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With no view model every value stays null, so the texts, layout manager,
                    // pool and adapter are all set to null.
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.recycledViewPool
                        viewModelRecycledViewPool = viewModel.getRecycledViewPool();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            this.mboundView3.setLayoutManager(viewModelLayoutManager);
            com.mimelin.amimir.util.GeneralBindingAdapter.setRecycledViewPool(this.mboundView3, viewModelRecycledViewPool);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flags 0x2 skip the block above and only replace the adapter; flags 0x1 or
            // 0x4 set all four list and text properties, with the adapter last.
            this.mboundView3.setAdapter(viewModelAdapter);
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
