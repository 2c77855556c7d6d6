/*
 * Part of the Stripe stand-in (README): a saved payment method, and the billing details sent with
 * a new one.
 */
package com.stripe.android.model;

public final class PaymentMethod {

    public final String id;
    public final Card card;

    public PaymentMethod(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    /**
     * brand is a String here; Stripe's is a CardBrand enum, also with JCB, DinersClub and
     * UnionPay.
     */
    public static final class Card {

        /** Visa, MasterCard, AmericanExpress, Discover or Unknown. */
        public final String brand;

        public Card(String brand) {
            this.brand = brand;
        }
    }

    public static final class BillingDetails {

        public final String email;

        private BillingDetails(String email) {
            this.email = email;
        }

        public static final class Builder {

            private String email;

            public Builder setEmail(String email) {
                this.email = email;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(email);
            }
        }
    }
}
