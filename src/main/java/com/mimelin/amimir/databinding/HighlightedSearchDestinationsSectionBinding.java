/*
 * Declares the binding type for the highlighted_search_destinations_section layout. Static inflate
 * and bind factories turn a LayoutInflater or an existing view into a binding, and the subclass's
 * setViewModel stores the section's view model in mViewModel and schedules a rebind. Callers
 * inflate or bind first, then call setViewModel. getViewModel returns whatever was last set, or
 * null before that.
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
import com.mimelin.amimir.ui.main.HighlightedDestinationsSectionViewModel;

/**
 * Binding of one highlighted destinations section: its title, subtitle and horizontal list of
 * destinations.
 */
public abstract class HighlightedSearchDestinationsSectionBinding extends ViewDataBinding {
  @Bindable
  protected HighlightedDestinationsSectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the subclass passes 1,
   * for the view model.
   */
  protected HighlightedSearchDestinationsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HighlightedDestinationsSectionViewModel viewModel);

  @Nullable
  public HighlightedDestinationsSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HighlightedSearchDestinationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout's root attributes be resolved against it; the view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightedSearchDestinationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HighlightedSearchDestinationsSectionBinding>inflateInternal(inflater, R.layout.highlighted_search_destinations_section, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightedSearchDestinationsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root view are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightedSearchDestinationsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HighlightedSearchDestinationsSectionBinding>inflateInternal(inflater, R.layout.highlighted_search_destinations_section, null, false, component);
  }

  public static HighlightedSearchDestinationsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightedSearchDestinationsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a highlighted_search_destinations_section layout, or the cast fails.
    return (HighlightedSearchDestinationsSectionBinding)bind(component, view, R.layout.highlighted_search_destinations_section);
  }
}
