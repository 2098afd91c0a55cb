/*
 * Declares the typed handle for the activity_hotel_selector layout: the app bar, toolbar, parent
 * coordinator and the included custom web view binding, plus a bindable CustomWebViewViewModel.
 * All inflate and bind overloads end in ViewDataBinding calls keyed on
 * R.layout.activity_hotel_selector. A subclass supplies setViewModel to push the model into the
 * views.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.CustomWebViewViewModel;

/**
 * Abstract: the fields are filled once by the subclass constructor from the inflated views, and
 * only that subclass implements setViewModel.
 */
public abstract class ActivityHotelSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomWebviewBinding includeCustomWebView;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it, null before any model is
   * set.
   */
  @Bindable
  protected CustomWebViewViewModel mViewModel;

  protected ActivityHotelSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomWebviewBinding includeCustomWebView,
      CoordinatorLayout parentCoordinator, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeCustomWebView = includeCustomWebView;
    this.parentCoordinator = parentCoordinator;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomWebViewViewModel viewModel);

  @Nullable
  public CustomWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHotelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent, leaving it to the caller
    // to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotelSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the binding lookup are both keyed on R.layout.activity_hotel_selector;
    // component may be null.
    return ViewDataBinding.<ActivityHotelSelectorBinding>inflateInternal(inflater, R.layout.activity_hotel_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelSelectorBinding>inflateInternal(inflater, R.layout.activity_hotel_selector, null, false, component);
  }

  @Deprecated
  public static ActivityHotelSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hotel_selector.
    return (ActivityHotelSelectorBinding)bind(component, view, R.layout.activity_hotel_selector);
  }
}
