// Stand-in for part of the data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry here serves. The app's generated com.mimelin.amimir.DataBinderMapperImpl
// overrides these methods.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout resource id (plus its inflated root view, whose tag names the layout variant) to
 * the generated binding class that binds it. One mapper exists per module that has bindings.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null when this mapper doesn't own layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views (a {@code <merge>} root), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as {@code "layout/room_0"}, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers (of libraries this module depends on) to consult as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
