/*
 * Binds the item_searching_title layout to an ItemSearchingTitleViewModel and, unlike a plain
 * holder, also exposes the layout's CircularProgressIndicator as a public field. The static
 * inflate overloads create the view tree from the layout, and bind wraps one that already exists.
 * Each overload without a component argument uses DataBindingUtil's default component and forwards
 * to the deprecated variant, which does the work through ViewDataBinding. setViewModel and the
 * value updates are supplied by a concrete subclass.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mimelin.amimir.ui.booking.hotellist.ItemSearchingTitleViewModel;

public abstract class ItemSearchingTitleBinding extends ViewDataBinding {
  /**
   * Last view model handed to setViewModel, possibly null. getViewModel returns it without checks.
   */
  @Bindable
  protected ItemSearchingTitleViewModel mViewModel;

  /**
   * Public so callers can reach the progress indicator directly. The subclass passes it in and
   * also sets its visibility from the view model.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  protected ItemSearchingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
  }

  public abstract void setViewModel(@Nullable ItemSearchingTitleViewModel viewModel);

  @Nullable
  public ItemSearchingTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchingTitleBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_searching_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchingTitleBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.item_searching_title, null, false, component);
  }

  @Deprecated
  public static ItemSearchingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchingTitleBinding)bind(component, view, com.mimelin.amimir.R.layout.item_searching_title);
  }
}
