/*
 * Part of the Firebase phone sign-in stand-in (the sign-in service isn't here; see README): signs
 * in with a phone credential when its code is the one PhoneAuthStandIn sent for that verification,
 * and otherwise fails with FirebaseAuthInvalidCredentialsException, as Firebase does.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Yields a Task<Void> with a null result, where Firebase yields a Task<AuthResult>; only phone
     * credentials are taken here.
     */
    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        if (PhoneAuthStandIn.redeem(credential)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The verification code from SMS is invalid. Please check and enter the correct verification code again."));
    }
}
