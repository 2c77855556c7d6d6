/*
 * Part of the Facebook login stand-in (facebook-common, served for its res, carries the SDK's
 * login classes, but they need facebook-core, which isn't linked here; see README): a login opens
 * the stand-in's login screen, FacebookLoginStandIn, for a result, and its answer reaches the
 * callback registered on the screen's CallbackManager: success with a token, cancel, or an error.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager {

    /** The request code Facebook's SDK starts its login screen with. */
    static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
            } else if (data == null || FacebookLoginStandIn.tokenFrom(data) == null) {
                callback.onError(new FacebookException("The login screen returned no access token."));
            } else {
                callback.onSuccess(new LoginResult(FacebookLoginStandIn.tokenFrom(data)));
            }
        });
    }

    /**
     * This stub does not check that the permissions are read permissions; the SDK's LoginManager
     * throws a FacebookException for publish ones.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookLoginStandIn.class)
                .putStringArrayListExtra(FacebookLoginStandIn.EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }
}
