/*
 * Gives typed access to the no_availability layout: it exposes the no-results image and holds a
 * NoAvailabilityViewModel. The static factories either inflate the layout or attach to an existing
 * view through the data binding library. The overloads without a component use the default one.
 * NoAvailabilityBindingImpl extends this class and sends the button's clicks to the model.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.ui.booking.hotellist.NoAvailabilityViewModel;

/**
 * Binding for the no-availability module of the hotel list.
 */
public abstract class NoAvailabilityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id noResultsImage.
   */
  @NonNull
  public final AppCompatImageView noResultsImage;

  /**
   * Holds the model last passed to setViewModel; null until then. getViewModel returns it as is.
   */
  @Bindable
  protected NoAvailabilityViewModel mViewModel;

  protected NoAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView noResultsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsImage = noResultsImage;
  }

  /**
   * The subclass stores the model and schedules a rebind, but does not watch the model for
   * changes.
   */
  public abstract void setViewModel(@Nullable NoAvailabilityViewModel viewModel);

  @Nullable
  public NoAvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<NoAvailabilityBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.no_availability, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, so the caller has to add it to a container.
    return ViewDataBinding.<NoAvailabilityBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.no_availability, null, false, component);
  }

  @Deprecated
  public static NoAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must be the root of a no_availability layout.
    return (NoAvailabilityBinding)bind(component, view, com.mimelin.amimir.R.layout.no_availability);
  }
}
