/*
 * Part of the Google Maps stand-in (Play services, the maps host, isn't here, so the served maps
 * AAR never gets ready; see README): a map that keeps its camera, markers and polylines, moves
 * its camera as asked (camera listeners told on the main thread, as Maps does) and is dragged by
 * touch when scrolling is allowed. Its fragment shows what it holds as text.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Context context;
    private final Runnable onChange;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private float lastTouchX;
    private float lastTouchY;

    /** onChange is run after every change, so the fragment can show it. */
    GoogleMap(Context context, Runnable onChange) {
        this.context = context;
        this.onChange = onChange;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /** As in Maps, turning the my-location layer on needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        onChange.run();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The camera gets there on the main thread after this returns, telling the listeners. */
    public void animateCamera(CameraUpdate update) {
        // Maps animates over time and calls onCameraMove many times; here the camera jumps in one
        // step on a later main-loop turn, so onCameraMove runs once.
        mainHandler.post(() -> {
            cameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            moveTo(update.position);
            cameraIdle();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> {
            markers.remove(added[0]);
            onChange.run();
        });
        markers.add(added[0]);
        onChange.run();
        return added[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> {
            polylines.remove(added[0]);
            onChange.run();
        });
        polylines.add(added[0]);
        onChange.run();
        return added[0];
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        onChange.run();
    }

    /** The markers on the map now, in the order they were added. */
    public List<Marker> getMarkers() {
        // Maps has no such getter; here a copy is returned, so later adds and removes leave the
        // returned list as it was.
        return new ArrayList<>(markers);
    }

    /** The polylines on the map now, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** A drag on the map's view pans the camera, as a finger does on a map. */
    boolean onTouch(MotionEvent event) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                cameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                return true;
            case MotionEvent.ACTION_MOVE:
                // At zoom z the world is 256 * 2^z dp wide.
                double degreesPerPixel = 360.0 / (256 * Math.pow(2, cameraPosition.zoom))
                        / context.getResources().getDisplayMetrics().density;
                LatLng target = cameraPosition.target;
                // Latitude moves by the same degrees per pixel as longitude, whereas Maps drags a
                // Mercator map, where a pixel spans fewer degrees of latitude away from the
                // equator; at zoom 2 and density 1 a 10-pixel drag moves about 3.5 degrees either
                // way.
                moveTo(new CameraPosition(new LatLng(
                        target.latitude + (event.getY() - lastTouchY) * degreesPerPixel,
                        target.longitude - (event.getX() - lastTouchX) * degreesPerPixel), cameraPosition.zoom));
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cameraIdle();
                return true;
            default:
                return false;
        }
    }

    /** What the map shows, as text. */
    String describe() {
        LatLng target = cameraPosition.target;
        return String.format(Locale.US, "Map %s at %.5f,%.5f zoom %.0f%s, %d marker(s), %d polyline(s)",
                mapType == MAP_TYPE_NORMAL ? "normal" : "type " + mapType, target.latitude, target.longitude,
                cameraPosition.zoom, myLocationEnabled ? ", my location on" : "", markers.size(), polylines.size());
    }

    private void cameraMoveStarted(int reason) {
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void moveTo(CameraPosition position) {
        cameraPosition = position;
        onChange.run();
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    private void cameraIdle() {
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
