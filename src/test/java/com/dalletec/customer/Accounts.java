/*
 * Gives tests what they need to drive both the app under Robolectric and the backend. Backend work
 * goes over HTTP through call, which uses OkHttp to POST a form or JSON body and parses the JSON
 * reply. Screen work goes through AppHost: the caller first triggers a screen, then a helper picks
 * it up with AppHost.next or a shadow lookup, and settle runs the loopers until a condition holds
 * or a timeout passes. prefs opens the same preference file as PreferenceManager, so tests can set
 * app state before a launch and check it afterwards.
 */
package com.dalletec.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.dalletec.customer.activity.intro.GetStartedActivity;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.activity.signup.PhoneNumberActivity;
import com.google.firebase.auth.PhoneAuthStandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import backend.AppHost;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do to reach a signed-in app: accounts made on the backend, the way in. */
public final class Accounts {
    private Accounts() {
    }

    /**
     * Makes an account on the backend, as a sign-up on another phone would, including the answer
     * to "how did you hear of us".
     */
    public static void create(BackendServer backend, String name, String email, String password) throws IOException {
        // The reply's auth_key is the session token, and the follow-up call sends it as its
        // Auth-Token header.
        JsonObject profile = call(backend, "customer-sign-up-via-email", null, new FormBody.Builder().add("name", name)
                .add("email_id", email).add("password", password).add("phone_num", "+1 4155550100").build());
        call(backend, "update-customer-about-moveit", profile.get("auth_key").getAsString(),
                new FormBody.Builder().add("about_move_it", "1").build());
    }

    /** An API call as the app makes it; returns the JSON answer. */
    public static JsonObject call(BackendServer backend, String path, String token, RequestBody body) throws IOException {
        // Every call is a POST, even for requests that only read, such as sign-in.
        Request.Builder request = new Request.Builder().url(backend.apiUrl() + path).post(body);
        // A null token sends no Auth-Token header, which is what sign-up and sign-in need.
        if (token != null) {
            request.header("Auth-Token", token);
        }
        // A new client is made for each call, and try-with-resources closes the response; a reply
        // that is not a JSON object makes getAsJsonObject throw.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    public static RequestBody json(String json) {
        // Sends the text unchanged as application/json; callers build it by hand or with Gson.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public static SharedPreferences prefs() {
        // Uses the same file name and mode as PreferenceManager, so values written here are what
        // the app reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    }

    /**
     * From the launcher (intro already seen) to the sign-in screen through get-started's link,
     * then signs in with email and password; returns the screen that follows.
     */
    public static Activity signInFromStart(String email, String password) {
        // commit() writes synchronously, so the flag is stored before the launcher runs.
        prefs().edit().putString("intro_shown", "1").commit();
        AppHost.launch();
        // next returns the activity that the launch just started; the intro is skipped because of
        // the flag above.
        Activity getStarted = AppHost.next();
        assertTrue(getStarted instanceof GetStartedActivity);
        getStarted.findViewById(R.id.login_link).performClick();
        Activity signIn = AppHost.next();
        assertTrue(signIn instanceof SignInActivity);
        ((EditText) signIn.findViewById(R.id.email)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.sign_in_btn).performClick();
        // Sign-in counts as done once is_logged_in turns true within five seconds; next then opens
        // whichever screen sign-in started.
        assertTrue(AppHost.settle(() -> prefs().getBoolean("is_logged_in", false), 5000));
        return AppHost.next();
    }

    /**
     * On the phone screen the caller just asked for: types the number (the picker's default
     * country), types the code the phone-auth stand-in sent to it, and hands the verified number
     * back to the caller as the two screens do; returns the number.
     */
    public static String verifyPhone(Activity caller, String digits) {
        // The caller must already have started the phone screen; this takes that pending start.
        Activity phone = AppHost.next();
        assertTrue(phone instanceof PhoneNumberActivity);
        type(phone, R.id.edtPhone, digits);
        phone.findViewById(R.id.sendCodeBtn).performClick();
        Activity verify = AppHost.next();
        // The verify screen's "phone" extra holds the full number, and the sent code is looked up
        // by that number, not by the digits typed.
        String number = verify.getIntent().getStringExtra("phone");
        type(verify, R.id.otp_view, PhoneAuthStandIn.lastCodeSentTo(number));
        verify.findViewById(R.id.verifyCode).performClick();
        // Verification ends with a dialog whose OK button exists only once the dialog is shown, so
        // the wait must come before the click.
        assertTrue(AppHost.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Results go back one hop at a time, in stack order: verify to the phone screen first,
        // then the phone screen to the caller.
        AppHost.deliverResult(phone, verify);
        AppHost.deliverResult(caller, phone);
        return number;
    }

    /** Answers the image cropper the caller just opened with a cropped photo, as the cropper activity does. */
    public static void cropPhoto(Activity caller) throws IOException {
        // getNextStartedActivity takes the intent off the queue, so the crop request must be the
        // latest start not yet consumed.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // Writes a real 64 by 64 PNG to the cache, so the caller can decode the uri it is handed.
        File file = new File(caller.getCacheDir(), "cropped.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        // The original and cropped uris both point to that file; the result carries no error, no
        // rotation, a sample size of 1, and a crop that covers the whole 64 by 64 image.
        shadowOf(caller).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(uri, uri, null, new float[0], new Rect(0, 0, 64, 64), 0, new Rect(0, 0, 64, 64), 1)));
    }

    /** Signs in on the backend with email and password, as the app does; the profile, or the refusal's message. */
    public static JsonObject signIn(BackendServer backend, String email, String password) throws IOException {
        // No token is sent; a refused login still returns a JSON body, so callers test for
        // auth_key before using it.
        return call(backend, "customer-sign-in-via-email", null,
                new FormBody.Builder().add("email_id", email).add("password", password).build());
    }

    /** Types the text into the screen's field. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Books a move for the account, signed in through the API as on another phone, and has these
     * helpers (seed ids) accept it; returns its request id.
     */
    public static String bookMove(BackendServer backend, String email, String password, String... helperIds) throws IOException {
        // The token comes from a new API sign-in, not from the device, so the booking belongs to
        // this account whatever the app is signed in as.
        String token = signIn(backend, email, password).get("auth_key").getAsString();
        // required_pros is set to the number of helper ids, so passing two ids books a move that
        // needs two pros, and the two accepts below fill it.
        String requestId = call(backend, "book-move", token, json("{\"move_type_id\": \"1\", \"pickup_address\": \"1 Main St\","
                + " \"pickup_lat\": \"37.78\", \"pickup_long\": \"-122.42\", \"pickup_date\": \"12-24-2030\","
                + " \"required_pros\": \"" + helperIds.length + "\"}")).get("request_id").getAsString();
        // Accepts are sent in the order the ids are given.
        for (String helper : helperIds) {
            backend.helperAction(requestId, "accept", "helper_id", helper);
        }
        return requestId;
    }

    /** A tap as a user makes it, a few seconds after the last one (screens drop quick second taps). */
    public static void tap(View view) {
        // Moving the shadow clock forward three seconds before every click keeps consecutive taps
        // outside the screens' guard window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        view.performClick();
        // The condition never holds, so settle runs the loopers for the full 100 ms and lets the
        // click's work finish; the result is ignored on purpose.
        AppHost.settle(() -> false, 100);
    }

    /** Waits for the screen the app asks for next and opens it. */
    public static Activity nextScreen() {
        // peekNextStartedActivity looks without consuming, which leaves the intent for next to
        // open.
        assertTrue(AppHost.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        return AppHost.next();
    }

    /** The row at position of a list under root, once the list shows it. */
    public static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Waits for three things: an adapter, enough items to reach position, and a bound holder,
        // since holders exist only for rows that are laid out; position 2, for example, needs at
        // least three items.
        assertTrue(AppHost.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment of this type a fragment manager shows (a dialog or a sheet), once it is there. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // A one-element array lets the lambda store its match, because a lambda cannot assign a
        // local variable.
        Fragment[] found = new Fragment[1];
        // reduce keeps the last match, the one added most recently when several fragments of the
        // type are present.
        assertTrue(AppHost.settle(() -> (found[0] = manager.getFragments().stream().filter(type::isInstance)
                .reduce((first, last) -> last).orElse(null)) != null, 5000));
        return type.cast(found[0]);
    }
}
