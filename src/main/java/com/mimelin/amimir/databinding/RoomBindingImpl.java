/*
 * Binds one room's guest-selection layout to a RoomViewModel. Thirty views are cached in fields
 * and one observable model is registered. executeBindings pushes the model's room title, adults
 * and children texts, and the age text, text color, error and visibility for each of eight child
 * slots into those views. Three dirty bits coordinate the work: 0x1 means the model was replaced
 * or changed as a whole, 0x2 means only adultsText changed, and 0x4 is set by invalidateAll and
 * also wires the click listeners. Setters and change callbacks only raise bits and request a
 * rebind; executeBindings later reads and clears the bits under the instance lock, and every click
 * is routed through _internalCallbackOnClick by an integer source id.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Implements the click-callback Listener interface so all ten click listeners share one dispatch
 * method, _internalCallbackOnClick, and tell themselves apart only by the source id each was built
 * with.
 */
public class RoomBindingImpl extends RoomBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets nothing beyond the root view and the view count
     * of 30 to find the views.
     */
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
     * Views are named by their position in the bindings array. For child slot k (0..7) the
     * FrameLayout is at 6+3k, its TextInputLayout at 7+3k and its TextInputEditText at 8+3k; for
     * example, slot 2 uses mboundView12, mboundView13 and mboundView14.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView13;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView19;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView22;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView23;
    @NonNull
    private final android.widget.FrameLayout mboundView24;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView25;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView28;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView29;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is built once in the constructor with a fixed source id and holds no model
     * reference. The model is read at click time, so replacing the model needs no new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings collects the 30 views under root into an array indexed by binding position. The
     * private constructor casts every entry, so a layout whose view at some index has a different
     * type fails with ClassCastException.
     */
    public RoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable-field slot: id 0, which setRoomViewModel registers
        // and onFieldChange switches on.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located this view, so its tag is cleared to null; every view
        // below gets the same step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.textfield.TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textfield.TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.textfield.TextInputEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.google.android.material.textfield.TextInputLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 4);
        // Source ids run from 1 to 10. Id 1 is the adults field (mboundView2) and id 2 is the
        // children field (mboundView3). Each id n from 3 to 10 is child slot n-3; for example, id
        // 4 (mCallback15) is slot 1 on mboundView11.
        mCallback19 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 10);
        mCallback20 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 9);
        mCallback14 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 7);
        // Raises the 0x4 bit so the first executeBindings runs every block, including the one-time
        // listener wiring.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing. Since the masks 0x5 and 0x7 in executeBindings
     * both include that bit, this alone forces a full refresh. Example: flags 0x4 give 0x4 & 0x5 =
     * 0x4, 0x4 & 0x7 = 0x4 and 0x4 & 0x4 = 0x4, so all three update stages run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several flag
        // raises before the next frame merge into one pass.
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own flags only, since the layout has no included
     * layouts with bindings of their own to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the room-model id. Any other id leaves all state untouched and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomViewModel == variableId) {
            // A non-null value of another type under this id throws ClassCastException. null passes
            // and clears the model.
            setRoomViewModel((com.mimelin.amimir.ui.search.distribution.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points observation slot 0 at the new model, which drops the old model's listener; a null
     * model only unregisters. It then stores the model and raises 0x1 so executeBindings rereads
     * every model value. Last, it notifies observers of this binding's own property and schedules
     * the rebind.
     */
    public void setRoomViewModel(@Nullable com.mimelin.amimir.ui.search.distribution.RoomViewModel RoomViewModel) {
        updateRegistration(0, RoomViewModel);
        this.mRoomViewModel = RoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; a true result makes the base class
     * schedule a rebind. Slot 0 is the only one ever registered, so any other localFieldId returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomViewModel((com.mimelin.amimir.ui.search.distribution.RoomViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's change notice to a dirty bit: a whole-object change sets 0x1 for a full
     * refresh, and adultsText sets 0x2 so only the adults field is rewritten. Any other property
     * id returns false and refreshes nothing, so a model that changes, for example, its room title
     * must send a whole-object notice for the view to show it.
     */
    private boolean onChangeRoomViewModel(com.mimelin.amimir.ui.search.distribution.RoomViewModel RoomViewModel, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 2: adultsText changed
        else if (fieldId == BR.adultsText) {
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0 and keeps that value when the model is null. The views
        // then get null text and errors, visibility 0 (View.VISIBLE) and text color 0, which is
        // fully transparent.
        int roomViewModelChildAgeTextColor2 = 0;
        // The numeric suffixes in these names do not match the slot passed to the model. For
        // example, roomViewModelAgeVisibility7 holds getAgeVisibility(1) and
        // roomViewModelAgeVisibility holds getAgeVisibility(7), so pair values with views by the
        // call, not by the name.
        int roomViewModelAgeVisibility4 = 0;
        int roomViewModelAgeVisibility5 = 0;
        java.lang.String roomViewModelAge0 = null;
        java.lang.String roomViewModelAdultsText = null;
        int roomViewModelChildAgeTextColor6 = 0;
        int roomViewModelAgeVisibility2 = 0;
        int roomViewModelChildAgeTextColor1 = 0;
        int roomViewModelAgeVisibility3 = 0;
        int roomViewModelChildAgeTextColor5 = 0;
        int roomViewModelAgeVisibility6 = 0;
        int roomViewModelAgeVisibility7 = 0;
        int roomViewModelAgesVisibility = 0;
        java.lang.String roomViewModelChildAgesErrorText3 = null;
        java.lang.String roomViewModelChildAgesErrorText6 = null;
        java.lang.String roomViewModelChildAgesErrorText7 = null;
        int roomViewModelChildAgeTextColor3 = 0;
        java.lang.String roomViewModelAge = null;
        java.lang.String roomViewModelChildAgesErrorText5 = null;
        com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;
        java.lang.String roomViewModelAge4 = null;
        java.lang.String roomViewModelChildAgesErrorText1 = null;
        java.lang.String roomViewModelAge7 = null;
        int roomViewModelAgeVisibility = 0;
        java.lang.String roomViewModelChildAgesErrorText4 = null;
        int roomViewModelAgeVisibility1 = 0;
        java.lang.String roomViewModelChildAgesErrorText = null;
        java.lang.String roomViewModelAge3 = null;
        java.lang.String roomViewModelRoomTitle = null;
        java.lang.String roomViewModelChildrenText = null;
        java.lang.String roomViewModelAge5 = null;
        java.lang.String roomViewModelChildrenAgesError = null;
        int roomViewModelChildAgeTextColor = 0;
        java.lang.String roomViewModelAge2 = null;
        java.lang.String roomViewModelAge6 = null;
        int roomViewModelChildAgeTextColor7 = 0;
        java.lang.String roomViewModelAge1 = null;
        java.lang.String roomViewModelSelectChildrenAgesText = null;
        int roomViewModelChildAgeTextColor4 = 0;

        // Bits 0x1 and 0x4 both mean every model value may be stale. A lone 0x2 from an adultsText
        // change gives 0x2 & 0x5 = 0, so this whole read stage and its matching view writes are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // Visibility values for each child slot 0..7, plus getAgesVisibility, which drives
                // mboundView4 separately from the per-slot frames.
                if (roomViewModel != null) {
                    // read roomViewModel.getAgeVisibility(4)
                    roomViewModelAgeVisibility4 = roomViewModel.getAgeVisibility(4);
                    // read roomViewModel.getAgeVisibility(5)
                    roomViewModelAgeVisibility5 = roomViewModel.getAgeVisibility(5);
                    // read roomViewModel.getAgeVisibility(2)
                    roomViewModelAgeVisibility2 = roomViewModel.getAgeVisibility(2);
                    // read roomViewModel.getAgeVisibility(3)
                    roomViewModelAgeVisibility3 = roomViewModel.getAgeVisibility(3);
                    // read roomViewModel.getAgeVisibility(6)
                    roomViewModelAgeVisibility6 = roomViewModel.getAgeVisibility(6);
                    // read roomViewModel.getAgeVisibility(7)
                    roomViewModelAgeVisibility = roomViewModel.getAgeVisibility(7);
                    // read roomViewModel.getAgeVisibility(0)
                    roomViewModelAgeVisibility1 = roomViewModel.getAgeVisibility(0);
                    // read roomViewModel.getAgeVisibility(1)
                    roomViewModelAgeVisibility7 = roomViewModel.getAgeVisibility(1);
                    // read roomViewModel.getAgesVisibility()
                    roomViewModelAgesVisibility = roomViewModel.getAgesVisibility();
                }


                // Per-slot error texts and ages, plus the room title; each getter gets the slot
                // index 0..7.
                if (roomViewModel != null) {
                    // read roomViewModel.getChildAgesErrorText(0)
                    roomViewModelChildAgesErrorText3 = roomViewModel.getChildAgesErrorText(0);
                    // read roomViewModel.getAge(0)
                    roomViewModelAge0 = roomViewModel.getAge(0);
                    // read roomViewModel.getChildAgesErrorText(5)
                    roomViewModelChildAgesErrorText6 = roomViewModel.getChildAgesErrorText(5);
                    // read roomViewModel.getAge(4)
                    roomViewModelAge = roomViewModel.getAge(4);
                    // read roomViewModel.getChildAgesErrorText(4)
                    roomViewModelChildAgesErrorText5 = roomViewModel.getChildAgesErrorText(4);
                    // read roomViewModel.getRoomTitle()
                    roomViewModelRoomTitle = roomViewModel.getRoomTitle();
                    // read roomViewModel.getChildAgesErrorText(7)
                    roomViewModelChildAgesErrorText1 = roomViewModel.getChildAgesErrorText(7);
                    // read roomViewModel.getAge(5)
                    roomViewModelAge3 = roomViewModel.getAge(5);
                    // read roomViewModel.getAge(7)
                    roomViewModelAge7 = roomViewModel.getAge(7);
                    // read roomViewModel.getChildAgesErrorText(6)
                    roomViewModelChildAgesErrorText7 = roomViewModel.getChildAgesErrorText(6);
                    // read roomViewModel.getChildAgesErrorText(3)
                    roomViewModelChildAgesErrorText4 = roomViewModel.getChildAgesErrorText(3);
                    // read roomViewModel.getChildAgesErrorText(2)
                    roomViewModelChildAgesErrorText = roomViewModel.getChildAgesErrorText(2);
                    // read roomViewModel.getAge(6)
                    roomViewModelAge5 = roomViewModel.getAge(6);
                    // read roomViewModel.getChildAgesErrorText(1)
                    roomViewModelChildrenAgesError = roomViewModel.getChildAgesErrorText(1);
                    // read roomViewModel.getAge(1)
                    roomViewModelAge2 = roomViewModel.getAge(1);
                    // read roomViewModel.getAge(2)
                    roomViewModelAge6 = roomViewModel.getAge(2);
                    // read roomViewModel.getAge(3)
                    roomViewModelAge1 = roomViewModel.getAge(3);
                }


                // Per-slot text colors and the children texts. textSelectChildrenAges is called
                // here like a getter, so it runs on every full refresh.
                if (roomViewModel != null) {
                    // read roomViewModel.getChildAgeTextColor(2)
                    roomViewModelChildAgeTextColor2 = roomViewModel.getChildAgeTextColor(2);
                    // read roomViewModel.getChildrenText()
                    roomViewModelChildrenText = roomViewModel.getChildrenText();
                    // read roomViewModel.getChildAgeTextColor(1)
                    roomViewModelChildAgeTextColor1 = roomViewModel.getChildAgeTextColor(1);
                    // read roomViewModel.getChildAgeTextColor(6)
                    roomViewModelChildAgeTextColor6 = roomViewModel.getChildAgeTextColor(6);
                    // read roomViewModel.getChildAgeTextColor(5)
                    roomViewModelChildAgeTextColor5 = roomViewModel.getChildAgeTextColor(5);
                    // read roomViewModel.getChildAgeTextColor(7)
                    roomViewModelChildAgeTextColor7 = roomViewModel.getChildAgeTextColor(7);
                    // read roomViewModel.getChildAgeTextColor(0)
                    roomViewModelChildAgeTextColor3 = roomViewModel.getChildAgeTextColor(0);
                    // read roomViewModel.textSelectChildrenAges()
                    roomViewModelSelectChildrenAgesText = roomViewModel.textSelectChildrenAges();
                    // read roomViewModel.getChildAgeTextColor(3)
                    roomViewModelChildAgeTextColor = roomViewModel.getChildAgeTextColor(3);
                    // read roomViewModel.getChildAgeTextColor(4)
                    roomViewModelChildAgeTextColor4 = roomViewModel.getChildAgeTextColor(4);
                }
        }
        // adultsText is the only value behind 0x2, so it is read for any bit. Example: flags 0x2
        // give 0x2 & 0x7 = 2, and only the adults field is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (roomViewModel != null) {
                    // read roomViewModel.getAdultsText()
                    roomViewModelAdultsText = roomViewModel.getAdultsText();
                }
        }
        // Writes the values read above. For slot k, FrameLayout 6+3k gets getAgeVisibility(k),
        // TextInputLayout 7+3k gets getChildAgesErrorText(k) through
        // GeneralBindingAdapter.setErrorMessage, and edit text 8+3k gets getAge(k) and
        // getChildAgeTextColor(k). Example: slot 1 writes mboundView9, mboundView10 and
        // mboundView11.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomViewModelRoomTitle);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView10, roomViewModelChildrenAgesError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, roomViewModelAge2);
            this.mboundView11.setTextColor(roomViewModelChildAgeTextColor1);
            this.mboundView12.setVisibility(roomViewModelAgeVisibility2);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView13, roomViewModelChildAgesErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, roomViewModelAge6);
            this.mboundView14.setTextColor(roomViewModelChildAgeTextColor2);
            this.mboundView15.setVisibility(roomViewModelAgeVisibility3);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView16, roomViewModelChildAgesErrorText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, roomViewModelAge1);
            this.mboundView17.setTextColor(roomViewModelChildAgeTextColor);
            this.mboundView18.setVisibility(roomViewModelAgeVisibility4);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView19, roomViewModelChildAgesErrorText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, roomViewModelAge);
            this.mboundView20.setTextColor(roomViewModelChildAgeTextColor4);
            this.mboundView21.setVisibility(roomViewModelAgeVisibility5);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView22, roomViewModelChildAgesErrorText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, roomViewModelAge3);
            this.mboundView23.setTextColor(roomViewModelChildAgeTextColor5);
            this.mboundView24.setVisibility(roomViewModelAgeVisibility6);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView25, roomViewModelChildAgesErrorText7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, roomViewModelAge5);
            this.mboundView26.setTextColor(roomViewModelChildAgeTextColor6);
            this.mboundView27.setVisibility(roomViewModelAgeVisibility);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView28, roomViewModelChildAgesErrorText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, roomViewModelAge7);
            this.mboundView29.setTextColor(roomViewModelChildAgeTextColor7);
            // mboundView3 shows the children text, mboundView4 takes getAgesVisibility, and
            // mboundView5 shows the text from textSelectChildrenAges.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomViewModelChildrenText);
            this.mboundView4.setVisibility(roomViewModelAgesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, roomViewModelSelectChildrenAgesText);
            this.mboundView6.setVisibility(roomViewModelAgeVisibility1);
            com.mimelin.amimir.util.GeneralBindingAdapter.setErrorMessage(this.mboundView7, roomViewModelChildAgesErrorText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, roomViewModelAge0);
            this.mboundView8.setTextColor(roomViewModelChildAgeTextColor3);
            this.mboundView9.setVisibility(roomViewModelAgeVisibility7);
        }
        // Only invalidateAll raises 0x4, so listeners are attached at the first bind and again on
        // any later invalidateAll. Swapping the model does not need this step because each handler
        // reads mRoomViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            // Edit text 8+3k gets the listener with source id k+3; for example, mboundView11 (slot
            // 1) gets id 4, and mboundView8 (slot 0) gets id 3.
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView20.setOnClickListener(mCallback18);
            this.mboundView23.setOnClickListener(mCallback19);
            this.mboundView26.setOnClickListener(mCallback20);
            this.mboundView29.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback14);
        }
        // Runs for any bit, after the listener wiring. With a null model the adults field is set
        // to null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roomViewModelAdultsText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor. The model is read
        // again on every click, and a null model makes the click do nothing. An id outside 1..10
        // matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from the adults field, mboundView2.
            case 1: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                // Tests the local copy rather than the field, so the model cannot change to null
                // between this check and the call below.
                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {




                    roomViewModel.onClickAdultsSelector();
                }
                break;
            }
            // Id 2 comes from the children field, mboundView3.
            case 2: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {




                    roomViewModel.onClickChildrenSelector();
                }
                break;
            }
            // Ids 3 to 10 call onClickChildrenAgeSelector with the slot id minus 3. Id 3 is slot
            // 0, from mboundView8.
            case 3: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(0)
                int roomViewModelOnClickChildrenAgeSelector0 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector0 = 0;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector0);
                }
                break;
            }
            // Id 4 is slot 1, from mboundView11.
            case 4: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(1)
                int roomViewModelOnClickChildrenAgeSelector1 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector1 = 1;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector1);
                }
                break;
            }
            // Id 5 is slot 2, from mboundView14.
            case 5: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(2)
                int roomViewModelOnClickChildrenAgeSelector2 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector2 = 2;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector2);
                }
                break;
            }
            // Id 6 is slot 3, from mboundView17.
            case 6: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(3)
                int roomViewModelOnClickChildrenAgeSelector3 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector3 = 3;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector3);
                }
                break;
            }
            // Id 7 is slot 4, from mboundView20.
            case 7: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(4)
                int roomViewModelOnClickChildrenAgeSelector4 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector4 = 4;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector4);
                }
                break;
            }
            // Id 8 is slot 5, from mboundView23.
            case 8: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(5)
                int roomViewModelOnClickChildrenAgeSelector5 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector5 = 5;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector5);
                }
                break;
            }
            // Id 9 is slot 6, from mboundView26.
            case 9: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(6)
                int roomViewModelOnClickChildrenAgeSelector6 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector6 = 6;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector6);
                }
                break;
            }
            // Id 10 is slot 7, from mboundView29.
            case 10: {
                // roomViewModel != null
                boolean roomViewModelJavaLangObjectNull = false;
                // roomViewModel.onClickChildrenAgeSelector(7)
                int roomViewModelOnClickChildrenAgeSelector7 = 0;
                // roomViewModel
                com.mimelin.amimir.ui.search.distribution.RoomViewModel roomViewModel = mRoomViewModel;



                roomViewModelJavaLangObjectNull = (roomViewModel) != (null);
                if (roomViewModelJavaLangObjectNull) {






                    roomViewModelOnClickChildrenAgeSelector7 = 7;

                    roomViewModel.onClickChildrenAgeSelector(roomViewModelOnClickChildrenAgeSelector7);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomViewModel
        flag 1 (0x2L): roomViewModel.adultsText
        flag 2 (0x4L): null
    flag mapping end*/
}
