/*
 * Part of the Stripe stand-in (the billing SDK isn't linked here; see README): the client the app
 * builds with its publishable key. Nothing reaches Stripe: a Radar session is made here with a new
 * id, and a card confirmation comes back to the fragment as an activity result that ends as
 * StripeStandIn says (cancelled unless a test set otherwise).
 */
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.RadarSession;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import java.util.UUID;

public class Stripe {

    private static final int SETUP_REQUEST_CODE = 50001;
    private static final String EXTRA_CLIENT_SECRET = "stripe.client_secret";
    private static final String EXTRA_OUTCOME = "stripe.outcome";
    private static final String EXTRA_CARD_BRAND = "stripe.card_brand";

    private final String publishableKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Accepts any key here; Stripe's constructor throws for a blank or secret key, while this stub
     * reports an empty key only from createRadarSession.
     */
    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createRadarSession(ApiResultCallback<RadarSession> callback) {
        mainHandler.post(() -> {
            if (publishableKey == null || publishableKey.isEmpty()) {
                callback.onError(new IllegalStateException("Invalid Publishable Key: the key is empty"));
            } else {
                callback.onSuccess(new RadarSession("rse_" + newId()));
            }
        });
    }

    /** The outcome comes back through the fragment's onActivityResult, as Stripe's does. */
    public void confirmSetupIntent(Fragment fragment, ConfirmSetupIntentParams confirmParams) {
        Intent data = new Intent()
                .putExtra(EXTRA_CLIENT_SECRET, confirmParams.getClientSecret())
                .putExtra(EXTRA_OUTCOME, StripeStandIn.takeResult().name())
                .putExtra(EXTRA_CARD_BRAND, confirmParams.getPaymentMethodCreateParams().getCard().getBrand());
        mainHandler.post(() -> fragment.onActivityResult(SETUP_REQUEST_CODE, Activity.RESULT_OK, data));
    }

    /** Returns false, calling nothing, for a result that isn't a setup confirmation. */
    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_OUTCOME)) {
            return false;
        }
        String id = "seti_" + newId();
        SetupIntent setupIntent;
        switch (StripeStandIn.Result.valueOf(data.getStringExtra(EXTRA_OUTCOME))) {
            case COMPLETED:
                PaymentMethod paymentMethod = new PaymentMethod("pm_" + newId(),
                        new PaymentMethod.Card(data.getStringExtra(EXTRA_CARD_BRAND)));
                setupIntent = new SetupIntent(id, StripeIntent.Status.Succeeded, paymentMethod, null);
                break;
            case FAILED:
                setupIntent = new SetupIntent(id, StripeIntent.Status.RequiresPaymentMethod, null,
                        new SetupIntent.Error("Your card was declined."));
                break;
            default:
                setupIntent = new SetupIntent(id, StripeIntent.Status.Canceled, null, null);
                break;
        }
        // The callback runs before onSetupResult returns; Stripe's fetches the intent over the
        // network and calls back later.
        callback.onSuccess(new SetupIntentResult(setupIntent));
        return true;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
