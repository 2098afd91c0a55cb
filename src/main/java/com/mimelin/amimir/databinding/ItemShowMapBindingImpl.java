/*
 * Turns the single card into a button. The constructor builds one click callback tied to this
 * binding, and the first binding pass attaches it to the card. Each click comes back through
 * _internalCallbackOnClick, which reads the current view model and calls onClick on it. Setting a
 * view model only stores it and requests a pass, and the pass acts only on the full-refresh bit,
 * so the listener is attached once and serves every later view model.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * The whole card is the click target; a click goes to the view model's onClick, which opens the
 * map. Nothing else is bound.
 */
public class ItemShowMapBindingImpl extends ItemShowMapBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The card root, which is both the bound view and the click target.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Built with source id 1; this binding has no other callback, so the id is not checked on
     * click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ItemShowMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One bound view, the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShowMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this only the 0x2 bit is set, and that is the only bit executeBindings
                // acts on.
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
            setViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemShowMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.hotellist.ItemShowMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit alone changes no view: the pass still runs but sets nothing.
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
        // The view model is read only when clicked, so a new one needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback80);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.booking.hotellist.ItemShowMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set, or after null is set, does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
