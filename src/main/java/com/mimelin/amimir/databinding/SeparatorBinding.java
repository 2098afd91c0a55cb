/*
 * Entry points for R.layout.separator. The inflate overloads build a new view tree and the bind
 * overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work in
 * ViewDataBinding.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.R;

/**
 * Binding of a separator line. It has no views to expose and no variables.
 */
public abstract class SeparatorBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; SeparatorBindingImpl
   * passes 0.
   */
  protected SeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<SeparatorBinding>inflateInternal(inflater, R.layout.separator, root, attachToRoot, component);
  }

  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the new view gets no layout params from one and is left detached.
    return ViewDataBinding.<SeparatorBinding>inflateInternal(inflater, R.layout.separator, null, false, component);
  }

  public static SeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a separator layout, or the cast fails.
    return (SeparatorBinding)bind(component, view, R.layout.separator);
  }
}
