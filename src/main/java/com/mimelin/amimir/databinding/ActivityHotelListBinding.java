/*
 * Declares the typed handle for the activity_hotel_list layout: public final references to its
 * toolbar, hotel RecyclerView, filter bottom sheet, skeleton ComposeView and included
 * no-availability binding, plus a bindable hotel-list view model. Every static inflate and bind
 * overload ends in a ViewDataBinding call keyed on R.layout.activity_hotel_list. Callers therefore
 * get a concrete subclass that fills these fields and implements setViewModel to push the model's
 * values into the views.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivityViewModel;

/**
 * Abstract because only a subclass built from the mapped views implements setViewModel and the
 * binding logic; the view fields are assigned once in the constructor and never change.
 */
public abstract class ActivityHotelListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filtersBottomSheet;

  @NonNull
  public final RecyclerView hotelListRecyclerView;

  @NonNull
  public final NoAvailabilityBinding noAvailabilityModule;

  @NonNull
  public final ComposeView skeletonComposeView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected HotelListActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * each view argument must come from the inflated layout.
   */
  protected ActivityHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filtersBottomSheet, RecyclerView hotelListRecyclerView,
      NoAvailabilityBinding noAvailabilityModule, ComposeView skeletonComposeView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersBottomSheet = filtersBottomSheet;
    this.hotelListRecyclerView = hotelListRecyclerView;
    this.noAvailabilityModule = noAvailabilityModule;
    this.skeletonComposeView = skeletonComposeView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HotelListActivityViewModel viewModel);

  @Nullable
  public HotelListActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_hotel_list and returns the binding tied to it;
    // component may be null.
    return ViewDataBinding.<ActivityHotelListBinding>inflateInternal(inflater, R.layout.activity_hotel_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelListBinding>inflateInternal(inflater, R.layout.activity_hotel_list, null, false, component);
  }

  @Deprecated
  public static ActivityHotelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_hotel_list.
    return (ActivityHotelListBinding)bind(component, view, R.layout.activity_hotel_list);
  }
}
