/*
 * Part of the Stripe stand-in (the billing SDK isn't linked here; see README): the payment sheet.
 * Presenting it takes no payment: it ends Canceled unless a test set another result through
 * StripeStandIn, and Failed, as Stripe's does, without a publishable key or a client secret.
 */
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.StripeStandIn;

public class PaymentSheet {

    public interface ResultCallback {
        void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
    }

    /** The app only keeps a field of this type. */
    public interface FlowController {
    }

    private final ResultCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The fragment is ignored here, while Stripe's PaymentSheet registers a result launcher on it
     * and so must be built no later than the fragment's onCreate, a rule nothing here enforces.
     */
    public PaymentSheet(Fragment fragment, ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * The configuration is never read, so merchant name, customer and delayed-payment settings
     * change nothing here, unlike Stripe's sheet, which shows and uses them.
     */
    public void presentWithSetupIntent(String setupIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result;
        if (!PaymentConfiguration.isInitialized()) {
            result = new PaymentSheetResult.Failed(new IllegalStateException(
                    "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."));
        } else if (setupIntentClientSecret == null || setupIntentClientSecret.trim().isEmpty()) {
            result = new PaymentSheetResult.Failed(new IllegalArgumentException(
                    "The SetupIntent client_secret cannot be an empty string."));
        } else {
            switch (StripeStandIn.takeResult()) {
                case COMPLETED:
                    result = new PaymentSheetResult.Completed();
                    break;
                case FAILED:
                    result = new PaymentSheetResult.Failed(new IllegalStateException("Your card was declined."));
                    break;
                default:
                    result = new PaymentSheetResult.Canceled();
                    break;
            }
        }
        PaymentSheetResult ended = result;
        // The result comes on a later main-looper pass with no screen shown; Stripe's arrives only
        // after its sheet closes.
        mainHandler.post(() -> callback.onPaymentSheetResult(ended));
    }

    public static final class CustomerConfiguration {

        public final String id;
        public final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }

    public static final class Configuration {

        public final String merchantDisplayName;
        public final CustomerConfiguration customer;
        public final boolean allowsDelayedPaymentMethods;

        private Configuration(String merchantDisplayName, CustomerConfiguration customer,
                              boolean allowsDelayedPaymentMethods) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
            this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        }

        public static final class Builder {

            private final String merchantDisplayName;
            private CustomerConfiguration customer;
            private boolean allowsDelayedPaymentMethods;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder customer(CustomerConfiguration customer) {
                this.customer = customer;
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allowsDelayedPaymentMethods) {
                this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName, customer, allowsDelayedPaymentMethods);
            }
        }
    }
}
