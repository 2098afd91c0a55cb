/*
 * Gives typed access to the main_fragment layout: the scroll view, the search frame, the tab
 * layout and the bindings of the two included modules. It also holds the ViewModelMainFragment set
 * by the fragment. The static factories inflate the layout or attach to an existing view through
 * the data binding library. The overloads without a component use the default one.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.main.ViewModelMainFragment;

/**
 * Binding of main_fragment: the home page's scroll view, the search frame, the banners' tab layout
 * and the included login advantages and newsletter modules.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included login advantages layout, created along with this one. Through it, the
   * fragment reaches loginAdvantagesButton.
   */
  @NonNull
  public final LoginAdvantagesBinding loginAdvantagesModule;

  /**
   * Binding of the included newsletter layout, built when this binding is built.
   */
  @NonNull
  public final MainNewsletterBinding newsletterModule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the model last passed to setViewModel; null until one is set.
   */
  @Bindable
  protected ViewModelMainFragment mViewModel;

  /**
   * The field count is the number of objects the subclass watches. The views and module bindings
   * are stored as given and never replaced.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginAdvantagesBinding loginAdvantagesModule, MainNewsletterBinding newsletterModule,
      NestedScrollView scrollView, FrameLayout searchFrame, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAdvantagesModule = loginAdvantagesModule;
    this.newsletterModule = newsletterModule;
    this.scrollView = scrollView;
    this.searchFrame = searchFrame;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass stores the model and schedules a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable ViewModelMainFragment viewModel);

  @Nullable
  public ViewModelMainFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that the caller must place in a container.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_fragment layout, or the cast fails.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
