/*
 * Part of the fused location stand-in (README): location updates through a connected
 * GoogleApiClient. While a listener is registered it is given the device's location (the
 * "device.location" setting) at once and then every request interval, on the main thread; with
 * the setting unset no update comes.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FusedLocationProviderApi {

    // Each listener's update, and the handler it is posted to.
    private final Map<LocationListener, Runnable> updates = new HashMap<>();
    private final Map<LocationListener, Handler> handlers = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Returns void here, where Play services returns a PendingResult<Status>. Only the request's
     * interval is used; its priority and fastest interval are ignored.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        Objects.requireNonNull(request, "LocationRequest cannot be null");
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        removeLocationUpdates(client, listener);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable update = new Runnable() {
            @Override
            public void run() {
                Location location = LocationServices.deviceLocation();
                if (location != null) {
                    listener.onLocationChanged(location);
                }
                // The listener may have removed itself when told.
                if (updates.get(listener) == this) {
                    mainHandler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(listener, update);
        handlers.put(listener, mainHandler);
        mainHandler.post(update);
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Runnable update = updates.remove(listener);
        if (update != null) {
            handlers.remove(listener).removeCallbacks(update);
        }
    }
}
