/*
 * Part of the Facebook login stand-in (the SDK's core, facebook-core, isn't linked here; see
 * README): the error a login or a Graph call ends in.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    /**
     * The SDK's class also has no-argument, cause and format constructors; this stub has only this
     * one.
     */
    public FacebookException(String message) {
        super(message);
    }
}
