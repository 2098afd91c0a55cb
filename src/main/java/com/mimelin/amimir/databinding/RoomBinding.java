/*
 * Gives typed access to the room layout and holds the RoomViewModel that drives it. The static
 * factories either inflate the layout or attach to an existing view through the data binding
 * library, and the overloads without a component use the default one. The subclass that implements
 * setRoomViewModel is what connects the model to the views.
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

import com.mimelin.amimir.ui.search.distribution.RoomViewModel;

/**
 * Binding for one room of the distribution screen; its only variable is the room's view model.
 */
public abstract class RoomBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setRoomViewModel and is null until then; getRoomViewModel
   * returns it as stored.
   */
  @Bindable
  protected RoomViewModel mRoomViewModel;

  protected RoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind of the views that read it.
   */
  public abstract void setRoomViewModel(@Nullable RoomViewModel roomViewModel);

  @Nullable
  public RoomViewModel getRoomViewModel() {
    return mRoomViewModel;
  }

  @NonNull
  public static RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<RoomBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, so the caller must add it to a container.
    return ViewDataBinding.<RoomBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.room, null, false, component);
  }

  @Deprecated
  public static RoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so the view must be the root of a room layout.
    return (RoomBinding)bind(component, view, com.mimelin.amimir.R.layout.room);
  }
}
