package com.dalletec.customer.chat;

/**
 * One line of a conversation as the smart reply suggestions see it: its text, whether this user
 * wrote it, and when (milliseconds).
 */
public class Message {
    public final String text;
    public final boolean isLocalUser;
    public final long timestamp;

    public Message(String text, boolean isLocalUser, long timestamp) {
        this.text = text;
        this.isLocalUser = isLocalUser;
        this.timestamp = timestamp;
    }
}
