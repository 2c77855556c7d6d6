/*
 * Part of the Places stand-in (README): a place the autocomplete screen found. Each value is null
 * unless its field was asked for, as in Places.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {

    public enum Field { ID, NAME, ADDRESS, LAT_LNG, PLUS_CODE, TYPES }

    /** The kinds of place the device's Geocoder can tell apart. */
    public enum Type { PREMISE, STREET_ADDRESS, ROUTE, LOCALITY }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<Type> types;

    public Place(String id, String name, String address, LatLng latLng, List<Type> types) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.types = types;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** Always null here: the Geocoder gives no plus codes. */
    public PlusCode getPlusCode() {
        return null;
    }

    public List<Type> getTypes() {
        return types;
    }
}
