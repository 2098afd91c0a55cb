/*
 * Declares the views and the view-model slot of the favourite-hotels screen binding, with static
 * factories that inflate R.layout.activity_favourite_hotels or bind a view already inflated from
 * it. The non-deprecated factories pass the default binding component to the deprecated ones,
 * which do the work. setViewModel is left to ActivityFavouriteHotelsBindingImpl, which applies the
 * values to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivityViewModel;

public abstract class ActivityFavouriteHotelsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView emptyFavouriteImage;

  @NonNull
  public final RecyclerView favouriteHotelsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected FavouriteHotelsActivityViewModel mViewModel;

  /**
   * Receives the views already located in the layout and the number of observed fields, and stores
   * the views as public final fields.
   */
  protected ActivityFavouriteHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView emptyFavouriteImage,
      RecyclerView favouriteHotelsRecyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyFavouriteImage = emptyFavouriteImage;
    this.favouriteHotelsRecyclerView = favouriteHotelsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavouriteHotelsActivityViewModel viewModel);

  @Nullable
  public FavouriteHotelsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFavouriteHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice, and the result
    // is cast to this type.
    return (ActivityFavouriteHotelsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_favourite_hotels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavouriteHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityFavouriteHotelsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_favourite_hotels, null, false, component);
  }

  public static ActivityFavouriteHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteHotelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an existing view that holds this layout's content.
    return (ActivityFavouriteHotelsBinding)bind(component, view, R.layout.activity_favourite_hotels);
  }
}
