/*
 * Stand-in for the Play Store's update service (the Play Store isn't here; see README): compiled
 * over the served app-update library's factory of this name, it answers from that library's
 * FakeAppUpdateManager. No update is out unless a run or test calls setUpdateAvailable.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class AppUpdateManagerFactory {

    /** The version code of the update out on the store, or 0 for none. */
    private static int availableVersionCode;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
        if (availableVersionCode > 0) {
            manager.setUpdateAvailable(availableVersionCode);
        }
        return manager;
    }

    /** Puts an update of this version code out on the store; 0 takes it back. */
    public static void setUpdateAvailable(int versionCode) {
        availableVersionCode = versionCode;
    }
}
