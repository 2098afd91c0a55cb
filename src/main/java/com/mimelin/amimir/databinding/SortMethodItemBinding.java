/*
 * Gives typed access to the radio button of R.layout.sort_method_item and provides the inflate and
 * bind factories. Calls without a component use DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads that take a component do the inflation or lookup through ViewDataBinding.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binding for one sort option; its root is the radio button. It has no variables.
 */
public abstract class SortMethodItemBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass passes in; for SortMethodItemBindingImpl that is binding slot 0,
   * the root.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * radioButton comes last so that a subclass can pass the view it found after mapping the layout.
   */
  protected SortMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static SortMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SortMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the view to a parent itself; root only supplies
    // layout params.
    return ViewDataBinding.<SortMethodItemBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.sort_method_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SortMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortMethodItemBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.sort_method_item, null, false, component);
  }

  @Deprecated
  public static SortMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a sort_method_item layout.
    return (SortMethodItemBinding)bind(component, view, com.mimelin.amimir.R.layout.sort_method_item);
  }
}
