/*
 * Declares the binding type for the newsletter layout. It exposes the email input field, holds the
 * bindable view model that the subclass sets, and offers static factories that inflate or bind
 * main_newsletter and cast the result to this type.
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

import com.google.android.material.textfield.TextInputEditText;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.main.ViewModelMainFragment;

public abstract class MainNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mailEditText;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected ViewModelMainFragment mViewModel;

  protected MainNewsletterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText mailEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailEditText = mailEditText;
  }

  public abstract void setViewModel(@Nullable ViewModelMainFragment viewModel);

  @Nullable
  public ViewModelMainFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; that path inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_newsletter and returns its binding. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<MainNewsletterBinding>inflateInternal(inflater, R.layout.main_newsletter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainNewsletterBinding>inflateInternal(inflater, R.layout.main_newsletter, null, false, component);
  }

  public static MainNewsletterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNewsletterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view as a main_newsletter layout; the cast narrows it to
    // this type.
    return (MainNewsletterBinding)bind(component, view, R.layout.main_newsletter);
  }
}
