/*
 * Ties the item_selector_bottom_sheet layout to a SelectorBottomSheetViewModel and gives static
 * ways to obtain the binding: inflate to build new views from the layout, and bind to wrap views
 * that already exist. The overloads without a component argument substitute DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding. A concrete
 * subclass implements setViewModel and the view updates.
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

import com.mimelin.amimir.ui.SelectorBottomSheetViewModel;

public abstract class ItemSelectorBottomSheetBinding extends ViewDataBinding {
  /**
   * Model last passed to setViewModel, possibly null. getViewModel hands it back unchanged.
   */
  @Bindable
  protected SelectorBottomSheetViewModel mViewModel;

  protected ItemSelectorBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectorBottomSheetViewModel viewModel);

  @Nullable
  public SelectorBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as they do for a layout inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for a view that was inflated from item_selector_bottom_sheet, rather than
   * inflating anew.
   */
  public static ItemSelectorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectorBottomSheetBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_selector_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectorBottomSheetBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_selector_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static ItemSelectorBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectorBottomSheetBinding)bind(component, view, com.mimelin.amimir.R.layout.item_selector_bottom_sheet);
  }
}
