/*
 * Drives the customer app's chat screens end to end against the test backend: the conversation
 * with a helper of a booked move, and the support chat. The helpers sign in, open the messages
 * tab, pick a conversation row by its sender name, then type and send through the real views.
 * Bubbles are read back from the RecyclerView only once its item count matches. The backend acts
 * through helperAction calls and, for support, through a separate socket.io client that both emits
 * messages and records what the customer sends. Stored history and unread counts are checked with
 * direct backend calls using the stored auth token. Every bubble check waits for an exact count,
 * so each message sent or received must be accounted for, in order.
 */
package com.dalletec.customer.activity.userhome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.chat.ImagePreviewActivity;
import com.dalletec.customer.chat.SendMessageActivity;
import com.dalletec.customer.chat.admin_chat.AdminSendMessageActivity;
import com.dalletec.customer.utils.MyApplication;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.AppHost;
import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.FormBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a helper of a booked move, and with support, from home's messages tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends BackendTest {
    /** A 1x1 PNG: the photos sent both ways. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** Signs in from the start and opens the messages tab; returns home. */
    private static Activity messagesTab(String email) {
        Activity home = Accounts.signInFromStart(email, "secret1");
        // The settle condition is never true, so the call only lets the app run for the full
        // timeout while the tab's fragment attaches and loads; its result is not checked.
        home.findViewById(R.id.navigation_messages).performClick();
        AppHost.settle(() -> false, 300);
        return home;
    }

    /** The helper conversation listed with this name in the messages tab, opened. */
    private static Activity openChat(Activity home, String helper) {
        RecyclerView list = home.findViewById(R.id.messages_recyclerview);
        // Waits until the list has rows and the first is bound. The loop below asks for a view
        // holder at every position, so it assumes all rows are laid out by then.
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 5000));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Matches the shown sender name exactly, and the first matching row wins.
            if (text(row, R.id.sender_name).equals(helper)) {
                // The click goes to the row's message_container, not to the row view itself.
                row.findViewById(R.id.message_container).performClick();
                Activity chat = AppHost.next();
                // Messages pushed later by the backend reach the chat over the app's shared
                // socket, so the chat is handed back only once that socket reports connected.
                assertTrue(AppHost.settle(() -> MyApplication.getSocket().connected(), 5000));
                return chat;
            }
        }
        throw new AssertionError("No conversation with " + helper);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The message at position (0 the newest, at the bottom), once the list holds count messages. */
    private static View bubble(Activity chat, int list, int count, int position) {
        RecyclerView messages = chat.findViewById(list);
        // Waiting for the exact count, and not only for the position to be bound, keeps a check
        // from reading an older bubble before the newest one arrives. For example, after a second
        // send, count 2 with position 0 yields that second message.
        assertTrue(AppHost.settle(() -> messages.getAdapter().getItemCount() == count
                && messages.findViewHolderForAdapterPosition(position) != null, 5000));
        return messages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The received bubble's text, its sent bubble hidden. */
    private static String received(View bubble) {
        // Each bubble holds both a sent and a received half, and direction is told by which half
        // is GONE. The ids keep their spelling as they appear in the layout.
        assertEquals(View.GONE, bubble.findViewById(R.id.sent_msg_layout).getVisibility());
        return text(bubble, R.id.recieved_message);
    }

    private static String sent(View bubble) {
        // Mirror of received: the received half must be hidden before the sent text is read.
        assertEquals(View.GONE, bubble.findViewById(R.id.recieved_msg_layout).getVisibility());
        return text(bubble, R.id.sent_message);
    }

    private static void type(Activity chat, String message) {
        ((EditText) chat.findViewById(R.id.msg_editxt)).setText(message);
        // Sets the input text, then clicks send, so whatever checks the send handler makes run on
        // exactly this text.
        chat.findViewById(R.id.send_message_btn).performClick();
    }

    private static JsonArray history(String call, String requestId, String helperId) throws Exception {
        // Posts request_id, to_user and page_no 1 with the stored token and returns the data
        // array, which is newest first (index 0 is the last sent message). The support chat call
        // passes empty strings for both ids.
        return Accounts.call(backend, call, Accounts.prefs().getString("auth_token", ""), new FormBody.Builder()
                .add("request_id", requestId).add("to_user", helperId).add("page_no", "1").build()).getAsJsonArray("data");
    }

    @Test
    public void helperChatSendsTwoAndShowsTheHelpersTextAndPhoto() throws Exception {
        Accounts.create(backend, "Cam Chat", "cam.chat@example.com", "secret1");
        String requestId = Accounts.bookMove(backend, "cam.chat@example.com", "secret1", "101");
        // Helper 101 writes before the customer signs in, so the messages tab has a conversation
        // row to open.
        backend.helperAction(requestId, "message", "helper_id", "101", "message", "I will be there at 10");
        Activity home = messagesTab("cam.chat@example.com");
        Activity chat = openChat(home, "Alex Rivera");
        // The tab's screen text lists the helper's name and last message, each on its own line.
        assertTrue(AppHost.screen(home).contains("Alex Rivera\n") && AppHost.screen(home).contains("I will be there at 10\n"));
        assertTrue(chat instanceof SendMessageActivity);
        assertEquals("I will be there at 10", received(bubble(chat, R.id.message_helper_recyclerview, 1, 0)));

        // After two sends the list holds 3 messages: position 0 is the latest ("Gate code…") and
        // position 1 is the one before it.
        type(chat, "See you then");
        assertEquals("See you then", sent(bubble(chat, R.id.message_helper_recyclerview, 2, 0)));
        type(chat, "Gate code is 4321");
        assertEquals("Gate code is 4321", sent(bubble(chat, R.id.message_helper_recyclerview, 3, 0)));
        assertEquals("See you then", sent(bubble(chat, R.id.message_helper_recyclerview, 3, 1)));
        // The backend keeps all three messages, newest first, and marks the customer's own message
        // with sent_by "C".
        JsonArray kept = history("get-chat-message", requestId, "101");
        assertEquals(3, kept.size());
        assertEquals("Gate code is 4321", kept.get(0).getAsJsonObject().get("message").getAsString());
        assertEquals("C", kept.get(0).getAsJsonObject().get("sent_by").getAsString());

        // The helper's text and photo arrive over the socket.
        backend.helperAction(requestId, "message", "helper_id", "101", "message", "Running 5 minutes late");
        assertEquals("Running 5 minutes late", received(bubble(chat, R.id.message_helper_recyclerview, 4, 0)));
        // Passing the byte array instead of a text makes the helper's message a photo.
        backend.helperAction(requestId, "message", PNG, "helper_id", "101");
        View photo = bubble(chat, R.id.message_helper_recyclerview, 5, 0);
        // Only the hidden-sent-half assertion matters here; the returned text is ignored.
        received(photo);
        // An image message shows the received image card and hides the text view.
        assertEquals(View.VISIBLE, photo.findViewById(R.id.cardview_received_image).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.recieved_message).getVisibility());

        photo.findViewById(R.id.cardview_received_image).performClick();
        // Reads, and removes, the next intent from the application's started-activity queue, which
        // the image tap should have filled.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("PHOTO_URL").startsWith(backend.root() + "files/chat/"));
        Activity preview = AppHost.open(open);
        ImageView shown = preview.findViewById(R.id.photoView);
        // A non-null drawable shows that the preview actually loaded the photo from that URL.
        assertTrue(AppHost.settle(() -> shown.getDrawable() != null, 5000));
    }

    @Test
    public void supportChatSendsTextAndPhotoAndReadsTheReply() throws Exception {
        // The device name registered here is the same one passed to deliverPushes below.
        AppHost.newToken("support-chat-device");
        Accounts.create(backend, "Sam Support", "sam.support@example.com", "secret1");
        Activity home = messagesTab("sam.support@example.com");
        String token = Accounts.prefs().getString("auth_token", "");
        // The id comes from the user_details profile stored at sign-in, so it must be read after
        // messagesTab.
        String customerId = customerId();

        // Support writes while the customer is on the messages tab: its count shows there.
        List<JSONObject> supportSees = new CopyOnWriteArrayList<>();
        Socket support = supportSocket(supportSees);
        supportSays(support, customerId, "Hello, how can we help?");
        // Support's message raises the backend's admin_chat_count to exactly 1 while the chat is
        // still closed.
        assertTrue(AppHost.settle(() -> unread(token) == 1, 5000));
        // Exactly one push is delivered for this device, and the badge checks follow it.
        assertEquals(1, AppHost.deliverPushes(backend, "support-chat-device"));
        assertEquals("1", ((TextView) home.findViewById(R.id.support_badge)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.support_badge).getVisibility());
        BottomNavigationView tabs = home.findViewById(R.id.navigation);
        // The bottom navigation badge is polled for because it may appear after the support badge.
        assertTrue(AppHost.settle(() -> tabs.getBadge(R.id.navigation_messages) != null, 5000));
        assertEquals(1, tabs.getBadge(R.id.navigation_messages).getNumber());

        // Opening the chat shows the history and reads it.
        home.findViewById(R.id.support_tab).performClick();
        Activity chat = AppHost.next();
        assertTrue(chat instanceof AdminSendMessageActivity);
        assertEquals("Hello, how can we help?", received(bubble(chat, R.id.message_admin_recyclerview, 1, 0)));
        // Opening the chat marks support's message as read, bringing the count back to 0.
        assertTrue(AppHost.settle(() -> unread(token) == 0, 5000));

        type(chat, "My mover has not arrived");
        assertEquals("My mover has not arrived", sent(bubble(chat, R.id.message_admin_recyclerview, 2, 0)));
        // The support socket receives the customer's message as a JSON object with a message
        // field.
        assertTrue(AppHost.settle(() -> supportSees.stream().anyMatch(m -> "My mover has not arrived".equals(m.optString("message"))), 5000));

        // A photo, as the cropper hands it back.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        // The cropper does not run. The photo button's activity-for-result request is answered
        // directly with an ActivityResult without error, whose URIs both point at this cached
        // file. The request's own intent is passed back so the result matches its request code.
        Files.write(picture.toPath(), PNG);
        chat.findViewById(R.id.img_photos).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                        new CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null,
                                new float[8], new Rect(0, 0, 1, 1), 0, new Rect(0, 0, 1, 1), 1)));
        View photo = bubble(chat, R.id.message_admin_recyclerview, 3, 0);
        sent(photo);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.cardview_sent_image).getVisibility());
        // The stored newest support message is the photo: msg_type "2", with an image URL under
        // the backend's files path. Support's text messages use msg_type "1" (see supportSays).
        JsonObject kept = history("get-admin-chat", "", "").get(0).getAsJsonObject();
        assertEquals("2", kept.get("msg_type").getAsString());
        assertTrue(kept.get("image_url").getAsString().startsWith(backend.root() + "files/"));

        // Support's reply shows at once and is read.
        supportSays(support, customerId, "He is 5 minutes away");
        assertEquals("He is 5 minutes away", received(bubble(chat, R.id.message_admin_recyclerview, 4, 0)));
        // While the chat is open, the incoming reply is read at once, so the count stays 0.
        assertTrue(AppHost.settle(() -> unread(token) == 0, 5000));
        support.close();
    }

    @Test
    public void blankMessagesAreNotSentAndOtherChatsMessagesAreNotShown() throws Exception {
        Accounts.create(backend, "Noa Blank", "noa.blank@example.com", "secret1");
        // The move has two helpers, 101 and 102, so messages from the other helper share the same
        // socket.
        String requestId = Accounts.bookMove(backend, "noa.blank@example.com", "secret1", "101", "102");
        Activity home = messagesTab("noa.blank@example.com");
        Activity chat = openChat(home, "Alex Rivera");
        // View.performClick calls the click listener even when the view is GONE, so these clicks
        // exercise the send handler's own check on empty and whitespace-only text, not just the
        // hidden button.
        for (String blank : new String[]{"", "   "}) {
            ((EditText) chat.findViewById(R.id.msg_editxt)).setText(blank);
            assertEquals(View.GONE, chat.findViewById(R.id.send_message_btn).getVisibility());
            chat.findViewById(R.id.send_message_btn).performClick();
        }
        // The other helper's message passes over the socket first; only this helper's shows.
        backend.helperAction(requestId, "message", "helper_id", "102", "message", "Muscle here");
        backend.helperAction(requestId, "message", "helper_id", "101", "message", "Pro here");
        assertEquals("Pro here", received(bubble(chat, R.id.message_helper_recyclerview, 1, 0)));
        // The backend history holds only the helper's message, so neither blank text was stored.
        assertEquals(1, history("get-chat-message", requestId, "101").size());
        // Nothing was sent, so the backend had no empty message to turn down.
        assertNull(ShadowToast.getLatestToast());

        // Support's message to another customer isn't shown in this one's support chat.
        home.findViewById(R.id.support_tab).performClick();
        Activity support = AppHost.next();
        // A fresh support client is used; it records nothing that is checked.
        Socket side = supportSocket(new CopyOnWriteArrayList<>());
        // Sends one message to a customer id that is not this one and one to this customer. Only
        // the second may appear, as the single bubble.
        supportSays(side, "999", "For someone else");
        supportSays(side, customerId(), "For you");
        assertEquals("For you", received(bubble(support, R.id.message_admin_recyclerview, 1, 0)));
        side.close();
    }

    /** The support side's own socket.io client, collecting the customer messages it is sent. */
    private static Socket supportSocket(List<JSONObject> sees) throws Exception {
        // Creates the client for the backend's socket URL. The listener is registered before
        // connect, so it is in place from the first event.
        Socket support = IO.socket(backend.socketUrl());
        support.on("send-message-customer-admin", args -> sees.add((JSONObject) args[0]));
        support.connect();
        assertTrue(AppHost.settle(support::connected, 5000));
        return support;
    }

    /** A support message to the customer, as the support side emits it. */
    private static void supportSays(Socket support, String customerId, String text) throws Exception {
        // Builds the payload support emits for a text message: sent_by "A", msg_type "1", an empty
        // image_url and a fixed creation time.
        support.emit("send-message-customer-admin", new JSONObject().put("customer_id", customerId).put("sent_by", "A")
                .put("msg_type", "1").put("message", text).put("image_url", "").put("created_datetime", "01-02-2030 10:00 AM"));
    }

    /** The signed-in customer's id, from the profile the app keeps. */
    private static String customerId() {
        // Parses the stored profile JSON. If no profile is stored, the parse does not yield an
        // object and the call fails.
        return JsonParser.parseString(Accounts.prefs().getString("user_details", "")).getAsJsonObject().get("customer_id").getAsString();
    }

    /** The support chat's unread count on the backend. */
    private static int unread(String token) {
        try {
            // Uses the same signed-in notification-count call as the app and reads only its
            // admin_chat_count field.
            return Accounts.call(backend, "get-customer-notification-count", token, new FormBody.Builder().build())
                    .get("admin_chat_count").getAsInt();
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so unread needs no throws clause and can be
            // called from the settle conditions.
            throw new IllegalStateException(e);
        }
    }
}
