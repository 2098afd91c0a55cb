// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, a map renderer and service
// not available here). It draws nothing: it keeps its markers (a test reads them with
// getMarkers()), its camera and the listeners the app sets, and calls them as the real map does:
// once its SupportMapFragment's view is laid out the map "loads" (camera-idle listener, then the
// map-loaded callback); animateCamera moves the camera on the main thread (camera-move-started,
// the CancelableCallback's onFinish, camera-idle). Clicks come from a test through clickMarker
// and clickMap (not in the real API). Only the members the app uses are here.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        /** @return true when the click is consumed (no default centring on the marker) */
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(@NonNull Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    /** Width in dp of the whole world at zoom 0. */
    private static final double WORLD_DP = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int nextMarkerId;
    @NonNull
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);

    @Nullable
    private OnMarkerClickListener onMarkerClickListener;
    @Nullable
    private OnCameraIdleListener onCameraIdleListener;
    @Nullable
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    @Nullable
    private OnMapClickListener onMapClickListener;
    @Nullable
    private OnMapLoadedCallback onMapLoadedCallback;

    @Nullable
    private View view;
    private boolean loadScheduled;
    private boolean loaded;
    @Nullable
    private Runnable pendingAnimation;
    @Nullable
    private CancelableCallback pendingCallback;

    /** Made by SupportMapFragment. */
    GoogleMap() {
    }

    // ---- markers ----

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker("m" + nextMarkerId++, options, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    /** Test hook (not in the real API): the markers on the map, in the order they were added. */
    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    // ---- camera ----

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(@NonNull CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * Moves the camera on the main thread, right after this call returns (the duration is not
     * waited for). A newer animation cancels a pending one (its callback gets onCancel).
     *
     * @throws IllegalStateException for a newLatLngBounds update while the map has no size
     */
    public void animateCamera(@NonNull CameraUpdate update, int durationMs,
                              @Nullable CancelableCallback callback) {
        final CameraPosition target = resolve(update);
        cancelPendingAnimation();
        startAnimation(target, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners ----

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** The map draws no info windows, so none is tapped: the listener is not kept. */
    public void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) {
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** Called once, when the map has loaded; at once (posted) if it already has. */
    public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded && callback != null) {
            mainHandler.post(this::dispatchMapLoaded);
        }
    }

    // ---- test hooks (not in the real API) ----

    /**
     * A tap on the marker: the marker-click listener runs; when there is none or it returns
     * false, the camera centres on the marker, as the real map does.
     *
     * @return whether the listener consumed the click
     */
    public boolean clickMarker(@NonNull Marker marker) {
        OnMarkerClickListener listener = onMarkerClickListener;
        boolean consumed = listener != null && listener.onMarkerClick(marker);
        if (!consumed) {
            cancelPendingAnimation();
            startAnimation(new CameraPosition(marker.getPosition(), cameraPosition.zoom, 0, 0),
                    OnCameraMoveStartedListener.REASON_API_ANIMATION, null);
        }
        return consumed;
    }

    /** A tap on the map away from any marker. */
    public void clickMap(@NonNull LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /** Whether the map has loaded (its view was laid out after the map was handed over). */
    public boolean isLoaded() {
        return loaded;
    }

    // ---- used by SupportMapFragment ----

    void setView(@Nullable View view) {
        this.view = view;
    }

    /** After the first onMapReady: load once the view is laid out. */
    void onMapReadyDelivered() {
        if (loadScheduled || view == null) {
            return;
        }
        loadScheduled = true;
        final View mapView = view;
        if (mapView.isLaidOut()) {
            mainHandler.post(this::load);
            return;
        }
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!mapView.isLaidOut()) {
                            return;
                        }
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mainHandler.post(GoogleMap.this::load);
                    }
                });
    }

    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
        dispatchMapLoaded();
    }

    private void dispatchMapLoaded() {
        OnMapLoadedCallback callback = onMapLoadedCallback;
        onMapLoadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    // ---- camera moves ----

    private void startAnimation(final CameraPosition target, final int reason,
                                @Nullable final CancelableCallback callback) {
        pendingCallback = callback;
        pendingAnimation = new Runnable() {
            @Override
            public void run() {
                if (pendingAnimation != this) {
                    return;
                }
                pendingAnimation = null;
                pendingCallback = null;
                if (onCameraMoveStartedListener != null) {
                    onCameraMoveStartedListener.onCameraMoveStarted(reason);
                }
                cameraPosition = target;
                if (callback != null) {
                    callback.onFinish();
                }
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        };
        mainHandler.post(pendingAnimation);
    }

    private void cancelPendingAnimation() {
        Runnable animation = pendingAnimation;
        CancelableCallback callback = pendingCallback;
        pendingAnimation = null;
        pendingCallback = null;
        if (animation != null) {
            mainHandler.removeCallbacks(animation);
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    private CameraPosition resolve(CameraUpdate update) {
        if (update.bounds == null) {
            return new CameraPosition(update.target, clampZoom(update.zoom), 0, 0);
        }
        View mapView = view;
        int width = mapView == null ? 0 : mapView.getWidth();
        int height = mapView == null ? 0 : mapView.getHeight();
        if (width == 0 || height == 0) {
            throw new IllegalStateException("newLatLngBounds(LatLngBounds, int): the map has no"
                    + " size yet (its view has not been laid out)");
        }
        float density = mapView.getResources().getDisplayMetrics().density;
        double availableWidthDp = Math.max(1, width - 2 * update.padding) / density;
        double availableHeightDp = Math.max(1, height - 2 * update.padding) / density;

        LatLngBounds bounds = update.bounds;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360.0;
        }
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        double xFraction = lngSpan / 360.0;
        double yFraction = (north - south) / (2 * Math.PI);
        double zoomX = xFraction > 0 ? log2(availableWidthDp / WORLD_DP / xFraction) : MAX_ZOOM;
        double zoomY = yFraction > 0 ? log2(availableHeightDp / WORLD_DP / yFraction) : MAX_ZOOM;
        float zoom = clampZoom((float) Math.min(zoomX, zoomY));

        double centerLat = Math.toDegrees(2 * Math.atan(Math.exp((north + south) / 2)) - Math.PI / 2);
        LatLng center = new LatLng(centerLat, bounds.getCenter().longitude);
        return new CameraPosition(center, zoom, 0, 0);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
