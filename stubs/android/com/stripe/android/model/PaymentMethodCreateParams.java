/*
 * Part of the Stripe stand-in (README): a new card payment method as typed into the card widget.
 */
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    private final Card card;
    private final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
    }

    public Card getCard() {
        return card;
    }

    public static final class Card {

        private final String number;
        private final int expiryMonth;
        private final int expiryYear;
        private final String cvc;

        public Card(String number, int expiryMonth, int expiryYear, String cvc) {
            this.number = number;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvc = cvc;
        }

        /** The card network, read off the number's leading digits. */
        public String getBrand() {
            // Only four networks are told apart, so a JCB or Diners Club number gives Unknown
            // here, where Stripe's own brand lookup names those networks too.
            int two = Integer.parseInt(number.substring(0, 2));
            int four = Integer.parseInt(number.substring(0, 4));
            if (number.startsWith("4")) {
                return "Visa";
            } else if (two == 34 || two == 37) {
                return "AmericanExpress";
            } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
                return "MasterCard";
            } else if (four == 6011 || two == 65 || (four >= 6440 && four <= 6499)) {
                return "Discover";
            }
            return "Unknown";
        }
    }
}
