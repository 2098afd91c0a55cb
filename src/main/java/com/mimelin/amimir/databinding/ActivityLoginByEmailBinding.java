/*
 * Declares the e-mail login screen's views, including its two text fields, along with its view
 * model slot and the static inflate and bind entry points that resolve to
 * R.layout.activity_login_by_email. The constructor stores each view once. Afterwards only the
 * view model changes, through the abstract setViewModel that the concrete binding implements.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.user.login.ActivityLoginByEmailViewModel;

/**
 * Typed handle to the views of R.layout.activity_login_by_email. loginMail and loginPass are the
 * two-way e-mail and password fields; the wiring lives in ActivityLoginByEmailBindingImpl.
 */
public abstract class ActivityLoginByEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Public and final, so the activity can read or focus the field directly, besides the bound
   * value.
   */
  @NonNull
  public final TextInputEditText loginMail;

  @NonNull
  public final TextInputEditText loginPass;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The last model passed to setViewModel, returned by getViewModel; it is null until one is set.
   */
  @Bindable
  protected ActivityLoginByEmailViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The five views
   * arrive already found and cast.
   */
  protected ActivityLoginByEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText loginMail, TextInputEditText loginPass,
      CoordinatorLayout parentCoordinator, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loginMail = loginMail;
    this.loginPass = loginPass;
    this.parentCoordinator = parentCoordinator;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the model is observed is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ActivityLoginByEmailViewModel viewModel);

  @Nullable
  public ActivityLoginByEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLoginByEmailBinding>inflateInternal(inflater, R.layout.activity_login_by_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByEmailBinding>inflateInternal(inflater, R.layout.activity_login_by_email, null, false, component);
  }

  public static ActivityLoginByEmailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout is not activity_login_by_email.
    return (ActivityLoginByEmailBinding)bind(component, view, R.layout.activity_login_by_email);
  }
}
