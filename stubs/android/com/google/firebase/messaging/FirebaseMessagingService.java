/*
 * Stand-in for Firebase Cloud Messaging's service (the push host, Firebase and Play services,
 * isn't here; see README). The app extends it and declares it for
 * "com.google.firebase.MESSAGING_EVENT"; whoever plays the push host here (AppHost in runs and
 * tests) creates the service and hands it each message and each new device token, as Firebase
 * does. Like Firebase's, the base class does nothing with them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
