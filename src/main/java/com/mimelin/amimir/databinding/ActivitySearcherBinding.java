/*
 * Defines the binding type for the searcher screen layout. It holds the app bar, coordinator and
 * toolbar views captured at construction and a bindable SearcherActivityViewModel slot. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.activity_searcher; the overloads
 * without a component use DataBindingUtil's default. getViewModel returns only what an
 * implementation of setViewModel stored in mViewModel.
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
import com.mimelin.amimir.ui.search.SearcherActivityViewModel;

public abstract class ActivitySearcherBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout parentCoordinator;

    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected SearcherActivityViewModel mViewModel;

    /**
     * The views are handed in already located in the inflated hierarchy. _localFieldCount sizes
     * the observable slots the subclass uses.
     */
    protected ActivitySearcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CoordinatorLayout parentCoordinator, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.parentCoordinator = parentCoordinator;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearcherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearcherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearcherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The same layout id is used by bind, so inflating and binding give the same binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_searcher, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearcherBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned getRoot().
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_searcher, null, false, component);
    }

    public static ActivitySearcherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearcherBinding bind(View view, @Nullable Object component) {
        // The cast assumes the view comes from activity_searcher.
        return (ActivitySearcherBinding)bind(component, view, R.layout.activity_searcher);
    }

    public @Nullable SearcherActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SearcherActivityViewModel viewModel);
}
