/*
 * Part of the Google Maps stand-in (README): how a polyline's end is drawn.
 */
package com.google.android.gms.maps.model;

public class Cap {
}
