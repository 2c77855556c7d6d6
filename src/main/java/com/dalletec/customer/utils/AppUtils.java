/*
 * Provides the static helpers that many screens call: checks on strings and numbers, the error
 * text of a refused response, and the conversion of the cached move into a draft request. It also
 * sends fire-and-forget calls to the server (draft save, notification status, logout, push token)
 * and prepares a photo file for upload. Every server call is built from an ApiClient Retrofit
 * instance and is enqueued without waiting. The calls that check status codes treat a 401 the same
 * way, sending it to logoutFromDevice, which clears the session while keeping the device's own
 * values. Photo handling is two steps in order: getFile copies the picked content into the cache,
 * then saveBitmapToFile shrinks that same file in place.
 */
package com.dalletec.customer.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.R;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.local_database.AppDBRepository;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the booking, profile and notification screens: value checks, the draft and
 * logout calls, and the photo file handling before an upload.
 */
public final class AppUtils {
    /**
     * Log tag for the calls whose failures are only logged and never shown to the user.
     */
    private static final String TAG = "AppUtils";
    /**
     * Photos are scaled down until their longer side fits this many pixels before upload.
     */
    private static final int MAX_IMAGE_SIDE = 1280;
    /**
     * Preference key of the push token; the sign-in calls send it as device_token.
     */
    public static final String DEVICE_TOKEN = "device_token";

    /**
     * The class has no instances; every member is static.
     */
    private AppUtils() {
    }

    /**
     * True when the value is there: not null and not empty, e.g. "if (isNotNullOrEmpty(x))
     * Integer.parseInt(x)".
     */
    public static boolean isNotNullOrEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Takes the null loading row that a paged list adds for a later page off its end, and tells the
     * adapter. Returns false, changing nothing, when the last row is not that placeholder.
     */
    public static boolean removeLoadingRow(List<?> list, RecyclerView.Adapter<?> adapter) {
        // For example, a list of 10 rows gives last = 9. An empty list gives -1, which returns
        // false before get is reached.
        int last = list.size() - 1;
        // A null element marks the placeholder. The short-circuit keeps get(-1) from running on an
        // empty list, and a real item at the end is left alone.
        if (last < 0 || list.get(last) != null) {
            return false;
        }
        list.remove(last);
        // The adapter is told the same index that was just removed, so its rows stay in step with
        // the list.
        adapter.notifyItemRemoved(last);
        return true;
    }

    /**
     * Accepts whatever Double.parseDouble reads, such as "3", "-2.5" or "1e3", and also "NaN" and
     * "Infinity". Null returns false, and so does "", because parsing it throws
     * NumberFormatException.
     */
    public static boolean isNumeric(String value) {
        if (value == null) {
            return false;
        }
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The move id as the move screens show it.
     */
    public static String getMoveID(String requestId) {
        return "Move ID: " + requestId;
    }

    /**
     * The server's "message" from a refused call's body or error body, or a generic text with the
     * status code when it sent none.
     */
    public static String getErrorMessage(Response<JsonElement> response) {
        // This default stays when no message can be read; a 422 with an empty body gives "Error
        // 422 Please try again.".
        String error = "Error " + response.code() + " Please try again.";
        try {
            JSONObject jObjError = null;
            // The success body is tried first, using the JSON text of the JsonElement. The error
            // body is used only when there is no success body.
            if (response.body() != null) {
                jObjError = new JSONObject(response.body().toString());
            } else if (response.errorBody() != null) {
                // OkHttp's ResponseBody.string() consumes the body, so the caller cannot read the
                // error body again after this.
                jObjError = new JSONObject(response.errorBody().string());
            }
            // optString yields "" for a missing key, so a missing or empty message keeps the
            // default text.
            if (jObjError != null && !jObjError.optString("message").isEmpty()) {
                error = jObjError.getString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }

    public static void printResponse(Object model, String tag) {
        // Serialises any model to JSON at debug level; editDraftApi uses it to log each draft
        // before sending.
        Log.d(tag, new Gson().toJson(model));
    }

    /**
     * Copies the cached move into a draft request, field by field. The request is marked as a
     * draft ("1"); callers set the action that names the step they saved.
     */
    public static EditDraftRequest getMoveDraftDataNEw(MoveCacheResponse moveCachedData) {
        // EditDraftRequest takes every field positionally, mostly as strings. The arguments must
        // keep the constructor's order, or values shift into the wrong fields without any compile
        // error.
        return new EditDraftRequest(String.valueOf(moveCachedData.move_type_id), moveCachedData.request_id, "1",
                moveCachedData.pickup_address, moveCachedData.dropoff_address,
                moveCachedData.pickup_apartment, moveCachedData.dropoff_apartment,
                moveCachedData.pickup_lat, moveCachedData.pickup_long,
                moveCachedData.dropoff_lat, moveCachedData.dropoff_long,
                String.valueOf(moveCachedData.pickup_stairs), String.valueOf(moveCachedData.drop_off_stairs),
                String.valueOf(moveCachedData.use_pickup_elevator), String.valueOf(moveCachedData.use_dropoff_elevator),
                String.valueOf(moveCachedData.ride_with_helper), String.valueOf(moveCachedData.num_of_rider),
                moveCachedData.pickup_date, moveCachedData.pickup_start_time, moveCachedData.pickup_end_time,
                String.valueOf(moveCachedData.helping_service_id),
                String.valueOf(moveCachedData.required_pros), String.valueOf(moveCachedData.required_muscle),
                String.valueOf(moveCachedData.pros_price), String.valueOf(moveCachedData.muscle_price),
                String.valueOf(moveCachedData.dropoff_service_id), String.valueOf(moveCachedData.total_miles_distance),
                String.valueOf(moveCachedData.is_promocode_applied), moveCachedData.promocode,
                String.valueOf(moveCachedData.total_amount), String.valueOf(moveCachedData.discount_amount),
                String.valueOf(moveCachedData.promocode_discount), String.valueOf(moveCachedData.service_discount),
                String.valueOf(moveCachedData.insurance_charge), String.valueOf(moveCachedData.final_price),
                "", moveCachedData.getItems(), moveCachedData.pickup_zipcode, moveCachedData.dropoff_zipcode,
                String.valueOf(moveCachedData.estimate_hour), String.valueOf(moveCachedData.estimate_hour_price),
                moveCachedData.pickup_address_type, moveCachedData.pickup_gate_code,
                moveCachedData.dropoff_address_type, moveCachedData.dropoff_gate_code,
                String.valueOf(moveCachedData.is_assembly_muscle));
    }

    /**
     * Saves the draft on the server. Nothing waits for the answer: the screens go on with the
     * local cache, and only a 401 (logout) or a failure is reported.
     */
    public static void editDraftApi(Context context, EditDraftRequest editDraftRequest) {
        // The log label includes getAction(), so the caller must set the action before calling
        // this.
        printResponse(editDraftRequest, "Edit draft " + editDraftRequest.getAction());
        ApiClient.getRetrofitInstanceClient(context).create(ApiInterface.class)
                .editMovevDraft(editDraftRequest).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Only 500 and 401 get a response; any other status, including other errors, is
                // ignored.
                if (response.code() == 500) {
                    AndroidUtils.showToast(context, context.getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    // A 401 means the session token was refused, so the local session is ended as
                    // well.
                    logoutFromDevice(context);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // This callback runs after the call completes, so the context passed in must still
                // be able to resolve strings and show a toast.
                AndroidUtils.showToast(context, context.getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Marks an offer or update notification with the given delivered and read flags. The lists
     * update their own rows, so the answer only matters when the session has expired.
     */
    public static void updateAlertNotifyStatus(Context context, String notificationId, String isDelivered, String isRead) {
        ApiClient.getRetrofitInstance(context).create(ApiInterface.class)
                .updateAlertNotificationStatus(notificationId, isDelivered, isRead).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // The call is not retried; a 401 is the only status that changes anything.
                if (response.code() == 401) {
                    logoutFromDevice(context);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Network failures are only logged; the notification keeps its old status on the
                // server.
                Log.d(TAG, "Notification status not updated: " + t.getMessage());
            }
        });
    }

    /**
     * Signs out on the server, then on the device. Any answer ends the local session, including
     * a 401 for a token that is no longer valid (a deleted account); only an unreachable server
     * keeps the user signed in.
     */
    public static void logoutApiCall(Context context) {
        ApiClient.getRetrofitInstance(context).create(ApiInterface.class)
                .logoutApi("Android").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Any HTTP status, even a 500, ends the session on the device.
                logoutFromDevice(context);
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Only onFailure leaves the user signed in, so the user can try again.
                AndroidUtils.showToast(context, context.getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Ends the session on this device: the preferences and the cached move are cleared and the
     * sign-in screen becomes the only screen.
     */
    public static void logoutFromDevice(Context context) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        // The intro was seen on this device whoever signs in next, and the push token belongs to
        // the device too, so both outlive the session.
        String introShown = preferenceManager.getString("intro_shown");
        // Both values are read before clear(), which wipes everything else, such as the signed-in
        // flag.
        String deviceToken = preferenceManager.getString(DEVICE_TOKEN);
        // The order matters: putting the two values before clear() would erase them as well.
        preferenceManager.clear();
        preferenceManager.putString("intro_shown", introShown);
        preferenceManager.putString(DEVICE_TOKEN, deviceToken);
        // The repository is built from the Application, so a Context of any kind works here. This
        // wipes the cached move that the draft is built from.
        new AppDBRepository((Application) context.getApplicationContext()).delete(null);

        Intent intent = new Intent(context, SignInActivity.class);
        // NEW_TASK lets this start from a context that is not an activity, such as the push
        // service or a network callback. CLEAR_TASK, which needs NEW_TASK, removes the signed-in
        // screens so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The installed version name, sent with the sign-in and device calls and shown in the menu.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version instead of an exception, and callers send
            // that empty value as it is.
            return "";
        }
    }

    /**
     * Tells the server which push token reaches this device. The token arrives in
     * MyFirebaseMessagingService.onNewToken; with none yet, nothing is sent.
     */
    public static void callUpdateDeviceToken(Context context) {
        String deviceToken = new PreferenceManager(context).getString(DEVICE_TOKEN);
        // With no stored token the server is not called; onNewToken calls this method again once a
        // token exists.
        if (deviceToken.isEmpty()) {
            return;
        }
        ApiClient.getRetrofitInstance(context).create(ApiInterface.class)
                .callUpdateDeviceToken("Android", deviceToken, Build.MODEL, Build.VERSION.RELEASE, getAppVersion(context))
                .enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 401) {
                    logoutFromDevice(context);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                Log.d(TAG, "Device token not sent: " + t.getMessage());
            }
        });
    }

    /**
     * Copies the content behind the uri (a cropped photo) into a file in the cache directory, so
     * it can be resized and uploaded.
     */
    public static File getFile(Context context, Uri uri) throws IOException {
        // The millisecond timestamp gives each call its own file name in the cache directory.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes both streams, even when the copy throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, so this is turned into an IOException for the
            // caller.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Only `read` bytes are written, because the last chunk is usually shorter than
                // the buffer.
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /**
     * Scales the photo down (by powers of two, until its longer side fits MAX_IMAGE_SIDE) and
     * writes it back into the same file as a JPEG. Returns null when the file is missing or is
     * not an image.
     */
    public static File saveBitmapToFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        // The first pass reads only the width and height, without allocating pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // For a file that is not an image, the decoder leaves these values at 0 or below, so null
        // is returned.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int scale = 1;
        // For example, 4000x3000: 4000/1 > 1280 gives scale 2, 2000 > 1280 gives scale 4, and 1000
        // fits, so the image decodes at about 1000x750. Because the loop doubles the scale, the
        // value is always a power of two, and a side of exactly 1280 keeps scale 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / scale > MAX_IMAGE_SIDE) {
            scale *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // The file is overwritten only after the whole bitmap is in memory, so decoding and
        // writing never use the file at the same time.
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 80 trades file size against detail; the result is always JPEG, whatever
            // the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The bitmap's memory is released whether or not the write succeeded.
            bitmap.recycle();
        }
        return file;
    }
}
