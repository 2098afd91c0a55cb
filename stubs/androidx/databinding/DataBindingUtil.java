// Stand-in for part of the data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry here serves.
package androidx.databinding;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Entry points that inflate a data-binding layout (or take an already inflated one) and build its
 * generated binding.
 *
 * <p>Bindings are built by one {@link MergedDataBinderMapper}. It starts from the app's generated
 * mapper, loaded by class name (see {@link #APP_MAPPER_CLASSES}), and through that mapper's
 * {@code collectDependencies()} also holds the adapters library's mapper.
 */
public class DataBindingUtil {

    private static final String TAG = "DataBindingUtil";

    /**
     * Mapper classes to load, in order. The first is the name under which a build may generate a
     * mapper that merges every module's mapper; the second is this app's own generated mapper.
     * Missing classes are skipped; each mapper class is added once.
     */
    private static final String[] APP_MAPPER_CLASSES = {
            "androidx.databinding.DataBinderMapperImpl",
            "com.mimelin.amimir.DataBinderMapperImpl",
    };

    private static final MergedDataBinderMapper sMapper = createMapper();

    private DataBindingUtil() {
    }

    private static MergedDataBinderMapper createMapper() {
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        boolean found = false;
        for (String className : APP_MAPPER_CLASSES) {
            found |= mapper.addMapper(className);
        }
        if (!found) {
            Log.w(TAG, "No generated DataBinderMapperImpl found; no layout can be bound");
        }
        return mapper;
    }

    /** The component passed to bindings when the caller gives none: null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates a binding layout and returns its binding. With {@code attachToParent} the new views
     * are added to {@code parent} and bound from there.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean attach = parent != null && attachToParent;
        final int firstNewChild = attach ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attach) {
            return bindAddedChildren(bindingComponent, parent, firstNewChild, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        return bindAddedChildren(bindingComponent, contentView, 0, layoutId);
    }

    /**
     * Returns the binding of a root view inflated from a binding layout, building it if needed. The
     * layout is found from the root's tag ({@code layout/<name>_0}).
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        ViewDataBinding existing = getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout (its tag is " + tag + ")");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /**
     * Builds the binding of a known layout for its root view. A root that already has a binding
     * returns it. Returns null when no mapper owns the layout.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    /** Binds the children of parent from index firstNewChild on: one root, or several (merge). */
    private static <T extends ViewDataBinding> T bindAddedChildren(DataBindingComponent bindingComponent,
            ViewGroup parent, int firstNewChild, int layoutId) {
        final int added = parent.getChildCount() - firstNewChild;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(firstNewChild), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(firstNewChild + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }
}
