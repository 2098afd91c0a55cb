/*
 * Gives typed access to the added_value layout, whose concrete subclass binds an icon, a name and
 * a rate from an AddedValueViewModel. Callers inflate or bind it through the static methods and
 * then set the view model. The view model is kept in mViewModel and read back through
 * getViewModel.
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

import com.mimelin.amimir.ui.booking.hotellist.AddedValueViewModel;

/**
 * Binding for one added value of a hotel card.
 */
public abstract class AddedValueBinding extends ViewDataBinding {
  @Bindable
  protected AddedValueViewModel mViewModel;

  /**
   * No views are exposed as fields, so only the observable slot count reaches the base class.
   */
  protected AddedValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted, and the subclass then writes default values to the row.
   */
  public abstract void setViewModel(@Nullable AddedValueViewModel viewModel);

  @Nullable
  public AddedValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a RecyclerView adapter adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddedValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddedValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same inflation, with an explicit binding component in place of the default one.
    return ViewDataBinding.<AddedValueBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.added_value, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddedValueBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.added_value, null, false, component);
  }

  @Deprecated
  public static AddedValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the added_value layout for the result to be of this type.
    return (AddedValueBinding)bind(component, view, com.mimelin.amimir.R.layout.added_value);
  }
}
