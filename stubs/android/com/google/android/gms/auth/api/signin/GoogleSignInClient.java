/*
 * Part of the Google sign-in stand-in (Play services' sign-in isn't here; see README): the client
 * whose sign-in intent opens the stand-in's account chooser, GoogleSignInStandIn.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Has no signOut, revokeAccess or silentSignIn, which Google's client offers.
 */
public final class GoogleSignInClient {

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, GoogleSignInStandIn.class)
                .putExtra(GoogleSignInStandIn.EXTRA_EMAIL, options.email);
    }
}
