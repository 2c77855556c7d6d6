/*
 * Part of the Facebook login stand-in (the SDK's core, facebook-core, isn't linked here; see
 * README): the answer of a Graph call, handed to its callback with the parsed object.
 */
package com.facebook;

public final class GraphResponse {

    /**
     * Only the error is carried; the SDK's response also gives the JSON body and the connection.
     */
    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    /** Null when the call succeeded. */
    public FacebookException getError() {
        return error;
    }
}
