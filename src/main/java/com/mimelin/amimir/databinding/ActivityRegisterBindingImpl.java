/*
 * Implements the registration form binding. mapBindings fills 15 slots: the form inputs, three
 * TextInputLayouts that show error messages, a policy text view, a register button and an included
 * external_login_buttons binding. Data flows both ways: executeBindings copies view model getters
 * into the widgets according to dirty bits, and inverse listeners on the checkbox and the four
 * text fields write user edits back through the view model setters. Observable error changes
 * arrive through onFieldChange as bits 0x2 to 0x8, while a button click goes through mCallback67
 * to onClickRegisterButton.
 */
package com.mimelin.amimir.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots in total; the LinearLayout at index 1 contains the external_login_buttons
        // include, whose binding is stored at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"external_login_buttons"},
            new int[] {12},
            new int[] {R.layout.external_login_buttons});
        sViewsWithIds = new SparseIntArray();
        // The app bar and toolbar have no expressions, so they are located by id and placed after
        // the bound views at 13 and 14.
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @Nullable
    private final com.mimelin.amimir.databinding.ExternalLoginButtonsBinding mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback67;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signBoletinandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletter
            boolean newsletter = signBoletin.isChecked();
            // viewModel
            com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // The current checkbox state is written into newsletter; when no view model is
                // bound, the change is discarded.
                viewModel.setNewsletter(newsletter);
            }
        }
    };
    /**
     * getTextString reads the EditText's content as a String, which is then passed to setEmail;
     * the same pattern repeats for the next three inputs.
     */
    private androidx.databinding.InverseBindingListener signMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signMail);
            // viewModel
            com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setEmail(email)
                viewModel.setEmail(email);
            }
        }
    };
    /**
     * Forwards edits in the name field to setName.
     */
    private androidx.databinding.InverseBindingListener signNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signName);
            // viewModel
            com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setName(name)
                viewModel.setName(name);
            }
        }
    };
    /**
     * Forwards edits in the password field to setPassword.
     */
    private androidx.databinding.InverseBindingListener signPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signPass);
            // viewModel
            com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setPassword(password)
                viewModel.setPassword(password);
            }
        }
    };
    /**
     * Forwards edits in the repeat-password field to setRepeatPassword.
     */
    private androidx.databinding.InverseBindingListener signPass2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatPassword
            String repeatPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signPass2);
            // viewModel
            com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.setRepeatPassword(repeatPassword)
                viewModel.setRepeatPassword(repeatPassword);
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model is observed, so onFieldChange handles slot 0
        // alone.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mimelin.amimir.databinding.ExternalLoginButtonsBinding) bindings[12];
        // Registers the included login buttons binding as a child, so its updates are scheduled
        // through this binding.
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.parentCoordinator.setTag(null);
        this.signBoletin.setTag(null);
        this.signMail.setTag(null);
        this.signName.setTag(null);
        this.signPass.setTag(null);
        this.signPass2.setTag(null);
        // Marks the root as owned by this binding, after the tags of the inner views have been
        // cleared.
        setRootTag(root);
        // listeners
        mCallback67 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // The first frame therefore reads every getter and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Each mask in executeBindings (0x1f, 0x19, 0x11, 0x13, 0x15,
                // 0x10) contains it, so a full invalidation refreshes every widget. Only this path
                // sets the bit, so only this path runs the listener-attachment block.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included login buttons binding, which executeBindings then runs at
        // the end.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel ViewModel) {
        // Moves observation to the new model so its emailError, passwordError and
        // repeatPasswordError notifications reach onChangeViewModel.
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
                return onChangeViewModel((com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel ViewModel, int fieldId) {
        // Each recognised id sets its own bit. Any other property id, such as email, returns false
        // and leaves the form untouched until a _all notification or a new view model arrives.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.passwordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.repeatPasswordError) {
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
            // Taking and zeroing the mask under the lock lets changes made during this pass set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the widgets receive when viewModel is null: empty text, an
        // unchecked box, and null errors and policy text.
        java.lang.String viewModelGetEmailError = null;
        java.lang.String viewModelEmail = null;
        android.text.method.MovementMethod viewModelGetMovementMethod = null;
        java.lang.String viewModelEmailError = null;
        android.text.Spannable viewModelGetPolicyText = null;
        java.lang.String viewModelGetPasswordError = null;
        com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
        boolean viewModelNewsletter = false;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelRepeatPassword = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelGetRepeatPasswordError = null;

        // 0x1f covers all five bits; inside it, each test reads only the getters its bits need.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is viewModel, repeatPasswordError or full refresh. For example, a notification
            // for BR.repeatPasswordError alone sets 0x8, which passes only this test and the
            // matching write below.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getRepeatPasswordError()
                        viewModelGetRepeatPasswordError = viewModel.getRepeatPasswordError();
                    }
            }
            // 0x11 is viewModel or full refresh, so plain fields such as email and name are
            // re-read only when the whole model changes, not when a single property is notified.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPolicyText()
                        viewModelGetPolicyText = viewModel.getPolicyText();
                        // read viewModel.getMovementMethod()
                        viewModelGetMovementMethod = viewModel.getMovementMethod();
                        // read viewModel.isNewsletter()
                        viewModelNewsletter = viewModel.isNewsletter();
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                        // read viewModel.getRepeatPassword()
                        viewModelRepeatPassword = viewModel.getRepeatPassword();
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            // 0x13 adds the emailError bit (0x2) to the viewModel and full-refresh bits.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEmailError()
                        viewModelEmailError = viewModel.getEmailError();
                    }
            }
            // 0x15 adds the passwordError bit (0x4) to the same two bits.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPasswordError()
                        viewModelGetPasswordError = viewModel.getPasswordError();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The app's GeneralBindingAdapter.setErrorMessage applies the repeat-password error to
            // the TextInputLayout in slot 7.
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView7, viewModelGetRepeatPasswordError);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGetPolicyText);
            // The movement method comes from the view model alongside the spannable policy text
            // and is applied to the same view.
            this.mboundView10.setMovementMethod(viewModelGetMovementMethod);
            // Hands the same view model to the included login buttons binding, whose own bindings
            // run at the end of this method.
            this.mboundView12.setViewModel(viewModel);
            // On a full refresh these writes happen before the 0x10 block attaches the inverse
            // listeners, so setting the initial values does not echo back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signBoletin, viewModelNewsletter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signMail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPass, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signPass2, viewModelRepeatPassword);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Shows the email error on the TextInputLayout in slot 3.
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView3, viewModelEmailError);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows the password error on the TextInputLayout in slot 5.
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView5, viewModelGetPasswordError);
        }
        // Listeners are attached only on a full refresh; replacing the view model does not
        // reattach them, but they read mViewModel at event time and so follow the new model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView11.setOnClickListener(mCallback67);
            // The plain checked-change listener is null; only the inverse listener is installed,
            // and it writes the state back to newsletter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signBoletin, (android.widget.CompoundButton.OnCheckedChangeListener)null, signBoletinandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signPass2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signPass2androidTextAttrChanged);
        }
        // Runs the included binding's pending work synchronously, after its view model was set
        // above.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; mCallback67, created with id 1, is the only callback made here.
        com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is bound does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRegisterButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailError
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel.repeatPasswordError
        flag 4 (0x10L): null
    flag mapping end*/
}
