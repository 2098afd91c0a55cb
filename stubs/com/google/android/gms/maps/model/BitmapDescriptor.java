// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, a map renderer
// and service not available here): it just holds the marker image. Made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptor {

    @NonNull
    private final Bitmap bitmap;

    BitmapDescriptor(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
