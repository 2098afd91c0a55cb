/*
 * Base class for one profile option row. Its static methods inflate or bind
 * item_user_profile_option and return the subclass, which does the binding. The view model set
 * last is held in mViewModel, null until set. The subclass reads it for the icon and text, and
 * reads it again each time the row is clicked.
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
import com.mimelin.amimir.ui.menu.ViewModelUserProfileOption;

/**
 * Base binding for R.layout.item_user_profile_option, one row of the profile menu. It is only
 * included, by fragment_user_profile, which sets its view model.
 */
public abstract class ItemUserProfileOptionBinding extends ViewDataBinding {
  @Bindable
  protected ViewModelUserProfileOption mViewModel;

  /**
   * No view fields are exposed; the subclass keeps its views private.
   */
  protected ItemUserProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ViewModelUserProfileOption viewModel);

  @Nullable
  public ViewModelUserProfileOption getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfileOptionBinding>inflateInternal(inflater, R.layout.item_user_profile_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the row gets no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemUserProfileOptionBinding>inflateInternal(inflater, R.layout.item_user_profile_option, null, false, component);
  }

  public static ItemUserProfileOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_profile_option layout.
    return (ItemUserProfileOptionBinding)bind(component, view, R.layout.item_user_profile_option);
  }
}
