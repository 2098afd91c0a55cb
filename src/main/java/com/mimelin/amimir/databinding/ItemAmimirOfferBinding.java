/*
 * Declares the binding type for the item_amimir_offer layout and exposes its image view as
 * hotelOfferImage. Inflate and bind factories produce a binding, and the subclass's setViewModel
 * stores an ItemAmimirOfferViewModel in mViewModel and requests a rebind. getViewModel returns the
 * last value set, or null before any.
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

import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.main.ItemAmimirOfferViewModel;

/**
 * Binding of one offer card of the home page: the hotel's image, name, category, city, rating,
 * dates and price, and a click on the card.
 */
public abstract class ItemAmimirOfferBinding extends ViewDataBinding {
  /**
   * Public so code holding the binding can reach the image view directly; the subclass passes in
   * the view at binding index 1.
   */
  @NonNull
  public final AppCompatImageView hotelOfferImage;

  @Bindable
  protected ItemAmimirOfferViewModel mViewModel;

  protected ItemAmimirOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hotelOfferImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelOfferImage = hotelOfferImage;
  }

  public abstract void setViewModel(@Nullable ItemAmimirOfferViewModel viewModel);

  @Nullable
  public ItemAmimirOfferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAmimirOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent resolves the card's root layout attributes; attachToRoot decides whether the card
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmimirOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmimirOfferBinding>inflateInternal(inflater, R.layout.item_amimir_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmimirOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmimirOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmimirOfferBinding>inflateInternal(inflater, R.layout.item_amimir_offer, null, false, component);
  }

  public static ItemAmimirOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmimirOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_amimir_offer layout, or the cast fails.
    return (ItemAmimirOfferBinding)bind(component, view, R.layout.item_amimir_offer);
  }
}
