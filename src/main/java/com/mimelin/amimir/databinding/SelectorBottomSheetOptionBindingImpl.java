/*
 * Keeps one option row in step with a SelectorBottomSheetOptionViewModel through the bits in
 * mDirtyFlags. setViewModel sets 0x1 and invalidateAll sets 0x2; both then ask for a rebind.
 * executeBindings takes and clears the bits under the lock and writes only what they mark. Either
 * bit makes it reread the icon and text, while only 0x2 attaches the row's click listener. The
 * click handler reads mViewModel when the row is tapped, so swapping the view model redirects taps
 * without a new listener.
 */
package com.mimelin.amimir.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelin.amimir.BR;

/**
 * Shows one option's radio icon and text. A tap on the row goes to onclickSelectorOption.
 */
public class SelectorBottomSheetOptionBindingImpl extends SelectorBottomSheetOptionBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public SelectorBottomSheetOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for three views: slot 0 the root row, 1 the icon, 2 the text. No layout
        // is included and no view needs an id lookup, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectorBottomSheetOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views; they are cleared once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings,
                // so a full refresh rereads the model and also attaches the listener.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing. An
        // object of another type under this id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.mimelin.amimir.ui.SelectorBottomSheetOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.SelectorBottomSheetOptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2. 0x1 alone rereads the icon and text but leaves the
            // listener that is already attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelSelectorOptionIcon = null;
        java.lang.String viewModelSelectorOptionText = null;
        com.mimelin.amimir.ui.SelectorBottomSheetOptionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the icon and text stay null, so the image and the text are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.selectorOptionIcon
                    viewModelSelectorOptionIcon = viewModel.getSelectorOptionIcon();
                    // read viewModel.selectorOptionText
                    viewModelSelectorOptionText = viewModel.getSelectorOptionText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full refresh; the listener looks up the view model at click time, so it
            // never needs replacing.
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelSelectorOptionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectorOptionText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.SelectorBottomSheetOptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local, so a concurrent setViewModel can't turn it null
        // between this check and the call. A tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onclickSelectorOption();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
