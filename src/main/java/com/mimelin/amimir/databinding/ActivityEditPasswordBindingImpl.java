/*
 * Maps the inflated views, keeps three text inputs in two-way sync with
 * EditPasswordActivityViewModel, shows the view model's two error messages on their
 * TextInputLayouts and sends two clicks to the view model. Pending work is kept as bits in
 * mDirtyFlags under the object lock. setViewModel, invalidateAll and some view-model property
 * changes set bits and request a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. Typed text flows the other way through the
 * InverseBindingListener fields, which call the view model setters.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class ActivityEditPasswordBindingImpl extends ActivityEditPasswordBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 8 to 11 of the bindings array,
        // while slots 0 to 7 hold the views that take part in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentCoordinator, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView2 and mboundView4 receive passwordError and repeatPasswordError, and mboundView6
     * and mboundView7 receive the two click listeners.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * mCallback48 carries source id 1 and mCallback49 carries source id 2, and both forward their
     * clicks to _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editDniandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editDni once executeBindings has attached the watcher; if no
        // view model is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // editDni holds viewModel.repeatPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDni);
            com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRepeatPassword(text);
            }
        }
    };
    /**
     * Follows the same pattern as editDni's listener: the text is read as a String on every change
     * and passed to the matching setter.
     */
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editName holds viewModel.currentPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCurrentPassword(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // editSurname holds viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSurname);
            com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(text);
            }
        }
    };

    // dirty flags: 0x1 viewModel, 0x2 / 0x4 viewModel fields 38 / 42, 0x8 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 12-slot array, using sViewsWithIds for the views
     * without bindings, and the private constructor then takes its views from that array.
     */
    public ActivityEditPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and slot 0 is later used by setViewModel's
        // updateRegistration. Array slot 5 becomes editDni, slot 1 becomes editName and slot 3
        // becomes editSurname.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        // Once the bound views are mapped into the array, their tags are reset to null.
        this.editDni.setTag(null);
        this.editName.setTag(null);
        this.editSurname.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full rebind request, so the first executeBindings pass fills
        // every view and attaches the watchers and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already enables every branch in
                // executeBindings: each mask there (0xf, 0xd, 0x9, 0xb, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel ViewModel) {
        // Registers the new view model as observed object 0, so its property-change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every value from the new view model. It does not
            // reattach text watchers or click listeners, which are set only under 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the view model registered by setViewModel; any other id returns false.
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel ViewModel, int fieldId) {
        // A BR._all notification is treated like a new view model and refreshes everything. Any
        // property other than _all, passwordError and repeatPasswordError returns false, so a
        // notification for a text property sets no bit and does not refresh the inputs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.passwordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.repeatPasswordError) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so when no view model is set, every branch that runs writes null
        // texts and null error messages.
        java.lang.String repeatPassword = null;
        java.lang.String repeatPasswordError = null;
        java.lang.String currentPassword = null;
        java.lang.String password = null;
        java.lang.String passwordError = null;
        com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: if only passwordError changed, dirtyFlags is 0x2. Then 0x2 & 0xd and 0x2 &
            // 0x9 are both 0 while 0x2 & 0xb is 2, so only passwordError is read here and only
            // mboundView2 is updated below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.repeatPasswordError
                    repeatPasswordError = viewModel.getRepeatPasswordError();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPassword
                    currentPassword = viewModel.getCurrentPassword();
                    // read viewModel.repeatPassword
                    repeatPassword = viewModel.getRepeatPassword();
                    // read viewModel.password
                    password = viewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordError
                    passwordError = viewModel.getPasswordError();
                }
            }
        }
        // Text is written into the inputs only for a new view model, for _all or after
        // invalidateAll, and never for a change to a single error value.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDni, repeatPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, currentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSurname, password);
        }
        // The text watchers and click listeners are attached only in a pass after invalidateAll;
        // the watchers call the InverseBindingListener fields, which send typed text back to the
        // view model.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDni, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDniandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSurnameandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback48);
            this.mboundView7.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView2, passwordError);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView4, repeatPasswordError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel viewModel = mViewModel;
        // The view model is read into a local once, so the null check and the call use the same
        // instance, and a click does nothing when none is set. Source 1 comes from mboundView6 and
        // source 2 from mboundView7.
        switch (sourceId) {
            case 1: {
                // forgot password link
                if (viewModel != null) {
                    viewModel.onClickForgotPassword();
                }
                break;
            }
            case 2: {
                // save button
                if (viewModel != null) {
                    viewModel.onClickSaveButton();
                }
                break;
            }
        }
    }
}
