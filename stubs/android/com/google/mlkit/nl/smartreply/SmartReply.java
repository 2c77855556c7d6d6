/*
 * Part of the ML Kit smart reply stand-in (README): where a smart reply generator is had.
 */
package com.google.mlkit.nl.smartreply;

public final class SmartReply {

    private SmartReply() {
    }

    public static SmartReplyGenerator getClient() {
        return new SmartReplyGenerator();
    }
}
