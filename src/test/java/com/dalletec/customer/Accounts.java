package com.dalletec.customer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.dalletec.customer.activity.intro.GetStartedActivity;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.AppHost;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;

/** What the tests do to reach a signed-in app: accounts made on the backend, the way in. */
public final class Accounts {
    private Accounts() {
    }

    /**
     * Makes an account on the backend, as a sign-up on another phone would, including the answer
     * to "how did you hear of us".
     */
    public static void create(BackendServer backend, String name, String email, String password) throws IOException {
        JsonObject profile = call(backend, "customer-sign-up-via-email", null, new FormBody.Builder().add("name", name)
                .add("email_id", email).add("password", password).add("phone_num", "+1 4155550100").build());
        call(backend, "update-customer-about-moveit", profile.get("auth_key").getAsString(),
                new FormBody.Builder().add("about_move_it", "1").build());
    }

    /** An API call as the app makes it; returns the JSON answer. */
    public static JsonObject call(BackendServer backend, String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.apiUrl() + path).post(body);
        if (token != null) {
            request.header("Auth-Token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /**
     * From the launcher (intro already seen) to the sign-in screen through get-started's link,
     * then signs in with email and password; returns the screen that follows.
     */
    public static Activity signInFromStart(String email, String password) {
        prefs().edit().putString("intro_shown", "1").commit();
        AppHost.launch();
        Activity getStarted = AppHost.next();
        assertTrue(getStarted instanceof GetStartedActivity);
        getStarted.findViewById(R.id.login_link).performClick();
        Activity signIn = AppHost.next();
        assertTrue(signIn instanceof SignInActivity);
        ((EditText) signIn.findViewById(R.id.email)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.sign_in_btn).performClick();
        assertTrue(AppHost.settle(() -> prefs().getBoolean("is_logged_in", false), 5000));
        return AppHost.next();
    }

    /**
     * Books a move for the account, signed in through the API as on another phone, and has these
     * helpers (seed ids) accept it; returns its request id.
     */
    public static String bookMove(BackendServer backend, String email, String password, String... helperIds) throws IOException {
        String token = call(backend, "customer-sign-in-via-email", null, new FormBody.Builder().add("email_id", email)
                .add("password", password).build()).get("auth_key").getAsString();
        String requestId = call(backend, "book-move", token, json("{\"move_type_id\": \"1\", \"pickup_address\": \"1 Main St\","
                + " \"pickup_lat\": \"37.78\", \"pickup_long\": \"-122.42\", \"pickup_date\": \"12-24-2030\","
                + " \"required_pros\": \"" + helperIds.length + "\"}")).get("request_id").getAsString();
        for (String helper : helperIds) {
            backend.helperAction(requestId, "accept", "helper_id", helper);
        }
        return requestId;
    }
}
