/*
 * Holds the ItemEmptyBookingsViewModel for the empty-state row and builds the binding for
 * R.layout.item_empty_bookings, either by inflating the layout or by attaching to a view that is
 * already inflated. Each factory hands that layout id to the ViewDataBinding helpers, so the
 * object returned is the implementation for this layout.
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
import com.mimelin.amimir.ui.user.bookings.ItemEmptyBookingsViewModel;

/**
 * Base binding for R.layout.item_empty_bookings, the empty-state row of BookingsAdapter, which
 * sets its view model with setVariable(BR.viewModel, ...).
 */
public abstract class ItemEmptyBookingsBinding extends ViewDataBinding {
  /**
   * Write this through setViewModel so the binding is marked dirty and a rebind is requested; a
   * direct write changes no view.
   */
  @Bindable
  protected ItemEmptyBookingsViewModel mViewModel;

  protected ItemEmptyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemEmptyBookingsViewModel viewModel);

  @Nullable
  public ItemEmptyBookingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmptyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, and null
    // if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; with true the inflated root
    // is added to it immediately.
    return ViewDataBinding.<ItemEmptyBookingsBinding>inflateInternal(inflater, R.layout.item_empty_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemEmptyBookingsBinding>inflateInternal(inflater, R.layout.item_empty_bookings, null, false, component);
  }

  public static ItemEmptyBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_empty_bookings layout for the lookup by this
    // layout id to return this binding type.
    return (ItemEmptyBookingsBinding)bind(component, view, R.layout.item_empty_bookings);
  }
}
