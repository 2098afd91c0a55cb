/*
 * Abstract binding base for the item_image_banner layout, holding an ItemImageBannerViewModel. Its
 * static bind and inflate overloads all resolve to the layout resource, using the default binding
 * component unless one is passed in, and cast the result to this type. A concrete subclass
 * supplies setViewModel, which stores into mViewModel and refreshes the views.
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
import com.mimelin.amimir.ui.main.ItemImageBannerViewModel;

public abstract class ItemImageBannerBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel; getViewModel returns it as is, so it is null until
     * a model has been set.
     */
    @Bindable
    protected ItemImageBannerViewModel mViewModel;

    protected ItemImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds a view that has already been inflated from item_image_banner; the cast at the
     * three-argument overload assumes that layout.
     */
    public static ItemImageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemImageBannerBinding) bind(component, view, R.layout.item_image_banner);
    }

    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false inflates a view that is not yet attached to a
        // parent.
        return (ItemImageBannerBinding) inflateInternal(inflater, R.layout.item_image_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemImageBannerBinding) inflateInternal(inflater, R.layout.item_image_banner, null, false, component);
    }

    /**
     * Implementations are expected to store the model and request a rebind, as
     * ItemHotelBindingImpl does for its own model.
     */
    public abstract void setViewModel(@Nullable ItemImageBannerViewModel viewModel);

    @Nullable
    public ItemImageBannerViewModel getViewModel() {
        return mViewModel;
    }
}
