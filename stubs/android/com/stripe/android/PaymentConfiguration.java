/*
 * Part of the Stripe stand-in (README): holds the publishable key the app is given by its
 * backend. The payment sheet and Google Pay fail, as Stripe's do, when it was never set.
 */
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static String publishableKey;

    private PaymentConfiguration() {
    }

    /**
     * Kept in memory only; Stripe's also stores the key in SharedPreferences.
     */
    public static synchronized void init(Context context, String key) {
        publishableKey = key;
    }

    public static synchronized boolean isInitialized() {
        return publishableKey != null && !publishableKey.isEmpty();
    }
}
