/*
 * Binds the remember-password layout to its view model. The email field is two-way, the text input
 * layout shows the view model's error text, and a button click calls onClickRememberPassword.
 * Setters and change notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the affected
 * values to the views. The view model is observed as local field 0, so its emailErrorText
 * notifications come in through onFieldChange.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;
import com.mimelin.amimir.generated.callback.OnClickListener;

public class ActivityRememberPasswordBindingImpl extends ActivityRememberPasswordBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views with no expressions. The values 4 and 5 are their slots in the array that
        // mapBindings fills, and they match the indices the private constructor reads.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListener mCallback36;

    public ActivityRememberPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes that array: the root is slot 0, the three bound views are slots 1 to 3, and
        // the two id-only views are slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRememberPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setViewModel fills with the
        // view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        // Bound views are found through markers in their tags; the tags are cleared once the views
        // are captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Sets the 0x4 setup bit, so the first executeBindings binds every value and also attaches
        // the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any bits already pending. 0x4 alone still
                // passes every mask in executeBindings (0x7, 0x5 and 0x4), so this gives a full
                // rebind.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which signals that the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel ViewModel) {
        // Registering the model as local field 0 routes its property notifications to
        // onFieldChange. A later call with another instance, or with null, replaces that
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes masks 0x7 and 0x5, so both the email and the error text are read again.
            // It does not pass 0x4, so the listeners are not attached a second time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. Changes that arrive during binding
            // therefore set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorText = null;
        java.lang.String viewModelEmail = null;
        com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 covers a new view model and the initial setup, the only cases in which the
                // email is read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                }

                // Read under the outer mask alone, because every bit in 0x7 can mean a new error
                // text. With a null view model both strings stay null, and null is what reaches
                // the views.
                if (viewModel != null) {
                    // read viewModel.emailErrorText
                    viewModelEmailErrorText = viewModel.getEmailErrorText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView1, viewModelEmailErrorText);
        }
        // The same 0x5 mask that controls reading the email, so the text is only set when it was
        // actually read.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
        }
        // Runs only while 0x4 is set, that is after invalidateAll, so a change of view model does
        // not attach the watcher and listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel viewModel = mViewModel;



        // mViewModel was copied to a local once, so the null check and the call use the same
        // object. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickRememberPassword();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into the view model through setEmail. This is the
        // reverse direction of the 0x5 setText above. With no view model the edit stays only in
        // the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String viewModelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.email = viewModelEmail
                viewModel.setEmail(((java.lang.String) (viewModelEmail)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailErrorText
        flag 2 (0x4L): null
    flag mapping end*/
}
