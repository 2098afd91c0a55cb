/*
 * Declares the binding for the custom_webview layout: the web view field, the bindable view model
 * slot and the static factories. Every inflate overload ends in inflateInternal with the
 * custom_webview layout, and every bind overload ends in the base bind with it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel,
 * which stores the model into mViewModel.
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

import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.CustomWebViewViewModel;
import com.mimelin.amimir.ui.widgets.NestedWebView;

/**
 * Binding of custom_webview: the web view, and the included error layout shown in its place when
 * the page fails.
 */
public abstract class CustomWebviewBinding extends ViewDataBinding {
  @NonNull
  public final NestedWebView webView;

  @Bindable
  protected CustomWebViewViewModel mViewModel;

  protected CustomWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the web view reference taken from the mapped views stays fixed for
    // the binding's life.
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CustomWebViewViewModel viewModel);

  @Nullable
  public CustomWebViewViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static CustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomWebviewBinding>inflateInternal(inflater, R.layout.custom_webview, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<CustomWebviewBinding>inflateInternal(inflater, R.layout.custom_webview, null, false, component);
  }

  public static CustomWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a custom_webview layout, or the cast fails.
    return (CustomWebviewBinding)bind(component, view, R.layout.custom_webview);
  }
}
