/*
 * Keeps the session in one private SharedPreferences file: the auth token, the two login flags,
 * the profile JSON, and objects serialized with Gson. Every write uses apply(), which updates the
 * in-memory copy at once and saves to disk in the background, so a later read through any instance
 * sees the new value right away. Each getter gives its own default, "" or false, so no getter
 * returns null except getMoveTypeModel.
 */
package com.dalletec.customer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalletec.customer.modelClass.data.MoveType;
import com.google.gson.Gson;

/**
 * Wraps the app's single preference file, "MyPreferences". ApiClient reads "auth_token" from the
 * same file directly, so the key names here must stay as they are.
 */
public class PreferenceManager {
    private static final String PREF_NAME = "MyPreferences";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String IS_FB_OR_GGL_LOGIN = "is_fb_or_ggl_login";
    private static final String USER_DETAILS = "user_details";
    private static final String MOVE_TYPE_MODEL = "move_type_model";

    private SharedPreferences preferences;

    public PreferenceManager(Context context) {
        // Every instance opens the same file by name, so separate PreferenceManager objects read
        // and write shared state.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getAuthToken() {
        // An empty string, not null, means no token is stored; callers must check isEmpty() rather
        // than null.
        return preferences.getString(AUTH_TOKEN, "");
    }

    public void setAuthToken(String token) {
        preferences.edit().putString(AUTH_TOKEN, token).apply();
    }

    public boolean getIsLoggedIn() {
        // Defaults to false, so a fresh install or a cleared file always reads as signed out.
        return preferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        preferences.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply();
    }

    public boolean isFbOrGglLogin() {
        return preferences.getBoolean(IS_FB_OR_GGL_LOGIN, false);
    }

    public void setIsFbOrGglLogin(boolean isFbOrGglLogin) {
        preferences.edit().putBoolean(IS_FB_OR_GGL_LOGIN, isFbOrGglLogin).apply();
    }

    /**
     * The profile is kept as the JSON the server sent; callers check contains("user_details")
     * before reading it.
     */
    public String getProfileData() {
        return preferences.getString(USER_DETAILS, "");
    }

    public void setProfileData(String profileJson) {
        preferences.edit().putString(USER_DETAILS, profileJson).apply();
    }

    /**
     * Objects are stored as Gson JSON under their key.
     */
    public void putObject(String key, Object object) {
        // Gson writes a null object as the text null, which getMoveTypeModel later reads back as
        // null.
        preferences.edit().putString(key, new Gson().toJson(object)).apply();
    }

    /**
     * Returns null while no move type was picked.
     */
    public MoveType getMoveTypeModel() {
        // Reads back the JSON that putObject wrote under "move_type_model"; with no stored value
        // the string is null, and Gson's fromJson returns null for a null string.
        return new Gson().fromJson(preferences.getString(MOVE_TYPE_MODEL, null), MoveType.class);
    }

    public void putString(String key, String value) {
        // Plain strings go in unchanged, with no JSON step, so read them back with getString and
        // not through Gson.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Never null: an absent key reads as "", since callers compare the value with equals().
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Forgets the session and everything cached for it.
     */
    public void clear() {
        // Removes every key in the file, including keys other code wrote through putString or
        // putObject, not only the keys named above.
        preferences.edit().clear().apply();
    }
}
