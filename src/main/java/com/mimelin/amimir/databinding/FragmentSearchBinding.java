/*
 * Declares the typed binding for R.layout.fragment_search. It holds the SearchFragmentViewModel
 * slot, and its static factories either inflate that layout or attach to a view already inflated
 * from it, returning the subclass that updates the views. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take one.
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

import com.mimelin.amimir.ui.search.SearchFragmentViewModel;

/**
 * Binding for the search form: destination, dates, distribution and the search button.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Read by the getter and by the subclass's bindings and click callbacks; in the shown code only
   * the subclass setter assigns it.
   */
  @Bindable
  protected SearchFragmentViewModel mSearchFragmentViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1, for the view model.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchFragmentViewModel(@Nullable SearchFragmentViewModel searchFragmentViewModel);

  @Nullable
  public SearchFragmentViewModel getSearchFragmentViewModel() {
    return mSearchFragmentViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, com.mimelin.amimir.R.layout.fragment_search, null, false, component);
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that came from fragment_search: the library returns the binding for that layout
    // id, and it is cast here.
    return (FragmentSearchBinding)bind(component, view, com.mimelin.amimir.R.layout.fragment_search);
  }
}
