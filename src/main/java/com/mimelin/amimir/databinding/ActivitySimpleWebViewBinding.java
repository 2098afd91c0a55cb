/*
 * Defines the binding type for the simple web view screen layout. It holds the app bar,
 * coordinator and toolbar views, a binding for an included custom web view layout, and a bindable
 * CustomWebViewViewModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_simple_web_view, and the shorter overloads pass DataBindingUtil's default
 * component. getViewModel returns only what an implementation of setViewModel stored in
 * mViewModel.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.CustomWebViewViewModel;

public abstract class ActivitySimpleWebViewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This is a binding object for the included layout, not a View. Its views are reached through
     * it, and it has its own variables to set.
     */
    @NonNull
    public final CustomWebviewBinding includeCustomWebView;

    @NonNull
    public final CoordinatorLayout parentCoordinator;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected CustomWebViewViewModel mViewModel;

    /**
     * The included binding is passed in already built, next to the plain views, and all four stay
     * fixed for this binding's lifetime.
     */
    protected ActivitySimpleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CustomWebviewBinding includeCustomWebView,
            CoordinatorLayout parentCoordinator, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.includeCustomWebView = includeCustomWebView;
        this.parentCoordinator = parentCoordinator;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySimpleWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySimpleWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySimpleWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal is generic, so the result needs no cast. attachToRoot decides whether
        // the inflated root is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_web_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySimpleWebViewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the hierarchy comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_web_view, null, false, component);
    }

    public static ActivitySimpleWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySimpleWebViewBinding bind(View view, @Nullable Object component) {
        // Expects a view whose layout is activity_simple_web_view, because the result is cast to
        // this type.
        return (ActivitySimpleWebViewBinding)bind(component, view, R.layout.activity_simple_web_view);
    }

    public @Nullable CustomWebViewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the view model and schedule a rebind of the views and the included
     * binding that depend on it.
     */
    public abstract void setViewModel(@Nullable CustomWebViewViewModel viewModel);
}
