package com.dalletec.customer.activity.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates an account with name, email, password and a phone number verified by SMS
 * (PhoneNumberActivity, then VerifyCodeActivity), signs it in, and goes on to the profile photo
 * (UploadPhotoActivity), which leads to HearAboutMoveItActivity and home.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = SignUpActivity.class.getSimpleName();
    private static final int PHONE_VERIFY_CODE = 201;
    private static final int UPLOAD_PHOTO_CODE = 12;
    private EditText name_txt, email_txt, password_txt;
    private TextView phone_txt;
    /**
     * Only a number that came back verified is kept; the field itself can't be typed in.
     */
    private String verifiedPhone = "";
    private PreferenceManager prefManager;
    private ProgressDialog progressDialog;
    private boolean for_result = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        setContentView(R.layout.activity_sign_up);
        for_result = getIntent().getBooleanExtra("for_result", false);
        prefManager = new PreferenceManager(this);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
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
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.sign_up));
        title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView back_icon = findViewById(R.id.toolbar_icon);
        back_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        back_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        back_icon.setOnClickListener(this);
        findViewById(R.id.toolbar_title_icon).setVisibility(View.GONE);
        name_txt = findViewById(R.id.name);
        email_txt = findViewById(R.id.email);
        password_txt = findViewById(R.id.password);
        phone_txt = findViewById(R.id.phone_number);
        phone_txt.setOnClickListener(this);
        findViewById(R.id.sign_up_btn).setOnClickListener(this);
        findViewById(R.id.sign_in_link).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.phone_number:
                startActivityForResult(new Intent(this, PhoneNumberActivity.class), PHONE_VERIFY_CODE);
                break;
            case R.id.sign_up_btn:
                AndroidUtils.hideKeyBoard(this);
                validateSignUp();
                break;
            case R.id.sign_in_link:
                // For a result, sign-in lies beneath and waits; otherwise the two screens take
                // each other's place.
                if (!for_result) {
                    startActivity(new Intent(this, SignInActivity.class));
                }
                finish();
                break;
        }
    }

    private void validateSignUp() {
        String name = name_txt.getText().toString().trim();
        String email = email_txt.getText().toString().trim();
        String password = password_txt.getText().toString();
        if (name.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_name));
        } else if (email.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_email_address));
        } else if (!AndroidUtils.isValidEmailAddress(email)) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_valid_email_address));
        } else if (password.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.password_required));
        } else if (password.length() < 6) {
            AndroidUtils.showToast(this, getString(R.string.password_less_length_error));
        } else if (verifiedPhone.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.verify_phone_number));
        } else if (!AndroidUtils.isNetworkAvailable(this)) {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        } else {
            signUpByEmail(name, email, password);
        }
    }

    private void signUpByEmail(String name, String email, String password) {
        Call<JsonElement> call = ApiClient.getRetrofitClient().create(ApiInterface.class).doSignupByEmail(name, email,
                password, verifiedPhone, "Android", prefManager.getString(AppUtils.DEVICE_TOKEN), Build.MODEL,
                Build.VERSION.RELEASE, AppUtils.getAppVersion(this), "", "", "", "");
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 200 && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        UserProfileInfo userProfileInfo = new Gson().fromJson(jsonObject.toString(), UserProfileInfo.class);
                        // Stored as after a sign-in, so the photo upload that follows is sent
                        // with the new session.
                        prefManager.setAuthToken(userProfileInfo.getAuth_key());
                        prefManager.setProfileData(new Gson().toJson(userProfileInfo));
                        prefManager.setIsLoggedIn(true);
                        prefManager.setIsFbOrGglLogin(false);
                        AppUtils.callUpdateDeviceToken(SignUpActivity.this);
                        try {
                            MyApplication.callAnalyticsEvent("moveit_sign_up", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openUploadPhoto();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 500) {
                    AndroidUtils.showToast(SignUpActivity.this, getString(R.string.intenal_server_error));
                } else {
                    AndroidUtils.showToast(SignUpActivity.this, AppUtils.getErrorMessage(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(SignUpActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * For a result (a guest at checkout) the photo screen answers back here; otherwise it becomes
     * the only screen and goes home by itself.
     */
    private void openUploadPhoto() {
        Intent intent = new Intent(this, UploadPhotoActivity.class);
        if (for_result) {
            intent.putExtra("for_result", true);
            startActivityForResult(intent, UPLOAD_PHOTO_CODE);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHONE_VERIFY_CODE && resultCode == RESULT_OK && data != null) {
            verifiedPhone = data.getStringExtra("verifiedPhone");
            phone_txt.setText(verifiedPhone);
        } else if (requestCode == UPLOAD_PHOTO_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
