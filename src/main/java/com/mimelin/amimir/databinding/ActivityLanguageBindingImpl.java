/*
 * Binds a language-picker screen: a coordinator root holding an app bar, a toolbar and a content
 * layout with seven included language rows, each followed by a separator. Each row's child binding
 * receives the LanguageItemViewModel that the LanguageActivityViewModel returns for one locale
 * code. Each row's root gets a click listener that calls onClickLanguage with that same code.
 * State is shared through one bit set, mDirtyFlags: setters and change handlers set bits under the
 * object lock, and executeBindings takes and clears them, then re-reads only the rows whose bits
 * are set. The constructor must end with invalidateAll so the first pass reads all seven rows and
 * attaches the listeners.
 */
package com.mimelin.amimir.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.BR;
import com.mimelin.amimir.ui.menu.LanguageActivityViewModel;
import com.mimelin.amimir.ui.menu.LanguageItemViewModel;
import com.mimelin.amimir.util.constants.Constants;

/**
 * Implements the listener interface so every row click comes back through the single method
 * _internalCallbackOnClick, told apart by a small integer source id.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements com.mimelin.amimir.generated.callback.OnClickListener.Listener {

    /**
     * Include table that mapBindings uses to turn each included layout into its own child binding
     * rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; each value is the slot the view lands
     * in within the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 18 slots, the same count passed to mapBindings: 0 is the root, 1 the content
        // layout, 2 to 15 the includes, and 16 and 17 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel: the n-th name, slot and layout resource describe one
        // include, so slot 2 is a row, 3 a separator, 4 a row, and so on up to 15; editing one
        // array without the others puts bindings in the wrong slots.
        sIncludes.setIncludes(1, 
            new String[] {"item_language", "separator", "item_language", "separator", "item_language", "separator", "item_language", "separator", "item_language", "separator", "item_language", "separator", "item_language", "separator"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator, com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator, com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator, com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator, com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator, com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator, com.mimelin.amimir.R.layout.item_language, com.mimelin.amimir.R.layout.separator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelin.amimir.R.id.app_bar_layout, 16);
        sViewsWithIds.put(com.mimelin.amimir.R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Separators occupy the odd slots 3 to 15 and receive no data here; they are held so they can
     * be invalidated, executed and given the lifecycle owner together with the rows.
     */
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator1;
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator2;
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator3;
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator4;
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator5;
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator6;
    @Nullable
    private final com.mimelin.amimir.databinding.SeparatorBinding separator7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each callback field wraps this object with a fixed source id equal to its number minus five;
     * for example, mCallback8 carries id 3 and is attached to the English row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once and fills an 18-slot array using the include and id
     * tables above; the private constructor then unpacks that array.
     */
    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the count of observable local fields, matching cases 0 to 13 in
        // onFieldChange; the seven row bindings come from the even slots 2 to 14, the root from
        // slot 0 and the app bar and toolbar from 16 and 17.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[4]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[6]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[8]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[12]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[14]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[10]
            , (com.mimelin.amimir.databinding.ItemLanguageBinding) bindings[2]
            );
        // Slot 1 holds every included row; it is kept only so its tag can be cleared.
        this.contentLayout = (LinearLayout) bindings[1];
        // Clears the layout marker that mapBindings used to locate this view; the root coordinator
        // is treated the same way below.
        this.contentLayout.setTag(null);
        this.separator1 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[3];
        // Registers each child binding under this parent so the parent and its children form one
        // binding tree.
        setContainedBinding(this.separator1);
        this.separator2 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[5];
        setContainedBinding(this.separator2);
        this.separator3 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[7];
        setContainedBinding(this.separator3);
        this.separator4 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[9];
        setContainedBinding(this.separator4);
        this.separator5 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[11];
        setContainedBinding(this.separator5);
        this.separator6 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[13];
        setContainedBinding(this.separator6);
        this.separator7 = (com.mimelin.amimir.databinding.SeparatorBinding) bindings[15];
        setContainedBinding(this.separator7);
        this.parentCoordinator.setTag(null);
        // The row bindings were stored by the superclass during the super call and are registered
        // here the same way as the separators.
        setContainedBinding(this.unselectedCatalan);
        setContainedBinding(this.unselectedEnglish);
        setContainedBinding(this.unselectedFrench);
        setContainedBinding(this.unselectedGerman);
        setContainedBinding(this.unselectedItalian);
        setContainedBinding(this.unselectedPortuguese);
        setContainedBinding(this.unselectedSpanish);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 7 follow the row order Spanish, Catalan, English, French, Portuguese,
        // German and Italian. This can be traced through executeBindings, where each row receives
        // its callback, and through _internalCallbackOnClick, where each id maps to a locale code.
        mCallback8 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.mimelin.amimir.generated.callback.OnClickListener(this, 2);
        // Must run last: it replaces the all-ones initial value of mDirtyFlags with bit 16 and
        // invalidates every child. The first pass therefore reads all seven rows and attaches the
        // listeners, which are attached only when bit 16 is set.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of each of its fourteen children.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, but no row update is
                // lost. Bit 16 is part of every mask in executeBindings, since 0x14001 & 0x10000
                // is non-zero, so every row is re-read anyway.
                mDirtyFlags = 0x10000L;
        }
        unselectedSpanish.invalidateAll();
        separator1.invalidateAll();
        unselectedCatalan.invalidateAll();
        separator2.invalidateAll();
        unselectedEnglish.invalidateAll();
        separator3.invalidateAll();
        unselectedFrench.invalidateAll();
        separator4.invalidateAll();
        unselectedPortuguese.invalidateAll();
        separator5.invalidateAll();
        unselectedGerman.invalidateAll();
        separator6.invalidateAll();
        unselectedItalian.invalidateAll();
        separator7.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Reports whether a pass is still due, checking this object's own bits first and then each
     * child in layout order; the first pending one ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is held under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unselectedSpanish.hasPendingBindings()) {
            return true;
        }
        if (separator1.hasPendingBindings()) {
            return true;
        }
        if (unselectedCatalan.hasPendingBindings()) {
            return true;
        }
        if (separator2.hasPendingBindings()) {
            return true;
        }
        if (unselectedEnglish.hasPendingBindings()) {
            return true;
        }
        if (separator3.hasPendingBindings()) {
            return true;
        }
        if (unselectedFrench.hasPendingBindings()) {
            return true;
        }
        if (separator4.hasPendingBindings()) {
            return true;
        }
        if (unselectedPortuguese.hasPendingBindings()) {
            return true;
        }
        if (separator5.hasPendingBindings()) {
            return true;
        }
        if (unselectedGerman.hasPendingBindings()) {
            return true;
        }
        if (separator6.hasPendingBindings()) {
            return true;
        }
        if (unselectedItalian.hasPendingBindings()) {
            return true;
        }
        if (separator7.hasPendingBindings()) {
            return true;
        }
        // Reached only when this object and all fourteen children have nothing pending.
        return false;
    }
    /**
     * Each change handler reacts only to BR._all, meaning the observed object reported that
     * everything changed; any other field id returns false and sets no bit. A true return makes
     * the caller request a rebind.
     */
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEIT(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEIT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 belongs to the Italian item, so on the next pass only the 0x14001
                    // checks in executeBindings pass, and only that row is re-read and rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEDE(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEDE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALECA(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALECA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEPT(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEPT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for the row bindings (4, 5, 7, 8, 10, 12 and 13) lie outside the outer mask
     * 0x14a4f, so they select no re-read. They only keep hasPendingBindings true until the next
     * pass clears them.
     */
    private boolean onChangeUnselectedCatalan(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedCatalan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedFrench(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedFrench, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEES(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEES, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedGerman(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedGerman, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedItalian(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedItalian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEFR(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEFR, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedSpanish(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedSpanish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEEN(LanguageItemViewModel ViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEEN, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedEnglish(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedEnglish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedPortuguese(com.mimelin.amimir.databinding.ItemLanguageBinding UnselectedPortuguese, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its handler by the local field id. Ids 0 to 3, 6, 9 and 11 are the
        // per-locale items registered in executeBindings; the rest are the row bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEIT(((LanguageItemViewModel) object), fieldId);
            case 1 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEDE(((LanguageItemViewModel) object), fieldId);
            case 2 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALECA(((LanguageItemViewModel) object), fieldId);
            case 3 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEPT(((LanguageItemViewModel) object), fieldId);
            case 4 :
                return onChangeUnselectedCatalan(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
            case 5 :
                return onChangeUnselectedFrench(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
            case 6 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEES(((LanguageItemViewModel) object), fieldId);
            case 7 :
                return onChangeUnselectedGerman(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
            case 8 :
                return onChangeUnselectedItalian(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
            case 9 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEFR(((LanguageItemViewModel) object), fieldId);
            case 10 :
                return onChangeUnselectedSpanish(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
            case 11 :
                return onChangeViewModelGetLanguageItemViewModelConstantsLanguagesLOCALEEN(((LanguageItemViewModel) object), fieldId);
            case 12 :
                return onChangeUnselectedEnglish(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
            case 13 :
                return onChangeUnselectedPortuguese(((com.mimelin.amimir.databinding.ItemLanguageBinding) object), fieldId);
        }
        // An unknown id reports no change, so nothing is rebound.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, and then the same owner is passed to every child so all
        // fourteen share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        unselectedSpanish.setLifecycleOwner(lifecycleOwner);
        separator1.setLifecycleOwner(lifecycleOwner);
        unselectedCatalan.setLifecycleOwner(lifecycleOwner);
        separator2.setLifecycleOwner(lifecycleOwner);
        unselectedEnglish.setLifecycleOwner(lifecycleOwner);
        separator3.setLifecycleOwner(lifecycleOwner);
        unselectedFrench.setLifecycleOwner(lifecycleOwner);
        separator4.setLifecycleOwner(lifecycleOwner);
        unselectedPortuguese.setLifecycleOwner(lifecycleOwner);
        separator5.setLifecycleOwner(lifecycleOwner);
        unselectedGerman.setLifecycleOwner(lifecycleOwner);
        separator6.setLifecycleOwner(lifecycleOwner);
        unselectedItalian.setLifecycleOwner(lifecycleOwner);
        separator7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches neither known variable, which tells the caller whether
        // this binding accepted the value.
        boolean variableSet = true;
        // 57: viewModel, 13: constantsLanguages
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value has another type; null passes
            // through and clears the view model.
            setViewModel((com.mimelin.amimir.ui.menu.LanguageActivityViewModel) variable);
        }
        else if (BR.constantsLanguages == variableId) {
            setConstantsLanguages((Constants.Languages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mimelin.amimir.ui.menu.LanguageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is part of all seven row masks, so a new view model re-reads every locale.
            // With dirty flags 0x4000, 0x4000 & 0x14a4f is non-zero, and each inner check such as
            // 0x14800 passes too.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setConstantsLanguages(@Nullable Constants.Languages ConstantsLanguages) {
        this.mConstantsLanguages = ConstantsLanguages;
        synchronized(this) {
            // No mask in executeBindings includes 0x8000, so this bit alone re-reads no row; the
            // pass it schedules still executes the children.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.constantsLanguages);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every row in this pass sees the same view model, even if
        // setViewModel runs at the same time.
        com.mimelin.amimir.ui.menu.LanguageActivityViewModel viewModel = mViewModel;
        // Rows whose bit is clear keep these nulls, but they are also skipped below, because the
        // same mask guards both the read and the hand-off to the row.
        LanguageItemViewModel viewModelItalian = null;
        LanguageItemViewModel viewModelGerman = null;
        LanguageItemViewModel viewModelCatalanIcon = null;
        LanguageItemViewModel viewModelPortuguese = null;
        LanguageItemViewModel viewModelSpanish = null;
        LanguageItemViewModel viewModelFrench = null;
        LanguageItemViewModel viewModelEnglish = null;

        // 0x14a4f is the union of the seven row masks: bits 0 to 3, 6, 9 and 11, plus bit 14 for
        // the view model and bit 16 for a full invalidation.
        if ((dirtyFlags & 0x14a4fL) != 0) {


            // With a null view model the item is null; it still goes to updateRegistration and to
            // the row, so the old item stops being observed and the row receives null.
            if ((dirtyFlags & 0x14001L) != 0) {
                    // read viewModel.getLanguageItemViewModel("it")
                    viewModelItalian = ((viewModel != null) ? viewModel.getLanguageItemViewModel("it") : null);
                    // Registers the item under local id 0 so its later changes reach case 0 of
                    // onFieldChange; registering a different object replaces the previous
                    // registration.
                    updateRegistration(0, viewModelItalian);
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                    // read viewModel.getLanguageItemViewModel("de")
                    viewModelGerman = ((viewModel != null) ? viewModel.getLanguageItemViewModel("de") : null);
                    updateRegistration(1, viewModelGerman);
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                    // read viewModel.getLanguageItemViewModel("ca")
                    viewModelCatalanIcon = ((viewModel != null) ? viewModel.getLanguageItemViewModel("ca") : null);
                    updateRegistration(2, viewModelCatalanIcon);
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                    // read viewModel.getLanguageItemViewModel("pt")
                    viewModelPortuguese = ((viewModel != null) ? viewModel.getLanguageItemViewModel("pt") : null);
                    updateRegistration(3, viewModelPortuguese);
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                    // read viewModel.getLanguageItemViewModel("es")
                    viewModelSpanish = ((viewModel != null) ? viewModel.getLanguageItemViewModel("es") : null);
                    updateRegistration(6, viewModelSpanish);
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                    // read viewModel.getLanguageItemViewModel("fr")
                    viewModelFrench = ((viewModel != null) ? viewModel.getLanguageItemViewModel("fr") : null);
                    updateRegistration(9, viewModelFrench);
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                    // read viewModel.getLanguageItemViewModel("en")
                    viewModelEnglish = ((viewModel != null) ? viewModel.getLanguageItemViewModel("en") : null);
                    updateRegistration(11, viewModelEnglish);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14001L) != 0) {

            // Hands the item to the included row binding, which applies it when it is executed at
            // the end of this method.
            this.unselectedItalian.setViewModel(viewModelItalian);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            this.unselectedGerman.setViewModel(viewModelGerman);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            this.unselectedCatalan.setViewModel(viewModelCatalanIcon);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            this.unselectedPortuguese.setViewModel(viewModelPortuguese);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            this.unselectedSpanish.setViewModel(viewModelSpanish);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            this.unselectedFrench.setViewModel(viewModelFrench);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            this.unselectedEnglish.setViewModel(viewModelEnglish);
        }
        // Bit 16 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation, not on ordinary view model changes; the callbacks are
        // final, so re-attaching them sets the same objects again.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.unselectedCatalan.getRoot().setOnClickListener(mCallback7);
            this.unselectedEnglish.getRoot().setOnClickListener(mCallback8);
            this.unselectedFrench.getRoot().setOnClickListener(mCallback9);
            this.unselectedGerman.getRoot().setOnClickListener(mCallback11);
            this.unselectedItalian.getRoot().setOnClickListener(mCallback12);
            this.unselectedPortuguese.getRoot().setOnClickListener(mCallback10);
            this.unselectedSpanish.getRoot().setOnClickListener(mCallback6);
        }
        // Children run after they have received their items, in the same layout order as
        // elsewhere, so each row binds against the item set in this pass.
        executeBindingsOn(unselectedSpanish);
        executeBindingsOn(separator1);
        executeBindingsOn(unselectedCatalan);
        executeBindingsOn(separator2);
        executeBindingsOn(unselectedEnglish);
        executeBindingsOn(separator3);
        executeBindingsOn(unselectedFrench);
        executeBindingsOn(separator4);
        executeBindingsOn(unselectedPortuguese);
        executeBindingsOn(separator5);
        executeBindingsOn(unselectedGerman);
        executeBindingsOn(separator6);
        executeBindingsOn(unselectedItalian);
        executeBindingsOn(separator7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.mimelin.amimir.ui.menu.LanguageActivityViewModel viewModel = mViewModel;
        // The locale codes are fixed literals, one per source id, and do not depend on the
        // constantsLanguages variable.
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALEPT = "pt";
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALEFR = "fr";
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALEEN = "en";
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALEES = "es";
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALECA = "ca";
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALEIT = "it";
        java.lang.String viewModelOnClickLanguageConstantsLanguagesLOCALEDE = "de";
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, the click is dropped; the local copy taken above keeps the null
        // check and the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The ids match the callback fields: a click on the Portuguese row, whose listener is
            // mCallback10 with id 5, reaches case 5 and calls onClickLanguage with "pt". Ids
            // outside 1 to 7 match no case and do nothing.
            switch(sourceId) {
                case 5: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALEPT);
                    break;
                }
                case 3: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALEEN);
                    break;
                }
                case 1: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALEES);
                    break;
                }
                case 7: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALEIT);
                    break;
                }
                case 6: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALEDE);
                    break;
                }
                case 4: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALEFR);
                    break;
                }
                case 2: {
                    viewModel.onClickLanguage(viewModelOnClickLanguageConstantsLanguagesLOCALECA);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLanguageItemViewModel("it")
        flag 1 (0x2L): viewModel.getLanguageItemViewModel("de")
        flag 2 (0x4L): viewModel.getLanguageItemViewModel("ca")
        flag 3 (0x8L): viewModel.getLanguageItemViewModel("pt")
        flag 4 (0x10L): unselectedCatalan
        flag 5 (0x20L): unselectedFrench
        flag 6 (0x40L): viewModel.getLanguageItemViewModel("es")
        flag 7 (0x80L): unselectedGerman
        flag 8 (0x100L): unselectedItalian
        flag 9 (0x200L): viewModel.getLanguageItemViewModel("fr")
        flag 10 (0x400L): unselectedSpanish
        flag 11 (0x800L): viewModel.getLanguageItemViewModel("en")
        flag 12 (0x1000L): unselectedEnglish
        flag 13 (0x2000L): unselectedPortuguese
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): constantsLanguages
        flag 16 (0x10000L): null
    flag mapping end*/
}
