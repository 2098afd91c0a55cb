/*
 * Declares the typed binding for the highlighted_search_destinations_module layout, holding the
 * current module view model. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The shorter overloads supply the default binding component, and without a parent
 * they pass a null root with attachToRoot false. bind casts the binding found for an existing
 * view. setViewModel is abstract, so the subclass decides how the model reaches the list.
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
import com.mimelin.amimir.ui.main.HighlightedDestinationsModuleViewModel;

/**
 * Binding of the highlighted destinations module: the list of sections, whose adapter comes from
 * the view model.
 */
public abstract class HighlightedSearchDestinationsModuleBinding extends ViewDataBinding {
  /**
   * Module model now bound, null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected HighlightedDestinationsModuleViewModel mViewModel;

  /**
   * The slot count goes to ViewDataBinding as given; no views are kept as fields here.
   */
  protected HighlightedSearchDestinationsModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HighlightedDestinationsModuleViewModel viewModel);

  @Nullable
  public HighlightedDestinationsModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HighlightedSearchDestinationsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightedSearchDestinationsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated list is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HighlightedSearchDestinationsModuleBinding>inflateInternal(inflater, R.layout.highlighted_search_destinations_module, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightedSearchDestinationsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightedSearchDestinationsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the list is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HighlightedSearchDestinationsModuleBinding>inflateInternal(inflater, R.layout.highlighted_search_destinations_module, null, false, component);
  }

  public static HighlightedSearchDestinationsModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightedSearchDestinationsModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a highlighted_search_destinations_module layout, or the cast fails.
    return (HighlightedSearchDestinationsModuleBinding)bind(component, view, R.layout.highlighted_search_destinations_module);
  }
}
