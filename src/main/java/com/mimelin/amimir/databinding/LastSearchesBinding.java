/*
 * Base class for the last_searches list. Its static methods inflate or attach that layout and
 * return the subclass binding, which applies the view model's list settings to the RecyclerView.
 * The only state here is mViewModel, the last view model set, which is null until then.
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
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel;

/**
 * Binding of the last searches list, whose adapter, layout manager and scroll bar come from the
 * view model.
 */
public abstract class LastSearchesBinding extends ViewDataBinding {
  /**
   * The subclass also registers this as an observed field, so a whole-object change notice on it
   * triggers a new binding pass.
   */
  @Bindable
  protected LastSearchesViewModel mViewModel;

  /**
   * The subclass passes 1 here, one slot for the observed view model.
   */
  protected LastSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LastSearchesViewModel viewModel);

  @Nullable
  public LastSearchesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance cast to this type.
    return ViewDataBinding.<LastSearchesBinding>inflateInternal(inflater, R.layout.last_searches, root, attachToRoot, component);
  }

  @NonNull
  public static LastSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LastSearchesBinding>inflateInternal(inflater, R.layout.last_searches, null, false, component);
  }

  public static LastSearchesBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastSearchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a last_searches layout, or the cast fails.
    return (LastSearchesBinding)bind(component, view, R.layout.last_searches);
  }
}
