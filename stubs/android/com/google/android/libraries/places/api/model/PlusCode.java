/*
 * Part of the Places stand-in (README): a place's plus code. The device's Geocoder gives none, so
 * the stand-in's places have no plus code.
 */
package com.google.android.libraries.places.api.model;

public final class PlusCode {

    private PlusCode() {
    }
}
