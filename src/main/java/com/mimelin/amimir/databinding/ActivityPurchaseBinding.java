/*
 * Declares the binding type for the purchase screen. It holds final references to the app bar, the
 * toolbar, the root coordinator and the nested binding of an included web view layout, plus a
 * bindable view model slot whose setter is left to the concrete subclass. Every static inflate and
 * bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_purchase, so callers get an instance without naming the implementation class.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one.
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

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is a nested binding, not a View; the subclass forwards the view model, lifecycle owner,
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final CustomWebviewBinding includeCustomWebView;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a view model has
   * been set.
   */
  @Bindable
  protected CustomWebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 2, one for the view model and one for the included binding.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomWebviewBinding includeCustomWebView,
      CoordinatorLayout parentCoordinator, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeCustomWebView = includeCustomWebView;
    this.parentCoordinator = parentCoordinator;
    this.toolbar = toolbar;
  }

  /**
   * The implementation registers the new model for change observation, marks it dirty and requests
   * a rebind, so the views update on the next frame rather than inside this call.
   */
  public abstract void setViewModel(@Nullable CustomWebViewViewModel viewModel);

  @Nullable
  public CustomWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachToRoot mean the inflated root is detached, and the caller
    // must add it to a window or container itself.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, bindingComponent);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of a hierarchy inflated from activity_purchase, since
    // the lookup is keyed on that layout id.
    return (ActivityPurchaseBinding)bind(bindingComponent, view, R.layout.activity_purchase);
  }
}
