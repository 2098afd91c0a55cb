// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, a map renderer and
// service not available here): a camera move made by CameraUpdateFactory, applied by
// GoogleMap.animateCamera.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    @Nullable
    final LatLng target;
    final float zoom;
    @Nullable
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(@Nullable LatLng target, float zoom, @Nullable LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    @NonNull
    @Override
    public String toString() {
        return bounds != null ? "CameraUpdate{bounds=" + bounds + ", padding=" + padding + "}"
                : "CameraUpdate{target=" + target + ", zoom=" + zoom + "}";
    }
}
