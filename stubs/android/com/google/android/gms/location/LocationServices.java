/*
 * Part of the fused location stand-in (Play services, the location host, isn't here, so the
 * served location AAR fails every call with ApiException 17; see README). The device's location is
 * a setting: the system property "device.location", as "lat,lng" in degrees. Unset, the device has
 * no location: no last location, no updates, and the settings check fails unresolvably.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }

    /** The device's location from the "device.location" setting, or null when unset. */
    static Location deviceLocation() {
        String setting = System.getProperty("device.location");
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] latLng = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        // Accuracy is always 10 metres and the time is the moment of the call, whereas a real
        // fused fix carries the accuracy and time of its own measurement.
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
