/*
 * Concrete binding for activity_distribution. Inside the root sits a LinearLayout holding a rooms
 * selector text field, an accept button and six included room layouts, each with its own
 * RoomBinding. The binding observes the DistributionViewModel it is given and the six
 * RoomViewModel objects that getRoom(0..5) returns. Any change sets bits in mDirtyFlags, and
 * executeBindings uses those bits to re-read only the affected values and push them into the
 * included bindings, their visibilities and the text field. Clicks on the text field and the
 * button go through _internalCallbackOnClick to the view model, and invalidation, pending checks,
 * lifecycle owner and bind passes are all passed on to the six includes.
 */
package com.mimelin.amimir.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.R;

/**
 * Implements the click callback interface, so the two listener objects built in the constructor
 * call back into this binding with source id 1 or 2.
 */
public class ActivityDistributionBindingImpl extends ActivityDistributionBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has twelve slots. The six room includes hang off slot 1, the
        // LinearLayout, and occupy slots 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"room", "room", "room", "room", "room", "room"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.room,
                R.layout.room,
                R.layout.room,
                R.layout.room,
                R.layout.room,
                R.layout.room});
        // Slots 10 and 11 are the app bar and toolbar, found by id. Slot 0 is the root, and slots
        // 1 to 3 are the container, the text field and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The six included bindings are in slot order: mboundView10 is bindings[4] and receives
     * getRoom(0), and so on up to mboundView15, which is bindings[9] and receives getRoom(5).
     */
    @Nullable
    private final com.mimelin.amimir.databinding.RoomBinding mboundView10;
    @Nullable
    private final com.mimelin.amimir.databinding.RoomBinding mboundView11;
    @Nullable
    private final com.mimelin.amimir.databinding.RoomBinding mboundView12;
    @Nullable
    private final com.mimelin.amimir.databinding.RoomBinding mboundView13;
    @Nullable
    private final com.mimelin.amimir.databinding.RoomBinding mboundView14;
    @Nullable
    private final com.mimelin.amimir.databinding.RoomBinding mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback7 carries source id 1 and is set on the text field; mCallback8 carries id 2 and is
     * set on the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bit layout: 0x1 room 5, 0x2 room 0, 0x4 room 4, 0x8 view model, 0x10 room 3, 0x20 room 2,
     * 0x40 room 1, 0x80 roomsSelectorText, 0x100 full invalidation. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves observation ids 0 to 6: id 3 for the view model and
        // the other six for room objects, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.mimelin.amimir.databinding.RoomBinding) bindings[4];
        // Links each include to this binding as its container, so the include's rebind requests
        // are handled through this binding.
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.mimelin.amimir.databinding.RoomBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.mimelin.amimir.databinding.RoomBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.mimelin.amimir.databinding.RoomBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.mimelin.amimir.databinding.RoomBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.mimelin.amimir.databinding.RoomBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.parentCoordinator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // The listener objects are created once and reused; the ids passed here are the values
        // _internalCallbackOnClick switches on.
        mCallback7 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 alone is enough, because every mask in executeBindings includes
                // it: the next pass re-reads every value and attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own flags, so each one is invalidated separately.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole binding, even when this
        // binding's own flags are clear.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.distributionViewModel is accepted; any other id returns false and changes
        // nothing.
        if (BR.distributionViewModel == variableId) {
            setDistributionViewModel((com.mimelin.amimir.ui.search.distribution.DistributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistributionViewModel(@Nullable com.mimelin.amimir.ui.search.distribution.DistributionViewModel DistributionViewModel) {
        // Moves observation id 3 from the previous view model to the new one, so change events
        // come only from the current object; passing null just drops the old registration.
        updateRegistration(3, DistributionViewModel);
        this.mDistributionViewModel = DistributionViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every read mask, so a new view model causes all rooms,
            // visibilities and the text to be re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.distributionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and it is not in room order: for
        // example, id 0 is getRoom(5) and id 6 is getRoom(1). Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDistributionViewModelGetRoomInt5((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
            case 1 :
                return onChangeDistributionViewModelGetRoomInt0((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
            case 2 :
                return onChangeDistributionViewModelGetRoomInt4((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
            case 3 :
                return onChangeDistributionViewModel((com.mimelin.amimir.ui.search.distribution.DistributionViewModel) object, fieldId);
            case 4 :
                return onChangeDistributionViewModelGetRoomInt3((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
            case 5 :
                return onChangeDistributionViewModelGetRoomInt2((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
            case 6 :
                return onChangeDistributionViewModelGetRoomInt1((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDistributionViewModelGetRoomInt5(com.mimelin.amimir.ui.search.distribution.RoomViewModel DistributionViewModelGetRoomInt5, int fieldId) {
        // A room object marks itself dirty only on a whole-object change (BR._all); a notification
        // for any single room property returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributionViewModelGetRoomInt0(com.mimelin.amimir.ui.search.distribution.RoomViewModel DistributionViewModelGetRoomInt0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributionViewModelGetRoomInt4(com.mimelin.amimir.ui.search.distribution.RoomViewModel DistributionViewModelGetRoomInt4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributionViewModel(com.mimelin.amimir.ui.search.distribution.DistributionViewModel DistributionViewModel, int fieldId) {
        // A whole-object change dirties everything that reads the view model. A roomsSelectorText
        // change sets only 0x80, which matches just the text mask 0x188.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.roomsSelectorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributionViewModelGetRoomInt3(com.mimelin.amimir.ui.search.distribution.RoomViewModel DistributionViewModelGetRoomInt3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributionViewModelGetRoomInt2(com.mimelin.amimir.ui.search.distribution.RoomViewModel DistributionViewModelGetRoomInt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistributionViewModelGetRoomInt1(com.mimelin.amimir.ui.search.distribution.RoomViewModel DistributionViewModelGetRoomInt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null: rooms and text stay null, and every
        // visibility stays 0, the value of View.VISIBLE.
        int distributionViewModelGetRoomInt2Visibility = 0;
        com.mimelin.amimir.ui.search.distribution.DistributionViewModel distributionViewModel = mDistributionViewModel;
        int distributionViewModelGetRoomInt5Visibility = 0;
        int distributionViewModelGetRoomInt3Visibility = 0;
        int distributionViewModelGetRoomInt1Visibility = 0;
        java.lang.String distributionViewModelRoomsSelectorText = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel distributionViewModelGetRoomInt3 = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel distributionViewModelGetRoomInt5 = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel distributionViewModelGetRoomInt0 = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel distributionViewModelGetRoomInt2 = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel distributionViewModelGetRoomInt1 = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel distributionViewModelGetRoomInt4 = null;
        int distributionViewModelGetRoomInt4Visibility = 0;

        // 0x1ff covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x109 means full invalidation, a view model change, or a room-5 change. For
            // example, a room-5 _all event sets only 0x1, so among the room reads only this block
            // runs, and only mboundView15 is rebound below.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoom(5)
                        distributionViewModelGetRoomInt5 = distributionViewModel.getRoom(5);
                    }
                    // Registering after the read moves observation to whatever object getRoom(5)
                    // now returns and drops the previous one; a null room clears the registration.
                    updateRegistration(0, distributionViewModelGetRoomInt5);
            }
            // Visibilities are re-read only on full invalidation or a view model change (0x108),
            // never when a single room object changes.
            if ((dirtyFlags & 0x108L) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoomVisibility(2)
                        distributionViewModelGetRoomInt2Visibility = distributionViewModel.getRoomVisibility(2);
                        // read DistributionViewModel.getRoomVisibility(3)
                        distributionViewModelGetRoomInt3Visibility = distributionViewModel.getRoomVisibility(3);
                        // read DistributionViewModel.getRoomVisibility(5)
                        distributionViewModelGetRoomInt5Visibility = distributionViewModel.getRoomVisibility(5);
                        // read DistributionViewModel.getRoomVisibility(4)
                        distributionViewModelGetRoomInt4Visibility = distributionViewModel.getRoomVisibility(4);
                        // read DistributionViewModel.getRoomVisibility(1)
                        distributionViewModelGetRoomInt1Visibility = distributionViewModel.getRoomVisibility(1);
                    }
            }
            // The other room reads follow the same pattern, each with its own bit: room 0 uses
            // 0x2, room 4 0x4, room 3 0x10, room 2 0x20 and room 1 0x40.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoom(0)
                        distributionViewModelGetRoomInt0 = distributionViewModel.getRoom(0);
                    }
                    updateRegistration(1, distributionViewModelGetRoomInt0);
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoom(4)
                        distributionViewModelGetRoomInt4 = distributionViewModel.getRoom(4);
                    }
                    updateRegistration(2, distributionViewModelGetRoomInt4);
            }
            // The text is also re-read on 0x80, so a roomsSelectorText notification refreshes this
            // value without touching any room.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.roomsSelectorText
                        distributionViewModelRoomsSelectorText = distributionViewModel.getRoomsSelectorText();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoom(3)
                        distributionViewModelGetRoomInt3 = distributionViewModel.getRoom(3);
                    }
                    updateRegistration(4, distributionViewModelGetRoomInt3);
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoom(2)
                        distributionViewModelGetRoomInt2 = distributionViewModel.getRoom(2);
                    }
                    updateRegistration(5, distributionViewModelGetRoomInt2);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (distributionViewModel != null) {
                        // read DistributionViewModel.getRoom(1)
                        distributionViewModelGetRoomInt1 = distributionViewModel.getRoom(1);
                    }
                    updateRegistration(6, distributionViewModelGetRoomInt1);
            }
        }
        // The write phase uses the same masks as the reads, so a view receives a value only in a
        // pass where that value was read.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView10.setRoomViewModel(distributionViewModelGetRoomInt0);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Only rooms 1 to 5 get a visibility here; this binding never hides the include
            // showing room 0.
            this.mboundView11.getRoot().setVisibility(distributionViewModelGetRoomInt1Visibility);
            this.mboundView12.getRoot().setVisibility(distributionViewModelGetRoomInt2Visibility);
            this.mboundView13.getRoot().setVisibility(distributionViewModelGetRoomInt3Visibility);
            this.mboundView14.getRoot().setVisibility(distributionViewModelGetRoomInt4Visibility);
            this.mboundView15.getRoot().setVisibility(distributionViewModelGetRoomInt5Visibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView11.setRoomViewModel(distributionViewModelGetRoomInt1);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView12.setRoomViewModel(distributionViewModelGetRoomInt2);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.mboundView13.setRoomViewModel(distributionViewModelGetRoomInt3);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            this.mboundView14.setRoomViewModel(distributionViewModelGetRoomInt4);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView15.setRoomViewModel(distributionViewModelGetRoomInt5);
        }
        // Listeners are attached only on full invalidation, because the listener objects never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null text, as when the view model is null, is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, distributionViewModelRoomsSelectorText);
        }
        // The includes then run their own pending bindings, so room view models set above reach
        // their views in the same pass.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    /**
     * Dispatches on the source id fixed in the constructor: 2 is the accept button and 1 is the
     * rooms selector field.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // DistributionViewModel != null
                boolean distributionViewModelJavaLangObjectNull = false;
                // DistributionViewModel
                com.mimelin.amimir.ui.search.distribution.DistributionViewModel distributionViewModel = mDistributionViewModel;



                // The field is read into a local once, so the null check and the call use the same
                // object; with no view model set, the click does nothing.
                distributionViewModelJavaLangObjectNull = (distributionViewModel) != (null);
                if (distributionViewModelJavaLangObjectNull) {




                    distributionViewModel.onClickAccept();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // DistributionViewModel != null
                boolean distributionViewModelJavaLangObjectNull = false;
                // DistributionViewModel
                com.mimelin.amimir.ui.search.distribution.DistributionViewModel distributionViewModel = mDistributionViewModel;



                distributionViewModelJavaLangObjectNull = (distributionViewModel) != (null);
                if (distributionViewModelJavaLangObjectNull) {




                    distributionViewModel.onClickRoomsSelector();
                }
                break;
            }
        }
    }
}
