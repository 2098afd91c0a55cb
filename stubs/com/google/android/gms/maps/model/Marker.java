// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, a map renderer and
// service not available here): a marker the stand-in GoogleMap keeps (and draws nowhere). Made by
// GoogleMap.addMarker; a test reads it through GoogleMap.getMarkers().
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {

    private final String id;
    @Nullable
    private final Runnable onRemove;
    @NonNull
    private LatLng position;
    @Nullable
    private String title;
    @Nullable
    private String snippet;
    @Nullable
    private BitmapDescriptor icon;
    private float alpha;
    private float zIndex;
    @Nullable
    private Object tag;
    private boolean removed;

    /** Made by GoogleMap.addMarker, which passes what removes the marker from the map. */
    public Marker(@NonNull String id, @NonNull MarkerOptions options, @Nullable Runnable onRemove) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.id = id;
        this.onRemove = onRemove;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
        this.alpha = options.getAlpha();
        this.zIndex = options.getZIndex();
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(@Nullable String snippet) {
        this.snippet = snippet;
    }

    /** Test hook (not in the real API): the icon last set, null for the default marker. */
    @Nullable
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(@Nullable BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    /** Takes the marker off its map. */
    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        if (onRemove != null) {
            onRemove.run();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "Marker{" + id + " at " + position + (title == null ? "" : ", " + title) + "}";
    }
}
