/*
 * Concrete binding for activity_destination_selector. It finds five views by slot index, stores
 * the two layout variables, and keeps a dirty-flag word that drives the rebind cycle of
 * ViewDataBinding. No expression in executeBindings reads the variables. Setting them only stores
 * them, and a bind pass just clears the flags.
 */
package com.mimelin.amimir.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ActivityDestinationSelectorBindingImpl extends ActivityDestinationSelectorBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the array that
     * mapBindings fills, and slot 0 is left for the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.textInputLayoutSuggested, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before any pass;
     * invalidateAll later narrows this to the single 0x4 bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityDestinationSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 5 slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDestinationSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false; slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a first bind pass is scheduled as soon
        // as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids; an unknown id leaves both fields
        // untouched and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.menu.LanguageActivityViewModel) variable);
        }
        else if (BR.constantsLanguages == variableId) {
            setConstantsLanguages((com.mimelin.amimir.util.constants.Constants.Languages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.menu.LanguageActivityViewModel ViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and the same is
        // true of setConstantsLanguages below.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setConstantsLanguages(@Nullable com.mimelin.amimir.util.constants.Constants.Languages ConstantsLanguages) {
        this.mConstantsLanguages = ConstantsLanguages;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the flag consistent, so
            // hasPendingBindings turns false once this pass runs.
            mDirtyFlags = 0;
        }
    }
}
