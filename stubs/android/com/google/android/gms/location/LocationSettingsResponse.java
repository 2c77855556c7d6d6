/*
 * Part of the fused location stand-in (README): the answer when the device's location settings
 * meet a request.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
