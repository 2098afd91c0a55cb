/*
 * Fills the advantages module from a ViewModelMainFragment. setViewModel stores the model,
 * registers it in watch slot 0 and sets dirty bit 0x1. The next binding pass reads the title,
 * adapter and layout manager from the model and pushes them into the text view and the
 * RecyclerView. Bit 0x2 stands for a full refresh and is set by invalidateAll. The dirty flags are
 * shared between the caller's thread and the binding pass, so every access takes the instance
 * lock.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;

/**
 * Binds the advantages module: its title, and the list with its adapter and layout manager.
 */
public class MainAdvantagesBindingImpl extends MainAdvantagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their layout tags: the root at 0, the title
        // at 1 and the list at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public MainAdvantagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainAdvantagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot, used only for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and drops a pending viewModel bit. Nothing is
                // lost, because executeBindings reads the model whenever either bit is set.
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
            setViewModel((com.mimelin.amimir.ui.main.ViewModelMainFragment) variable);
        }
        else {
            // Any id other than viewModel returns false, so the caller can tell that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel) {
        // Puts the new model in slot 0 in place of the previous one; if the model is observable,
        // its change notices then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several changes in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((com.mimelin.amimir.ui.main.ViewModelMainFragment) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel, int fieldId) {
        // Only a change of the whole object (BR._all) marks the model dirty. A notice for a single
        // property returns false and leaves the views as they are.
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
            // Takes and resets the flags together under the lock, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdvantagesTitle = null;
        com.mimelin.amimir.ui.main.AdvantagesRecyclerViewAdapter viewModelAdvantagesRecyclerViewAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelAdvantagesLayoutManager = null;
        com.mimelin.amimir.ui.main.ViewModelMainFragment viewModel = mViewModel;

        // None of these properties is bindable, so they are read again only for a new model, a
        // change of every property or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.advantagesTitle
                    viewModelAdvantagesTitle = viewModel.getAdvantagesTitle();
                    // read viewModel.advantagesRecyclerViewAdapter
                    viewModelAdvantagesRecyclerViewAdapter = viewModel.getAdvantagesRecyclerViewAdapter();
                    // read viewModel.advantagesLayoutManager
                    viewModelAdvantagesLayoutManager = viewModel.getAdvantagesLayoutManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel(model) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // the title, adapter and layout manager are all set. With a null model, all three
            // receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAdvantagesTitle);
            this.mboundView2.setAdapter(viewModelAdvantagesRecyclerViewAdapter);
            this.mboundView2.setLayoutManager(viewModelAdvantagesLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
