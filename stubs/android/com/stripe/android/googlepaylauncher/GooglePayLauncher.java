/*
 * Part of the Stripe stand-in (the billing SDK isn't linked here; see README): Google Pay through
 * Stripe. It reports itself ready; presenting it takes no payment: it ends Canceled unless a test
 * set another result through StripeStandIn, and Failed, as Stripe's does, without a publishable
 * key or a client secret.
 */
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.StripeStandIn;

public class GooglePayLauncher {

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    private final ResultCallback resultCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The fragment and config go unused here; Stripe's registers a result launcher on the
     * fragment, so it must be built before the fragment starts.
     */
    public GooglePayLauncher(Fragment fragment, Config config, ReadyCallback readyCallback,
                             ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // Always ready here; Stripe's asks Google Pay and can report false on a device without it.
        mainHandler.post(() -> readyCallback.onReady(true));
    }

    public void presentForSetupIntent(String clientSecret, String currencyCode) {
        Result result;
        if (!PaymentConfiguration.isInitialized()) {
            result = new Result.Failed(new IllegalStateException(
                    "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."));
        } else if (clientSecret == null || clientSecret.trim().isEmpty()) {
            result = new Result.Failed(new IllegalArgumentException(
                    "The SetupIntent client_secret cannot be an empty string."));
        } else {
            // Decided at once with no sheet shown; Stripe's waits for the user in the Google Pay
            // sheet, then confirms the intent with Stripe.
            switch (StripeStandIn.takeResult()) {
                case COMPLETED:
                    result = new Result.Completed();
                    break;
                case FAILED:
                    result = new Result.Failed(new IllegalStateException("Google Pay failed."));
                    break;
                default:
                    result = new Result.Canceled();
                    break;
            }
        }
        Result ended = result;
        mainHandler.post(() -> resultCallback.onResult(ended));
    }

    public static final class Config {

        public final GooglePayEnvironment environment;
        public final String merchantCountryCode;
        public final String merchantName;
        public final boolean isEmailRequired;
        public final BillingAddressConfig billingAddressConfig;
        public final boolean existingPaymentMethodRequired;

        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName,
                      boolean isEmailRequired, BillingAddressConfig billingAddressConfig,
                      boolean existingPaymentMethodRequired) {
            this.environment = environment;
            this.merchantCountryCode = merchantCountryCode;
            this.merchantName = merchantName;
            this.isEmailRequired = isEmailRequired;
            this.billingAddressConfig = billingAddressConfig;
            this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        }
    }

    public static final class BillingAddressConfig {

        public enum Format { Min, Full }

        public final boolean isRequired;
        public final Format format;
        public final boolean isPhoneNumberRequired;

        public BillingAddressConfig(boolean isRequired, Format format, boolean isPhoneNumberRequired) {
            this.isRequired = isRequired;
            this.format = format;
            this.isPhoneNumberRequired = isPhoneNumberRequired;
        }
    }

    public abstract static class Result {

        private Result() {
        }

        public static final class Completed extends Result {
        }

        public static final class Canceled extends Result {
        }

        public static final class Failed extends Result {

            private final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }
        }
    }
}
