/*
 * Part of the Firebase phone sign-in stand-in (the sign-in service isn't here; see README): starts
 * a verification. A well-formed number gets a code through PhoneAuthStandIn and onCodeSent on the
 * main thread, and onCodeAutoRetrievalTimeOut once the timeout passes (no SMS is read here); a
 * malformed one gets onVerificationFailed, as Firebase does.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public final class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        // Firebase takes spaces, dashes and brackets in a number, and wants E.164 once they go.
        String number = options.phoneNumber == null ? "" : options.phoneNumber.replaceAll("[\\s()-]", "");
        if (!number.matches("\\+[1-9]\\d{6,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        String verificationId = PhoneAuthStandIn.sendCode(options.phoneNumber);
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        // onVerificationCompleted is never called here, whereas Firebase calls it when it reads
        // the SMS itself or verifies the number instantly.
        main.postDelayed(() -> callbacks.onCodeAutoRetrievalTimeOut(verificationId), options.timeoutMillis);
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty() || smsCode == null || smsCode.isEmpty()) {
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without a verification id and a code.");
        }
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Handed out with each code sent; a resend passes it back. */
    public static final class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
            // Nothing by default, as in Firebase.
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
            // Nothing by default, as in Firebase.
        }
    }
}
