/*
 * Gives typed access to the main_advantages layout and holds the ViewModelMainFragment that feeds
 * it. The static factories either inflate the layout or attach to an existing view, and both paths
 * end in the data binding library. MainAdvantagesBindingImpl extends this class and keeps the view
 * in step with the model. The overloads without a component use the library's default one.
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
import com.mimelin.amimir.ui.main.ViewModelMainFragment;

/**
 * Binding of the advantages module of the home page: a title and a horizontal list.
 */
public abstract class MainAdvantagesBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel and is null until then; getViewModel returns it as
   * stored.
   */
  @Bindable
  protected ViewModelMainFragment mViewModel;

  protected MainAdvantagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * MainAdvantagesBindingImpl stores the model, registers it for change notices and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ViewModelMainFragment viewModel);

  @Nullable
  public ViewModelMainFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<MainAdvantagesBinding>inflateInternal(inflater, R.layout.main_advantages, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that the caller must add to a container itself.
    return ViewDataBinding.<MainAdvantagesBinding>inflateInternal(inflater, R.layout.main_advantages, null, false, component);
  }

  public static MainAdvantagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdvantagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_advantages layout, or the cast fails.
    return (MainAdvantagesBinding)bind(component, view, R.layout.main_advantages);
  }
}
