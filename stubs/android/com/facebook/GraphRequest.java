/*
 * Part of the Facebook login stand-in (the SDK's core, facebook-core, isn't linked here; see
 * README): the "me" request, answered from the profile the login's token was granted for, with the
 * fields asked for ("fields": id, name, email, picture) as Facebook's Graph API returns them; the
 * email only with the "email" permission. The callback runs on the main thread.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns void, where the SDK returns a GraphRequestAsyncTask; no network call is made, and
     * the answer is built from the token.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onCompleted(me(), new GraphResponse(null));
            } catch (JSONException e) {
                callback.onCompleted(null, new GraphResponse(new FacebookException(e.getMessage())));
            }
        });
    }

    private JSONObject me() throws JSONException {
        String fields = parameters.getString("fields", "id,name");
        // A field modifier is cut off and then ignored, so "picture.type(large)" counts as
        // "picture"; the Graph API applies such modifiers.
        List<String> asked = Arrays.asList(fields.replaceAll("\\.[^,]*", "").split(","));
        JSONObject me = new JSONObject();
        me.put("id", accessToken.getUserId());
        if (asked.contains("name")) {
            me.put("name", accessToken.name);
        }
        if (asked.contains("email") && accessToken.getPermissions().contains("email") && accessToken.email != null) {
            me.put("email", accessToken.email);
        }
        if (asked.contains("picture") && accessToken.photoUrl != null) {
            me.put("picture", new JSONObject().put("data", new JSONObject().put("url", accessToken.photoUrl)));
        }
        return me;
    }
}
