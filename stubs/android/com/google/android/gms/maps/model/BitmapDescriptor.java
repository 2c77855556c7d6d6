/*
 * Part of the Google Maps stand-in (README): a marker's image, by drawable resource.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /**
     * Maps' BitmapDescriptor exposes no resource id; here it is a public field.
     */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
