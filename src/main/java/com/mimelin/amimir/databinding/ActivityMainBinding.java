/*
 * Declares the view fields and bindable variables of the activity_main layout, plus the factory
 * methods that inflate it or bind an existing view. The concrete subclass supplies the setters and
 * the binding logic.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.main.ViewModelActivityMain;
import com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel;

/**
 * Binding of activity_main: the drawer, the toolbar, the fragment frame and the included bottom
 * navigation menu, with the activity's view model and the navigation menu's view model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * navigationMenu is the binding of the included layout, not a view. The menu's own variables are
   * set through it.
   */
  @NonNull
  public final BottomNavigationMenuBinding navigationMenu;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final FrameLayout startDrawer;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ViewModelActivityMain mViewModel;

  @Bindable
  protected BottomNavigationMenuViewModel mNavigationMenuViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The named views are passed
   * in by the subclass after mapping.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, BottomNavigationMenuBinding navigationMenu,
      FrameLayout parentFrame, FrameLayout startDrawer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navigationMenu = navigationMenu;
    this.parentFrame = parentFrame;
    this.startDrawer = startDrawer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ViewModelActivityMain viewModel);

  /**
   * Returns the last model set, or null before any setViewModel.
   */
  @Nullable
  public ViewModelActivityMain getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationMenuViewModel(@Nullable BottomNavigationMenuViewModel navigationMenuViewModel);

  @Nullable
  public BottomNavigationMenuViewModel getNavigationMenuViewModel() {
    return mNavigationMenuViewModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from activity_main, using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout, or the cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
