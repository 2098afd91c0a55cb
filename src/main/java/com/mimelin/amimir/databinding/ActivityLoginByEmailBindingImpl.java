/*
 * Keeps the e-mail login form and its view model in step in both directions. setViewModel
 * registers the model as observed field 0, and its property notifications become bits in
 * mDirtyFlags. Each requested rebind runs executeBindings, which snapshots those bits and updates
 * only the views whose masks match. User edits go back through the two inverse listeners into
 * setEmail and setPassword, and button clicks come back through _internalCallbackOnClick. Only the
 * full-pass bit set by invalidateAll wires the watchers and click listeners, so the constructor
 * has to end with invalidateAll.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds ActivityLoginByEmailViewModel to the e-mail login form: two two-way text fields, their
 * error messages (emailError 18, passwordError 38) and the login and forgotten-password clicks.
 */
public class ActivityLoginByEmailBindingImpl extends ActivityLoginByEmailBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The form has no included layouts, so mapBindings looks only for tagged views and for the
        // views with the ids listed below.
        sIncludes = null;
        // The app bar and toolbar have ids but no expressions: slots 7 and 8, after the bound
        // views 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * mboundView1 shows emailError and mboundView3 shows passwordError, both through
     * setErrorMessage in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    /**
     * mboundView5 is the login button, which dispatches source id 1, and mboundView6 is the
     * forgotten-password view, which dispatches source id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * mCallback83 forwards clicks to _internalCallbackOnClick with source id 1 and mCallback84
     * with source id 2. Both are created once in the constructor and attached only on the full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when loginMail's text changes, once the full pass has attached it through
        // setTextWatcher. It copies the field's text into the model, the reverse of the setText in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginMail);
            com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel viewModel = mViewModel;
            // With no view model the typed text is not stored anywhere and stays only in the
            // field.
            if (viewModel != null) {
                viewModel.setEmail(email);
            }
        }
    };
    private androidx.databinding.InverseBindingListener loginPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener, for loginPass and setPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPass);
            com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(password);
            }
        }
    };

    /**
     * mapBindings walks the root once and returns an array of 9 views indexed by slot, which the
     * private constructor then casts.
     */
    public ActivityLoginByEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which setViewModel fills. The named views go
        // to the base class's public fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Clears each bound view's tag, which only served to locate the view during mapping.
        this.loginMail.setTag(null);
        this.loginPass.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.parentCoordinator.setTag(null);
        // Tags the root so that bind and DataBindingUtil can find this binding again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback83 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which sets the texts, the errors, the watchers and the
        // listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: any pending bits are dropped, because the full-pass bit alone
        // already selects every update.
        synchronized(this) {
                // 0x8 is the full pass; every mask below includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until executeBindings clears the flags. It reads them under
        // the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller that sets variables
        // generically can tell this layout has no such variable.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel ViewModel) {
        // Observes the new model as local field 0 in place of the previous one, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in the 0x9, 0xb and 0xd masks. A new model, or null, therefore re-reads the
            // texts and both errors but leaves the watchers and listeners from the full pass in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass rather than running it here, so several setters called before the
        // pass share one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed. It is treated like a new view model, re-reading
        // the texts and both errors.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 18: emailError
        else if (fieldId == BR.emailError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 38: passwordError
        else if (fieldId == BR.passwordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id sets no flag and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null. With no view model they stay null and are written to the
        // views as null.
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelEmailError = null;
        java.lang.String viewModelPasswordError = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs in the
        // meantime.
        com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel viewModel = mViewModel;

        // 0xf covers all four flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 = view model or full pass: the texts are not re-read on an error notification,
            // so typing does not echo back into the fields.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            // 0xb = view model, emailError or full pass.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
            }
            // 0xd = view model, passwordError or full pass.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
            }
        }
        // Worked case: an emailError notification sets 0x2. Since 0x2 & 0x9 is 0, the texts stay
        // as they are. Since 0x2 & 0xb is 0x2, mboundView1 gets the error. Since 0x2 & 0xd is 0,
        // mboundView3 is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPass, viewModelPassword);
        }
        // The watchers and click listeners never change, so only the full pass attaches them. The
        // inverse listener is the fourth argument, and the before, on and after callbacks are left
        // null.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPassandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback83);
            this.mboundView6.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null whenever there is no view model or the model returns no error.
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView1, viewModelEmailError);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView3, viewModelPasswordError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel viewModel = mViewModel;
        // The source ids match the ones given to the two OnClickListener objects in the
        // constructor. An unknown id does nothing, and so does a click when there is no view
        // model.
        switch (sourceId) {
            case 1: {
                // login button
                if (viewModel != null) {
                    viewModel.onClickLogin();
                }
                break;
            }
            case 2: {
                // forgotten-password link
                if (viewModel != null) {
                    viewModel.onClickForgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): null
    flag mapping end*/
}
