/*
 * Declares the binding type for the selector_bottom_sheet_option layout. It holds the bindable
 * SelectorBottomSheetOptionViewModel and offers static inflate and bind factories, where each
 * overload without a component passes DataBindingUtil's default component to the one that takes
 * it.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.SelectorBottomSheetOptionViewModel;

public abstract class SelectorBottomSheetOptionBinding extends ViewDataBinding {

    /**
     * Held in this base type so getViewModel works on any subclass; assigning it is left to the
     * subclass's setViewModel.
     */
    @Bindable
    protected SelectorBottomSheetOptionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected SelectorBottomSheetOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SelectorBottomSheetOptionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SelectorBottomSheetOptionViewModel viewModel);

    @NonNull
    public static SelectorBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectorBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return com.mimelin.amimir.databinding.SelectorBottomSheetOptionBinding.inflate(inflater, null, false, component);
    }

    @NonNull
    public static SelectorBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectorBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when attachToParent is
        // true, the root is added to parent.
        return inflateInternal(inflater, R.layout.selector_bottom_sheet_option, parent, attachToParent, component);
    }
    public static SelectorBottomSheetOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectorBottomSheetOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view as the root of this layout and casts the result to this type.
        return (SelectorBottomSheetOptionBinding)bind(component, view, R.layout.selector_bottom_sheet_option);
    }
}
