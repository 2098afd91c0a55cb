/*
 * Renders one filter option as a MaterialButton whose stroke color, text, enabled state, icon and
 * icon gravity come from a CheckboxItemViewModel, and forwards clicks to the model's onClick.
 * setViewModel registers the model in observable slot 0, so a whole-object change notification
 * marks the binding dirty again. executeBindings re-reads all five properties whenever the model
 * flag or the full-invalidate flag is set, but attaches the click listener only on a full
 * invalidate. Flag 0x1L is the view model and 0x2L is the one-time wiring.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class FilterItemCheckboxBindingImpl extends FilterItemCheckboxBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    @Nullable
    private final com.mimelin.amimir.generated.callback.OnClickListener mCallback52;

    public FilterItemCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterItemCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot that updateRegistration(0, ...) fills.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With a single callback, source id 1 goes back to _internalCallbackOnClick unused.
        mCallback52 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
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
            setViewModel((com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel ViewModel) {
        // Slot 0 must match the case in onFieldChange that routes the model's notifications to
        // onChangeViewModel.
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel ViewModel, int fieldId) {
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
        java.lang.String viewModelTitle = null;
        int viewModelIconGravity = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        // These defaults apply when the model is null: no title, no icon, gravity 0, stroke color
        // 0 and a disabled button.
        boolean viewModelEnabled = false;
        int viewModelStrokeColor = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1L. Since 0x1L & 0x3L is nonzero, the
        // properties are copied; since 0x1L & 0x2L is 0, the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.strokeColor
                    viewModelStrokeColor = viewModel.getStrokeColor();
                    // read viewModel.iconGravity
                    viewModelIconGravity = viewModel.getIconGravity();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // convertColorToColorStateList wraps the int color in the ColorStateList that
            // setStrokeColor takes.
            this.mboundView0.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelStrokeColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
            this.mboundView0.setEnabled(viewModelEnabled);
            this.mboundView0.setIcon(viewModelIcon);
            this.mboundView0.setIconGravity(viewModelIconGravity);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // Copying mViewModel into a local first means the null check and the onClick call see the
        // same model, even if it is replaced meanwhile. With no model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
