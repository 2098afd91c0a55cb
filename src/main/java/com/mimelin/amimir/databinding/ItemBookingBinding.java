/*
 * Holds the ItemBookingViewModel for one booking row and builds the binding for
 * R.layout.item_booking, either by inflating the layout or by attaching to a view that is already
 * inflated. Every factory passes that layout id to the ViewDataBinding helpers, so the object
 * returned is the implementation for this layout.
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
import com.mimelin.amimir.ui.user.bookings.ItemBookingViewModel;

/**
 * Base binding for R.layout.item_booking, one upcoming, past or cancelled booking in
 * BookingsAdapter, which sets its view model with setVariable(BR.viewModel, ...).
 */
public abstract class ItemBookingBinding extends ViewDataBinding {
  /**
   * Write this through setViewModel, which also marks the binding dirty and asks for a rebind;
   * assigning the field directly changes no view.
   */
  @Bindable
  protected ItemBookingViewModel mViewModel;

  protected ItemBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemBookingViewModel viewModel);

  @Nullable
  public ItemBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemBookingBinding>inflateInternal(inflater, R.layout.item_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view whose layout parameters the
    // caller must add with it.
    return ViewDataBinding.<ItemBookingBinding>inflateInternal(inflater, R.layout.item_booking, null, false, component);
  }

  public static ItemBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_booking layout, so that the lookup by this
    // layout id yields a binding of this type for the cast.
    return (ItemBookingBinding)bind(component, view, R.layout.item_booking);
  }
}
