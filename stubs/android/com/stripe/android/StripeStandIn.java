/*
 * Part of the Stripe stand-in (the billing SDK isn't linked here; see README): what the next
 * payment the user is asked for ends in. Nothing is charged anywhere: a payment sheet, Google Pay
 * or a card confirmation ends CANCELED unless a test's own call set another result first. Only
 * tests call setNextResult.
 */
package com.stripe.android;

public final class StripeStandIn {

    public enum Result { COMPLETED, CANCELED, FAILED }

    private static Result nextResult = Result.CANCELED;

    private StripeStandIn() {
    }

    /** Test hook: the next presented payment ends in this result; later ones are CANCELED again. */
    public static synchronized void setNextResult(Result result) {
        nextResult = result;
    }

    /** The result for the payment being presented now; it is used up. */
    public static synchronized Result takeResult() {
        Result result = nextResult;
        nextResult = Result.CANCELED;
        return result;
    }
}
