// Stand-in for com.google.maps.android.clustering.view.ClusterRenderer (android-maps-utils, not
// available here): what ClusterManager hands its clusters and click listeners to.
package com.google.maps.android.clustering.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {

    /** Called with the result of each ClusterManager.cluster(). */
    void onClustersChanged(@NonNull Set<? extends Cluster<T>> clusters);

    void setOnClusterClickListener(@Nullable ClusterManager.OnClusterClickListener<T> listener);

    void setOnClusterItemClickListener(
            @Nullable ClusterManager.OnClusterItemClickListener<T> listener);

    /** Called when the renderer is set on its ClusterManager. */
    void onAdd();

    /** Called when the renderer is replaced on its ClusterManager. */
    void onRemove();
}
