/*
 * Part of the Firebase phone sign-in stand-in (README): a verification id with the code typed for
 * it.
 */
package com.google.firebase.auth;

/**
 * Extends nothing here; Firebase's extends AuthCredential.
 */
public final class PhoneAuthCredential {

    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
