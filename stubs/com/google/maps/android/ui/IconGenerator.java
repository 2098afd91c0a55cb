// Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils, not available here).
// It really renders: its content view (by default a TextView with id R.id.amu_text), inside a
// container with the given background, is measured, laid out and drawn into a Bitmap. The text
// view of the content is the view with id R.id.amu_text, as in the real class. Only the members
// the app calls are here.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.maps.android.R;

public class IconGenerator {

    private final Context context;
    private final FrameLayout container;
    @Nullable
    private TextView textView;

    public IconGenerator(@NonNull Context context) {
        this.context = context;
        container = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.amu_text);
        int padding = dp(5);
        text.setPadding(padding, padding, padding, padding);
        setContentView(text);
    }

    /** The background drawn behind the content; its padding (if any) pads the content. */
    public void setBackground(@Nullable Drawable background) {
        container.setBackground(background);
        Rect padding = new Rect();
        if (background != null && background.getPadding(padding)) {
            container.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    /** The view drawn by makeIcon; its descendant with id R.id.amu_text gets the icon's text. */
    public void setContentView(@NonNull View contentView) {
        container.removeAllViews();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            container.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            container.addView(contentView);
        }
        View text = contentView.findViewById(R.id.amu_text);
        textView = text instanceof TextView ? (TextView) text : null;
    }

    /**
     * Applies the text appearance to the text view. R.style.amu_ClusterIcon_TextAppearance is the
     * maps-utils cluster style: white, bold, 16sp.
     */
    public void setTextAppearance(int resid) {
        if (textView == null) {
            return;
        }
        if (resid == R.style.amu_ClusterIcon_TextAppearance) {
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextAppearance(resid);
        }
    }

    /** Sets the text (if the content has a text view) and renders the icon. */
    @NonNull
    public Bitmap makeIcon(@Nullable CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeIcon();
    }

    /** Renders the content, at its wrap-content size, into a new bitmap. */
    @NonNull
    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
