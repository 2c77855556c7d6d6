/*
 * Part of the fused location stand-in (README): the location settings check. It passes when the
 * device has a location (the "device.location" setting) and otherwise fails with
 * SETTINGS_CHANGE_UNAVAILABLE, which no dialog can resolve.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsClient {

    private static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // The request is ignored here, whereas Play services checks the device's settings against
        // what the request asks for.
        if (LocationServices.deviceLocation() != null) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE,
                "Location settings can't be changed to meet the requirements, no dialog pops up")));
    }
}
