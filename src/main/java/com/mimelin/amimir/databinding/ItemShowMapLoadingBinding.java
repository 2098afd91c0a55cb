/*
 * Base class for item_show_map_loading, a layout with no variables. It offers only the static
 * inflate and bind methods, and each of them reaches inflateInternal or bind with that layout id.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the hotel list row shown while the map row is not available yet. It has no
 * variables.
 */
public abstract class ItemShowMapLoadingBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing is
   * observed.
   */
  protected ItemShowMapLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShowMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowMapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowMapLoadingBinding bind(@NonNull View view) {
    // The view must be the root of an item_show_map_loading layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowMapLoadingBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_show_map_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShowMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the same result as inflating without a parent.
    return ViewDataBinding.<ItemShowMapLoadingBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_show_map_loading, null, false, component);
  }

  @Deprecated
  public static ItemShowMapLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShowMapLoadingBinding)bind(component, view, com.mimelin.amimir.R.layout.item_show_map_loading);
  }
}
