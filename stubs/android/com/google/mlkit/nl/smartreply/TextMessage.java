/*
 * Part of the ML Kit smart reply stand-in (ML Kit isn't served here; see README): one message of
 * the conversation replies are suggested for.
 */
package com.google.mlkit.nl.smartreply;

public final class TextMessage {

    private final String messageText;
    private final long timestampMillis;
    private final boolean isLocalUser;
    private final String userId;

    private TextMessage(String messageText, long timestampMillis, boolean isLocalUser, String userId) {
        this.messageText = messageText;
        this.timestampMillis = timestampMillis;
        this.isLocalUser = isLocalUser;
        this.userId = userId;
    }

    public static TextMessage createForLocalUser(String messageText, long timestampMillis) {
        return new TextMessage(messageText, timestampMillis, true, "");
    }

    public static TextMessage createForRemoteUser(String messageText, long timestampMillis, String userId) {
        return new TextMessage(messageText, timestampMillis, false, userId);
    }

    public String getMessageText() {
        return messageText;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public boolean isLocalUser() {
        return isLocalUser;
    }

    public String getUserId() {
        return userId;
    }
}
