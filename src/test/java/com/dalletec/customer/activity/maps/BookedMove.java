/*
 * Builds moves for screen tests through the API. The book overload that takes an email creates an
 * account, stores its token and the logged-in flag through PreferenceManager so the app starts
 * signed in, then books with that token. The book overload that takes a token, and draft, send the
 * same body from move and differ only in endpoint and schedule. rate reads the token back from
 * preferences, so it works only after the device has been signed in that way.
 */
package com.dalletec.customer.activity.maps;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.utils.PreferenceManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import okhttp3.FormBody;

/**
 * Test setup for the screens of booked moves: a customer signed in on the device, and moves in
 * San Francisco, near the seed's helpers 101 (a pro) and 102 (a muscle), needing one of each, with
 * one item (a sofa, with a photo), booked or saved as drafts through the API as the app does.
 */
public final class BookedMove {
    /**
     * The coordinates are kept as strings because the intents and API bodies carry them as text,
     * and tests compare them with extras.
     */
    public static final String PICKUP_LAT = "37.7749", PICKUP_LNG = "-122.4194", DROPOFF_LAT = "37.8044", DROPOFF_LNG = "-122.2712";

    private BookedMove() {
    }

    /** Signs a new customer up and in on the device, and returns the booked move's request id. */
    static String book(BackendServer backend, String email) throws Exception {
        // Unlike Accounts.create, this sign-up sends no phone number and no answer about how the
        // customer heard of the app.
        JsonObject profile = Accounts.call(backend, "customer-sign-up-via-email", null, new FormBody.Builder()
                .add("name", "Pat Doe").add("email_id", email).add("password", "secret1").build());
        String token = profile.get("auth_key").getAsString();
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setAuthToken(token);
        prefs.setIsLoggedIn(true);
        // The server's defaults, as GetStartedActivity loads them on a first start.
        prefs.putString("google_map_api_key", "local-maps-key");
        // Books a fixed day with a two-hour morning window, which screen tests look for in their
        // text.
        return book(backend, token, "2030-03-04", "10:00", "12:00");
    }

    /** Books the move for the customer of this session, on a day (yyyy-MM-dd) and times (HH:mm); returns its request id. */
    public static String book(BackendServer backend, String token, String date, String start, String end) throws Exception {
        // The reply's request_id identifies the move for helper actions and for screen intents.
        return Accounts.call(backend, "book-move", token, Accounts.json(move(backend, date, start, end).toString()))
                .get("request_id").getAsString();
    }

    /** Saves the move as the customer's draft, as far as the schedule; returns its request id. */
    public static String draft(BackendServer backend, String token) throws Exception {
        // Sends the same body as a booking, but to save-move-draft, so the move is kept as a
        // draft.
        return Accounts.call(backend, "save-move-draft", token, Accounts.json(move(backend, "2030-03-04", "10:00", "12:00").toString()))
                .get("request_id").getAsString();
    }

    /**
     * Every field is sent as a string, as the app sends them; the item photo's URL is under the
     * backend root, so the same server serves the image.
     */
    private static JsonObject move(BackendServer backend, String date, String start, String end) {
        JsonObject move = new JsonObject();
        move.addProperty("move_type_id", "1");
        move.addProperty("pickup_address", "1 Market St, San Francisco");
        move.addProperty("pickup_lat", PICKUP_LAT);
        move.addProperty("pickup_long", PICKUP_LNG);
        move.addProperty("pickup_zipcode", "94103");
        move.addProperty("dropoff_address", "1 Broadway, Oakland");
        move.addProperty("dropoff_lat", DROPOFF_LAT);
        move.addProperty("dropoff_long", DROPOFF_LNG);
        move.addProperty("dropoff_zipcode", "94607");
        move.addProperty("pickup_date", date);
        move.addProperty("pickup_start_time", start);
        move.addProperty("pickup_end_time", end);
        move.addProperty("helping_service_id", "3");
        // One pro and one muscle, so accepts from 101 and 102 fill the move's staffing, which the
        // screen tests depend on.
        move.addProperty("required_pros", "1");
        move.addProperty("required_muscle", "1");
        JsonObject sofa = new JsonObject();
        sofa.addProperty("item_name", "Sofa");
        sofa.addProperty("item_price", "45.00");
        sofa.addProperty("additional_info", "Blue, three seats");
        sofa.addProperty("item_width", "80.5");
        JsonArray photos = new JsonArray();
        photos.add(backend.root() + "web/img/item-1.png");
        sofa.add("item_photos", photos);
        JsonArray items = new JsonArray();
        items.add(sofa);
        move.add("items", items);
        return move;
    }

    /** The customer rates a helper of the completed move, as the rating dialog does. */
    static void rate(BackendServer backend, String requestId, String helperId, String rating) throws Exception {
        // The token comes from the device's preferences, so this must follow book with an email,
        // which stored it.
        Accounts.call(backend, "submit-helper-rating", new PreferenceManager(RuntimeEnvironment.getApplication()).getAuthToken(),
                new FormBody.Builder().add("request_id", requestId).add("helper_id", helperId).add("rating", rating)
                        .add("review_description", "On time").build());
    }
}
