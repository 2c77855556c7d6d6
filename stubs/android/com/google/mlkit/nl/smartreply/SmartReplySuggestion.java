/*
 * Part of the ML Kit smart reply stand-in (README): one suggested reply.
 */
package com.google.mlkit.nl.smartreply;

public final class SmartReplySuggestion {

    private final String text;

    public SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
