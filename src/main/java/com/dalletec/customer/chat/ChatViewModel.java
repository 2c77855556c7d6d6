package com.dalletec.customer.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.mlkit.nl.smartreply.SmartReply;
import com.google.mlkit.nl.smartreply.SmartReplyGenerator;
import com.google.mlkit.nl.smartreply.SmartReplySuggestion;
import com.google.mlkit.nl.smartreply.SmartReplySuggestionResult;
import com.google.mlkit.nl.smartreply.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the recent conversation of a chat screen and the reply suggestions for it. Every change
 * of the conversation asks smart reply again; its answer replaces the suggestions.
 */
public class ChatViewModel extends ViewModel {
    /**
     * The other side of the chat; smart reply only needs to tell remote messages from local ones.
     */
    private static final String REMOTE_USER_ID = "remote";

    private final SmartReplyGenerator smartReply = SmartReply.getClient();
    private final List<Message> messages = new ArrayList<>();
    private final MutableLiveData<List<SmartReplySuggestion>> suggestions = new MutableLiveData<>();

    public LiveData<List<SmartReplySuggestion>> getSuggestions() {
        return suggestions;
    }

    /**
     * A message just sent or received, stamped with the current time.
     */
    public void addMessage(String text, boolean isLocalUser) {
        messages.add(new Message(text, isLocalUser, System.currentTimeMillis()));
        generateReplies();
    }

    /**
     * Replaces the conversation, e.g. with the newest message of a loaded chat history.
     */
    public void setMessages(List<Message> messageList) {
        messages.clear();
        messages.addAll(messageList);
        generateReplies();
    }

    /**
     * Smart reply suggests only after a remote message; after the user's own message, or with no
     * messages, the chips are cleared. A failed or unsupported answer clears them too.
     */
    private void generateReplies() {
        if (messages.isEmpty() || messages.get(messages.size() - 1).isLocalUser) {
            suggestions.setValue(new ArrayList<>());
            return;
        }
        List<TextMessage> chatHistory = new ArrayList<>();
        for (Message message : messages) {
            if (message.isLocalUser) {
                chatHistory.add(TextMessage.createForLocalUser(message.text, message.timestamp));
            } else {
                chatHistory.add(TextMessage.createForRemoteUser(message.text, message.timestamp, REMOTE_USER_ID));
            }
        }
        smartReply.suggestReplies(chatHistory)
                .addOnSuccessListener(result -> {
                    if (result.getStatus() == SmartReplySuggestionResult.STATUS_SUCCESS) {
                        suggestions.setValue(result.getSuggestions());
                    } else {
                        suggestions.setValue(new ArrayList<>());
                    }
                })
                .addOnFailureListener(e -> suggestions.setValue(new ArrayList<>()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        smartReply.close();
    }
}
