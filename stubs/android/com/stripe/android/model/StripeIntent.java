/*
 * Part of the Stripe stand-in (README): the statuses a confirmed setup intent can end in here.
 */
package com.stripe.android.model;

public interface StripeIntent {

    /**
     * Stripe's Status also has RequiresConfirmation, RequiresAction, Processing and
     * RequiresCapture.
     */
    enum Status { Canceled, RequiresPaymentMethod, Succeeded }

    Status getStatus();
}
