/*
 * Declares the binding type for the info_tag layout. Inflate and bind factories produce a binding,
 * and the subclass's setViewModel stores an InfoTagViewModel in mViewModel and requests a rebind.
 * getViewModel returns the last value set, or null before any.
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

import com.mimelin.amimir.ui.booking.hotellist.InfoTagViewModel;

/**
 * Binding for one info tag of a hotel card.
 */
public abstract class InfoTagBinding extends ViewDataBinding {
  @Bindable
  protected InfoTagViewModel mViewModel;

  protected InfoTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InfoTagViewModel viewModel);

  @Nullable
  public InfoTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets the tag's root layout attributes apply; with attachToRoot true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InfoTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoTagBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.info_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoTagBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.info_tag, null, false, component);
  }

  @Deprecated
  public static InfoTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an info_tag layout, or the cast fails.
    return (InfoTagBinding)bind(component, view, com.mimelin.amimir.R.layout.info_tag);
  }
}
