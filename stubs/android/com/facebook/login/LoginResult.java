/*
 * Part of the Facebook login stand-in (facebook-common, served for its res, carries the SDK's
 * login classes, but they need facebook-core, which isn't linked here; see README): what a login
 * that went through grants.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    /**
     * Carries only the token; the SDK's result also lists the permissions this login granted and
     * denied.
     */
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
