/*
 * Part of the fused location stand-in (README): told each location update.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
