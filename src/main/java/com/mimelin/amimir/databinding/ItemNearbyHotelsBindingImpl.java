/*
 * Keeps a nearby-hotel card in step with an ItemNearbyHotelsViewModel: the title and subtitle
 * text, and the visibility and clicks of the modify button. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies only the groups they select. The view model is not observed,
 * so its later changes reach the views only when setViewModel or invalidateAll runs again.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class ItemNearbyHotelsBindingImpl extends ItemNearbyHotelsBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ItemNearbyHotelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the four bound views (indices 0 to 3) into the array. With no
        // included layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNearbyHotelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback46 exists, so the first executeBindings, driven by bit 0x2, can
        // attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 marks a full rebind, and because executeBindings
                // tests 0x3 and 0x2, every view is refreshed and the listener is reattached.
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
            setViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemNearbyHotelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.hotellist.ItemNearbyHotelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the texts and the button visibility. The click listener,
            // which is set only under 0x2, stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        int viewModelGetModifyButtonVisibility = 0;
        com.mimelin.amimir.ui.booking.hotellist.ItemNearbyHotelsViewModel viewModel = mViewModel;

        // Either bit triggers the reads. With a null view model, title and subtitle stay null and
        // the visibility stays 0, which is View.VISIBLE, so the button shows.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.modifyButtonVisibility
                    viewModelGetModifyButtonVisibility = viewModel.getModifyButtonVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            this.mboundView3.setVisibility(viewModelGetModifyButtonVisibility);
        }
        // Only a full rebind sets the listener. The callback object is final, so attaching it once
        // per full rebind is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback46);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at tap time, so a tap after setViewModel reaches the new model, and a
        // tap with no model does nothing. sourceId goes unchecked because this is the only
        // callback.
        com.mimelin.amimir.ui.booking.hotellist.ItemNearbyHotelsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickModifyButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
