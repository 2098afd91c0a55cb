// Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils, not available
// here): a group of items that ClusterManager.cluster() made.
package com.google.maps.android.clustering;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {

    @NonNull
    LatLng getPosition();

    @NonNull
    Collection<T> getItems();

    int getSize();
}
