package com.dalletec.customer.modelClass.helper_info;

/**
 * A helper near the move, as listed by get-near-by-helper. Nothing reads these fields yet; the
 * keys follow MovesHelperInfo, including the "avarage" spelling.
 */
public class NearByHelper {

    private String helper_id;
    private String first_name;
    private String last_name;
    private String photo_url;
    private String helper_lat;
    private String helper_lng;
    private String service_type;
    private String avarage_rating;
}
