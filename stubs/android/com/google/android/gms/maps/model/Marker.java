/*
 * Part of the Google Maps stand-in (README): a marker on the map until it is removed.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Runnable onRemove;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    /** onRemove takes the marker off the map that added it. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.onRemove = onRemove;
    }

    public void setAnchor(float anchorU, float anchorV) {
        // Kept but never read here; in Maps the anchor sets which point of the icon sits on the
        // position.
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void remove() {
        onRemove.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
