/*
 * Part of the Google sign-in stand-in (Play services' sign-in isn't here; see README): the
 * options of a sign-in. Only the default sign-in with the account's email is asked for.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    final boolean email;

    private GoogleSignInOptions(boolean email) {
        this.email = email;
    }

    /**
     * Only requestEmail is offered; Google's builder can also request ID tokens, server auth codes
     * and scopes.
     */
    public static final class Builder {
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email);
        }
    }
}
