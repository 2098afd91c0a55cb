/*
 * Exposes the sort sheet's SortViewModel as a bindable property and offers factories for
 * R.layout.sort_hotels_bottom_sheet. inflate creates the views and bind wraps views already
 * inflated. The variants without a component fill in DataBindingUtil.getDefaultComponent().
 * Subclasses implement setViewModel to store the model and schedule a rebind.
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

import com.mimelin.amimir.ui.booking.sort.SortViewModel;

/**
 * Binding for the sort bottom sheet of the hotel list.
 */
public abstract class SortHotelsBottomSheetBinding extends ViewDataBinding {
  @Bindable
  protected SortViewModel mViewModel;

  protected SortHotelsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value in mViewModel and marks the binding dirty so the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable SortViewModel viewModel);

  @Nullable
  public SortViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SortHotelsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SortHotelsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SortHotelsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SortHotelsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and a null root gives none.
    return ViewDataBinding.<SortHotelsBottomSheetBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.sort_hotels_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SortHotelsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SortHotelsBottomSheetBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.sort_hotels_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static SortHotelsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a sort_hotels_bottom_sheet layout.
    return (SortHotelsBottomSheetBinding)bind(component, view, com.mimelin.amimir.R.layout.sort_hotels_bottom_sheet);
  }
}
