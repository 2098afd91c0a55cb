/*
 * Keeps the edit-user-data screen and its EditUserDataActivityViewModel in step in both
 * directions. Change notices from the view model set bits in mDirtyFlags. executeBindings later
 * clears those bits and copies only the matching values into the text fields, the save button, the
 * error holder and the nested avatar binding. Text typed into the dni, name, phone and surname
 * fields goes back through the four inverse listeners into the view model's setters. Four click
 * callbacks route taps on four views to the view model's onClick methods by source id. The nested
 * UserAvatarImageBinding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mimelin.amimir.BR;

public class ActivityEditUserDataBindingImpl extends ActivityEditUserDataBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots size the bindings array that mapBindings fills. setIncludes records that
        // the view in slot 1 holds the user_avatar_image layout, whose binding is stored in slot
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"user_avatar_image"},
            new int[] {12},
            new int[] {com.mimelin.amimir.R.layout.user_avatar_image});
        // Views that have an id but no binding expression are found by id and take slots 13 to 16;
        // they are only passed on to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelin.amimir.R.id.parentCoordinator, 13);
        sViewsWithIds.put(com.mimelin.amimir.R.id.app_bar_layout, 14);
        sViewsWithIds.put(com.mimelin.amimir.R.id.toolbar, 15);
        sViewsWithIds.put(com.mimelin.amimir.R.id.scrollView, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @androidx.annotation.Nullable
    private final com.mimelin.amimir.databinding.UserAvatarImageBinding mboundView11;
    @NonNull
    private final android.widget.Button mboundView111;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener editDniandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // The text watcher installed in executeBindings fires this whenever editDni changes,
            // and the current text is pushed into the view model; nothing happens while no view
            // model is set.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDni);

            // Reads mViewModel once into a local so the null check and the setter call work on the
            // same object even if setViewModel replaces it in between.
            com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;

            if (viewModel != null) {

                viewModel.setDni(callbackArg_0);


            }
        }
    };
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same write-back as the dni listener, from editName into setName.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);

            com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;

            if (viewModel != null) {

                viewModel.setName(callbackArg_0);


            }
        }
    };
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same write-back, from editPhone into setPhone.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);

            com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;

            if (viewModel != null) {

                viewModel.setPhone(callbackArg_0);


            }
        }
    };
    private InverseBindingListener editSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same write-back, from editSurname into setSurname.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSurname);

            com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;

            if (viewModel != null) {

                viewModel.setSurname(callbackArg_0);


            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback wraps this binding with a source id (mCallback42 to mCallback45 carry 1 to 4),
     * and a click comes back through _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;


    /**
     * mapBindings walks root and fills a 17-slot array with the views and the included binding,
     * which the private constructor then unpacks by slot.
     */
    public ActivityEditUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, which setViewModel
        // registers as field 0. The other arguments are the views the superclass keeps as public
        // fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            );
        // Clearing the tags removes the markers through which mapBindings located these views in
        // the layout.
        this.editDni.setTag(null);
        this.editGender.setTag(null);
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editSurname.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 12 holds the included avatar binding and slot 11 the button that triggers
        // onClickSaveButton. setContainedBinding links the nested binding to this one.
        this.mboundView11 = (com.mimelin.amimir.databinding.UserAvatarImageBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.Button) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings sets every value and attaches the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them, leaving bit 9 alone. Every mask in
        // executeBindings includes 0x200, so this one bit forces all reads and writes. The nested
        // binding is invalidated as well, and requestRebind schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the nested avatar binding
        // still has work; the check of its own flags runs under the lock that guards mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        boolean variableSet = true;
        // 57: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel ViewModel) {
        // Makes this binding the observer of the new view model under local field 0, replacing any
        // earlier registration, so the view model's notices reach onFieldChange. Bit 0 is then
        // set, and it is in every read mask, so all properties are read again.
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
        // Passes the owner down so the nested avatar binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 56: userAvatarImageViewModel
        if (fieldId == BR.userAvatarImageViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 34: name
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 54: surname
        else if (fieldId == BR.surname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 26: gender
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 17: dni
        else if (fieldId == BR.dni) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 39: phone
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 9: changePasswordVisibility
        else if (fieldId == BR.changePasswordVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 8: buttonSaveEnabled
        else if (fieldId == BR.buttonSaveEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change flagged while the views are
        // being set is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If viewModel is null, every local keeps its default. The fields and the error holder get
        // null, the save button is disabled, and mboundView9 gets visibility 0, which is
        // View.VISIBLE.
        com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;
            // Field
        java.lang.String viewModelName = null;
            // Field
        java.lang.String viewModelGender = null;
            // Field
        int viewModelChangePasswordVisibility = 0;
            // Field
        java.lang.String viewModelSurname = null;
            // Field
        java.lang.String viewModelDni = null;
            // Field
        com.mimelin.amimir.ui.user.UserAvatarImageViewModel viewModelUserAvatarImageViewModel = null;
            // Field
        java.lang.String viewModelPhone = null;
            // Field
        java.lang.String viewModelNameErrorText = null;
            // Field
        boolean viewModelButtonSaveEnabled = false;

        // 0x3ff covers bits 0 to 9, so this branch runs when any bit is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if (viewModel != null) {
                    // A getter runs only when its property's bit, bit 0 or bit 9 is set. For
                    // example, a name notice leaves 0x4: 0x4 & 0x205 is non-zero while 0x4 & 0x209
                    // is zero, so only getName runs and editSurname keeps its text.
                    if ((dirtyFlags & 0x205L) != 0) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    if ((dirtyFlags & 0x211L) != 0) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    if ((dirtyFlags & 0x281L) != 0) {
                        // read viewModel.changePasswordVisibility
                        viewModelChangePasswordVisibility = viewModel.getChangePasswordVisibility();
                    }
                    if ((dirtyFlags & 0x209L) != 0) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    if ((dirtyFlags & 0x221L) != 0) {
                        // read viewModel.dni
                        viewModelDni = viewModel.getDni();
                    }
                    if ((dirtyFlags & 0x203L) != 0) {
                        // read viewModel.userAvatarImageViewModel
                        viewModelUserAvatarImageViewModel = viewModel.getUserAvatarImageViewModel();
                    }
                    if ((dirtyFlags & 0x241L) != 0) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    if ((dirtyFlags & 0x201L) != 0) {
                        // read viewModel.nameErrorText
                        viewModelNameErrorText = viewModel.getNameErrorText();
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        // read viewModel.buttonSaveEnabled
                        viewModelButtonSaveEnabled = viewModel.getButtonSaveEnabled();
                    }
                }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just fetched.
        if ((dirtyFlags & 0x221L) != 0) {

            // TextViewBindingAdapter.setText leaves the field unchanged when the text already
            // matches, so text a watcher has just written back is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDni, viewModelDni);
        }
        // Watchers and click listeners are attached only under bit 9, after invalidateAll. A new
        // view model needs no rewiring because the listeners read mViewModel when an event fires.
        if ((dirtyFlags & 0x200L) != 0) {

            // editGender gets no watcher, so only dni, name, phone and surname write their text
            // back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDni, null, null, null, editDniandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSurname, null, null, null, editSurnameandroidTextAttrChanged);
            // Wiring by source id: mboundView6 calls onClickGender (1), mboundView9
            // onClickChangePassword (2), mboundView10 onClickCancelAccount (3) and mboundView111
            // onClickSaveButton (4).
            this.mboundView10.setOnClickListener(mCallback44);
            this.mboundView111.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback42);
            this.mboundView9.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGender, viewModelGender);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSurname, viewModelSurname);
        }
        if ((dirtyFlags & 0x203L) != 0) {

                // Hands the avatar view model to the nested binding, whose views update when
                // executeBindingsOn runs at the end.
                this.mboundView11.setViewModel(viewModelUserAvatarImageViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView111.setEnabled(viewModelButtonSaveEnabled);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Passes the name error text to the TextInputLayout in slot 2 through the app's
            // GeneralBindingAdapter.
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView2, viewModelNameErrorText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // mboundView9, which also carries the change-password click, shows or hides by the
            // view model's int visibility value.
            this.mboundView9.setVisibility(viewModelChangePasswordVisibility);
        }
        // Runs the nested avatar binding's pending work after this binding has handed it its view
        // model.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; the clicked view is not used.
        // Each case reads mViewModel again and does nothing while it is null, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickGender();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickChangePassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickCancelAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickSaveButton();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userAvatarImageViewModel
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.surname
        flag 4 (0x10L): viewModel.gender
        flag 5 (0x20L): viewModel.dni
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.changePasswordVisibility
        flag 8 (0x100L): viewModel.buttonSaveEnabled
        flag 9 (0x200L): null
    flag mapping end*/
}
