/*
 * Declares the binding API for the single checkbox filter item layout, which carries one
 * CheckboxItemViewModel. The inflate overloads all resolve to inflateInternal with
 * R.layout.filter_item_checkbox; the shorter ones add DataBindingUtil.getDefaultComponent() and,
 * without a parent, a null root with attachToRoot false. bind attaches to a view already inflated
 * from this layout. The view model lives in the protected field, readable through the getter and
 * written by the subclass's setViewModel.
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
import com.mimelin.amimir.ui.booking.filter.CheckboxItemViewModel;

public abstract class FilterItemCheckboxBinding extends ViewDataBinding {
  @NonNull
  public static FilterItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemCheckboxBinding>inflateInternal(inflater, R.layout.filter_item_checkbox, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FilterItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemCheckboxBinding>inflateInternal(inflater, R.layout.filter_item_checkbox, root, attachToRoot, component);
  }

  public static FilterItemCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemCheckboxBinding)bind(component, view, R.layout.filter_item_checkbox);
  }

  protected FilterItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the base class tracks; the concrete
    // subclass passes 1 for its view model.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CheckboxItemViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CheckboxItemViewModel viewModel);

  @Bindable
  protected CheckboxItemViewModel mViewModel;
}
