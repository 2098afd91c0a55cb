/*
 * Declares the typed view fields and the inflate and bind entry points for the language screen,
 * and leaves the setters to a concrete subclass. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_language, and bind attaches to an
 * existing view. The constructor stores the views the subclass resolved, one ItemLanguageBinding
 * for each of seven languages. The two bindable fields, the view model and the language constants,
 * are read back by their getters.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.menu.LanguageActivityViewModel;
import com.mimelin.amimir.util.constants.Constants;

/**
 * Binding of activity_language: the toolbar and one included item_language row per language, with
 * the screen's view model and the language codes.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout parentCoordinator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each unselected field is the binding of an included row, not a plain view, so its own
   * variables can be set through it.
   */
  @NonNull
  public final ItemLanguageBinding unselectedCatalan;

  @NonNull
  public final ItemLanguageBinding unselectedEnglish;

  @NonNull
  public final ItemLanguageBinding unselectedFrench;

  @NonNull
  public final ItemLanguageBinding unselectedGerman;

  @NonNull
  public final ItemLanguageBinding unselectedItalian;

  @NonNull
  public final ItemLanguageBinding unselectedPortuguese;

  @NonNull
  public final ItemLanguageBinding unselectedSpanish;

  @Bindable
  protected LanguageActivityViewModel mViewModel;

  /**
   * The language constants are passed in as a variable, so the layout's expressions can read them.
   */
  @Bindable
  protected Constants.Languages mConstantsLanguages;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The views arrive
   * already found and cast by the subclass.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout parentCoordinator, MaterialToolbar toolbar,
      ItemLanguageBinding unselectedCatalan, ItemLanguageBinding unselectedEnglish,
      ItemLanguageBinding unselectedFrench, ItemLanguageBinding unselectedGerman,
      ItemLanguageBinding unselectedItalian, ItemLanguageBinding unselectedPortuguese,
      ItemLanguageBinding unselectedSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.parentCoordinator = parentCoordinator;
    this.toolbar = toolbar;
    this.unselectedCatalan = unselectedCatalan;
    this.unselectedEnglish = unselectedEnglish;
    this.unselectedFrench = unselectedFrench;
    this.unselectedGerman = unselectedGerman;
    this.unselectedItalian = unselectedItalian;
    this.unselectedPortuguese = unselectedPortuguese;
    this.unselectedSpanish = unselectedSpanish;
  }

  /**
   * Abstract: the concrete binding decides how the new model is stored and observed.
   */
  public abstract void setViewModel(@Nullable LanguageActivityViewModel viewModel);

  @Nullable
  public LanguageActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConstantsLanguages(@Nullable Constants.Languages constantsLanguages);

  @Nullable
  public Constants.Languages getConstantsLanguages() {
    return mConstantsLanguages;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, the root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and its layout parameters come from
    // the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_language layout, or the cast fails.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
