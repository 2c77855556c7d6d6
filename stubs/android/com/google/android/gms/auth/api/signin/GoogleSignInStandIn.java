/*
 * Part of the Google sign-in stand-in (Play services' sign-in isn't here; see README): the account
 * chooser a sign-in intent opens. It grants nothing by itself: it returns the account a run or
 * test chose beforehand with chooseAccount (used up), and otherwise closes cancelled, as a user
 * backing out of Google's chooser does. Declared in the manifest.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class GoogleSignInStandIn extends Activity {

    static final String EXTRA_EMAIL = "googleSignIn.requestEmail";

    private static GoogleSignInAccount chosen;

    /** The account the next chooser returns: Google id, name, email (may be null) and photo URL. */
    public static synchronized void chooseAccount(String id, String name, String email, String photoUrl) {
        chosen = new GoogleSignInAccount(id, name, email, photoUrl);
    }

    private static synchronized GoogleSignInAccount take() {
        GoogleSignInAccount account = chosen;
        chosen = null;
        return account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No chooser is shown: the result is set and the screen finishes within onCreate, where
        // Google's chooser waits for the user.
        GoogleSignInAccount account = take();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            // The email is only handed over when the sign-in asked for it.
            boolean email = getIntent().getBooleanExtra(EXTRA_EMAIL, false);
            Intent data = new Intent();
            new GoogleSignInAccount(account.getId(), account.getDisplayName(), email ? account.getEmail() : null,
                    account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString()).putInto(data);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
