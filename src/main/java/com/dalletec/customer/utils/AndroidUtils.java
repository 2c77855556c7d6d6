/*
 * Static helpers with no shared state; each takes the context, activity or value it needs on every
 * call, and the private constructor keeps the class from being instantiated.
 */
package com.dalletec.customer.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.util.TimeZone;

/**
 * Small helpers shared by the screens: toasts, keyboard, network state and window styling.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing ConnectivityManager and the lack of an active network count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isValidEmailAddress(String email) {
        // Null input returns false rather than throwing.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Hides the soft keyboard from whatever view of the activity holds it; a plain Context has no
     * window to hide it from.
     */
    public static void hideKeyBoard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            // With no view focused, the decor view's window token still identifies the activity's
            // window.
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(Activity activity, View view) {
        // Takes focus first, because showSoftInput acts on the view that has focus; SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Lets the window draw the status bar background, so the colour a screen sets on it shows;
     * content stays below the bar.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Dark status bar icons on a light bar unless isDark is set.
     */
    public static void setSystemBarTheme(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Flips only the light-status-bar bit and keeps the other UI flags; for example, isDark
        // true clears that bit, which leaves light icons.
        decor.setSystemUiVisibility(isDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static double convertKmToMiles(double km) {
        // Miles per kilometre, so 10 km gives 6.21371 miles.
        return km * 0.621371;
    }

    /**
     * Mime type from the file's extension, or null when the extension is unknown.
     */
    public static String getMimeType(String path) {
        // Takes the text after the last dot of the final path segment, so "photo.JPG" gives "JPG",
        // which is lowercased before the lookup so that letter case does not change the result.
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    public static String getTimeZoneId() {
        // Returns the device's default zone id, such as "America/New_York"; the value changes if
        // the user changes the zone.
        return TimeZone.getDefault().getID();
    }
}
