// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils, not available
// here): an item that ClusterManager places on the map, alone or in a cluster.
package com.google.maps.android.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {

    @NonNull
    LatLng getPosition();

    @Nullable
    String getTitle();

    @Nullable
    String getSnippet();

    @Nullable
    Float getZIndex();
}
