// Stand-in for com.google.maps.android.ui.SquareTextView (android-maps-utils, not available here):
// a TextView measured as a square (the larger of its two sides), its text drawn in the middle.
// Only the constructor the app calls is here.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SquareTextView extends TextView {

    private int offsetLeft;
    private int offsetTop;

    public SquareTextView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int side = Math.max(width, height);
        offsetLeft = (side - width) / 2;
        offsetTop = (side - height) / 2;
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offsetLeft, offsetTop);
        super.onDraw(canvas);
        canvas.restore();
    }
}
