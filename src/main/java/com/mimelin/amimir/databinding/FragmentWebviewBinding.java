/*
 * Declares the typed binding for the fragment_webview layout, holding the included custom web view
 * binding and the current view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_webview layout id. The shorter overloads
 * supply the default binding component, and when no parent is given they pass a null root with
 * attachToRoot false. bind casts the binding found for an existing view. setViewModel is abstract,
 * so the concrete subclass decides how the model reaches the views.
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

/**
 * Binding of fragment_webview. The web view is reached through the included custom web view
 * binding.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * Binding of the included custom web view layout, set once by the constructor.
   */
  @NonNull
  public final CustomWebviewBinding includeCustomWebView;

  /**
   * Current view model, null until one is set; getViewModel returns it as is.
   */
  @Bindable
  protected CustomWebViewViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebviewBinding includeCustomWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCustomWebView = includeCustomWebView;
  }

  public abstract void setViewModel(@Nullable CustomWebViewViewModel viewModel);

  @Nullable
  public CustomWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_webview layout, or the cast fails.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
