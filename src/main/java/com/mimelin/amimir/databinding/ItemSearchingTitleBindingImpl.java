/*
 * Keeps a searching header in step with an observable ItemSearchingTitleViewModel: spannable text
 * in a text view and the visibility of a progress indicator. setViewModel registers this binding
 * on the model, so the model's property notifications reach onFieldChange and set dirty bits. Bit
 * 0x1 stands for the whole model, 0x2 for progress-indicator visibility, 0x4 for text, and 0x8 for
 * a full rebind. executeBindings consumes the bits under the object lock and refreshes only the
 * views whose masks they hit.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

public class ItemSearchingTitleBindingImpl extends ItemSearchingTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSearchingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three bound views: the root LinearLayout (0), the progress indicator (1, handed to the
        // base class's public field) and the text view (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field: id 0, the view-model slot that updateRegistration observes.
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks, 0xd and 0xb, so a full rebind refreshes the text and
                // the indicator.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemSearchingTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.booking.hotellist.ItemSearchingTitleViewModel ViewModel) {
        // Moves the observation at local id 0 to the new view model, so its notifications arrive
        // in onFieldChange. Passing null stops the observation.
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
                return onChangeViewModel((com.mimelin.amimir.ui.booking.hotellist.ItemSearchingTitleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notification to a bit: _all sets 0x1, progressIndicatorVisibility sets 0x2, and text
     * sets 0x4. Any other property returns false and marks nothing.
     */
    private boolean onChangeViewModel(com.mimelin.amimir.ui.booking.hotellist.ItemSearchingTitleViewModel ViewModel, int fieldId) {
        if (fieldId == com.mimelin.amimir.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressIndicatorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable viewModelText = null;
        com.mimelin.amimir.ui.booking.hotellist.ItemSearchingTitleViewModel viewModel = mViewModel;
        int viewModelGetProgressIndicatorVisibility = 0;

        // Worked case: a text notification leaves only 0x4. 0x4 & 0xd is nonzero, so the text is
        // re-read, while 0x4 & 0xb is zero, so the indicator is untouched. Bits 0x1 and 0x8 hit
        // both masks.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null model the text stays null and the indicator visibility stays
                        // 0, which is View.VISIBLE.
                        if (viewModel != null) {
                            // read viewModel.getText()
                            viewModelText = viewModel.getText();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProgressIndicatorVisibility()
                            viewModelGetProgressIndicatorVisibility = viewModel.getProgressIndicatorVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressIndicator.setVisibility(viewModelGetProgressIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.progressIndicatorVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
