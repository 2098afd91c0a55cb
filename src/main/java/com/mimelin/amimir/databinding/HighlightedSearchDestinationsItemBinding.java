/*
 * Declares the typed binding for the highlighted_search_destinations_item layout, holding the
 * current item view model. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The shorter overloads supply the default binding component, and without a parent
 * they pass a null root with attachToRoot false. bind casts the binding found for an existing
 * view. setViewModel is abstract, so the subclass decides how the model reaches the card.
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
import com.mimelin.amimir.ui.main.HighlightedDestinationsItemViewModel;

/**
 * Binding of one highlighted destination card: its image and name, and a click on the card.
 */
public abstract class HighlightedSearchDestinationsItemBinding extends ViewDataBinding {
  /**
   * Model of the card now shown, null until setViewModel is called.
   */
  @Bindable
  protected HighlightedDestinationsItemViewModel mViewModel;

  /**
   * No views are held as fields at this level; the slot count goes to ViewDataBinding as given.
   */
  protected HighlightedSearchDestinationsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HighlightedDestinationsItemViewModel viewModel);

  @Nullable
  public HighlightedDestinationsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HighlightedSearchDestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightedSearchDestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the card
    // itself.
    return ViewDataBinding.<HighlightedSearchDestinationsItemBinding>inflateInternal(inflater, R.layout.highlighted_search_destinations_item, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightedSearchDestinationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightedSearchDestinationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached and without parent layout parameters.
    return ViewDataBinding.<HighlightedSearchDestinationsItemBinding>inflateInternal(inflater, R.layout.highlighted_search_destinations_item, null, false, component);
  }

  public static HighlightedSearchDestinationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightedSearchDestinationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a highlighted_search_destinations_item layout, or the cast fails.
    return (HighlightedSearchDestinationsItemBinding)bind(component, view, R.layout.highlighted_search_destinations_item);
  }
}
