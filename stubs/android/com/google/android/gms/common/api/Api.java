/*
 * Part of the Play services stand-ins (Play services isn't here; see README): an API a
 * GoogleApiClient is built for, known by name. The served play-services-base, which has the real
 * one, isn't linked, since its client can't connect without Play services.
 */
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    /**
     * Built from a name alone; Play services' Api also takes a client builder and a key.
     */
    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
