/*
 * Part of the Firebase phone sign-in stand-in (the sign-in service isn't here; see README): the
 * error a failed verification reports.
 */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
