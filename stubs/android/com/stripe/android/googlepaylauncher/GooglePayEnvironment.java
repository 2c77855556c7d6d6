/*
 * Part of the Stripe stand-in (README): the Google Pay environment a launcher is set up for.
 */
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment { Production, Test }
