/*
 * Declares the binding type for the registration screen. It holds final references to the app bar,
 * the toolbar, the root coordinator, a newsletter checkbox and four text inputs for name, email,
 * password and repeated password, plus a bindable ActivityRegisterViewModel slot whose setter is
 * supplied by the subclass. The static inflate and bind methods all resolve through
 * R.layout.activity_register. The overloads without a component argument forward DataBindingUtil's
 * default component.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.user.register.ActivityRegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  /**
   * Two-way bound in the implementation to the view model's newsletter flag; user toggles are
   * written back through setNewsletter.
   */
  @NonNull
  public final AppCompatCheckBox signBoletin;

  /**
   * This field and the three inputs below are two-way bound to email, name, password and
   * repeatPassword; their error messages go to separate TextInputLayouts held privately by the
   * subclass.
   */
  @NonNull
  public final TextInputEditText signMail;

  @NonNull
  public final TextInputEditText signName;

  @NonNull
  public final TextInputEditText signPass;

  @NonNull
  public final TextInputEditText signPass2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel runs; the inverse listeners in the subclass read this field at each
   * edit, so edits made while it is null are dropped.
   */
  @Bindable
  protected ActivityRegisterViewModel mViewModel;

  /**
   * Views arrive already resolved from the mapped slot array in the order shown here, which must
   * match the parameter order exactly because they are positional.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout parentCoordinator,
      AppCompatCheckBox signBoletin, TextInputEditText signMail, TextInputEditText signName,
      TextInputEditText signPass, TextInputEditText signPass2, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.parentCoordinator = parentCoordinator;
    this.signBoletin = signBoletin;
    this.signMail = signMail;
    this.signName = signName;
    this.signPass = signPass;
    this.signPass2 = signPass2;
    this.toolbar = toolbar;
  }

  /**
   * The implementation re-registers observation, marks bit 0x1 dirty and requests a rebind rather
   * than updating widgets immediately.
   */
  public abstract void setViewModel(@Nullable ActivityRegisterViewModel viewModel);

  @Nullable
  public ActivityRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller attaches the root, typically via
    // setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the root must be non-null, since LayoutInflater needs a parent to
    // attach to.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects the root view of an activity_register hierarchy, because the binding is looked up by
    // that layout id.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}
