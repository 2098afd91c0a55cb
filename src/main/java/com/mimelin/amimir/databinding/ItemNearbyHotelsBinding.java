/*
 * Ties the item_nearby_hotels layout to an ItemNearbyHotelsViewModel and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The non-deprecated
 * factories fill in DataBindingUtil's default component and pass through to the deprecated
 * overloads, which call ViewDataBinding to do the inflating or binding. A concrete subclass must
 * supply setViewModel and the work of pushing view-model values into the views.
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

import com.mimelin.amimir.ui.booking.hotellist.ItemNearbyHotelsViewModel;

public abstract class ItemNearbyHotelsBinding extends ViewDataBinding {
  /**
   * Current view model, possibly null. It is written by the subclass's setViewModel and read back
   * unchanged by getViewModel.
   */
  @Bindable
  protected ItemNearbyHotelsViewModel mViewModel;

  protected ItemNearbyHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemNearbyHotelsViewModel viewModel);

  @Nullable
  public ItemNearbyHotelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNearbyHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from item_nearby_hotels instead of inflating a new one.
   */
  public static ItemNearbyHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyHotelsBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_nearby_hotels, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyHotelsBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_nearby_hotels, null, false, component);
  }

  @Deprecated
  public static ItemNearbyHotelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyHotelsBinding)bind(component, view, com.mimelin.amimir.R.layout.item_nearby_hotels);
  }
}
