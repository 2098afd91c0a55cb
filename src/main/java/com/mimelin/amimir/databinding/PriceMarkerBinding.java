/*
 * Gives typed access to the price_marker layout: its container, icon and price text. The static
 * factories either inflate the layout or attach to an existing view through the data binding
 * library, and the overloads without a component use the default one. With no variables, the views
 * only change when calling code sets them directly.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a map price marker. It has no variables; the marker builder sets the views.
 */
public abstract class PriceMarkerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id icon.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout markerContainer;

  /**
   * Set once in the constructor from the view with id priceText.
   */
  @NonNull
  public final AppCompatTextView priceText;

  /**
   * The subclass passes zero watched objects, along with the three views in the order icon,
   * container, text.
   */
  protected PriceMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, LinearLayout markerContainer, AppCompatTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.markerContainer = markerContainer;
    this.priceText = priceText;
  }

  @NonNull
  public static PriceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PriceMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<PriceMarkerBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.price_marker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, so it has to be added to a container or drawn by the caller.
    return ViewDataBinding.<PriceMarkerBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.price_marker, null, false, component);
  }

  @Deprecated
  public static PriceMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must be the root of a price_marker layout.
    return (PriceMarkerBinding)bind(component, view, com.mimelin.amimir.R.layout.price_marker);
  }
}
