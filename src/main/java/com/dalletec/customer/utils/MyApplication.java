/*
 * The Application holds app-wide state in statics: the move-list counters and helper-event flags
 * (the push service sets the flags), one lazily created chat socket, and analytics calls that only
 * write to the log. Static fields live only as long as the process, so these values reset when it
 * is restarted.
 */
package com.dalletec.customer.utils;

import android.app.Application;
import android.util.Log;

import com.dalletec.customer.rest.ApiClient;

import java.net.URISyntaxException;
import java.net.URL;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's Application: holds the chat socket and the flags that tell MyMovesFragment which
 * tab to open and which helper event arrived while the user was away.
 */
public class MyApplication extends Application {
    /**
     * Request code of the booking flow's screens.
     */
    public static final int onBackResult = 101;

    /**
     * Static ints shared by the move screens; they start at 0 with each new process.
     */
    public static int go_to_past_moves = 0;
    public static int go_to_pending_moves = 0;
    public static int go_to_upcoming_moves = 0;

    /**
     * onMoveEvent in MyFirebaseMessagingService sets these flags; nothing in this class clears
     * them.
     */
    public static boolean helper_accepted_move = false;
    public static boolean helper_on_way = false;
    public static boolean helper_started_move = false;
    public static boolean helper_completed_move = false;
    public static boolean helper_cancelled_move = false;

    /**
     * Created once on first use and then shared; it is not connected here.
     */
    private static Socket socket;

    /**
     * One socket for the whole app, on the API server's root unless the setting "socket.url" (a
     * system property) names another; the screens connect it.
     */
    public static synchronized Socket getSocket() {
        if (socket == null) {
            try {
                // Only the scheme and authority of the base URL are kept, so any path in it is
                // dropped.
                URL api = new URL(ApiClient.getBaseUrl());
                socket = IO.socket(System.getProperty("socket.url", api.getProtocol() + "://" + api.getAuthority()));
            } catch (URISyntaxException | java.net.MalformedURLException e) {
                // A malformed base URL fails the first call to getSocket with an unchecked
                // exception; socket stays null, so the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return socket;
    }

    /**
     * Analytics has no backend here; screen views and events go to the log.
     */
    public static void callAnalyticsRecord(String screenName, String screenClass) {
        Log.d("Analytics", "screen " + screenName + " (" + screenClass + ")");
    }

    public static void callAnalyticsEvent(String event, String value) {
        Log.d("Analytics", "event " + event + ": " + value);
    }
}
