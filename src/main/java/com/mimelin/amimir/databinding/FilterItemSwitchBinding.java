/*
 * Declares the typed binding for the filter_item_switch layout. It holds the SwitchItemViewModel
 * that subclasses store through setViewModel, and it offers static inflate and bind factories.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. That overload hands the filter_item_switch layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemSwitchBinding extends ViewDataBinding {
    protected FilterItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementing class stores the argument, starts observing it in slot 0 and schedules a
     * rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel viewModel);

    @Nullable
    public com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.mimelin.amimir.ui.booking.filter.SwitchItemViewModel mViewModel;
    @NonNull
    public static FilterItemSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterItemSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilterItemSwitchBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated filter_item_switch layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterItemSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FilterItemSwitchBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.filter_item_switch, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FilterItemSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FilterItemSwitchBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.filter_item_switch, null, false, component);
    }
    @Deprecated
    public static FilterItemSwitchBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Casts the binding found for the view, whose class comes from the layout id.
        return (FilterItemSwitchBinding)bind(component, view, com.mimelin.amimir.R.layout.filter_item_switch);
    }
}
