/*
 * Declares the typed binding for the fragment_bookings layout. It exposes the layout's
 * RecyclerView as a public field and holds the BookingsFragmentViewModel that subclasses store
 * through setViewModel. The implementing class passes the RecyclerView to the constructor, so the
 * field is set before any binding logic runs. Static inflate and bind overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those overloads pass the fragment_bookings layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.mimelin.amimir.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookingsBinding extends ViewDataBinding {
    protected FragmentBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and filled once here, so callers can reach the list directly, as the
        // implementing class does when it sets the adapter.
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The implementing class stores the argument, observes it and schedules a rebind. Null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel viewModel);

    @Nullable
    public com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel mViewModel;
    @NonNull
    public static FragmentBookingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBookingsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_bookings layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBookingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBookingsBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.fragment_bookings, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBookingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentBookingsBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.fragment_bookings, null, false, component);
    }
    @Deprecated
    public static FragmentBookingsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast relies on the binding class being mapped from the fragment_bookings layout id.
        return (FragmentBookingsBinding)bind(component, view, com.mimelin.amimir.R.layout.fragment_bookings);
    }
}
