/*
 * Binds the activity_destination_selector layout to Java code. It holds final references to the
 * layout's back button, text field, text input layout, list and root container, plus two bindable
 * variables: a LanguageActivityViewModel and a Constants.Languages value. Every static inflate or
 * bind overload ends in a ViewDataBinding call keyed by R.layout.activity_destination_selector,
 * and that call builds the concrete subclass. The subclass constructor then passes the views it
 * looked up into the protected constructor here. The setters are abstract, so what a variable does
 * once set is decided by the subclass.
 */
package com.mimelin.amimir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimelin.amimir.R;
import com.mimelin.amimir.ui.menu.LanguageActivityViewModel;
import com.mimelin.amimir.util.constants.Constants;

public abstract class ActivityDestinationSelectorBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass setter runs, directly or through setVariable; getViewModel
     * returns it unchanged, so callers must allow for null.
     */
    @Bindable
    protected LanguageActivityViewModel mViewModel;

    /**
     * Same rule as the view model: it is filled only by the subclass setter and may be null when
     * read back through getConstantsLanguages.
     */
    @Bindable
    protected Constants.Languages mConstantsLanguages;

    /**
     * The five view fields are final and assigned once in the constructor, from the array of views
     * the subclass builds when it maps the layout.
     */
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final LinearLayout parentCoordinator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout textInputLayoutSuggested;

    /**
     * The subclass implements this and decides whether setting the value triggers any view update;
     * setVariable routes BR.viewModel here.
     */
    public abstract void setViewModel(@Nullable LanguageActivityViewModel viewModel);

    public abstract void setConstantsLanguages(@Nullable Constants.Languages constantsLanguages);

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass will track;
     * the views are stored as given, with no null checks here.
     */
    protected ActivityDestinationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, TextInputEditText editText, LinearLayout parentCoordinator, RecyclerView recyclerView, TextInputLayout textInputLayoutSuggested) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.editText = editText;
        this.parentCoordinator = parentCoordinator;
        this.recyclerView = recyclerView;
        this.textInputLayoutSuggested = textInputLayoutSuggested;
    }

    @Nullable
    public LanguageActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Constants.Languages getConstantsLanguages() {
        return mConstantsLanguages;
    }

    @NonNull
    public static ActivityDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // deprecated form that takes one, so both paths end in the same inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id resolving to a binding of this type; root and
        // attachToRoot behave as in normal layout inflation.
        return (ActivityDestinationSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_destination_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDestinationSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // detached and the caller must add it to a view tree.
        return (ActivityDestinationSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_destination_selector, null, false, component);
    }

    public static ActivityDestinationSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDestinationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated activity_destination_selector layout, so
        // that the binding created for it casts to this type.
        return (ActivityDestinationSelectorBinding) ViewDataBinding.bind(component, view, R.layout.activity_destination_selector);
    }
}
