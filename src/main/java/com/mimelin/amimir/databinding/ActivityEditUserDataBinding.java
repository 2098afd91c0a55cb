/*
 * Gives typed access to the views of the activity_edit_user_data layout and to the
 * EditUserDataActivityViewModel they present. The views are five text inputs, the app bar, the
 * toolbar, the scroll view and the coordinator. Static inflate and bind methods obtain an instance
 * for that layout from the data binding library. The concrete subclass fills the final fields
 * through the constructor and implements setViewModel, which writes the mViewModel field that
 * getViewModel returns.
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
import com.mimelin.amimir.ui.user.data.EditUserDataActivityViewModel;

public abstract class ActivityEditUserDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText editDni;

  @NonNull
  public final TextInputEditText editGender;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editSurname;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until the concrete setViewModel assigns a view model, so getViewModel may return
   * null.
   */
  @Bindable
  protected EditUserDataActivityViewModel mViewModel;

  /**
   * Each view argument is stored once into a final field, so the references cannot change after
   * construction; _localFieldCount tells the base class how many observed objects to track.
   */
  protected ActivityEditUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText editDni, TextInputEditText editGender,
      TextInputEditText editName, TextInputEditText editPhone, TextInputEditText editSurname,
      CoordinatorLayout parentCoordinator, NestedScrollView scrollView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.editDni = editDni;
    this.editGender = editGender;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSurname = editSurname;
    this.parentCoordinator = parentCoordinator;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditUserDataActivityViewModel viewModel);

  @Nullable
  public EditUserDataActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component and no parent view, so the
    // new tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, and R.layout.activity_edit_user_data decides which binding
    // class the library creates.
    return ViewDataBinding.<ActivityEditUserDataBinding>inflateInternal(inflater, R.layout.activity_edit_user_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserDataBinding>inflateInternal(inflater, R.layout.activity_edit_user_data, null, false, component);
  }

  public static ActivityEditUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, and view is expected to be the root of an
    // activity_edit_user_data view tree.
    return (ActivityEditUserDataBinding)bind(component, view, R.layout.activity_edit_user_data);
  }
}
