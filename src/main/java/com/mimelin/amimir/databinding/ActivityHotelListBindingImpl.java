/*
 * Binds the hotel-list screen's views to a HotelListActivityViewModel and to two included layouts,
 * filters and no_availability. Setting the model, or a change notified on it, on its filters view
 * model or on the included no-availability binding, sets bits in mDirtyFlags. executeBindings
 * later takes and clears those bits, pushes only the values whose masks match into the views, then
 * runs the included bindings. Four click listeners route through one id switch to the model's
 * handlers, and the constructor's invalidateAll forces a first full bind.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Implementing the callback Listener lets each click listener built with an id call back into
 * _internalCallbackOnClick.
 */
public class ActivityHotelListBindingImpl extends ActivityHotelListBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–13 of the bindings array: the LinearLayout at 8 hosts the filters include stored
        // at 11, the FrameLayout at 10 hosts no_availability at 12, and skeleton_compose_view,
        // found by id, lands at 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, 
            new String[] {"filters"},
            new int[] {11},
            new int[] {com.mimelin.amimir.R.layout.filters});
        sIncludes.setIncludes(10, 
            new String[] {"no_availability"},
            new int[] {12},
            new int[] {com.mimelin.amimir.R.layout.no_availability});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelin.amimir.R.id.skeleton_compose_view, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final com.mimelin.amimir.databinding.FiltersBinding mboundView81;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback4 is
     * 1 (toolbar), mCallback5 is 2 (mboundView3, sort), mCallback6 is 3 (mboundView4, filter),
     * mCallback7 is 4 (mboundView9, close filters).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityHotelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 entries indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHotelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots used by onFieldChange: 0 the no-availability binding,
        // 1 the filters view model, 2 the host view model.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mimelin.amimir.databinding.NoAvailabilityBinding) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.filtersBottomSheet.setTag(null);
        this.hotelListRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.mimelin.amimir.databinding.FiltersBinding) bindings[11];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.noAvailabilityModule);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later lookup of the same view finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the listeners must already be assigned because that bind
        // installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, which every mask in executeBindings includes, so the next pass
                // re-reads every model value and reattaches the listeners; the included bindings
                // are invalidated as well.
                mDirtyFlags = 0x400L;
        }
        mboundView81.invalidateAll();
        noAvailabilityModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (noAvailabilityModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel ViewModel) {
        // Moves observation in slot 2 to the new model (null drops it) so its property
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every model mask, so the whole model is re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a bit
        // was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeNoAvailabilityModule((com.mimelin.amimir.databinding.NoAvailabilityBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFiltersViewModel((com.mimelin.amimir.ui.booking.filter.FiltersViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoAvailabilityModule(com.mimelin.amimir.databinding.NoAvailabilityBinding NoAvailabilityModule, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a single-property change in the
        // included binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiltersViewModel(com.mimelin.amimir.ui.booking.filter.FiltersViewModel ViewModelFiltersViewModel, int fieldId) {
        // Bit 0x2 makes executeBindings re-read filtersViewModel from the host model and hand it
        // to the filters include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel ViewModel, int fieldId) {
        // Each known property maps to its own bit, for example BR.loaderVisibility to 0x80;
        // BR._all sets 0x4 so every property is re-read; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sortFiltersVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sortEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.filtersEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.recyclerViewVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.loaderVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.filtersVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.noAvailabilityVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change notified during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: visibilities 0 (View.VISIBLE), enabled
        // states false, and null adapter, layout manager, texts and child models.
        int recyclerViewVisibilityViewModelInt0 = 0;
        boolean viewModelFiltersEnabled = false;
        int viewModelLoaderVisibility = 0;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        java.lang.String viewModelSubtitle = null;
        int viewModelNoAvailabilityVisibility = 0;
        com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        com.mimelin.amimir.ui.booking.hotellist.HotelListRecyclerViewAdapter viewModelHotelListRecyclerViewAdapter = null;
        com.mimelin.amimir.ui.booking.filter.FiltersViewModel viewModelFiltersViewModel = null;
        int viewModelSortFiltersVisibility = 0;
        boolean viewModelSortEnabled = false;
        int viewModelFiltersVisibility = 0;
        com.mimelin.amimir.ui.booking.hotellist.NoAvailabilityViewModel viewModelNoAvailabilityViewModel = null;

        // 0x7fe covers bits 1–10; bit 0 on its own (no-availability binding) reads nothing here
        // and only reaches the included passes at the end.
        if ((dirtyFlags & 0x7feL) != 0) {


            // Each mask is 0x400 | 0x4 | the property's own bit; 0x444 = 0x400 + 0x40 + 0x4, so
            // recyclerViewVisibility is read on a full invalidation, a new model, or a
            // recyclerViewVisibility notification.
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recyclerViewVisibility
                        recyclerViewVisibilityViewModelInt0 = viewModel.getRecyclerViewVisibility();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filtersEnabled
                        viewModelFiltersEnabled = viewModel.getFiltersEnabled();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisibility
                        viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                    }
            }
            // Layout manager, subtitle, no-availability model, adapter and title have no bit of
            // their own, so they refresh only when the model is replaced, notified as a whole, or
            // everything is invalidated.
            if ((dirtyFlags & 0x404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.noAvailabilityViewModel
                        viewModelNoAvailabilityViewModel = viewModel.getNoAvailabilityViewModel();
                        // read viewModel.hotelListRecyclerViewAdapter
                        viewModelHotelListRecyclerViewAdapter = viewModel.getHotelListRecyclerViewAdapter();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noAvailabilityVisibility
                        viewModelNoAvailabilityVisibility = viewModel.getNoAvailabilityVisibility();
                    }
            }
            // 0x406 adds bit 1, so a whole-object change on the filters view model also re-reads
            // it; updateRegistration then moves slot 1 to the current filters model, dropping it
            // when null.
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filtersViewModel
                        viewModelFiltersViewModel = viewModel.getFiltersViewModel();
                    }
                    updateRegistration(1, viewModelFiltersViewModel);
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortFiltersVisibility
                        viewModelSortFiltersVisibility = viewModel.getSortFiltersVisibility();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sortEnabled
                        viewModelSortEnabled = viewModel.getSortEnabled();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filtersVisibility
                        viewModelFiltersVisibility = viewModel.getFiltersVisibility();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when the value it
        // shows was read in this pass.
        if ((dirtyFlags & 0x504L) != 0) {

            this.filtersBottomSheet.setVisibility(viewModelFiltersVisibility);
        }
        // Only on a full invalidation: the listeners are fixed objects, so they are attached once,
        // and setRecyclerAnimator is called with null.
        if ((dirtyFlags & 0x400L) != 0) {

            com.mimelin.amimir.util.GeneralBindingAdapter.setRecyclerAnimator(this.hotelListRecyclerView, null);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.toolbar.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.hotelListRecyclerView.setAdapter(viewModelHotelListRecyclerViewAdapter);
            this.hotelListRecyclerView.setLayoutManager(viewModelLayoutManager);
            this.noAvailabilityModule.setViewModel(viewModelNoAvailabilityViewModel);
            this.toolbar.setTitle(viewModelTitle);
            this.toolbar.setSubtitle(viewModelSubtitle);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            this.hotelListRecyclerView.setVisibility(recyclerViewVisibilityViewModelInt0);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView10.setVisibility(viewModelNoAvailabilityVisibility);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.mboundView2.setVisibility(viewModelSortFiltersVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            this.mboundView3.setEnabled(viewModelSortEnabled);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.mboundView4.setEnabled(viewModelFiltersEnabled);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.mboundView6.setVisibility(viewModelLoaderVisibility);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // Set before executeBindingsOn so the filters include binds the new model in this same
            // pass.
            this.mboundView81.setViewModel(viewModelFiltersViewModel);
        }
        // Included bindings run after the host's own writes so they see the view models just set
        // above.
        executeBindingsOn(mboundView81);
        executeBindingsOn(noAvailabilityModule);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView81.setLifecycleOwner(lifecycleOwner);
        this.noAvailabilityModule.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; ids 1–4 map to the toolbar, sort,
        // filter and close-filters handlers.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickFilter();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickToolbar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCloseFiltersBottomSheet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSort();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noAvailabilityModule
        flag 1 (0x2L): viewModel.filtersViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.sortFiltersVisibility
        flag 4 (0x10L): viewModel.sortEnabled
        flag 5 (0x20L): viewModel.filtersEnabled
        flag 6 (0x40L): viewModel.recyclerViewVisibility
        flag 7 (0x80L): viewModel.loaderVisibility
        flag 8 (0x100L): viewModel.filtersVisibility
        flag 9 (0x200L): viewModel.noAvailabilityVisibility
        flag 10 (0x400L): null
    flag mapping end*/
}
