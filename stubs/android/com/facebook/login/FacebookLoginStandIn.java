/*
 * Part of the Facebook login stand-in (the SDK's login screen isn't here; see README): the screen
 * a login opens. It grants nothing by itself: it returns the account a run or test chose
 * beforehand with chooseAccount (used up), with the permissions asked for, and otherwise closes
 * cancelled, as a user backing out of Facebook's login does. Declared in the manifest.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.HashSet;

public final class FacebookLoginStandIn extends Activity {

    static final String EXTRA_PERMISSIONS = "facebookLogin.permissions";
    private static final String EXTRA_USER = "facebookLogin.user";

    private static String[] chosen;

    /** The account the next login returns: Facebook user id, name, email (may be null), photo URL. */
    public static synchronized void chooseAccount(String userId, String name, String email, String photoUrl) {
        chosen = new String[]{userId, name, email, photoUrl};
    }

    private static synchronized String[] take() {
        String[] account = chosen;
        chosen = null;
        return account;
    }

    static AccessToken tokenFrom(Intent data) {
        String[] user = data.getStringArrayExtra(EXTRA_USER);
        ArrayList<String> permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (user == null || permissions == null) {
            return null;
        }
        return AccessToken.forLogin(user[0], new HashSet<>(permissions), user[1], user[2], user[3]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] account = take();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
            // Every permission asked for comes back granted; Facebook's login can return some of
            // them as declined.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_USER, account)
                    .putStringArrayListExtra(EXTRA_PERMISSIONS, permissions == null ? new ArrayList<>() : permissions));
        }
        finish();
    }
}
