/*
 * Declares the typed binding for the filters layout and holds the FiltersViewModel that subclasses
 * store through setViewModel. Static inflate and bind factories without a component argument fall
 * through to deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads pass
 * the filters layout id to ViewDataBinding.inflateInternal or bind and cast the result to
 * FiltersBinding.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FiltersBinding extends ViewDataBinding {
    protected FiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementing class stores the argument, observes it in slot 0 and schedules a rebind.
     * Null is allowed.
     */
    public abstract void setViewModel(@Nullable com.mimelin.amimir.ui.booking.filter.FiltersViewModel viewModel);

    @Nullable
    public com.mimelin.amimir.ui.booking.filter.FiltersViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.mimelin.amimir.ui.booking.filter.FiltersViewModel mViewModel;
    @NonNull
    public static FiltersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FiltersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FiltersBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated filters layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FiltersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FiltersBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.filters, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FiltersBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FiltersBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.filters, null, false, component);
    }
    @Deprecated
    public static FiltersBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast relies on the binding class being mapped from the filters layout id.
        return (FiltersBinding)bind(component, view, com.mimelin.amimir.R.layout.filters);
    }
}
