/*
 * Declares the activity_map layout's map container, toolbar and view model variable, plus the
 * factory methods that inflate it or bind an existing view. The subclass supplies setViewModel and
 * the binding logic.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.ui.booking.map.MapHotelListActivityViewModel;

/**
 * Binding for the hotel map screen: the toolbar, the map container and the selected hotel's
 * card.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Both view fields are filled by the subclass constructor from its mapped slots.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the last model set and is returned by getViewModel. It is null until setViewModel runs.
   */
  @Bindable
  protected MapHotelListActivityViewModel mViewModel;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView map, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MapHotelListActivityViewModel viewModel);

  @Nullable
  public MapHotelListActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default-component overloads delegate to the deprecated ones below, which take the
   * component explicitly.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_map and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.activity_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.activity_map, null, false, component);
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of an inflated activity_map layout.
    return (ActivityMapBinding)bind(component, view, com.mimelin.amimir.R.layout.activity_map);
  }
}
