package com.dalletec.customer.activity.maps;

import com.dalletec.customer.utils.PreferenceManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Test setup for the helper screens: a customer signed in on the device with a move booked in
 * San Francisco, near the seed's helpers 101 (a pro) and 102 (a muscle), needing one of each.
 */
final class BookedMove {
    static final String PICKUP_LAT = "37.7749", PICKUP_LNG = "-122.4194", DROPOFF_LAT = "37.8044", DROPOFF_LNG = "-122.2712";

    private BookedMove() {
    }

    /** Signs a new customer up and in on the device, and returns the booked move's request id. */
    static String book(BackendServer backend, String email) throws Exception {
        JsonObject profile = post(backend, "customer-sign-up-via-email", null, new FormBody.Builder()
                .add("name", "Pat Doe").add("email_id", email).add("password", "secret1").build());
        String token = profile.get("auth_key").getAsString();
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        prefs.setAuthToken(token);
        prefs.setIsLoggedIn(true);
        // The server's defaults, as GetStartedActivity loads them on a first start.
        prefs.putString("google_map_api_key", "local-maps-key");

        JsonObject move = new JsonObject();
        move.addProperty("move_type_id", "1");
        move.addProperty("pickup_address", "1 Market St, San Francisco");
        move.addProperty("pickup_lat", PICKUP_LAT);
        move.addProperty("pickup_long", PICKUP_LNG);
        move.addProperty("dropoff_address", "1 Broadway, Oakland");
        move.addProperty("dropoff_lat", DROPOFF_LAT);
        move.addProperty("dropoff_long", DROPOFF_LNG);
        move.addProperty("pickup_date", "2030-03-04");
        move.addProperty("pickup_start_time", "10:00");
        move.addProperty("pickup_end_time", "12:00");
        move.addProperty("required_pros", "1");
        move.addProperty("required_muscle", "1");
        return post(backend, "book-move", token, RequestBody.create(MediaType.parse("application/json"), move.toString()))
                .get("request_id").getAsString();
    }

    /** The customer rates a helper of the completed move, as the rating dialog does. */
    static void rate(BackendServer backend, String requestId, String helperId, String rating) throws Exception {
        post(backend, "submit-helper-rating", new PreferenceManager(RuntimeEnvironment.getApplication()).getAuthToken(),
                new FormBody.Builder().add("request_id", requestId).add("helper_id", helperId).add("rating", rating)
                        .add("review_description", "On time").build());
    }

    private static JsonObject post(BackendServer backend, String path, String token, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.apiUrl() + path).post(body);
        if (token != null) {
            request.header("Auth-Token", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
