/*
 * Base class for the item_show_map row. Its static methods inflate or attach that layout and
 * return the subclass's binding, and the subclass provides setViewModel. The only state is
 * mViewModel, the last view model set, which stays null until a caller sets one.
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

import com.mimelin.amimir.ui.booking.hotellist.ItemShowMapViewModel;

/**
 * Binding for the hotel list row that opens the map.
 */
public abstract class ItemShowMapBinding extends ViewDataBinding {
  /**
   * The subclass reads this when the card is clicked; it is not copied into any view.
   */
  @Bindable
  protected ItemShowMapViewModel mViewModel;

  /**
   * No view fields: the layout exposes none.
   */
  protected ItemShowMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemShowMapViewModel viewModel);

  @Nullable
  public ItemShowMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowMapBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_show_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowMapBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_show_map, null, false, component);
  }

  @Deprecated
  public static ItemShowMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is treated as the root of item_show_map.
    return (ItemShowMapBinding)bind(component, view, com.mimelin.amimir.R.layout.item_show_map);
  }
}
