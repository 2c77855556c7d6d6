/*
 * Gson model of one nearby helper. Only the position is read, through two getters that return the
 * coordinates as text.
 */
package com.dalletec.customer.modelClass.helper_info;

/**
 * A helper near the move, as listed by get-near-by-helper; ConnectingProsActivity marks them on
 * its map. The keys follow MovesHelperInfo, including the "avarage" spelling.
 */
public class NearByHelper {

    private String helper_id;
    private String first_name;
    private String last_name;
    private String photo_url;
    /**
     * Latitude and longitude stay strings and must be parsed to numbers before they can be used as
     * map coordinates.
     */
    private String helper_lat;
    private String helper_lng;
    private String service_type;
    private String avarage_rating;

    public String getHelper_lat() {
        return helper_lat;
    }

    public String getHelper_lng() {
        return helper_lng;
    }
}
