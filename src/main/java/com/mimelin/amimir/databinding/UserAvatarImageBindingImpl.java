/*
 * Keeps nine views of the avatar layout in step with a UserAvatarImageViewModel through the bits
 * in mDirtyFlags. setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes the bits
 * under the lock and, when either is set, reads all nine values from the model in one pass. It
 * attaches the card's click listener only when 0x2 is set. Visibility values go to setVisibility
 * unchanged, so the model alone decides which parts show.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Binds UserAvatarImageViewModel: the picture (loaded from its URL) or the initials, a placeholder
 * icon while logged out, the edit icon, and the name and e-mail while logged in. A click on the
 * avatar goes to onClickUserAvatar. The view model is not observable.
 */
public class UserAvatarImageBindingImpl extends UserAvatarImageBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The card is the view that takes clicks; its listener calls the view model.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Its visibility follows isUserNotLoggedInVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Its visibility follows editIconVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Its visibility follows isUserLoggedInVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public UserAvatarImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, one for each view field in order; there are no includes and no id
        // lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserAvatarImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask too, so a full refresh rereads every value and also
                // reattaches the click listener.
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
            setViewModel((com.mimelin.amimir.ui.user.UserAvatarImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.UserAvatarImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from being dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the includer sets a new view model to refresh the avatar.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setViewModel during the pass
            // leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserImage = null;
        int viewModelUserImageVisibility = 0;
        java.lang.String viewModelUserInitials = null;
        int viewModelUserInitialsVisibility = 0;
        int viewModelIsUserNotLoggedInVisibility = 0;
        int viewModelEditIconVisibility = 0;
        int viewModelIsUserLoggedInVisibility = 0;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelMail = null;
        com.mimelin.amimir.ui.user.UserAvatarImageViewModel viewModel = mViewModel;

        // A new model (0x1) and a full refresh (0x2) both need every value reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the texts are cleared and every view stays visible (0).
                if (viewModel != null) {
                    // read viewModel.userImage
                    viewModelUserImage = viewModel.getUserImage();
                    // read viewModel.userImageVisibility
                    viewModelUserImageVisibility = viewModel.getUserImageVisibility();
                    // read viewModel.userInitials
                    viewModelUserInitials = viewModel.getUserInitials();
                    // read viewModel.userInitialsVisibility
                    viewModelUserInitialsVisibility = viewModel.getUserInitialsVisibility();
                    // read viewModel.isUserNotLoggedInVisibility
                    viewModelIsUserNotLoggedInVisibility = viewModel.isUserNotLoggedInVisibility();
                    // read viewModel.editIconVisibility
                    viewModelEditIconVisibility = viewModel.getEditIconVisibility();
                    // read viewModel.isUserLoggedInVisibility
                    viewModelIsUserLoggedInVisibility = viewModel.isUserLoggedInVisibility();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.mail
                    viewModelMail = viewModel.getMail();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full refresh; the listener looks up mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is supplied; the adapter's other four arguments are passed as null.
            com.mimelin.amimir.util.GeneralBindingAdapter.loadImage(this.mboundView2, viewModelUserImage, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Integer) null);
            // The image and the initials each get their own visibility, so the model can show
            // either one, both or neither.
            this.mboundView2.setVisibility(viewModelUserImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserInitials);
            this.mboundView3.setVisibility(viewModelUserInitialsVisibility);
            this.mboundView4.setVisibility(viewModelIsUserNotLoggedInVisibility);
            this.mboundView5.setVisibility(viewModelEditIconVisibility);
            this.mboundView6.setVisibility(viewModelIsUserLoggedInVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.user.UserAvatarImageViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onClickUserAvatar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
