// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, a map renderer
// and service not available here): it just holds the marker image, which a test reads with
// getBitmap() (not in the real API). Made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptor {

    @NonNull
    private final Bitmap bitmap;

    BitmapDescriptor(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Test hook: the image of this descriptor. */
    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }
}
