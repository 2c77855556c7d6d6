/*
 * Shows the user's profile from the cached "user_details" JSON and lets the user switch into an
 * edit mode that changes the name, photo and phone, then uploads them as one multipart request.
 * The toolbar text ("Edit" or "Save") is the mode flag: editOrSave reads it, editProfile sets it
 * to Save, and a successful upload sets it back. The crop launcher fills the shared photo part and
 * the phone-verification result fills the phone view, and updateAndSaveProfile later reads both.
 * Back navigation reopens the home screen, and logout goes through a confirmation dialog whose Yes
 * answer calls the logout API.
 */
package com.dalletec.customer.activity.userhome;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.password_reset.ResetPasswordActivity;
import com.dalletec.customer.activity.signup.PhoneNumberActivity;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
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

public class MyProfileActivity extends BaseActivity implements View.OnClickListener, CommonConfirmationDialog.ConfirmationListener {

    private static final String TAG = "MyProfileActivity";
    private TextView name, phone, toolbar_edit_txt, email, tv_delete_account;
    private ImageView profile_pic, upload_pic, imgEditPhone;
    /**
     * preferences is opened directly on "MyPreferences" and used only for contains checks on
     * "user_details" before prefManager's profile JSON is parsed.
     */
    private PreferenceManager prefManager;
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;
    private EditText edit_name;
    /**
     * userPhone and current_user_email start as "" so their trim() in updateAndSaveProfile has a
     * value when no cached profile exists.
     */
    private String current_user_name, current_user_email = "", current_user_phone, userPhone = "";
    private UserProfileInfo userProfileInfo;
    /**
     * Request code for PhoneNumberActivity; onActivityResult matches on it to take the verified
     * number.
     */
    private static final int PHONE_VERIFY_CODE = 200;
    private RequestBody nameOfUserRequestBody, emailOfUserRequestBody, phoneOfUserRequestBody;
    /**
     * imagePath is the local file of the last cropped photo, or "" when preparing it failed; body
     * is the multipart "photo_url" part built from it, null until a crop succeeds and never reset
     * after a save.
     */
    private String imagePath;
    private MultipartBody.Part body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_my_profile);

        prefManager = new PreferenceManager(this);
        preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancellable, so it closes only in the update callbacks.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        initView();
        // initView must run first, because displayProfileData writes into the views it looks up.
        displayProfileData();

        tv_delete_account = findViewById(R.id.tv_delete_account);
        tv_delete_account.setOnClickListener(this);

        // Analytics errors are caught so a failed record never stops the screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.setElevation(6);
        myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView titleTv = findViewById(R.id.toolbar_title);
        titleTv.setText(getString(R.string.my_profile));
        titleTv.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolBarImage = findViewById(R.id.toolbar_icon);
        toolBarImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolBarImage.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(myToolbar);

        toolBarImage.setOnClickListener(this);

        toolbar_edit_txt = findViewById(R.id.toolbar_edit_txt);
        toolbar_edit_txt.setOnClickListener(this);

        upload_pic = findViewById(R.id.upload_pic);

        name = findViewById(R.id.current_user_name);

        edit_name = findViewById(R.id.edit_user_name);
        // The editable name starts hidden; editProfile swaps it with the read-only name until a
        // save succeeds.
        edit_name.setVisibility(View.GONE);

        email = findViewById(R.id.current_user_email);
        phone = findViewById(R.id.current_user_phone);
        imgEditPhone = findViewById(R.id.img_edit_phone);

        findViewById(R.id.reset_password).setOnClickListener(this);
        findViewById(R.id.logout).setOnClickListener(this);
        profile_pic = findViewById(R.id.current_user_image);
        imgEditPhone.setOnClickListener(this);

        // When isFbOrGglLogin is true the reset option is disabled and made INVISIBLE, which keeps
        // its layout space; otherwise both are restored.
        if (prefManager.isFbOrGglLogin()) {
            findViewById(R.id.reset_password).setEnabled(false);
            findViewById(R.id.reset_password).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.reset_password).setEnabled(true);
            findViewById(R.id.reset_password).setVisibility(View.VISIBLE);
        }
    }

    public void displayProfileData() {
        // Without a cached "user_details" entry nothing is filled in, and the cached fields keep
        // their initial values.
        if (preferences.contains("user_details")) {
            String userInfo = prefManager.getProfileData();
            Gson gsons = new Gson();
            UserProfileInfo profileInfo = gsons.fromJson(userInfo, UserProfileInfo.class);

            current_user_name = profileInfo.getName();
            current_user_email = profileInfo.getEmail_id();
            current_user_phone = profileInfo.getPhone_num();

            name.setText(current_user_name);
            email.setText(current_user_email);
            phone.setText(current_user_phone);
            // A non-empty photo URL loads through Glide with the placeholder shown meanwhile; an
            // empty one shows the placeholder directly.
            if (!profileInfo.getPhoto_url().isEmpty()) {
                Glide.with(this)
                        .load(profileInfo.getPhoto_url())
                        .placeholder(R.drawable.profile_screen_placeholder)
                        .into(profile_pic);
            } else {
                profile_pic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.profile_screen_placeholder));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts HomeActivity with the "openDrawer" extra before super finishes this
        // screen.
        Intent nextIntent = new Intent(this, HomeActivity.class);
        nextIntent.putExtra("openDrawer", "openDrawer");
        startActivity(nextIntent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                onBackPressed();
                break;
            case R.id.img_edit_phone:
                // The result returns through onActivityResult under PHONE_VERIFY_CODE.
                startActivityForResult(new Intent(MyProfileActivity.this, PhoneNumberActivity.class), PHONE_VERIFY_CODE);
                break;
            case R.id.toolbar_edit_txt:
                editOrSave();
                break;
            case R.id.reset_password:
                resetPassword();
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.tv_delete_account:
                startActivity(new Intent(MyProfileActivity.this, DeleteAccountActivity.class));
                break;
        }
    }

    public void logout() {
        CommonConfirmationDialog commonConfirmationDialog = new CommonConfirmationDialog();
        commonConfirmationDialog.setStyle(DialogFragment.STYLE_NORMAL, 0);
        // Passing this as listener routes the user's answer to clickedYes or clickedNo.
        commonConfirmationDialog.setDataSource(getResources().getString(R.string.logout), getString(R.string.logout_confirmation), this);
        commonConfirmationDialog.show(getSupportFragmentManager(), CommonConfirmationDialog.TAG);
    }

    private void editOrSave() {
        // The toolbar label is the mode flag: "Edit" in any case enters edit mode, any other text
        // means Save was tapped.
        if (this.toolbar_edit_txt.getText().toString().equalsIgnoreCase("Edit")) {
            editProfile();
        } else {
            // A blank or whitespace-only name stops the save before the keyboard is hidden or the
            // network checked.
            if (edit_name.getText().toString().trim().isEmpty()) {
                AndroidUtils.showToast(this, getResources().getString(R.string.please_enter_name));
            } else {
                AndroidUtils.hideKeyBoard(this);
                if (AndroidUtils.isNetworkAvailable(this)) {
                    updateAndSaveProfile();
                } else {
                    AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                }
            }
        }
    }

    private void editProfile() {
        toolbar_edit_txt.setText("Save");
        upload_pic.setVisibility(View.VISIBLE);
        imgEditPhone.setVisibility(View.VISIBLE);
        name.setVisibility(View.INVISIBLE);
        edit_name.setVisibility(View.VISIBLE);
        edit_name.setText(name.getText().toString());
        edit_name.requestFocus();
        // These listeners stay attached after a save hides upload_pic, so a photo tap is forwarded
        // only while upload_pic is visible.
        profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upload_pic.getVisibility() == View.VISIBLE) {
                    upload_pic.callOnClick();
                }
            }
        });
        upload_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageCropIntent();
            }
        });
    }

    private void resetPassword() {
        if (prefManager.getIsLoggedIn()) {
            startActivity(new Intent(MyProfileActivity.this, ResetPasswordActivity.class));
        }
    }

    private void updateAndSaveProfile() {
        // Email is re-read from the cache, not from the email view, and phone is taken from the
        // phone view only when the cache exists; without a cache both stay "" and the request
        // sends empty email and phone.
        if (preferences.contains("user_details")) {
            String userInfo = prefManager.getProfileData();
            Gson gsons = new Gson();
            UserProfileInfo profileInfo = gsons.fromJson(userInfo, UserProfileInfo.class);
            userPhone = phone.getText().toString();
            current_user_email = profileInfo.getEmail_id();
        }
        current_user_name = edit_name.getText().toString().trim();

        // Each text field goes as a text/plain part; body is the photo part from the last
        // successful crop, or null if none was made, and is passed as it stands.
        nameOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), current_user_name.trim());
        emailOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), current_user_email.trim());
        phoneOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), userPhone.trim());

        Call<JsonElement> editProfileCall = ApiClient.getRetrofitInstance(this).create(ApiInterface.class).updateCustomerPhoto(nameOfUserRequestBody, phoneOfUserRequestBody, emailOfUserRequestBody, body);
        progressDialog.show();
        editProfileCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 500) {
                    AndroidUtils.showToast(MyProfileActivity.this, "Internal server error");
                } else if (response.code() == 401) {
                    AppUtils.logoutFromDevice(MyProfileActivity.this);
                } else if (response.isSuccessful()) {
                    // The success toast appears before parsing, so it shows even when the body is
                    // null or fails to parse, and in those cases the screen stays in edit mode.
                    if (response.code() == 200) {
                        AndroidUtils.showToast(MyProfileActivity.this, getResources().getString(R.string.profile_updated_sucess));
                        if (response.body() != null) {
                            try {
                                // The whole response object is mapped onto UserProfileInfo and
                                // written back as the cached profile, so the next
                                // displayProfileData reads the server's values.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                userProfileInfo = gson.fromJson(jsonObject.toString(), UserProfileInfo.class);
                                String myProfile = new Gson().toJson(userProfileInfo);
                                prefManager.setProfileData(myProfile);

                                // Restoring "Edit" makes the next toolbar tap call editProfile
                                // again.
                                toolbar_edit_txt.setText("Edit");
                                name.setVisibility(View.VISIBLE);
                                edit_name.setVisibility(View.GONE);
                                upload_pic.setVisibility(View.GONE);
                                imgEditPhone.setVisibility(View.GONE);

                                name.setText(userProfileInfo.getName());
                                Glide.with(MyProfileActivity.this)
                                        .load(userProfileInfo.getPhoto_url())
                                        .placeholder(R.drawable.profile_screen_placeholder)
                                        .into(profile_pic);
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
                    AndroidUtils.showToast(MyProfileActivity.this, "Some error occurred");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(MyProfileActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    private void pickImageCropIntent() {
        CropImageOptions options = new CropImageOptions();
        // Fixed aspect ratio with flipping and rotation off; no source Uri is passed to the
        // contract, only these options.
        options.guidelines = CropImageView.Guidelines.ON;
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        options.fixAspectRatio = true;
        options.allowFlipping = false;
        options.allowRotation = false;
        options.cropMenuCropButtonTitle = getResources().getString(R.string.done);
        CropImageContractOptions getImage = new CropImageContractOptions(null, options);
        cropImage.launch(getImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the phone-verification request is handled here; a cancelled result or null data
        // leaves the phone view unchanged, otherwise the verified number replaces it and
        // updateAndSaveProfile later sends it if a cached profile exists.
        if (requestCode == PHONE_VERIFY_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String verifiedPhone = data.getStringExtra("verifiedPhone");
                    phone.setText(verifiedPhone);
                }
            }
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(
            new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(final CropImageView.CropResult cropResult) {
                    try {
                        // A failed or cancelled crop, or one without a content Uri, changes
                        // nothing and keeps any earlier photo part.
                        if (cropResult.isSuccessful() && cropResult.getUriContent() != null) {
                            Uri cropImageUri = cropResult.getUriContent();
                            // The preview loads from the Uri before the file is prepared, so it
                            // updates even if building the upload part fails.
                            Glide.with(MyProfileActivity.this)
                                    .load(cropImageUri.toString())
                                    .placeholder(R.drawable.profile_screen_placeholder)
                                    .into(profile_pic);

                            File file = null;
                            try {
                                // The Uri is copied into a File and then passed through
                                // saveBitmapToFile; an IOException in either step sets imagePath
                                // to "", and body then keeps its previous value.
                                file = AppUtils.getFile(MyProfileActivity.this, cropImageUri);
                                file = AppUtils.saveBitmapToFile(file);
                            } catch (IOException e) {
                                e.printStackTrace();
                                file = null;
                            }
                            if (file != null) {
                                imagePath = file.getAbsolutePath();
                            } else imagePath = "";

                            try {
                                if (!imagePath.isEmpty()) {
                                    // The MIME type is derived from the file path and the part is
                                    // named "photo_url" with the file's own name; any exception
                                    // here is printed and leaves body as it was.
                                    RequestBody palRequestFile = RequestBody.create(MediaType.parse(AndroidUtils.getMimeType(imagePath)), new File(imagePath));
                                    body = MultipartBody.Part.createFormData("photo_url", new File(imagePath).getName(), palRequestFile);
                                }
                            } catch (Exception e) {
                                System.out.println("Camera Exception " + e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    @Override
    public void clickedYes() {
        // Confirming hands off to the shared logout API call; clickedNo does nothing, so the user
        // stays on this screen.
        AppUtils.logoutApiCall(MyProfileActivity.this);
    }

    @Override
    public void clickedNo() {

    }
}
