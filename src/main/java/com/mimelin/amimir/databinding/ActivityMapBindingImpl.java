/*
 * Keeps the map screen's toolbar and hotel card in step with the map view model, and follows the
 * model's current item hotel model as a second observed object. The view model sits in observed
 * slot 1 and the item hotel model in slot 0. executeBindings re-reads the item model, re-registers
 * it in slot 0 and hands it to the included card binding whenever either object or the
 * itemHotelViewModel property changes. The card container's visibility follows showInfoWindow, and
 * toolbar clicks go to onClickToolbar.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds the map screen: toolbar title, subtitle and click, and the selected hotel's card, whose
 * container is shown by showInfoWindow and whose included item_hotel gets itemHotelViewModel. The
 * view model and its current itemHotelViewModel are observed.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the card container; the item_hotel include inside it takes slot 3. The map
        // container has no expression and is found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"item_hotel"},
            new int[] {3},
            new int[] {R.layout.item_hotel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2 is the card container, whose visibility comes from showInfoWindow.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * mboundView21 is the included card's binding. It receives the item hotel model and is run
     * through executeBindingsOn.
     */
    @Nullable
    private final com.mimelin.amimir.databinding.ItemHotelBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5 slots are 0 the root, 1 the toolbar, 2 the card container, 3 the card binding and
        // 4 the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are two observed slots: 0 for the item hotel model and 1 for the view model.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mimelin.amimir.databinding.ItemHotelBinding) bindings[3];
        // Makes the card binding a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView21);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full pass and is in every mask of executeBindings, so it updates
                // everything and also sets the toolbar listener.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card binding also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel ViewModel) {
        // Uses slot 1, not 0, because slot 0 is kept for the item hotel model read in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x12, 0x17 and 0x1a masks. A new model therefore re-reads the title,
            // subtitle, item model and showInfoWindow, but does not attach the toolbar listener
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the card binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever item hotel model the last pass registered.
                return onChangeViewModelItemHotelViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemHotelViewModel(com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel ViewModelItemHotelViewModel, int fieldId) {
        // The item model's whole-object notification sets 0x1, which matches only 0x17, so the
        // card receives the item model again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel ViewModel, int fieldId) {
        // Other property ids return false. Title and subtitle are re-read only when the model is
        // set, notified as a whole, or on a full pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemHotelViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showInfoWindow) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel viewModelItemHotelViewModel = null;
        // Defaults to 0, View.VISIBLE, so the card container is shown when there is no view model.
        int viewModelShowInfoWindow = 0;
        com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel viewModel = mViewModel;

        // Snapshot of the flags taken above. 0x1f covers all five bits and skips the reads only
        // when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
            }
            // 0x17 means the item model object was notified, the view model was set or notified,
            // itemHotelViewModel changed, or this is a full pass.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemHotelViewModel
                        viewModelItemHotelViewModel = viewModel.getItemHotelViewModel();
                    }
                    // Runs even with no view model. Registering null stops observing the previous
                    // item model, and a new one takes its place in slot 0, so later notifications
                    // come only from the current item.
                    updateRegistration(0, viewModelItemHotelViewModel);
            }
            // Worked case: a showInfoWindow change sets 0x8. Both 0x8 & 0x12 and 0x8 & 0x17 are 0,
            // while 0x8 & 0x1a is 0x8, so only the card visibility is re-read and applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInfoWindow
                        viewModelShowInfoWindow = viewModel.getShowInfoWindow();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelShowInfoWindow);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // A null item model is passed on unchanged to the card binding.
            this.mboundView21.setViewModel(viewModelItemHotelViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbar.setTitle(viewModelTitle);
            this.toolbar.setSubtitle(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so only the full pass attaches it.
            this.toolbar.setOnClickListener(mCallback89);
        }
        // Runs the card binding's pending work after it has received the item model, within this
        // same pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is only one click source, so sourceId is not checked. Without a view model the
        // click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickToolbar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemHotelViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.itemHotelViewModel
        flag 3 (0x8L): viewModel.showInfoWindow
        flag 4 (0x10L): null
    flag mapping end*/
}
