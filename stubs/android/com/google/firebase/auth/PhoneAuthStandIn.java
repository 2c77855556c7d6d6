/*
 * Part of the Firebase phone sign-in stand-in (the sign-in service isn't here; see README): the
 * "SMS" side. Each verification sends a new 6-digit code; it is logged (tag PhoneAuth) as the
 * phone would show it, and a run or test reads it with lastCodeSentTo.
 */
package com.google.firebase.auth;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PhoneAuthStandIn {

    private static final SecureRandom RANDOM = new SecureRandom();
    // verification id -> code, and phone number -> last code sent there.
    private static final Map<String, String> codesById = new HashMap<>();
    private static final Map<String, String> codesByPhone = new HashMap<>();

    private PhoneAuthStandIn() {
    }

    /** The code last sent to this number (as the app wrote it), or null if none was. */
    public static synchronized String lastCodeSentTo(String phoneNumber) {
        return codesByPhone.get(phoneNumber);
    }

    /** Sends a new code to the number and returns the verification id it belongs to. */
    static synchronized String sendCode(String phoneNumber) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codesById.put(verificationId, code);
        codesByPhone.put(phoneNumber, code);
        Log.i("PhoneAuth", "SMS to " + phoneNumber + ": " + code + " is your verification code.");
        return verificationId;
    }

    /** Whether the credential's code is the one sent for its id; a matching code is used up. */
    static synchronized boolean redeem(PhoneAuthCredential credential) {
        String code = codesById.get(credential.getVerificationId());
        if (code == null || !code.equals(credential.getSmsCode())) {
            return false;
        }
        codesById.remove(credential.getVerificationId());
        return true;
    }
}
