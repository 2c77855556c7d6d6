/*
 * Lets the user pick and crop a profile photo, uploads it at once together with the stored name,
 * phone and email, and then sends the user on to either HearAboutMoveItActivity or HomeActivity. A
 * successful crop shows a circular preview and builds a multipart part, which
 * uploadImageViaRetrofit posts; a 200 reply replaces the stored profile in PreferenceManager. Done
 * goes on only after a successful crop, while Skip goes on directly. Both end in gotoHome, which
 * reads the stored profile to choose the next screen. When started with a for_result extra, the
 * screen returns RESULT_OK instead of opening Home, first relaying the result of
 * HearAboutMoveItActivity when that screen is needed.
 */
package com.dalletec.customer.activity.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.fragments.about_moveit.HearAboutMoveItActivity;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPhotoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = UploadPhotoActivity.class.getSimpleName();
    private ImageView profile_image;
    /**
     * The multipart part built from the last cropped image; it is rebuilt on each successful crop.
     */
    private MultipartBody.Part body;
    private File file;
    String imagePath;
    /**
     * Set true as soon as a crop succeeds, and again on a 200 upload reply; set false when
     * cropping fails or throws. uploadPic reads only this flag, so Done goes on whether or not the
     * upload has answered.
     */
    private boolean is_image_uploaded = false;
    private RequestBody nameOfUserRequestBody;
    private RequestBody emailOfUserRequestBody;
    private RequestBody phoneOfUserRequestBody;
    private PreferenceManager prefManager;
    private ProgressDialog progressDialog;
    private UserProfileInfo userProfileInfo;
    private static final int IMAGE_REQUEST = 2;
    /**
     * Used here only to test for a "user_details" key before the stored profile is read through
     * prefManager.
     */
    SharedPreferences preferences;
    String userName, userPhone, userEmail, auth_key;
    private boolean for_result = false;
    /**
     * Request code for HearAboutMoveItActivity when gotoHome starts it for a result.
     */
    private static final int FOR_RESULT_CODE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_photo);
        if (getIntent().hasExtra("for_result")) {
            for_result = getIntent().getBooleanExtra("for_result", false);
        }
        AndroidUtils.setFullScreen(UploadPhotoActivity.this);
        AndroidUtils.setSystemBarTheme(UploadPhotoActivity.this, true);
        prefManager = new PreferenceManager(UploadPhotoActivity.this);
        preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);

        progressDialog = new ProgressDialog(UploadPhotoActivity.this,
                R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so it stays until onResponse or onFailure dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        initView();
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        ImageView back_icon = findViewById(R.id.toolbar_icon);
        back_icon.setImageDrawable(ContextCompat.getDrawable(UploadPhotoActivity.this, R.drawable.back_icon));
        title.setText(getString(R.string.photo_upload));
        title.setTextColor(getResources().getColor(R.color.colorWhite));
        setSupportActionBar(my_toolbar);
        back_icon.setOnClickListener(this);
        profile_image = findViewById(R.id.profile_image);
        profile_image.setOnClickListener(this);
        findViewById(R.id.upload_done).setOnClickListener(this);
        findViewById(R.id.skip_image_upload).setOnClickListener(this);
    }

    private void uploadImageViaRetrofit(MultipartBody.Part imageFileBody) {
        // Without the "user_details" key, the three fields keep their earlier values, which start
        // null. Each is trimmed below, so they must hold strings by then.
        if (preferences.contains("user_details")) {
            String profileData = prefManager.getProfileData();
            UserProfileInfo userProfileInfo = new Gson().fromJson(profileData, UserProfileInfo.class);
            userPhone = userProfileInfo.getPhone_num();
            userEmail = userProfileInfo.getEmail_id();
            userName = userProfileInfo.getName();
        }
        nameOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), userName.trim());
        emailOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), userEmail.trim());
        phoneOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), userPhone.trim());
        // Sends the three text parts together with the image part built in the crop callback.
        Call<JsonElement> call = ApiClient.getRetrofitInstance(UploadPhotoActivity.this).create(ApiInterface.class).updateCustomerPhoto(nameOfUserRequestBody,
                phoneOfUserRequestBody, emailOfUserRequestBody, imageFileBody);
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Each of these codes returns early. Other unsuccessful codes fall through to the
                // generic toast in the else branch, while 2xx codes other than 200, or an empty
                // body, change nothing.
                if (response.code() == 400) {
                    AndroidUtils.showToast(UploadPhotoActivity.this, "Some error occurred");
                    return;
                }
                if (response.code() == 500) {
                    AndroidUtils.showToast(UploadPhotoActivity.this, "Internal server error");
                    return;
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(UploadPhotoActivity.this);
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // A body that is not a JSON object throws JSONException, which is
                                // only logged, and the stored profile is left as it was.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                userProfileInfo = gson.fromJson(jsonObject.toString(), UserProfileInfo.class);
                                is_image_uploaded = true;

                                Gson gsonObj = new Gson();
                                String userDetailsStr = gsonObj.toJson(userProfileInfo);
                                // Only the profile JSON is replaced; the auth token and login
                                // flags are not touched here.
                                prefManager.setProfileData(userDetailsStr);
                                try {
                                    MyApplication.callAnalyticsEvent("moveit_update_profile_pic", "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    AndroidUtils.showToast(UploadPhotoActivity.this, "Some error occurred");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(UploadPhotoActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * created and before it starts, as the Activity Result API requires; pickImageCropIntent
     * launches it.
     */
    ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(),
            new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(CropImageView.CropResult result) {
                    try {
                        if (result.isSuccessful()) {
                            if (result.getUriContent() != null) {
                                Uri uriContent = result.getUriContent();
                                // The preview and the flag are set before the file is written or
                                // uploaded, so both stay set even if the steps below fail.
                                Glide.with(UploadPhotoActivity.this).load(uriContent).placeholder(R.drawable.upload_photo).apply(RequestOptions.circleCropTransform()).into(profile_image);
                                is_image_uploaded = true;
                                File new_profile_pic_file = null;
                                try {
                                    // An IOException leaves the file null, which makes imagePath
                                    // empty and skips the upload.
                                    new_profile_pic_file = AppUtils.saveBitmapToFile(AppUtils.getFile(UploadPhotoActivity.this, result.getUriContent()));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (new_profile_pic_file != null) {
                                    imagePath = new_profile_pic_file.getAbsolutePath();
                                } else {
                                    imagePath = "";
                                }
                                if (!imagePath.isEmpty()) {
                                    // The MIME type comes from AndroidUtils.getMimeType on the
                                    // saved path. The form field is "photo_url", and the file name
                                    // is that of the saved file.
                                    RequestBody imageFileBody = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
                                    body = MultipartBody.Part.createFormData("photo_url", new File(imagePath).getName(), imageFileBody);

                                    // When offline, only a toast is shown: the part stays in body
                                    // but is not sent, and a new crop is needed to try again.
                                    if (AndroidUtils.isNetworkAvailable(UploadPhotoActivity.this)) {
                                        uploadImageViaRetrofit(body);
                                    } else {
                                        AndroidUtils.showToast(UploadPhotoActivity.this, getResources().getString(R.string.no_internet_connection));
                                    }
                                }
                            }
                        } else {
                            // A cancelled or failed crop clears the flag, so Done asks for an
                            // image again.
                            is_image_uploaded = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        is_image_uploaded = false;
                    }
                }
            });

    private void pickImageCropIntent() {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropImageOptions.fixAspectRatio = true;
        cropImageOptions.allowFlipping = false;
        cropImageOptions.allowRotation = false;
        cropImageOptions.cropMenuCropButtonTitle = getResources().getString(R.string.done);
        // No source Uri is given, so the image is chosen inside the cropper flow. The aspect ratio
        // is fixed, and flipping and rotation are turned off.
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(null, cropImageOptions);
        cropImage.launch(cropImageContractOptions);
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fires when HearAboutMoveItActivity, started with for_result, returns RESULT_OK; this
        // screen then returns RESULT_OK to its own caller. Any other result leaves it open.
        if (requestCode == FOR_RESULT_CODE && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Goes on only when is_image_uploaded is set, otherwise asks for an image.
     */
    public void uploadPic() {
        if (is_image_uploaded) {
            gotoHome();
        } else {
            AndroidUtils.showToast(UploadPhotoActivity.this, "Please select image.");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_image:
                pickImageCropIntent();
                break;
            // Finishing without setResult gives a caller that used startActivityForResult
            // RESULT_CANCELED.
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.upload_done:
                uploadPic();
                break;
            case R.id.skip_image_upload:
                // Skip goes on with no photo check.
                gotoHome();
                break;
        }
    }

    void gotoHome() {
        // True means the user does not need HearAboutMoveItActivity. It stays true when there is
        // no stored profile or when reading it throws.
        boolean hear_about_moveit = true;
        try {
            if (preferences.contains("user_details")) {
                String userProfileInfo = prefManager.getProfileData();
                UserProfileInfo userProfile = new Gson().fromJson(userProfileInfo, UserProfileInfo.class);
                // If getAbout_move_it() is null, isNotNullOrEmpty is false here, so the first
                // clause sets the flag and the equals call is never reached.
                if (!AppUtils.isNotNullOrEmpty(userProfile.getAbout_move_it()) || userProfile.getAbout_move_it().equals("0")) {
                    hear_about_moveit = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The presence of the extra, not its value, picks the result path, so an extra set to
        // false still returns a result.
        if (getIntent().hasExtra("for_result")) {
            if (hear_about_moveit) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(UploadPhotoActivity.this, HearAboutMoveItActivity.class);
                intent.putExtra("for_result", true);
                startActivityForResult(intent, FOR_RESULT_CODE);
            }
        } else {
            // Without the extra, the next screen starts in a new task with the old one cleared, so
            // Back cannot return to the signup screens.
            if (hear_about_moveit) {
                Intent intent = new Intent(UploadPhotoActivity.this, HomeActivity.class);
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(UploadPhotoActivity.this, HearAboutMoveItActivity.class);
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
    }
}
