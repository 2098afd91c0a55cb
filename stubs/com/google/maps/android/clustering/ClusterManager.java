// Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils, not available
// here). It keeps the items added to it; cluster() groups them by distance on the screen at the
// map's current zoom (items within about 100dp of a group's first item join it) and hands the
// groups to its renderer at once (the real one works in the background). As the real one does,
// it clusters again on camera idle when the zoom changed, and passes marker clicks on to the
// cluster / cluster-item click listeners. getItems() and getClusters() are test hooks (not in
// the real API). Only the members the app uses are here.
package com.google.maps.android.clustering;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        /** @return true when the click is consumed */
        boolean onClusterClick(@NonNull Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /** @return true when the click is consumed */
        boolean onClusterItemClick(@NonNull T item);
    }

    /** Items closer than this, in dp on the screen, are grouped. */
    private static final double MAX_DISTANCE_DP = 100.0;
    private static final double WORLD_DP = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final GoogleMap map;
    private final MarkerManager markerManager;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private final Set<T> items = new LinkedHashSet<>();
    private Set<Cluster<T>> clusters = Collections.emptySet();
    @NonNull
    private ClusterRenderer<T> renderer;
    @Nullable
    private CameraPosition previousCameraPosition;
    @Nullable
    private OnClusterClickListener<T> onClusterClickListener;
    @Nullable
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(@NonNull Context context, @NonNull GoogleMap map) {
        this.map = map;
        markerManager = new MarkerManager(map);
        clusterMarkers = markerManager.newCollection();
        markers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
        renderer.onAdd();
    }

    /** The markers of items shown on their own. */
    @NonNull
    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    /** The markers of clusters. */
    @NonNull
    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    @NonNull
    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** Replaces the renderer, clearing the markers, and clusters again. */
    public void setRenderer(@NonNull ClusterRenderer<T> renderer) {
        this.renderer.setOnClusterClickListener(null);
        this.renderer.setOnClusterItemClickListener(null);
        clusterMarkers.clear();
        markers.clear();
        this.renderer.onRemove();
        this.renderer = renderer;
        renderer.onAdd();
        renderer.setOnClusterClickListener(onClusterClickListener);
        renderer.setOnClusterItemClickListener(onClusterItemClickListener);
        cluster();
    }

    /** Adds the item; it is shown from the next cluster(). @return false if it was already added */
    public boolean addItem(@NonNull T item) {
        return items.add(item);
    }

    public void setOnClusterClickListener(@Nullable OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(@Nullable OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    /** Groups the items at the map's current zoom and has the renderer show the groups. */
    public void cluster() {
        clusters = group(items, map.getCameraPosition().zoom);
        renderer.onClustersChanged(clusters);
    }

    @Override
    public void onCameraIdle() {
        CameraPosition position = map.getCameraPosition();
        if (previousCameraPosition == null || previousCameraPosition.zoom != position.zoom) {
            previousCameraPosition = position;
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        return markerManager.onMarkerClick(marker);
    }

    /** The app sets no info-window listener on the clusters or their items: nothing to hand on. */
    @Override
    public void onInfoWindowClick(@NonNull Marker marker) {
    }

    /** Test hook (not in the real API): the items added, in order. */
    @NonNull
    public List<T> getItems() {
        return new ArrayList<>(items);
    }

    /** Test hook (not in the real API): the groups of the last cluster(). */
    @NonNull
    public Set<Cluster<T>> getClusters() {
        return Collections.unmodifiableSet(clusters);
    }

    private static <T extends ClusterItem> Set<Cluster<T>> group(Collection<T> items, float zoom) {
        // Side of the box around a group's first item, in world units (the world is 1 x 1).
        double span = MAX_DISTANCE_DP / (WORLD_DP * Math.pow(2, (int) zoom));
        Set<Cluster<T>> result = new LinkedHashSet<>();
        Set<T> grouped = new HashSet<>();
        for (T item : items) {
            if (grouped.contains(item)) {
                continue;
            }
            double[] center = project(item.getPosition());
            GroupCluster<T> cluster = new GroupCluster<>(item.getPosition());
            for (T other : items) {
                if (grouped.contains(other)) {
                    continue;
                }
                double[] point = project(other.getPosition());
                if (Math.abs(point[0] - center[0]) <= span / 2
                        && Math.abs(point[1] - center[1]) <= span / 2) {
                    cluster.items.add(other);
                    grouped.add(other);
                }
            }
            result.add(cluster);
        }
        return result;
    }

    /** Web Mercator position of the point in a 1 x 1 world. */
    private static double[] project(LatLng point) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.latitude)));
        double x = point.longitude / 360.0 + 0.5;
        double y = 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
        return new double[]{x, y};
    }

    private static final class GroupCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items = new ArrayList<>();

        GroupCluster(LatLng position) {
            this.position = position;
        }

        @NonNull
        @Override
        public LatLng getPosition() {
            return position;
        }

        @NonNull
        @Override
        public Collection<T> getItems() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public int getSize() {
            return items.size();
        }

        @NonNull
        @Override
        public String toString() {
            return "Cluster{position=" + position + ", items=" + items.size() + "}";
        }
    }
}
