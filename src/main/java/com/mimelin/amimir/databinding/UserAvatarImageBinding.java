/*
 * Declares the avatar binding's single variable, a UserAvatarImageViewModel. Its factories either
 * inflate R.layout.user_avatar_image or bind a tree already inflated from it. Shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate; the deprecated ones call
 * ViewDataBinding. The subclass supplies setViewModel and the view updates.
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
import com.mimelin.amimir.ui.user.UserAvatarImageViewModel;

/**
 * Base binding for R.layout.user_avatar_image: the user's picture or initials, name and e-mail.
 * It is included by fragment_user_profile and activity_edit_user_data, which set its view model.
 */
public abstract class UserAvatarImageBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected UserAvatarImageViewModel mViewModel;

  protected UserAvatarImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mViewModel and trigger a rebind.
   */
  public abstract void setViewModel(@Nullable UserAvatarImageViewModel viewModel);

  @Nullable
  public UserAvatarImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserAvatarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAvatarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; a null root gives none.
    return ViewDataBinding.<UserAvatarImageBinding>inflateInternal(inflater, R.layout.user_avatar_image, root, attachToRoot, component);
  }

  @NonNull
  public static UserAvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAvatarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root has no layout params from one.
    return ViewDataBinding.<UserAvatarImageBinding>inflateInternal(inflater, R.layout.user_avatar_image, null, false, component);
  }

  public static UserAvatarImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAvatarImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a user_avatar_image layout.
    return (UserAvatarImageBinding)bind(component, view, R.layout.user_avatar_image);
  }
}
