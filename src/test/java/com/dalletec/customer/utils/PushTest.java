/*
 * Books a move, has a helper accept it, and only then delivers the waiting pushes, so both arrive
 * together. It then checks the move broadcast, the flags and preferences set, the two system
 * notifications and the screen each tap opens. Robolectric shadows expose the posted notifications
 * and the intents behind their taps.
 */
package com.dalletec.customer.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.AlertNotificationActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.fragments.promo_offer.NotificationDialog;
import com.dalletec.customer.modelClass.notifications.NotificationObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {
    /** The screen a notification's tap opens. */
    private static Intent tapTarget(Notification notification) {
        // Robolectric's shadow of the notification's content PendingIntent returns the Intent it
        // was built with, which is what a tap would launch.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void movePushReachesTheListsAndItsNotificationsOpenTheirScreens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The same token string is passed to deliverPushes later, tying the pushes to this device.
        AppHost.newToken("device-token-1");
        Accounts.create(backend, "Pat Push", "pat@example.com", "secret1");
        Accounts.signInFromStart("pat@example.com", "secret1");
        JsonObject booked = Accounts.call(backend, "book-move", Accounts.prefs().getString("auth_token", ""),
                Accounts.json("{\"move_type_id\": \"1\", \"pickup_address\": \"1 Main St\", \"pickup_lat\": \"37.78\","
                        + " \"pickup_long\": \"-122.42\", \"pickup_date\": \"12-24-2030\", \"required_pros\": \"1\"}"));
        String requestId = booked.get("request_id").getAsString();
        // Accepting before delivery means the delivery below holds both the booking push and the
        // acceptance push.
        backend.helperAction(requestId, "accept");

        List<Intent> broadcasts = new ArrayList<>();
        // The receiver is registered before the pushes are delivered, so the MOVES_NOTIFICATION
        // broadcast they cause is caught.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("MOVES_NOTIFICATION"));
        assertEquals(2, AppHost.deliverPushes(backend, "device-token-1"));

        // Only one of the two pushes broadcasts: the acceptance, with helper_status "1" for this
        // request; the booking push only notifies.
        assertEquals(1, broadcasts.size());
        assertEquals("1", broadcasts.get(0).getStringExtra("helper_status"));
        assertEquals(requestId, broadcasts.get(0).getStringExtra("request_id"));
        assertTrue(MyApplication.helper_accepted_move);
        assertTrue(Accounts.prefs().getBoolean("is_unread_notification_available", false));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, shown.size());
        Intent booking = null, accepted = null;
        // Notifications are told apart by the activity their tap opens, so their posting order is
        // not relied on. Whatever does not open AlertNotificationActivity is taken as the
        // acceptance and checked to open HomeActivity.
        for (Notification notification : shown) {
            Intent target = tapTarget(notification);
            if (target.getComponent().getClassName().equals(AlertNotificationActivity.class.getName())) {
                booking = target;
            } else {
                accepted = target;
            }
        }
        assertEquals(HomeActivity.class.getName(), accepted.getComponent().getClassName());
        assertEquals(requestId, accepted.getStringExtra("request_id"));
        assertEquals("SIMPLE_NOTIFICATION", booking.getStringExtra("notification_Type"));
        // The booking alert's tap intent carries the push as JSON in remote_message, which Gson
        // reads back into a NotificationObject.
        NotificationObject alert = new Gson().fromJson(booking.getStringExtra("remote_message"), NotificationObject.class);
        assertEquals("Move booked", alert.getTitle());

        // A tap opens the offers and updates screen with the alert's dialog.
        Activity alerts = AppHost.open(booking);
        assertTrue(alerts instanceof AlertNotificationActivity);
        NotificationDialog dialog = null;
        // The dialog is found among the activity's fragments by type, not by tag; if none is
        // there, dialog stays null and the title check fails the test with an exception.
        for (Fragment fragment : ((FragmentActivity) alerts).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotificationDialog) {
                dialog = (NotificationDialog) fragment;
            }
        }
        assertEquals("Move booked", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
    }
}
