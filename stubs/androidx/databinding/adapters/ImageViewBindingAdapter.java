// Stand-in for part of the data-binding runtime library's adapters
// (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** Binding adapters for ImageView. */
public class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    /** {@code android:src} bound to a Drawable. */
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
