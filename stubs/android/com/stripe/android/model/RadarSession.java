/*
 * Part of the Stripe stand-in (README): a Radar (fraud check) session, known by its id.
 */
package com.stripe.android.model;

public final class RadarSession {

    private final String id;

    public RadarSession(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
