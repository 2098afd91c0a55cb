/*
 * Declares the binding for the destination_item_dropdown layout: a bindable view model slot and
 * the static ways to build it. It exposes no view fields, so callers reach the row's views only
 * through the root. Each inflate overload ends in inflateInternal with that layout, and each bind
 * overload ends in the base bind with it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.mimelin.amimir.ui.search.destination.DestinationItemViewModel;

/**
 * Binding for one destination suggestion row.
 */
public abstract class DestinationItemDropdownBinding extends ViewDataBinding {
  @Bindable
  protected DestinationItemViewModel mViewModel;

  protected DestinationItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count sizes how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DestinationItemViewModel viewModel);

  @Nullable
  public DestinationItemViewModel getViewModel() {
    // Holds whatever the subclass's setViewModel last stored; it is null before that.
    return mViewModel;
  }

  @NonNull
  public static DestinationItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DestinationItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DestinationItemDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DestinationItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DestinationItemDropdownBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.destination_item_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DestinationItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<DestinationItemDropdownBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.destination_item_dropdown, null, false, component);
  }

  @Deprecated
  public static DestinationItemDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a destination_item_dropdown layout, or the cast fails.
    return (DestinationItemDropdownBinding)bind(component, view, com.mimelin.amimir.R.layout.destination_item_dropdown);
  }
}
