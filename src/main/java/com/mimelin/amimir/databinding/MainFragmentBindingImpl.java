/*
 * Keeps the main screen's views in step with a ViewModelMainFragment. It shows or hides four
 * sections using the view model's visibility values, wires the banner ViewPager2 to the tab
 * layout, sets the offers RecyclerView's layout manager, pool and adapter, and passes view models
 * down to four of its five included bindings. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose masks match. Bit 0x800, set by invalidateAll, is in every mask, so a full
 * invalidation refreshes everything. The nested last-searches and highlighted-destinations view
 * models are observed separately and re-registered each time they are read.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which include tags sit inside which parent view, out of 15 slots in
        // all: the three includes inside view 1 fill slots 10 to 12, the one in view 2 fills slot
        // 8 and the one in view 3 fills slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"highlighted_search_destinations_module", "main_advantages", "main_newsletter"},
            new int[] {10, 11, 12},
            new int[] {R.layout.highlighted_search_destinations_module, R.layout.main_advantages, R.layout.main_newsletter});
        sIncludes.setIncludes(2, 
            new String[] {"last_searches"},
            new int[] {8},
            new int[] {R.layout.last_searches});
        sIncludes.setIncludes(3, 
            new String[] {"login_advantages"},
            new int[] {9},
            new int[] {R.layout.login_advantages});
        // Views that carry an id but no binding expression: search_frame and tab_layout get slots
        // 13 and 14, and those slots go to the superclass constructor as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_frame, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These included bindings are attached with setContainedBinding in the constructor. They share
     * invalidation, pending checks, the lifecycle owner and flushing with this binding.
     */
    @Nullable
    private final com.mimelin.amimir.databinding.HighlightedSearchDestinationsModuleBinding mboundView11;
    @Nullable
    private final com.mimelin.amimir.databinding.MainAdvantagesBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.mimelin.amimir.databinding.LastSearchesBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 15 views and included bindings under root in one pass, then hands the array to
        // the private constructor; slot 0 is the NestedScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local observable field count, one per case in onFieldChange, together
        // with the public views and included bindings at their slot numbers.
        super(bindingComponent, root, 5
            , (com.mimelin.amimir.databinding.LoginAdvantagesBinding) bindings[9]
            , (com.mimelin.amimir.databinding.MainNewsletterBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            );
        setContainedBinding(this.loginAdvantagesModule);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each setTag(null) removes the tag by which mapBindings located the view, so bound views
        // keep no binding tag afterwards.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mimelin.amimir.databinding.HighlightedSearchDestinationsModuleBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.mimelin.amimir.databinding.MainAdvantagesBinding) bindings[11];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mimelin.amimir.databinding.LastSearchesBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.viewpager2.widget.ViewPager2) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.newsletterModule);
        this.scrollView.setTag(null);
        // setRootTag links root to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // The field starts with every bit set, but invalidateAll narrows it to 0x800 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 appears in every mask tested in executeBindings, so on its own it forces
                // every view to be refreshed. Any lower bits it overwrites add nothing beyond it.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated separately.
        mboundView21.invalidateAll();
        loginAdvantagesModule.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        newsletterModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and change handlers use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any included binding also counts, since executeBindings flushes them
        // too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (loginAdvantagesModule.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (newsletterModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false. A non-null object of another type passed under the viewModel id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.main.ViewModelMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel) {
        // Moves observation to the new view model under local field 4 and drops the old one; null
        // stops observation. Property changes it reports then arrive at onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads from the view model, so replacing it re-reads
            // all of its values and re-binds every view and include that uses them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each of the five included bindings.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        loginAdvantagesModule.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        newsletterModule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 4 for the main view model from
        // setViewModel, and 1 and 2 for the nested view models registered in executeBindings.
        // Returning true means a bit was set and a rebind is needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginAdvantagesModule((com.mimelin.amimir.databinding.LoginAdvantagesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLastSearchesViewModel((com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightedSearchDestinationsModuleViewModel((com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel) object, fieldId);
            case 3 :
                return onChangeNewsletterModule((com.mimelin.amimir.databinding.MainNewsletterBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.mimelin.amimir.ui.main.ViewModelMainFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginAdvantagesModule(com.mimelin.amimir.databinding.LoginAdvantagesBinding LoginAdvantagesModule, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. Bit 0x1 is in no mask of
        // executeBindings, so its rebind pass only flushes the included bindings at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastSearchesViewModel(com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel ViewModelLastSearchesViewModel, int fieldId) {
        // A whole-object change in the nested last-searches view model sets 0x2, the same bit set
        // when the main view model reports a new nested object. Both paths therefore re-read it,
        // re-register it and pass it to the last-searches include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightedSearchDestinationsModuleViewModel(com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel ViewModelHighlightedSearchDestinationsModuleViewModel, int fieldId) {
        // Sets 0x4, which re-reads the highlighted-destinations view model and passes it again to
        // its include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsletterModule(com.mimelin.amimir.databinding.MainNewsletterBinding NewsletterModule, int fieldId) {
        // Like 0x1, bit 0x8 matches no view mask, so it only leads to the newsletter include being
        // flushed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel, int fieldId) {
        // Maps each observed property to its own bit so only the matching view is touched, while
        // BR._all sets 0x10 and re-reads everything. For example, a lastSearchesVisibility change
        // sets 0x20; of the masks checked after the read block, only 0x830 contains it, so just
        // the last-searches container's visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.lastSearchesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.lastSearchesViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loginAdvantagesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bannersVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bannersAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.offersVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.amimirOfferItemRecyclerViewAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Properties with no branch here, such as highlightedSearchDestinationsModuleViewModel,
        // set no bit. They are read again only on a full invalidation or when the view model is
        // replaced.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null: 0 for visibilities, which equals
        // View.VISIBLE, and null for adapters, the layout manager, the pool and the nested view
        // models.
        int lastSearchesVisibilityViewModelVisibility = 0;
        int loginAdvantagesVisibilityViewModelVisibility = 0;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = null;
        int bannersVisibilityViewModelVisibility = 0;
        com.mimelin.amimir.ui.main.BannersAdapter bannersAdapter = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool = null;
        int offersVisibilityViewModelVisibility = 0;
        com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel viewModelLastSearchesViewModel = null;
        com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel viewModelHighlightedSearchDestinationsModuleViewModel = null;
        com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel = mViewModel;
        com.mimelin.amimir.ui.main.AmimirOfferItemRecyclerViewAdapter viewModelAmimirOfferItemRecyclerViewAdapter = null;

        // 0xff6 covers every bit except 0x1 and 0x8; those two come from included modules and need
        // no value from the view model.
        if ((dirtyFlags & 0xff6L) != 0) {

            // Each read is guarded by the bits whose views use the value. For example, 0x910 is
            // 0x800 (full refresh), 0x100 (bannersAdapter changed) and 0x10 (view model replaced).
            if ((dirtyFlags & 0x910L) != 0) {

                    // read viewModel.bannersAdapter
                    if (ViewModel != null) {
                        bannersAdapter = ViewModel.getBannersAdapter();
                    }
            }
            if ((dirtyFlags & 0x890L) != 0) {

                    // read viewModel.bannersVisibility
                    if (ViewModel != null) {
                        bannersVisibilityViewModelVisibility = ViewModel.getBannersVisibility();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.amimirOfferItemRecyclerViewAdapter
                    viewModelAmimirOfferItemRecyclerViewAdapter = (ViewModel != null) ? ViewModel.getAmimirOfferItemRecyclerViewAdapter() : null;
            }
            // layoutManager and recycledViewPool have no bit of their own, so 0x810 reads them
            // only on a full refresh or when a new view model is set.
            if ((dirtyFlags & 0x810L) != 0) {

                    // read viewModel.layoutManager
                    if (ViewModel != null) {
                        layoutManager = ViewModel.getLayoutManager();
                        // read viewModel.recycledViewPool
                        recycledViewPool = ViewModel.getRecycledViewPool();
                    }
            }
            if ((dirtyFlags & 0x850L) != 0) {

                    // read viewModel.loginAdvantagesVisibility
                    if (ViewModel != null) {
                        loginAdvantagesVisibilityViewModelVisibility = ViewModel.getLoginAdvantagesVisibility();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    // read viewModel.offersVisibility
                    if (ViewModel != null) {
                        offersVisibilityViewModelVisibility = ViewModel.getOffersVisibility();
                    }
            }
            if ((dirtyFlags & 0x830L) != 0) {

                    // read viewModel.lastSearchesVisibility
                    if (ViewModel != null) {
                        lastSearchesVisibilityViewModelVisibility = ViewModel.getLastSearchesVisibility();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    // read viewModel.lastSearchesViewModel
                    viewModelLastSearchesViewModel = (ViewModel != null) ? ViewModel.getLastSearchesViewModel() : null;
                    // Re-registering under field 1 switches observation to whichever nested object
                    // was just read; a null value ends observation of the previous one.
                    updateRegistration(1, viewModelLastSearchesViewModel);
            }
            if ((dirtyFlags & 0x814L) != 0) {

                    // read viewModel.highlightedSearchDestinationsModuleViewModel
                    viewModelHighlightedSearchDestinationsModuleViewModel = (ViewModel != null) ? ViewModel.getHighlightedSearchDestinationsModuleViewModel() : null;
                    updateRegistration(2, viewModelHighlightedSearchDestinationsModuleViewModel);
            }
        }
        // The write phase uses the same masks as the reads, so a view is set only in a pass where
        // its value was freshly read; otherwise the default local value would overwrite it.
        if ((dirtyFlags & 0x814L) != 0) {

            this.mboundView11.setViewModel(viewModelHighlightedSearchDestinationsModuleViewModel);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // The advantages and newsletter includes receive the whole view model rather than one
            // of its properties.
            this.mboundView12.setViewModel(ViewModel);
            this.mboundView7.setLayoutManager(layoutManager);
            com.mimelin.amimir.util.GeneralBindingAdapter.setRecycledViewPool(this.mboundView7, recycledViewPool);
            this.newsletterModule.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            this.mboundView2.setVisibility(lastSearchesVisibilityViewModelVisibility);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            this.mboundView21.setViewModel(viewModelLastSearchesViewModel);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            this.mboundView3.setVisibility(loginAdvantagesVisibilityViewModelVisibility);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            this.mboundView4.setVisibility(bannersVisibilityViewModelVisibility);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // The helper receives the pager, the adapter read above (null when there is no view
            // model) and tabLayout from slot 14.
            com.mimelin.amimir.util.GeneralBindingAdapter.setUpPagerWithTabLayout(this.mboundView5, bannersAdapter, this.tabLayout);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.mboundView6.setVisibility(offersVisibilityViewModelVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView7.setAdapter(viewModelAmimirOfferItemRecyclerViewAdapter);
        }
        // Included bindings are flushed last, after the setViewModel calls above, so their own
        // passes see the values handed down in this one.
        executeBindingsOn(mboundView21);
        executeBindingsOn(loginAdvantagesModule);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(newsletterModule);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginAdvantagesModule
        flag 1 (0x2L): viewModel.lastSearchesViewModel
        flag 2 (0x4L): viewModel.highlightedSearchDestinationsModuleViewModel
        flag 3 (0x8L): newsletterModule
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.lastSearchesVisibility
        flag 6 (0x40L): viewModel.loginAdvantagesVisibility
        flag 7 (0x80L): viewModel.bannersVisibility
        flag 8 (0x100L): viewModel.bannersAdapter
        flag 9 (0x200L): viewModel.offersVisibility
        flag 10 (0x400L): viewModel.amimirOfferItemRecyclerViewAdapter
        flag 11 (0x800L): null
    flag mapping end*/
}
