// Stand-in for part of the data-binding runtime library's adapters
// (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

/** Binding adapters for View. */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /**
     * {@code android:onClick} together with {@code android:clickable}. The clickable state is set
     * after the listener, because setting a listener makes a view clickable.
     */
    @BindingAdapter({"android:onClick", "android:clickable"})
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
