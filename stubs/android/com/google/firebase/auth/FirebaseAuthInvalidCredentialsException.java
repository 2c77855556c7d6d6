/*
 * Part of the Firebase phone sign-in stand-in (README): a malformed phone number, or a code that
 * doesn't match the one sent.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    /**
     * Takes only a message; Firebase's takes an error code as well.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
