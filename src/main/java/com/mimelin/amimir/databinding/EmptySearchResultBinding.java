/*
 * Builds the binding for the empty_search_result layout. Each inflate overload ends in
 * inflateInternal with that layout, and each bind overload ends in the base bind with it. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the ones taking a
 * component are marked deprecated.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty suggestion row. The layout has no views to expose and no variables.
 */
public abstract class EmptySearchResultBinding extends ViewDataBinding {
  protected EmptySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields to set, so construction just hands the root and field count to the
    // base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptySearchResultBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.empty_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<EmptySearchResultBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.empty_search_result, null, false, component);
  }

  @Deprecated
  public static EmptySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an empty_search_result layout, or the cast fails.
    return (EmptySearchResultBinding)bind(component, view, com.mimelin.amimir.R.layout.empty_search_result);
  }
}
