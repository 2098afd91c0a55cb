/*
 * Declares the binding API for the external login buttons layout, which has one
 * ExternalLoginInterface variable. Every inflate overload ends in inflateInternal with
 * R.layout.external_login_buttons, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(), so callers only choose the parent and whether to attach
 * to it. bind wraps a view already inflated from this layout. The view model is stored in a
 * protected field here but written only through the abstract setter, which a concrete subclass
 * implements.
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
import com.mimelin.amimir.ui.user.login.ExternalLoginInterface;

public abstract class ExternalLoginButtonsBinding extends ViewDataBinding {
  @NonNull
  public static ExternalLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExternalLoginButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExternalLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added to any parent, and
    // no container layout params are applied to it.
    return ViewDataBinding.<ExternalLoginButtonsBinding>inflateInternal(inflater, R.layout.external_login_buttons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExternalLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExternalLoginButtonsBinding>inflateInternal(inflater, R.layout.external_login_buttons, root, attachToRoot, component);
  }

  public static ExternalLoginButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalLoginButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExternalLoginButtonsBinding)bind(component, view, R.layout.external_login_buttons);
  }

  protected ExternalLoginButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ExternalLoginInterface getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before that.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ExternalLoginInterface viewModel);

  @Bindable
  protected ExternalLoginInterface mViewModel;
}
