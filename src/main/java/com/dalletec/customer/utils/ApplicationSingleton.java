/*
 * Passes the support chat's unread count from the push handler to whichever screen registered
 * last. The push handler and the screens share one listener slot, and a count arrives only while a
 * listener is set.
 */
package com.dalletec.customer.utils;

import com.dalletec.customer.interfaces.NotificationCountListener;

/**
 * One instance for the app. It passes the unread support (admin chat) count from where it
 * arrives, a push message or the notification count call, to the screen showing the badge.
 */
public class ApplicationSingleton {
    private static ApplicationSingleton instance;
    private NotificationCountListener notificationCountListener;

    private ApplicationSingleton() {
    }

    /**
     * Synchronized, so two first calls at the same moment still create a single instance.
     */
    public static synchronized ApplicationSingleton getInstance() {
        if (instance == null) {
            instance = new ApplicationSingleton();
        }
        return instance;
    }

    /**
     * Only one screen shows the badge at a time, so a new listener replaces the previous one.
     */
    public void setNotificationCountListener(NotificationCountListener listener) {
        this.notificationCountListener = listener;
    }

    /**
     * Hands the new count to the registered screen; with none registered the count is dropped,
     * since the screen reads the count again when it opens.
     */
    public void supportCountUpdate(int count) {
        // The count is forwarded on the caller's thread, so the listener sees it on the same
        // thread that delivered it.
        if (notificationCountListener != null) {
            notificationCountListener.supportCountUpdate(count);
        }
    }
}
