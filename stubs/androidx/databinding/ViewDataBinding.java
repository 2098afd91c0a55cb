// Stand-in for part of the data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry here serves. Written from what the generated *Binding / *BindingImpl classes
// of this app call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Base class of the generated bindings.
 *
 * <p>What a subclass provides: its views, found once by {@link #mapBindings} from the tags and ids
 * of the inflated layout; {@link #executeBindings()}, which pushes the dirty parts of its variables
 * into the views and clears its dirty flags; {@link #onFieldChange}, which turns a property change
 * of an observed variable into dirty flags.
 *
 * <p>What this class provides: observation of {@link Observable} variables
 * ({@link #updateRegistration}), and scheduling. A change or a new variable asks for a rebind
 * ({@link #requestRebind()}); rebinds are coalesced into one post to the main thread's handler, which
 * runs {@link #executePendingBindings()}. An included binding hands its rebinds to the binding that
 * contains it, which runs the included one's bindings from its own {@code executeBindings()}. With a
 * lifecycle owner, rebinds wait while the owner is not at least STARTED.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /**
     * View-tag key under which a root view keeps its binding (so the view keeps the binding alive,
     * and a second bind of the same root returns it). It lies in the application's resource-id space
     * (package 0x7f), as View.setTag(int, Object) requires, at type 0xff / entry 0xffff, which aapt
     * never assigns.
     */
    static final int BINDING_TAG_KEY = 0x7fffffff;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View mRoot;
    /** One listener per local field id; null when that field observes nothing. */
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable;

    /** A rebind is posted and has not run yet. Guarded by this. */
    private boolean mPendingRebind;
    /** A rebind was asked for while the lifecycle owner was below STARTED. Guarded by this. */
    private boolean mRebindHeldByLifecycle;
    /** executeBindings() is running (main thread only). */
    private boolean mIsExecutingPendingBindings;
    /** The binding of the layout that includes this one, or null. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OwnerObserver mOwnerObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mUIThreadHandler = new Handler(Looper.getMainLooper());
        mRebindRunnable = this::runPostedRebind;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of "
                    + "DataBindingComponent, not " + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ------------------------------------------------------------------ what subclasses implement

    /** Sets the variable with this BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks everything dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** True while any dirty flag (of this binding or an included one) is set. */
    public abstract boolean hasPendingBindings();

    /** Pushes the dirty variables into the views and clears the dirty flags. */
    protected abstract void executeBindings();

    /**
     * Property {@code fieldId} of the object observed in local field {@code localFieldId} changed.
     * Returns true when that set a dirty flag, so that a rebind is needed.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ------------------------------------------------------------------ public API

    /** The root view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Runs the pending bindings now, on the calling (main) thread. An included binding runs those of
     * the binding that contains it, which runs its own.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Ties rebinds to a lifecycle: while the owner is below STARTED they wait, and they run once it
     * starts. Null removes the tie.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOwnerObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOwnerObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        mOwnerObserver = null;
        if (lifecycleOwner != null) {
            mOwnerObserver = new OwnerObserver(this);
            lifecycleOwner.getLifecycle().addObserver(mOwnerObserver);
        }
        // A rebind held by the previous owner (or asked for before any owner) may go ahead now.
        boolean held;
        synchronized (this) {
            held = mRebindHeldByLifecycle;
        }
        if (held) {
            requestRebind();
        }
    }

    // ------------------------------------------------------------------ scheduling

    /** Asks for a rebind: one post to the main thread, however often it is asked before it runs. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (isHeldByLifecycle()) {
                mRebindHeldByLifecycle = true;
                return;
            }
            mRebindHeldByLifecycle = false;
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    private boolean isHeldByLifecycle() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void runPostedRebind() {
        synchronized (this) {
            mPendingRebind = false;
            if (isHeldByLifecycle()) {
                mRebindHeldByLifecycle = true;
                return;
            }
        }
        executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Asked for from inside executeBindings(): run again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding, from the including one's executeBindings(). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Marks {@code included} as the binding of a layout included by this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // ------------------------------------------------------------------ observing variables

    /**
     * Observes {@code observable} in local field {@code localFieldId}, dropping what that field
     * observed before; null only drops it. Returns true when the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current != null) {
            if (current.mTarget == observable) {
                return false;
            }
            current.detach();
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /** Stops observing local field {@code localFieldId}; true when it observed something. */
    protected boolean unregisterFrom(int localFieldId) {
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current == null) {
            return false;
        }
        current.detach();
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Property callback of one local field. It holds its binding weakly, so an observed object that
     * outlives the screen does not keep the binding (and its views) alive; once the binding is gone
     * the callback removes itself on the next notification.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void detach() {
            mTarget.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                detach();
                return;
            }
            if (binding.mLocalFieldObservers[mLocalFieldId] != this) {
                return; // replaced meanwhile
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }

    /** Lifecycle observer that lets a held rebind go once the owner starts. Holds the binding weakly. */
    private static final class OwnerObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OwnerObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
                return;
            }
            if (event == Lifecycle.Event.ON_START) {
                boolean held;
                synchronized (binding) {
                    held = binding.mRebindHeldByLifecycle;
                }
                if (held) {
                    binding.requestRebind();
                }
            }
        }
    }

    // ------------------------------------------------------------------ building bindings

    /** Inflates a layout and builds its binding (used by the generated {@code Binding.inflate}). */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Builds the binding of an inflated layout (used by the generated {@code Binding.bind}). */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /** Ties the root view to this binding; the generated constructors call it last. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Layouts included by a binding layout, by the slot of the view that contains them. For each
     * such view: the included layouts' names, the slots their bindings go to, and their layout ids,
     * in document order.
     */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Finds the views and included bindings of a layout, by slot. Rules:
     * <ul>
     * <li>the root (tag {@code layout/<name>_<n>}) is slot 0;</li>
     * <li>a view tagged {@code binding_N} is slot N;</li>
     * <li>an untagged view whose id is a key of {@code viewsWithIds} is the slot mapped to it;</li>
     * <li>a direct child of a slot named in {@code includes}, whose tag is
     *     {@code layout/<included>_<n>}, is bound as that included layout (through
     *     {@link DataBindingUtil}) and its binding is stored in the slot given for it; several
     *     includes of one layout under one parent are matched in document order;</li>
     * <li>the subtree of any other view tagged {@code layout/...} (the root of another binding layout)
     *     and of a view that already has a binding is not searched.</li>
     * </ul>
     * Only the first view found for a slot is kept.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return; // the root of a binding that already exists
        }
        final Object tag = view.getTag();
        final String tagString = tag instanceof String ? (String) tag : null;
        final boolean isLayoutRoot = tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX);

        int index = -1;
        if (isRoot && isLayoutRoot) {
            index = 0;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseBindingIndex(tagString, bindings.length);
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null) {
            final int id = view.getId();
            if (id != View.NO_ID) {
                final int idIndex = viewsWithIds.get(id, -1);
                if (idIndex >= 0) {
                    index = idIndex;
                    if (bindings[idIndex] == null) {
                        bindings[idIndex] = view;
                    }
                }
            }
        }

        if (!isRoot && isLayoutRoot) {
            return; // another binding layout's views; its own binding maps them
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        int[] includedSlots = null;
        int[] includedLayoutIds = null;
        boolean[] used = null;
        if (includes != null && index >= 0 && index < includes.layouts.length && includes.layouts[index] != null) {
            includedNames = includes.layouts[index];
            includedSlots = includes.indexes[index];
            includedLayoutIds = includes.layoutIds[index];
            used = new boolean[includedNames.length];
        }
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = group.getChildAt(i);
            if (includedNames != null) {
                final int k = findInclude(child.getTag(), includedNames, used);
                if (k >= 0) {
                    used[k] = true;
                    final int slot = includedSlots[k];
                    if (bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includedLayoutIds[k]);
                    }
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int parseBindingIndex(String tag, int numBindings) {
        final int index;
        try {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Malformed binding tag \"" + tag + "\"", e);
        }
        if (index < 0 || index >= numBindings) {
            throw new IllegalStateException("Binding tag \"" + tag + "\" is outside the " + numBindings
                    + " slots of this layout");
        }
        return index;
    }

    /** Index of the first unused include whose layout name matches the tag, or -1. */
    private static int findInclude(Object tag, String[] names, boolean[] used) {
        if (!(tag instanceof String)) {
            return -1;
        }
        final String name = layoutNameOfRootTag((String) tag);
        if (name == null) {
            return -1;
        }
        for (int k = 0; k < names.length; k++) {
            if (!used[k] && name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    /** {@code "layout/room_0"} (or {@code "layout-land/room_1"}) to {@code "room"}; else null. */
    private static String layoutNameOfRootTag(String tag) {
        if (!tag.startsWith(LAYOUT_TAG_PREFIX)) {
            return null;
        }
        final int slash = tag.indexOf('/');
        final int underscore = tag.lastIndexOf('_');
        if (slash < 0 || underscore <= slash + 1) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }
}
