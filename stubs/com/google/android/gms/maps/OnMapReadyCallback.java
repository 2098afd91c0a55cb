// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps SDK, a map renderer and
// service not available here).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
