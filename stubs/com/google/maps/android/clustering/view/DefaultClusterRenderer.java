// Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils,
// not available here). It puts the groups of ClusterManager.cluster() on the map as markers, at
// once and without animation: a group of at least 4 items (shouldRenderAsCluster) gets one marker
// in the cluster-marker collection, made from onBeforeClusterRendered (icon from
// getDescriptorForCluster, text from getBucket/getClusterText); smaller groups get one marker per
// item in the marker collection, made from onBeforeClusterItemRendered. An item that keeps its own
// marker from one clustering to the next keeps the same Marker (the hook is not called again).
// Only the members the app overrides or calls are here.
package com.google.maps.android.clustering.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.R;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {

    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    private static final int MIN_CLUSTER_SIZE = 4;

    private final Context mContext;
    private final ClusterManager<T> mClusterManager;

    private final Map<T, Marker> itemMarkers = new LinkedHashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Cluster<T>, Marker> clusterMarkers = new LinkedHashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private final SparseArray<BitmapDescriptor> defaultIcons = new SparseArray<>();
    @Nullable
    private IconGenerator defaultIconGenerator;

    @Nullable
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    @Nullable
    private ClusterManager.OnClusterItemClickListener<T> clusterItemClickListener;

    public DefaultClusterRenderer(@NonNull Context context, @NonNull GoogleMap map,
                                  @NonNull ClusterManager<T> clusterManager) {
        mContext = context;
        mClusterManager = clusterManager;
    }

    @Override
    public void onAdd() {
        mClusterManager.getMarkerCollection().setOnMarkerClickListener(marker -> {
            T item = markerItems.get(marker);
            return item != null && clusterItemClickListener != null
                    && clusterItemClickListener.onClusterItemClick(item);
        });
        mClusterManager.getClusterMarkerCollection().setOnMarkerClickListener(marker -> {
            Cluster<T> cluster = markerClusters.get(marker);
            return cluster != null && clusterClickListener != null
                    && clusterClickListener.onClusterClick(cluster);
        });
    }

    @Override
    public void onRemove() {
        mClusterManager.getMarkerCollection().setOnMarkerClickListener(null);
        mClusterManager.getClusterMarkerCollection().setOnMarkerClickListener(null);
        itemMarkers.clear();
        markerItems.clear();
        clusterMarkers.clear();
        markerClusters.clear();
    }

    @Override
    public void setOnClusterClickListener(
            @Nullable ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(
            @Nullable ClusterManager.OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    @Override
    public void onClustersChanged(@NonNull Set<? extends Cluster<T>> clusters) {
        List<Cluster<T>> shownAsClusters = new ArrayList<>();
        Set<T> shownAlone = new LinkedHashSet<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                shownAsClusters.add(cluster);
            } else {
                shownAlone.addAll(cluster.getItems());
            }
        }

        for (Marker marker : clusterMarkers.values()) {
            mClusterManager.getClusterMarkerCollection().remove(marker);
        }
        clusterMarkers.clear();
        markerClusters.clear();

        Iterator<Map.Entry<T, Marker>> entries = itemMarkers.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<T, Marker> entry = entries.next();
            if (!shownAlone.contains(entry.getKey())) {
                mClusterManager.getMarkerCollection().remove(entry.getValue());
                markerItems.remove(entry.getValue());
                entries.remove();
            }
        }

        for (T item : shownAlone) {
            Marker marker = itemMarkers.get(item);
            if (marker != null) {
                if (!marker.getPosition().equals(item.getPosition())) {
                    marker.setPosition(item.getPosition());
                }
                continue;
            }
            MarkerOptions options = new MarkerOptions().position(item.getPosition());
            Float zIndex = item.getZIndex();
            if (zIndex != null) {
                options.zIndex(zIndex);
            }
            onBeforeClusterItemRendered(item, options);
            marker = mClusterManager.getMarkerCollection().addMarker(options);
            itemMarkers.put(item, marker);
            markerItems.put(marker, item);
        }

        for (Cluster<T> cluster : shownAsClusters) {
            MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
            onBeforeClusterRendered(cluster, options);
            Marker marker = mClusterManager.getClusterMarkerCollection().addMarker(options);
            clusterMarkers.put(cluster, marker);
            markerClusters.put(marker, cluster);
        }
    }

    /** Whether the group gets one cluster marker (at least 4 items) or a marker per item. */
    protected boolean shouldRenderAsCluster(@NonNull Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /** Sets the title and snippet of the item's marker from the item. */
    protected void onBeforeClusterItemRendered(@NonNull T item,
                                               @NonNull MarkerOptions markerOptions) {
        String title = item.getTitle();
        String snippet = item.getSnippet();
        if (title != null) {
            markerOptions.title(title);
            if (snippet != null) {
                markerOptions.snippet(snippet);
            }
        } else if (snippet != null) {
            markerOptions.title(snippet);
        }
    }

    /** Sets the icon of the cluster's marker from getDescriptorForCluster. */
    protected void onBeforeClusterRendered(@NonNull Cluster<T> cluster,
                                           @NonNull MarkerOptions markerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster));
    }

    /** The cluster's size up to 10; above that the largest of 10, 20, 50, ... 1000 not above it. */
    protected int getBucket(@NonNull Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) {
            return size;
        }
        int bucket = BUCKETS[0];
        for (int candidate : BUCKETS) {
            if (candidate <= size) {
                bucket = candidate;
            }
        }
        return bucket;
    }

    @NonNull
    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }

    /** A round icon with the cluster text, one per bucket. */
    @NonNull
    protected BitmapDescriptor getDescriptorForCluster(@NonNull Cluster<T> cluster) {
        int bucket = getBucket(cluster);
        BitmapDescriptor descriptor = defaultIcons.get(bucket);
        if (descriptor == null) {
            if (defaultIconGenerator == null) {
                defaultIconGenerator = new IconGenerator(mContext);
                ShapeDrawable background = new ShapeDrawable(new OvalShape());
                background.getPaint().setColor(Color.rgb(0x1e, 0x88, 0xe5));
                defaultIconGenerator.setBackground(background);
                SquareTextView text = new SquareTextView(mContext);
                text.setId(R.id.amu_text);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        mContext.getResources().getDisplayMetrics());
                text.setPadding(padding, padding, padding, padding);
                defaultIconGenerator.setContentView(text);
                defaultIconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance);
            }
            descriptor = BitmapDescriptorFactory.fromBitmap(
                    defaultIconGenerator.makeIcon(getClusterText(bucket)));
            defaultIcons.put(bucket, descriptor);
        }
        return descriptor;
    }

    /** The marker of an item shown on its own, or null. */
    public Marker getMarker(T clusterItem) {
        return itemMarkers.get(clusterItem);
    }

    /** The marker of a cluster shown as one, or null. */
    public Marker getMarker(Cluster<T> cluster) {
        return clusterMarkers.get(cluster);
    }

    /** The item whose own marker this is, or null. */
    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    /** The cluster whose marker this is, or null. */
    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }
}
