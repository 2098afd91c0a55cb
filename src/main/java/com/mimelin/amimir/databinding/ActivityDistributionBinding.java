/*
 * Binds the activity_distribution layout. It exposes the layout's app bar, root CoordinatorLayout
 * and toolbar as final fields and holds one bindable DistributionViewModel. The static inflate and
 * bind overloads all resolve to ViewDataBinding calls keyed by R.layout.activity_distribution, and
 * those calls create the concrete subclass. That subclass hands the views it looked up to the
 * protected constructor and implements the setter.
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
import com.mimelin.amimir.ui.search.distribution.DistributionViewModel;

public abstract class ActivityDistributionBinding extends ViewDataBinding {

    /**
     * Filled only by the subclass setter or through setVariable, so the getter can return null
     * before a view model is supplied.
     */
    @Bindable
    protected DistributionViewModel mDistributionViewModel;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout parentCoordinator;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only these three views are public; the layout's other views are held privately by the
     * subclass.
     */
    protected ActivityDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout parentCoordinator, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.parentCoordinator = parentCoordinator;
        this.toolbar = toolbar;
    }

    @Nullable
    public DistributionViewModel getDistributionViewModel() {
        return mDistributionViewModel;
    }

    /**
     * Implemented by the subclass, which both stores the value and starts observing it for
     * changes.
     */
    public abstract void setDistributionViewModel(@Nullable DistributionViewModel DistributionViewModel);

    @NonNull
    public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
        // deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_distribution, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller is responsible for attaching the returned root.
        return (ActivityDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_distribution, null, false, component);
    }

    public static ActivityDistributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistributionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_distribution layout.
        return (ActivityDistributionBinding) ViewDataBinding.bind(component, view, R.layout.activity_distribution);
    }
}
