/*
 * Gives typed access to the bottom_navigation_menu layout. The static inflate and bind methods
 * return the concrete subclass with navigationMenu filled. setViewModel hands that subclass the
 * BottomNavigationMenuViewModel it binds, and the view model is kept in mViewModel so getViewModel
 * can return it.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel;

/**
 * Binding of bottom_navigation_menu: the bottom navigation view, whose selection and item clicks
 * come from the view model.
 */
public abstract class BottomNavigationMenuBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the inflated layout, so callers reach the navigation view without
   * an id lookup.
   */
  @NonNull
  public final BottomNavigationView navigationMenu;

  @Bindable
  protected BottomNavigationMenuViewModel mViewModel;

  /**
   * The subclass passes the found navigation view and its count of observable slots.
   */
  protected BottomNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationMenu = navigationMenu;
  }

  /**
   * Null is accepted, as the parameter annotation allows.
   */
  public abstract void setViewModel(@Nullable BottomNavigationMenuViewModel viewModel);

  @Nullable
  public BottomNavigationMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<BottomNavigationMenuBinding>inflateInternal(inflater, R.layout.bottom_navigation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the parentless form, with an explicit binding component.
    return ViewDataBinding.<BottomNavigationMenuBinding>inflateInternal(inflater, R.layout.bottom_navigation_menu, null, false, component);
  }

  public static BottomNavigationMenuBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_navigation_menu layout, or the cast fails.
    return (BottomNavigationMenuBinding)bind(component, view, R.layout.bottom_navigation_menu);
  }
}
