/*
 * Gives typed access to the login_advantages layout. The static factories either inflate the
 * layout or attach to a view that is already inflated, and both paths end in the data binding
 * library, which returns the binding for that layout; LoginAdvantagesBindingImpl extends this
 * class. The overloads without a component pass the library's default component. The deprecated
 * overloads take the component as an argument.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mimelin.amimir.R;

/**
 * Binding of the login advantages module. It exposes the login button, whose click the fragment
 * sets, and declares no variables.
 */
public abstract class LoginAdvantagesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the layout, so it stays the same button for
   * the binding's whole life.
   */
  @NonNull
  public final MaterialButton loginAdvantagesButton;

  /**
   * The field count is the number of observable objects the binding can watch;
   * LoginAdvantagesBindingImpl passes zero.
   */
  protected LoginAdvantagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginAdvantagesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAdvantagesButton = loginAdvantagesButton;
  }

  @NonNull
  public static LoginAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<LoginAdvantagesBinding>inflateInternal(inflater, R.layout.login_advantages, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LoginAdvantagesBinding>inflateInternal(inflater, R.layout.login_advantages, null, false, component);
  }

  public static LoginAdvantagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAdvantagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a login_advantages layout, or the cast fails.
    return (LoginAdvantagesBinding)bind(component, view, R.layout.login_advantages);
  }
}
