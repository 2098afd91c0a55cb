/*
 * Builds the binding for dialog_loader. Every inflate overload ends in inflateInternal with that
 * layout, and every bind overload ends in the base bind with it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked
 * deprecated.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mimelin.amimir.R;

/**
 * Binding of dialog_loader. It exposes only the progress indicator and declares no variables.
 */
public abstract class DialogLoaderBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator dialogLoaderProgressBar;

  protected DialogLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator dialogLoaderProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The indicator reference is final, so the view taken from the subclass's mapped views stays
    // fixed for the binding's life.
    this.dialogLoaderProgressBar = dialogLoaderProgressBar;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // loader view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, R.layout.dialog_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the loader view comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, R.layout.dialog_loader, null, false, component);
  }

  public static DialogLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_loader layout, or the cast fails.
    return (DialogLoaderBinding)bind(component, view, R.layout.dialog_loader);
  }
}
