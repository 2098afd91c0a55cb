/*
 * Keeps the profile screen in step with an observable UserProfileFragmentViewModel and hands seven
 * child view models to the included bindings. mDirtyFlags has three bits: 0x1 for a new model or a
 * whole-object change, 0x2 for the flag icon, and 0x4 for a full pass from invalidateAll.
 * executeBindings reads and writes what those bits require, then runs every include's own pending
 * bindings. Nine click callbacks, attached on the full pass, dispatch by id to the model's
 * handlers, and invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to all seven
 * includes.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds UserProfileFragmentViewModel to the profile tab: the avatar include, the login/register
 * row while logged out, six option rows (each an item_user_profile_option include with its own
 * view model), the language flag (flagIcon, 25), the social links, logout and the version label.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Set in the static block; it tells mapBindings which tagged slots are include tags and which
     * layouts they inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 the root scroll view, 1 to 14 the bound views, 15 the avatar include and 16
        // to 21 the option includes, all direct children of slot 1, in document order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The three arrays line up by position: include name, slot number, layout resource. The
        // first argument, 1, is the slot of the LinearLayout that holds them; for example, the
        // second entry puts an item_user_profile_option binding in slot 16.
        sIncludes.setIncludes(1, 
            new String[] {"user_avatar_image", "item_user_profile_option", "item_user_profile_option", "item_user_profile_option", "item_user_profile_option", "item_user_profile_option", "item_user_profile_option"},
            new int[] {15, 16, 17, 18, 19, 20, 21},
            new int[] {R.layout.user_avatar_image, R.layout.item_user_profile_option, R.layout.item_user_profile_option, R.layout.item_user_profile_option, R.layout.item_user_profile_option, R.layout.item_user_profile_option, R.layout.item_user_profile_option});
        // No views are mapped by id alone, so every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Visibility comes from isUserNotLoggedInVisibility and is refreshed on bits 0x1 and 0x4 only.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3 and mboundView4 take callbacks 1 and 2, which call onClickLogin and
     * onClickRegister.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Row with callback 3, onClickLanguage; mboundView6 shows the flagIcon drawable and is the
     * only view of this layout that bit 0x2 rewrites.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Visibility comes from socialMediaVisibility; mboundView8 to mboundView12 take callbacks 4 to
     * 8, each calling a different social-link handler on the model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Visibility comes from isUserLoggedInVisibility; it takes callback 9, onClickLogout.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    /**
     * Shows versionLabel, which is read only on bit 0x1 or 0x4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * The includes are taken from the slot array and used without null checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must supply all
     * seven.
     */
    @Nullable
    private final com.mimelin.amimir.databinding.UserAvatarImageBinding mboundView15;
    @Nullable
    private final com.mimelin.amimir.databinding.ItemUserProfileOptionBinding mboundView16;
    /**
     * The favourites option: besides getting its view model, the root view of this include takes
     * favouritesOptionVisibility.
     */
    @Nullable
    private final com.mimelin.amimir.databinding.ItemUserProfileOptionBinding mboundView17;
    @Nullable
    private final com.mimelin.amimir.databinding.ItemUserProfileOptionBinding mboundView18;
    @Nullable
    private final com.mimelin.amimir.databinding.ItemUserProfileOptionBinding mboundView19;
    @Nullable
    private final com.mimelin.amimir.databinding.ItemUserProfileOptionBinding mboundView20;
    @Nullable
    private final com.mimelin.amimir.databinding.ItemUserProfileOptionBinding mboundView21;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * mCallback85 to mCallback93 carry ids 1 to 9 in that order; they are created once in the
     * constructor and reused on every full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, to match sIncludes; mapBindings fills in the tagged views and creates the
        // included bindings in their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed at slot 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each binding tag is cleared once its view is held in a field; scrollView gets the same
        // treatment below, and setRootTag attaches this binding to the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.mimelin.amimir.databinding.UserAvatarImageBinding) bindings[15];
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests go through this binding and its updates run from executeBindingsOn here.
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.mimelin.amimir.databinding.ItemUserProfileOptionBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.mimelin.amimir.databinding.ItemUserProfileOptionBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.mimelin.amimir.databinding.ItemUserProfileOptionBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.mimelin.amimir.databinding.ItemUserProfileOptionBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (com.mimelin.amimir.databinding.ItemUserProfileOptionBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.mimelin.amimir.databinding.ItemUserProfileOptionBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // The id given here is the sourceId that _internalCallbackOnClick receives on a click.
        mCallback86 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        mCallback87 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 5);
        mCallback90 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 6);
        mCallback91 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 7);
        mCallback92 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 8);
        mCallback93 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 9);
        // Called last, so the first pass finds every field and callback assigned; this call also
        // marks every include dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 outright, dropping any partial bits, since the full pass covers them.
        synchronized(this) {
                // 0x4 is the full pass; every mask below includes it.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, before requestRebind, so the executeBindingsOn
        // calls at the end of the pass redraw them fully.
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the includes are asked afterwards,
        // each answering for its own pending state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id but viewModel; a non-null object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel ViewModel) {
        // Moves the property listener from the old model to the new one; passing null only drops
        // the old listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their own observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only observed field; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel ViewModel, int fieldId) {
        // notifyChange (field 0) re-reads everything, e.g. the login-dependent visibilities after
        // logout; 25 re-reads only the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 25: flagIcon
        else if (fieldId == BR.flagIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids set no bit and return false, so changes to any other getter appear
        // only after a whole-object notification, a new model or a full pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change notified during the pass sets
        // fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply for a null model or an unread value: visibility 0 is View.VISIBLE,
        // and texts, the drawable and the child view models are null.
        com.mimelin.amimir.ui.user.UserAvatarImageViewModel viewModelUserAvatarImageViewModel = null;
        int viewModelIsUserNotLoggedInVisibility = 0;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModelProfileViewModel = null;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModelFavouritesOptionViewModel = null;
        int viewModelFavouritesOptionVisibility = 0;
        android.graphics.drawable.Drawable viewModelFlagIcon = null;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModelAboutUsViewModel = null;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModelTermsAndConditionsViewModel = null;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModelPrivacyViewModel = null;
        com.mimelin.amimir.ui.menu.ViewModelUserProfileOption viewModelCookiesPolicyViewModel = null;
        int viewModelSocialMediaVisibility = 0;
        int viewModelIsUserLoggedInVisibility = 0;
        java.lang.String viewModelVersionLabel = null;
        com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel viewModel = mViewModel;

        // Example: a flagIcon notification sets 0x2. 0x2 & 0x7 is nonzero, so the flag is read,
        // but 0x2 & 0x5 is 0, so the other twelve getters are skipped and only the flag image is
        // rewritten below.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 = view model or full pass.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userAvatarImageViewModel
                        viewModelUserAvatarImageViewModel = viewModel.getUserAvatarImageViewModel();
                        // read viewModel.isUserNotLoggedInVisibility
                        viewModelIsUserNotLoggedInVisibility = viewModel.isUserNotLoggedInVisibility();
                        // read viewModel.profileViewModel
                        viewModelProfileViewModel = viewModel.getProfileViewModel();
                        // read viewModel.favouritesOptionViewModel
                        viewModelFavouritesOptionViewModel = viewModel.getFavouritesOptionViewModel();
                        // read viewModel.favouritesOptionVisibility
                        viewModelFavouritesOptionVisibility = viewModel.getFavouritesOptionVisibility();
                        // read viewModel.aboutUsViewModel
                        viewModelAboutUsViewModel = viewModel.getAboutUsViewModel();
                        // read viewModel.termsAndConditionsViewModel
                        viewModelTermsAndConditionsViewModel = viewModel.getTermsAndConditionsViewModel();
                        // read viewModel.privacyViewModel
                        viewModelPrivacyViewModel = viewModel.getPrivacyViewModel();
                        // read viewModel.cookiesPolicyViewModel
                        viewModelCookiesPolicyViewModel = viewModel.getCookiesPolicyViewModel();
                        // read viewModel.socialMediaVisibility
                        viewModelSocialMediaVisibility = viewModel.getSocialMediaVisibility();
                        // read viewModel.isUserLoggedInVisibility
                        viewModelIsUserLoggedInVisibility = viewModel.isUserLoggedInVisibility();
                        // read viewModel.versionLabel
                        viewModelVersionLabel = viewModel.getVersionLabel();
                    }
            }
            // 0x7 = view model, flagIcon or full pass.
            if (viewModel != null) {
                // read viewModel.flagIcon
                viewModelFlagIcon = viewModel.getFlagIcon();
            }
        }
        // Listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            // Callbacks 1 to 9 go to the login, register and language views, the five social views
            // and the logout view.
            this.mboundView3.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
            this.mboundView8.setOnClickListener(mCallback88);
            this.mboundView9.setOnClickListener(mCallback89);
            this.mboundView10.setOnClickListener(mCallback90);
            this.mboundView11.setOnClickListener(mCallback91);
            this.mboundView12.setOnClickListener(mCallback92);
            this.mboundView13.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These writes use values read under the same 0x5 mask, so a flag-only pass leaves
            // them and the child view models untouched.
            this.mboundView2.setVisibility(viewModelIsUserNotLoggedInVisibility);
            this.mboundView7.setVisibility(viewModelSocialMediaVisibility);
            this.mboundView13.setVisibility(viewModelIsUserLoggedInVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelVersionLabel);
            // Each setViewModel marks its include dirty; executeBindingsOn below applies the
            // change in this same pass.
            this.mboundView15.setViewModel(viewModelUserAvatarImageViewModel);
            this.mboundView16.setViewModel(viewModelProfileViewModel);
            // The visibility is set on the include's root, so the whole favourites row is shown or
            // hidden regardless of the option's own view model.
            this.mboundView17.getRoot().setVisibility(viewModelFavouritesOptionVisibility);
            this.mboundView17.setViewModel(viewModelFavouritesOptionViewModel);
            this.mboundView18.setViewModel(viewModelAboutUsViewModel);
            this.mboundView19.setViewModel(viewModelTermsAndConditionsViewModel);
            this.mboundView20.setViewModel(viewModelPrivacyViewModel);
            this.mboundView21.setViewModel(viewModelCookiesPolicyViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read, so the drawable is rewritten on any of the three
            // bits; a null model clears it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelFlagIcon);
        }
        // Runs on every pass, whatever the bits, after the child view models were set above, so
        // each include's pending changes, whether from this pass or from its own notifications,
        // are applied now.
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel viewModel = mViewModel;
        // With a null view model a click does nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id each callback was created with; an id outside 1 to 9 matches no case
        // and does nothing.
        switch (sourceId) {
            case 1: {
                // login button
                viewModel.onClickLogin();
                break;
            }
            case 2: {
                // register button
                viewModel.onClickRegister();
                break;
            }
            case 3: {
                // language row
                viewModel.onClickLanguage();
                break;
            }
            case 4: {
                // Facebook
                viewModel.onClickFacebook();
                break;
            }
            case 5: {
                // Instagram
                viewModel.onClickInstagram();
                break;
            }
            case 6: {
                // TikTok
                viewModel.onClickTiktok();
                break;
            }
            case 7: {
                // Twitter
                viewModel.onClickTwitter();
                break;
            }
            case 8: {
                // YouTube
                viewModel.onClickYoutube();
                break;
            }
            case 9: {
                // logout button
                viewModel.onClickLogout();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.flagIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
