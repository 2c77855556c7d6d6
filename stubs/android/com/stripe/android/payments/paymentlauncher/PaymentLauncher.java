/*
 * Part of the Stripe stand-in (README): the payment launcher type; the app only keeps a field of
 * it and never builds one.
 */
package com.stripe.android.payments.paymentlauncher;

/**
 * Empty here; Stripe's declares confirm and next-action methods.
 */
public interface PaymentLauncher {
}
