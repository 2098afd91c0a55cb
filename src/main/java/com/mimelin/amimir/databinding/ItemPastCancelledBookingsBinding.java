/*
 * Ties the item_past_cancelled_bookings layout to an ItemPastCancelledBookingsViewModel and
 * exposes factories for creating the binding. inflate builds a fresh view tree from the layout,
 * and bind attaches to a view tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, and only those call into
 * ViewDataBinding. Applying view-model values to the views, via setViewModel, is left to a
 * concrete subclass.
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

import com.mimelin.amimir.ui.user.bookings.ItemPastCancelledBookingsViewModel;

public abstract class ItemPastCancelledBookingsBinding extends ViewDataBinding {
  /**
   * Holds whatever view model was last given to setViewModel, possibly null. getViewModel returns
   * it as is.
   */
  @Bindable
  protected ItemPastCancelledBookingsViewModel mViewModel;

  protected ItemPastCancelledBookingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemPastCancelledBookingsViewModel viewModel);

  @Nullable
  public ItemPastCancelledBookingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The parent and attach flag go straight to the layout
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for, or created on, a view that was inflated from
   * item_past_cancelled_bookings.
   */
  public static ItemPastCancelledBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPastCancelledBookingsBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_past_cancelled_bookings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPastCancelledBookingsBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_past_cancelled_bookings, null, false, component);
  }

  @Deprecated
  public static ItemPastCancelledBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPastCancelledBookingsBinding)bind(component, view, com.mimelin.amimir.R.layout.item_past_cancelled_bookings);
  }
}
