/*
 * Gives typed access to the views of the activity_edit_password layout and to the
 * EditPasswordActivityViewModel they display. The static inflate and bind methods obtain an
 * instance for that layout from the data binding library. That instance is the concrete subclass,
 * which stores the views through the constructor and implements setViewModel. getViewModel reads
 * the shared mViewModel field.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivityViewModel;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * In the concrete binding this input is two-way bound to the view model's repeatPassword, not to
   * a value matching its field name.
   */
  @NonNull
  public final TextInputEditText editDni;

  /**
   * In the concrete binding this input is two-way bound to the view model's currentPassword.
   */
  @NonNull
  public final TextInputEditText editName;

  /**
   * In the concrete binding this input is two-way bound to the view model's password.
   */
  @NonNull
  public final TextInputEditText editSurname;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only the concrete setViewModel assigns this field, so it stays null until a view model is set,
   * and getViewModel returns it as is.
   */
  @Bindable
  protected EditPasswordActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the binding tracks; the
   * concrete binding passes 1, for the view model.
   */
  protected ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText editDni, TextInputEditText editName,
      TextInputEditText editSurname, CoordinatorLayout parentCoordinator,
      NestedScrollView scrollView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editDni = editDni;
    this.editName = editName;
    this.editSurname = editSurname;
    this.parentCoordinator = parentCoordinator;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditPasswordActivityViewModel viewModel);

  @Nullable
  public EditPasswordActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the new tree is not attached anywhere and gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and the layout id decides which binding class the library
    // creates.
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }

  public static ActivityEditPasswordBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
  }
}
