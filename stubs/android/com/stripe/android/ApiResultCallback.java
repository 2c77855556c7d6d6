/*
 * Part of the Stripe stand-in (README): the callback of the Stripe calls the app makes.
 */
package com.stripe.android;

import androidx.annotation.NonNull;

public interface ApiResultCallback<ResultType> {
    void onSuccess(@NonNull ResultType result);

    void onError(@NonNull Exception e);
}
