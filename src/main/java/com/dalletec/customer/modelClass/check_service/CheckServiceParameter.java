/*
 * Request body for the service-area check: six string fields, the pickup and drop-off latitude,
 * longitude and zip code, which Gson writes under snake_case keys. The class has setters only, so
 * it is filled in and serialized but never read back in code.
 */
package com.dalletec.customer.modelClass.check_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of check-service-available-by-lat-lng. Callers build every value with "" + x, so a missing
 * value goes out as the text "null" rather than being left out.
 */
public class CheckServiceParameter {

    @SerializedName("pickup_lat")
    @Expose
    private String pickupLat;
    @SerializedName("pickup_long")
    @Expose
    private String pickupLong;
    @SerializedName("pickup_zipcode")
    @Expose
    private String pickupZipcode;
    @SerializedName("dropoff_lat")
    @Expose
    private String dropoffLat;
    @SerializedName("dropoff_long")
    @Expose
    private String dropoffLong;
    @SerializedName("dropoff_zipcode")
    @Expose
    private String dropoffZipcode;

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public void setPickupLong(String pickupLong) {
        this.pickupLong = pickupLong;
    }

    public void setPickupZipcode(String pickupZipcode) {
        this.pickupZipcode = pickupZipcode;
    }

    public void setDropoffLat(String dropoffLat) {
        this.dropoffLat = dropoffLat;
    }

    public void setDropoffLong(String dropoffLong) {
        this.dropoffLong = dropoffLong;
    }

    public void setDropoffZipcode(String dropoffZipcode) {
        this.dropoffZipcode = dropoffZipcode;
    }
}
