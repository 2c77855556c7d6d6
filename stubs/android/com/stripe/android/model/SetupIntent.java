/*
 * Part of the Stripe stand-in (README): a setup intent after confirmation, which saves a payment
 * method without charging it.
 */
package com.stripe.android.model;

public final class SetupIntent implements StripeIntent {

    private final String id;
    private final Status status;
    private final PaymentMethod paymentMethod;
    private final Error lastSetupError;

    public SetupIntent(String id, Status status, PaymentMethod paymentMethod, Error lastSetupError) {
        this.id = id;
        this.status = status;
        this.paymentMethod = paymentMethod;
        this.lastSetupError = lastSetupError;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodId() {
        return paymentMethod != null ? paymentMethod.id : null;
    }

    /** Null unless the setup failed. */
    public Error getLastSetupError() {
        return lastSetupError;
    }

    public static final class Error {

        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
