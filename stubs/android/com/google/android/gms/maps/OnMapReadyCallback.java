/*
 * Part of the Google Maps stand-in (README): told when a map fragment's map is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
