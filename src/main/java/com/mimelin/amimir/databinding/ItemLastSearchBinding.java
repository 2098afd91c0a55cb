/*
 * Declares the binding type for the item_last_search layout, which holds an
 * ItemLastSearchViewModel and supplies static inflate and bind entry points. The convenience
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call inflateInternal or bind with R.layout.item_last_search. Subclasses supply
 * setViewModel.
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
import com.mimelin.amimir.ui.search.lastsearch.ItemLastSearchViewModel;

public abstract class ItemLastSearchBinding extends ViewDataBinding {
  @Bindable
  protected ItemLastSearchViewModel mViewModel;

  protected ItemLastSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ItemLastSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ItemLastSearchViewModel viewModel);

  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLastSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemLastSearchBinding>inflateInternal(inflater, R.layout.item_last_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the binding's root starts detached.
    return ViewDataBinding.<ItemLastSearchBinding>inflateInternal(inflater, R.layout.item_last_search, null, false, component);
  }

  @Deprecated
  public static ItemLastSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_last_search.
    return (ItemLastSearchBinding)bind(component, view, R.layout.item_last_search);
  }
}
