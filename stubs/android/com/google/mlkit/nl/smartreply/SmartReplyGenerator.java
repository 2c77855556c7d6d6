/*
 * Part of the ML Kit smart reply stand-in (ML Kit's on-device model isn't served here; see
 * README): with no model to ask, every conversation gets no suggestion, with the status ML Kit
 * gives when it has no reply. Once closed it fails, as ML Kit's does.
 */
package com.google.mlkit.nl.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public final class SmartReplyGenerator implements Closeable {

    private boolean closed;

    SmartReplyGenerator() {
    }

    public Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> textMessages) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This smart reply generator is already closed."));
        }
        return Tasks.forResult(new SmartReplySuggestionResult(SmartReplySuggestionResult.STATUS_NO_REPLY,
                Collections.<SmartReplySuggestion>emptyList()));
    }

    @Override
    public void close() {
        closed = true;
    }
}
