/*
 * Part of the Places stand-in (no served Places has the API the app calls, and Google's servers
 * aren't here; see README): Places is initialised once per process with an API key, which the
 * stand-in only keeps, since its places come from the device's Geocoder.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
