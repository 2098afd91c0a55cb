/*
 * Gives typed access to the crop image screen's layout. inflate creates the view tree and bind
 * attaches to one already inflated. Both return the concrete subclass with the image and toolbar
 * fields filled, and since there is no view model setter, the binding holds only view references.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;

/**
 * Typed handle to the views of R.layout.activity_user_crop_image: the picked image (the view with
 * id imagen) and the toolbar that carries the crop_image menu. The layout has no variables.
 */
public abstract class ActivityUserCropImageBinding extends ViewDataBinding {
  /**
   * Filled from the layout's view with id imagen once the binding is built.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass passes zero observable slots, since nothing here is observed.
   */
  protected ActivityUserCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityUserCropImageBinding>inflateInternal(inflater, R.layout.activity_user_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityUserCropImageBinding>inflateInternal(inflater, R.layout.activity_user_crop_image, null, false, component);
  }

  public static ActivityUserCropImageBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_user_crop_image for the result to be of this type.
    return (ActivityUserCropImageBinding)bind(component, view, R.layout.activity_user_crop_image);
  }
}
