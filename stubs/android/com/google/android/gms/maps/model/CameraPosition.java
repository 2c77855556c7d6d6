/*
 * Part of the Google Maps stand-in (README): where the map's camera points, and how close.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        // A null target is kept here, whereas Maps' CameraPosition throws on one.
        this.target = target;
        this.zoom = zoom;
    }
}
