// Stand-in for com.google.maps.android.collections.MarkerManager (android-maps-utils, not
// available here): groups a GoogleMap's markers into collections, each with its own marker-click
// listener, and hands a map click on a marker to the collection that holds it.
package com.google.maps.android.collections;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MarkerManager implements GoogleMap.OnMarkerClickListener {

    private final GoogleMap map;
    private final Map<Marker, Collection> owners = new HashMap<>();

    public MarkerManager(@NonNull GoogleMap map) {
        this.map = map;
    }

    @NonNull
    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.markerClickListener != null
                && collection.markerClickListener.onMarkerClick(marker);
    }

    public class Collection {
        private final Set<Marker> markers = new LinkedHashSet<>();
        @Nullable
        private GoogleMap.OnMarkerClickListener markerClickListener;

        public Collection() {
        }

        @NonNull
        public Marker addMarker(@NonNull MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        /** Takes the marker off the map, if this collection holds it. */
        public boolean remove(@NonNull Marker marker) {
            if (!markers.remove(marker)) {
                return false;
            }
            owners.remove(marker);
            marker.remove();
            return true;
        }

        public void clear() {
            for (Marker marker : markers) {
                owners.remove(marker);
                marker.remove();
            }
            markers.clear();
        }

        /** The markers of this collection, in the order they were added (a live, read-only view). */
        @NonNull
        public java.util.Collection<Marker> getMarkers() {
            return Collections.unmodifiableCollection(markers);
        }

        public void setOnMarkerClickListener(@Nullable GoogleMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }
    }
}
