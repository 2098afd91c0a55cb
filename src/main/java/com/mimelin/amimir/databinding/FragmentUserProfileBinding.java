/*
 * Declares the typed binding for R.layout.fragment_user_profile. It exposes the root
 * NestedScrollView and the UserProfileFragmentViewModel slot, and its static factories inflate the
 * layout or attach to an inflated view, returning the subclass that performs the bindings.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.menu.UserProfileFragmentViewModel;

/**
 * Typed handle to R.layout.fragment_user_profile, the profile tab. Its root is the scroll view
 * that UserProfileFragment scrolls to the top; the wiring lives in FragmentUserProfileBindingImpl.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from binding slot 0, the layout's root view, so callers can reach
   * it without a lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Assigned by the subclass setter and read by its bindings and click handlers.
   */
  @Bindable
  protected UserProfileFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the subclass passes 1.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable UserProfileFragmentViewModel viewModel);

  @Nullable
  public UserProfileFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used, here and
    // in the other short overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_user_profile into root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_user_profile, cast to this type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
