/*
 * Declares the binding type for the item_advantage layout. Inflate and bind factories produce a
 * binding, and the subclass's setItemAdvantageViewModel stores the view model in
 * mItemAdvantageViewModel and requests a rebind. getItemAdvantageViewModel returns the last value
 * set, or null before any.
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
import com.mimelin.amimir.ui.main.ItemAdvantageViewModel;

/**
 * Binding of one advantage of the home page: icon, title and description.
 */
public abstract class ItemAdvantageBinding extends ViewDataBinding {
  @Bindable
  protected ItemAdvantageViewModel mItemAdvantageViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects to track; the subclass passes
   * 1.
   */
  protected ItemAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemAdvantageViewModel(@Nullable ItemAdvantageViewModel itemAdvantageViewModel);

  @Nullable
  public ItemAdvantageViewModel getItemAdvantageViewModel() {
    return mItemAdvantageViewModel;
  }

  @NonNull
  public static ItemAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout attributes are resolved against it; attachToRoot decides
    // whether the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvantageBinding>inflateInternal(inflater, R.layout.item_advantage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvantageBinding>inflateInternal(inflater, R.layout.item_advantage, null, false, component);
  }

  public static ItemAdvantageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvantageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_advantage layout, or the cast fails.
    return (ItemAdvantageBinding)bind(component, view, R.layout.item_advantage);
  }
}
