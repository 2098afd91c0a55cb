/*
 * Declares the binding for the webview_error layout. It exposes the logo image view and holds the
 * bound CustomWebViewErrorViewModel, whose setter each concrete binding implements. The static
 * inflate methods build the binding by inflating R.layout.webview_error through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.CustomWebViewErrorViewModel;

/**
 * Binding of the web view's error layout: the animated logo and the retry button.
 */
public abstract class WebviewErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView customWebViewErrorLogo;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged; WebviewErrorBindingImpl
   * reads it again at every click.
   */
  @Bindable
  protected CustomWebViewErrorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; WebviewErrorBindingImpl passes 0 because it
   * observes none.
   */
  protected WebviewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView customWebViewErrorLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customWebViewErrorLogo = customWebViewErrorLogo;
  }

  public abstract void setViewModel(@Nullable CustomWebViewErrorViewModel viewModel);

  @Nullable
  public CustomWebViewErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewErrorBinding>inflateInternal(inflater, R.layout.webview_error, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is not attached, and its XML layout parameters have no parent to
    // be built from.
    return ViewDataBinding.<WebviewErrorBinding>inflateInternal(inflater, R.layout.webview_error, null, false, component);
  }

  public static WebviewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a webview_error layout, or the cast fails.
    return (WebviewErrorBinding)bind(component, view, R.layout.webview_error);
  }
}
