/*
 * Binds the newsletter layout to a ViewModelMainFragment. The view model's email error text is
 * shown on the TextInputLayout, its terms text goes on a link-enabled text view, and the subscribe
 * button calls onClickSubscribe with the email field. setViewModel and the view model's property
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and updates the matching views. Bit 0x4, set by invalidateAll, also installs the
 * click listener and movement method, which other passes leave alone.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

public class MainNewsletterBindingImpl extends MainNewsletterBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mail_edit_text has an id but no expression, so it gets slot 4 and reaches the superclass
        // as the public mailEditText.
        sViewsWithIds.put(R.id.mail_edit_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public MainNewsletterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 5 views under root in one pass; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainNewsletterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x4, so the first executeBindings attaches the click listener created
        // just above, plus the link movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask of executeBindings (0x7, 0x5 and 0x4), so it refreshes all
                // views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
        // Observes the new view model under local field 0, so its property changes arrive at
        // onChangeViewModel.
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
                return onChangeViewModel((com.mimelin.amimir.ui.main.ViewModelMainFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel, int fieldId) {
        // A whole-object change sets 0x1 and re-reads both texts. An emailErrorText change sets
        // 0x2, which matches 0x7 but not 0x5, so only the error message is refreshed.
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
        // termsAndConditionsText has no branch, so it is re-read only when the view model is
        // replaced or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailErrorText = null;
        com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel = mViewModel;
        android.text.Spannable viewModelTermsAndConditionsText = null;

        // The error text is read on any bit, the terms text only on 0x1 or 0x4, matching the write
        // masks below. With a null view model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.emailErrorText
                    viewModelEmailErrorText = (ViewModel != null) ? ViewModel.getEmailErrorText() : null;

                if ((dirtyFlags & 0x5L) != 0) {

                        // read viewModel.termsAndConditionsText
                        viewModelTermsAndConditionsText = (ViewModel != null) ? ViewModel.getTermsAndConditionsText() : null;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView1, viewModelEmailErrorText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Neither the listener nor the movement method depends on the view model, so both are
            // set only on a full refresh. LinkMovementMethod lets links in the terms text respond
            // to taps.
            this.mboundView2.setOnClickListener(mCallback58);
            this.mboundView3.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTermsAndConditionsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.main.ViewModelMainFragment ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // With no view model the click does nothing. sourceId is not examined, so every click
        // reaches the same call.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            // Passes the edit text view itself, not a string.
            ViewModel.onClickSubscribe(this.mailEditText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.emailErrorText
        flag 2 (0x4L): null
    flag mapping end*/
}
