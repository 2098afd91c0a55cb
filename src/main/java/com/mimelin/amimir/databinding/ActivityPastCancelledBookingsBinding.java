/*
 * Gives a typed handle to the activity_past_cancelled_bookings layout. The static inflate and bind
 * methods create the view tree or attach to an existing one through the data binding library. Each
 * returns the concrete subclass, which passes the found views to the protected constructor. The
 * view model is held in mViewModel and set through the abstract setViewModel, which the subclass
 * implements to schedule a rebind of the toolbar title and list adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.user.bookings.PastCancelledBookingsActivityViewModel;

/**
 * Typed handle to the views of R.layout.activity_past_cancelled_bookings: the toolbar with the
 * list's title and the list of past or cancelled bookings.
 */
public abstract class ActivityPastCancelledBookingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PastCancelledBookingsActivityViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityPastCancelledBookingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout parentCoordinator,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.parentCoordinator = parentCoordinator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the implementation then binds a null title and a null adapter.
   */
  public abstract void setViewModel(@Nullable PastCancelledBookingsActivityViewModel viewModel);

  @Nullable
  public PastCancelledBookingsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ActivityPastCancelledBookingsBinding>inflateInternal(inflater, R.layout.activity_past_cancelled_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPastCancelledBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added.
    return ViewDataBinding.<ActivityPastCancelledBookingsBinding>inflateInternal(inflater, R.layout.activity_past_cancelled_bookings, null, false, component);
  }

  public static ActivityPastCancelledBookingsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPastCancelledBookingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_past_cancelled_bookings for the result to be of this type.
    return (ActivityPastCancelledBookingsBinding)bind(component, view, R.layout.activity_past_cancelled_bookings);
  }
}
