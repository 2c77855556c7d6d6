/*
 * Handles pushes from Firebase Cloud Messaging and the refresh of its token. onMessageReceived
 * routes each push by type to a handler. The handlers set shared flags on MyApplication, write
 * preference flags, send in-app local broadcasts or update ApplicationSingleton's count, and then
 * usually call showNotification with the screen to open. The chat and support handlers read
 * preference flags set by the open chat screens to decide whether to stay silent.
 */
package com.dalletec.customer.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.AlertNotificationActivity;
import com.dalletec.customer.activity.userhome.BaseDialogActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;

import java.util.Map;

/**
 * Receives the server's pushes: data messages whose "notification_type" says what happened.
 * MOVE_NOTIFICATION (a helper acted on a move: request_id, helper_status) and CHAT_NOTIFICATION
 * (a helper wrote: chat_id, request_id, helper_id) reach the open lists through local broadcasts
 * and open home when tapped; ADMIN_CHAT_NOTIFICATION carries the support chat's unread count;
 * PROMOTIONAL_NOTIFICATION, SIMPLE_NOTIFICATION and APP_UPDATE_NOTIFICATION (notification_id,
 * title, body, image, coupon_code, term_and_condition, the fields of NotificationObject) open the
 * offers and updates screen. Every push has a title and a body for the notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Every notification uses this one channel, which is created in showNotification before each
     * post.
     */
    private static final String CHANNEL_ID = "moves_and_messages";

    /**
     * A new token is kept for the next sign-in, and sent at once for a signed-in user.
     */
    @Override
    public void onNewToken(String token) {
        PreferenceManager preferenceManager = new PreferenceManager(this);
        // The token is stored before the sign-in check, so it is kept even when no user is signed
        // in.
        preferenceManager.putString(AppUtils.DEVICE_TOKEN, token);
        if (preferenceManager.getIsLoggedIn()) {
            AppUtils.callUpdateDeviceToken(this);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Concatenating with "" turns a missing type into "null". Such a push falls through to
        // onAlert and is shown only for a signed-in user.
        String type = "" + data.get("notification_type");
        Log.d(TAG, "Push " + type + ": " + data);
        if (type.equals("MOVE_NOTIFICATION")) {
            onMoveEvent(data);
        } else if (type.equals("CHAT_NOTIFICATION")) {
            onChatMessage(data);
        } else if (type.equals("ADMIN_CHAT_NOTIFICATION")) {
            onAdminMessage(data);
        } else {
            // Every type not matched above goes to onAlert, including unknown ones.
            onAlert(type, data);
        }
    }

    /**
     * helper_status as the move lists read it: 1 accepted, 2 on the way, 3 started, 4 completed,
     * 6 cancelled by the helper (the move is pending again). The flag makes MyMovesFragment open
     * that list when it resumes; the broadcast switches it while it shows.
     */
    private void onMoveEvent(Map<String, String> data) {
        // An unknown status, such as "5", sets no flag but is still broadcast and notified.
        String helper_status = "" + data.get("helper_status");
        switch (helper_status) {
            case "1":
                MyApplication.helper_accepted_move = true;
                break;
            case "2":
                MyApplication.helper_on_way = true;
                break;
            case "3":
                MyApplication.helper_started_move = true;
                break;
            case "4":
                MyApplication.helper_completed_move = true;
                break;
            case "6":
                MyApplication.helper_cancelled_move = true;
                break;
        }
        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Notes that an unread notification exists, whichever status arrived.
        preferences.edit().putBoolean("is_unread_notification_available", true).apply();

        Intent broadcast = new Intent("MOVES_NOTIFICATION");
        broadcast.putExtra("helper_status", data.get("helper_status"));
        broadcast.putExtra("request_id", data.get("request_id"));
        // The action string must match the receivers registered for "MOVES_NOTIFICATION"; local
        // broadcasts stay inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("request_id", data.get("request_id"));
        showNotification(data, intent);
    }

    /**
     * No notification while the user is in that very conversation: SendMessageActivity keeps
     * "is_chat_window_open" and the helper it talks to in "current_chat_id", and gets the message
     * over the socket.
     */
    private void onChatMessage(Map<String, String> data) {
        // The lists are told to refresh before the suppression check, so they update even when no
        // notification is shown.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("MSG_NOTIFICATION"));
        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (preferences.getBoolean("is_chat_window_open", false)
                && preferences.getString("current_chat_id", "").equals(data.get("helper_id"))) {
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("notification_Type", HomeActivity.CHAT_NOTIFICATION);
        showNotification(data, intent);
    }

    /**
     * The count goes to the screen showing the support badge; no notification while the support
     * chat is open ("is_admin_chat_open", AdminSendMessageActivity).
     */
    private void onAdminMessage(Map<String, String> data) {
        int count = 0;
        // The guard keeps parseDouble from throwing: "3.0" gives 3, a missing count gives 0, and
        // "NaN" passes the check but casts to 0.
        if (AppUtils.isNumeric(data.get("admin_chat_count"))) {
            count = (int) Double.parseDouble(data.get("admin_chat_count"));
        }
        // The badge is updated even when the support chat is open and the notification is skipped.
        ApplicationSingleton.getInstance().supportCountUpdate(count);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("MSG_NOTIFICATION"));
        SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (preferences.getBoolean("is_admin_chat_open", false)) {
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("notification_Type", HomeActivity.CHAT_NOTIFICATION);
        showNotification(data, intent);
    }

    /**
     * A signed-in user sees the alert in the offers and updates screen, which opens its dialog
     * from "remote_message". Without a session only an offer is shown, on its own
     * (BaseDialogActivity); the other alerts belonged to the session that ended.
     */
    private void onAlert(String type, Map<String, String> data) {
        Intent intent;
        // The signed-in check is made when the push arrives, not when it is tapped.
        if (new PreferenceManager(this).getIsLoggedIn()) {
            intent = new Intent(this, AlertNotificationActivity.class);
            intent.putExtra("notification_Type", type);
            intent.putExtra("remote_message", new Gson().toJson(data));
        } else if (type.equals("PROMOTIONAL_NOTIFICATION")) {
            intent = new Intent(this, BaseDialogActivity.class);
            intent.putExtra("notification_Type", type);
            intent.putExtra("promo_tc", data.get("term_and_condition"));
            intent.putExtra("promo_img", data.get("image"));
            intent.putExtra("promo_coupon", data.get("coupon_code"));
            intent.putExtra("notification_title", data.get("title"));
            intent.putExtra("notification_body", data.get("body"));
        } else {
            // Without a session, alerts other than offers are dropped with no notification.
            return;
        }
        showNotification(data, intent);
    }

    private void showNotification(Map<String, String> data, Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service there is nothing to post to, so the push is dropped
        // silently.
        if (manager == null) {
            return;
        }
        // Channels exist only from Android 8.0; creating a channel that already exists changes
        // nothing, so calling this on every push is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Each notification has its own id and request code, so one tap never opens another's
        // extras.
        int id = (int) (System.currentTimeMillis() & 0xfffffff);
        // A service has no task of its own, so the screen must start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using id as the request code keeps pending intents separate. FLAG_IMMUTABLE is required
        // for pending intents on recent Android versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data.get("body")))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        // Posting under a new id each time keeps earlier notifications instead of replacing them.
        manager.notify(id, builder.build());
    }
}
