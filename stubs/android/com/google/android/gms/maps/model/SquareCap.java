/*
 * Part of the Google Maps stand-in (README): a square polyline end.
 */
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {
}
