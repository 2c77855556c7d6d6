/*
 * Fetches the default configuration through Retrofit each time callDefaultConfigApi is called,
 * parses the JSON body, saves the two values, and then reports them to the listener. Every failure
 * path ends in listener.onError with a message instead. The callback runs asynchronously, so the
 * listener is notified after the method has already returned.
 */
package com.dalletec.customer.rest;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dalletec.customer.interfaces.DefaultConfigListener;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Loads the server's default values (web pages' base URL and the Google Maps key), keeps them in
 * "MyPreferences" under web_base_url and google_map_api_key, and hands them to the listener.
 */
public class DefaultConfigManager {
    private Context context;
    private DefaultConfigListener listener;

    public DefaultConfigManager(Context context, DefaultConfigListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void callDefaultConfigApi() {
        ApiInterface apiInterface = ApiClient.getRetrofitClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getDefaultConfig();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                // Both a body and status 200 are needed; any other code, such as 404, is reported
                // with that number in the message.
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // getString throws when web_base_url is missing, which lands in the catch,
                        // while optString gives an empty string for a missing map key, so only the
                        // URL is required.
                        String webBaseUrl = object.getString("web_base_url");
                        String mapApiKey = object.optString("google_map_api_key");
                        SharedPreferences.Editor editor = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit();
                        editor.putString("web_base_url", webBaseUrl);
                        editor.putString("google_map_api_key", mapApiKey);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so readers see the values before the listener runs.
                        editor.apply();
                        listener.onSuccessConfigDetail(webBaseUrl, mapApiKey);
                    } catch (JSONException e) {
                        listener.onError("Invalid server response.");
                    }
                } else {
                    listener.onError("Error " + response.code() + " Please try again.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                listener.onError("Unable to reach the server. Please try again.");
            }
        });
    }
}
