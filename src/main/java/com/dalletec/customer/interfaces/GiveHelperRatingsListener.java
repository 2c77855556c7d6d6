/*
 * Callback that passes a helper's id, code, rating and message, all as strings.
 */
package com.dalletec.customer.interfaces;

public interface GiveHelperRatingsListener {
    void getHelperRatings(String helper_id, String helper_code, String rating, String msg);
}
