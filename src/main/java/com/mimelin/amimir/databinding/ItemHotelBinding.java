/*
 * Gives typed access to the item_hotel layout. The static inflate and bind methods create or
 * attach a binding for that layout, and the concrete subclass supplies setViewModel and the
 * binding passes. The constructor fills the three view fields once and they never change.
 * mViewModel holds whatever view model was set last, so a caller sets one after inflating for the
 * row to show its hotel.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel;

/**
 * Binding for item_hotel: the favourite icon, the image card and the info column, and the
 * hotel's view model.
 */
public abstract class ItemHotelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView imageCardView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Null until setViewModel is called; getViewModel returns this field as it is.
   */
  @Bindable
  protected ItemHotelViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected ItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, MaterialCardView imageCardView, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageCardView = imageCardView;
    this.infoLayout = infoLayout;
  }

  public abstract void setViewModel(@Nullable ItemHotelViewModel viewModel);

  @Nullable
  public ItemHotelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default binding component, so every inflate
    // path ends in inflateInternal with R.layout.item_hotel.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_hotel and returns its binding cast to this type.
    return ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_hotel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_hotel, null, false, component);
  }

  @Deprecated
  public static ItemHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is made for item_hotel, so view should be the root of that layout.
    return (ItemHotelBinding)bind(component, view, com.mimelin.amimir.R.layout.item_hotel);
  }
}
