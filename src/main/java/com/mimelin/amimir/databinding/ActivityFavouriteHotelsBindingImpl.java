/*
 * Binds the favourite-hotels screen to a FavouriteHotelsActivityViewModel. The view model supplies
 * the RecyclerView's adapter and layout manager and two visibility values that switch between the
 * list and an empty-state panel, and a tap on the panel's button goes to onClickSearchButton.
 * Change notices from the view model set bits in mDirtyFlags, and executeBindings clears them and
 * updates only the views whose masks match. invalidateAll sets a separate bit that forces a full
 * pass, the only pass that sets the item animator and the click listener.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class ActivityFavouriteHotelsBindingImpl extends ActivityFavouriteHotelsBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. mapBindings fills the 7 slots, and slots 4 to 6 are found
        // by id because they carry no binding expression.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelin.amimir.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.mimelin.amimir.R.id.toolbar, 5);
        sViewsWithIds.put(com.mimelin.amimir.R.id.empty_favourite_image, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // Dirty Flag
    private long mDirtyFlags = -1;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback56;


    public ActivityFavouriteHotelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFavouriteHotelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is the RecyclerView, slot 2 the empty-state LinearLayout and slot 3 its button.
        // The 1 is the single observed field, the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.favouriteHotelsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 alone. Every mask in executeBindings includes 0x8, so this forces
                // every read and write.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel ViewModel) {
        // Observes the new view model as local field 0 and sets bit 0. That bit is in every mask
        // except the 0x8-only block, so the adapter, the layout manager and both visibilities are
        // read again.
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
                return onChangeViewModel((com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 21: favouriteHotelsVisibility
        if (fieldId == BR.favouriteHotelsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 20: emptyFavouritesVisibility
        else if (fieldId == BR.emptyFavouritesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so a notice that arrives mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, the adapter and layout manager are set to null and both
        // visibilities to 0, which is View.VISIBLE, so the list and the empty panel show together.
        com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel viewModel = mViewModel;
            // Field
        int viewModelEmptyFavouritesVisibility = 0;
            // Field
        com.mimelin.amimir.ui.user.favourite.FavouriteHotelsRecyclerViewAdapter viewModelFavouriteHotelsRecyclerViewAdapter = null;
            // Field
        int viewModelFavouriteHotelsVisibility = 0;
            // Field
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;

        // Worked case: an emptyFavouritesVisibility notice leaves 0x4. 0x4 & 0xd is non-zero,
        // while 0x4 & 0xb and 0x4 & 0x9 are zero, so only the empty panel's visibility is read and
        // applied.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read viewModel.favouriteHotelsRecyclerViewAdapter
                        viewModelFavouriteHotelsRecyclerViewAdapter = viewModel.getFavouriteHotelsRecyclerViewAdapter();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.emptyFavouritesVisibility
                        viewModelEmptyFavouritesVisibility = viewModel.getEmptyFavouritesVisibility();
                    }
                    if ((dirtyFlags & 0xbL) != 0) {
                        // read viewModel.favouriteHotelsVisibility
                        viewModelFavouriteHotelsVisibility = viewModel.getFavouriteHotelsVisibility();
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass: the app's adapter gets a null animator for the list, and
            // the search button gets its click listener.
            com.mimelin.amimir.util.GeneralBindingAdapter.setRecyclerAnimator(this.favouriteHotelsRecyclerView, null);
            this.mboundView3.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter and layout manager share mask 0x9, so they are always replaced together.
            this.favouriteHotelsRecyclerView.setAdapter(viewModelFavouriteHotelsRecyclerViewAdapter);
            this.favouriteHotelsRecyclerView.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.favouriteHotelsRecyclerView.setVisibility(viewModelFavouriteHotelsVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelEmptyFavouritesVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists; the tap is dropped while no
        // view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickSearchButton();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.favouriteHotelsVisibility
        flag 2 (0x4L): viewModel.emptyFavouritesVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
