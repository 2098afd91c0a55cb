// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps SDK, a map renderer
// and service not available here): where the stand-in GoogleMap's camera is.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {

    @NonNull
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(@NonNull LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @NonNull
    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt
                + ", bearing=" + bearing + "}";
    }
}
