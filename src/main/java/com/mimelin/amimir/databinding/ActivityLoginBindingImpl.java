/*
 * Wires an ActivityLoginViewModel into the login layout: two click listeners, the policy text with
 * its movement method, and the included external_login_buttons binding. setViewModel observes the
 * model as field 0 and sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings reads both
 * getters and rebinds the text and the include whenever either bit is set, but attaches the
 * listeners only on 0x2. Clicks return through _internalCallbackOnClick with source id 1 or 2 and
 * call the matching method on the model held at that moment.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Binds ActivityLoginViewModel to the login choices: e-mail login and create-account buttons, the
 * policy text with its links, and the included Google button, which gets the same view model as
 * its ExternalLoginInterface.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 root coordinator, 1 content layout holding the include, 2 e-mail button, 3
        // create-account button, 4 policy text, 5 external_login_buttons binding, 6 app bar, 7
        // toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The external buttons layout is included inside the slot 1 linear layout, and its binding
        // goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"external_login_buttons"},
            new int[] {5},
            new int[] {R.layout.external_login_buttons});
        // The app bar and toolbar carry ids but no expressions, so they are located by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @Nullable
    private final com.mimelin.amimir.databinding.ExternalLoginButtonsBinding mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the eight-slot array described above in one pass over the inflated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, observed at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mimelin.amimir.databinding.ExternalLoginButtonsBinding) bindings[5];
        // Registers the include as a child of this binding, so rebinds and the lifecycle owner
        // reach it.
        setContainedBinding(this.mboundView5);
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 falls inside the 0x3 mask, so a full invalidation
                // rebinds the text and the include as well as the listeners.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the include also counts.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, and the value is ignored.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.login.ActivityLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.login.ActivityLoginViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model; null only removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind; executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.user.login.ActivityLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.login.ActivityLoginViewModel ViewModel, int fieldId) {
        // The view model has no bindable properties of its own, so only a whole-object change
        // rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bit set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.method.MovementMethod viewModelMovementMethod = null;
        android.text.Spannable viewModelPolicyText = null;
        com.mimelin.amimir.ui.user.login.ActivityLoginViewModel viewModel = mViewModel;

        // Example: after setViewModel the bits are 0x1. 0x1 & 0x3 is nonzero, so the text and the
        // include rebind, while 0x1 & 0x2 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both values null, which clears the policy text and its
                // movement method.
                if (viewModel != null) {
                    // read viewModel.movementMethod
                    viewModelMovementMethod = viewModel.getMovementMethod();
                    // read viewModel.policyText
                    viewModelPolicyText = viewModel.getPolicyText();
                }
        }
        // Listeners read mViewModel at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView3.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setMovementMethod(viewModelMovementMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPolicyText);
            // The login view model is the ExternalLoginInterface of the Google button.
            this.mboundView5.setViewModel(viewModel);
        }
        // Runs the include's pending bindings after the model has been handed to it.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mimelin.amimir.ui.user.login.ActivityLoginViewModel viewModel = mViewModel;
        // Any other source id does nothing.
        switch (sourceId) {
            case 1: {
                // e-mail login button
                if (viewModel != null) {
                    viewModel.onClickLoginByEmail();
                }
                break;
            }
            case 2: {
                // create-account button
                if (viewModel != null) {
                    viewModel.onClickCreateAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
