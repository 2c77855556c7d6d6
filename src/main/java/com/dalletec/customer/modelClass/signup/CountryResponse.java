/*
 * Gson model of the country list reply: a data array of Country entries, each reduced to its code
 * field, so any other keys of an entry are ignored when it is parsed.
 */
package com.dalletec.customer.modelClass.signup;

import java.util.List;

/**
 * Countries the phone number picker offers; only the code of each one is read.
 */
public class CountryResponse {

    private List<Country> data;

    public List<Country> getData() {
        return data;
    }

    /**
     * code is the two-letter ISO name code, such as "us", that the country picker expects.
     */
    public static class Country {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
