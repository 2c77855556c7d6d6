/*
 * Collects and checks an email address for a social sign-up, then sends the name, phone and email
 * to the server as text form parts to update the customer profile. The name and phone come from
 * the launching intent. When no phone was passed, a phone is first obtained from
 * PhoneNumberActivity; its verified number comes back through onActivityResult and is sent with
 * the email already validated. A successful reply is parsed into UserProfileInfo and stored, with
 * its auth token and login flags, in PreferenceManager. The screen then either returns RESULT_OK
 * to a caller that set for_result, or opens HomeActivity in a fresh task.
 */
package com.dalletec.customer.activity.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterEmailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = EnterEmailActivity.class.getSimpleName();
    /**
     * user_name and user_phone are read once from the intent in onCreate. user_email is set on
     * submit and saved in onSaveInstanceState, so it survives recreation while the phone screen is
     * on top.
     */
    private String user_name, user_email, user_phone;
    private UserProfileInfo userProfileInfo;
    private PreferenceManager prefManager;
    private ProgressDialog progressDialog;
    private EditText email_txt;
    // These are the RequestBody objects which we will send to the Retrofit as the form data
    private RequestBody nameOfUserRequestBody;
    private RequestBody emailOfUserRequestBody;
    private RequestBody phoneOfUserRequestBody;
    public static int APP_REQUEST_CODE = 99;
    /**
     * Request code for PhoneNumberActivity; onActivityResult acts only when both this code and
     * RESULT_OK come back.
     */
    private static final int SOCIAL_PHONE_VERIFY_CODE = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(EnterEmailActivity.this);
        AndroidUtils.setSystemBarTheme(EnterEmailActivity.this, true);
        setContentView(R.layout.activity_enter_email);
        prefManager = new PreferenceManager(EnterEmailActivity.this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("user_name")) {
                user_name = getIntent().getStringExtra("user_name");
            }
            // A missing user_phone extra leaves the field null, which validateEmailAddress treats
            // like an empty phone and answers by opening the phone screen.
            if (getIntent().hasExtra("user_phone")) {
                user_phone = getIntent().getStringExtra("user_phone");
            }
        }
        // Restores the email typed before recreation. The name and phone need no saving, because
        // getIntent() returns the same intent after the activity is recreated.
        if (savedInstanceState != null) {
            user_email = savedInstanceState.getString("user_email");
        }
        progressDialog = new ProgressDialog(EnterEmailActivity.this,
                R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the modal spinner stays until a callback of the enqueued call
        // dismisses it, and the user cannot submit again meanwhile.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        initView();
        // Analytics errors are caught so that a failure there cannot stop the screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.email_address));
        title.setTextColor(getResources().getColor(R.color.colorWhite));
        ImageView back_icon = findViewById(R.id.toolbar_icon);
        back_icon.setImageDrawable(ContextCompat.getDrawable(EnterEmailActivity.this, R.drawable.back_icon));
        back_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        // The back icon and the submit button share this activity's onClick, which tells them
        // apart by view id.
        back_icon.setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);
        email_txt = findViewById(R.id.email);
    }

    void addPhoneNumberForSocial() {
        Intent intent = new Intent(EnterEmailActivity.this, PhoneNumberActivity.class);
        startActivityForResult(intent, SOCIAL_PHONE_VERIFY_CODE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.submit_btn:
                validateEmailAddress();
                break;
        }
    }

    public void validateEmailAddress() {
        user_email = email_txt.getText().toString().trim();
        if (user_email.isEmpty()) {
            AndroidUtils.showToast(EnterEmailActivity.this, "Please enter your email address.");
        } else if (!AndroidUtils.isValidEmailAddress(user_email)) {
            AndroidUtils.showToast(EnterEmailActivity.this, getString(R.string.please_enter_valid_email_address));
        } else {
            if (user_phone == null || user_phone.isEmpty()) {
                addPhoneNumberForSocial();
            } else {
                callApiToUpdateSocialProfile(user_name, user_phone, user_email);
            }
        }
    }

    private void callApiToUpdateSocialProfile(String user_name, String user_phone, String user_email) {

        // All three values are trimmed here, so callers must pass non-null strings; each becomes a
        // text/plain form part.
        nameOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), user_name.trim());
        phoneOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), user_phone.trim());
        emailOfUserRequestBody = RequestBody.create(MediaType.parse("text/plain"), user_email.trim());
        Call<JsonElement> call = ApiClient.getRetrofitInstance(EnterEmailActivity.this).create(ApiInterface.class).updateCustomerSocialProfile(
                nameOfUserRequestBody, phoneOfUserRequestBody, emailOfUserRequestBody);
        // Shown after the call is built and before it is enqueued; both onResponse and onFailure
        // dismiss it.
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // These status checks do not return, but 400 and 401 are not successful codes, so
                // the block below is skipped for them. Other codes, such as 500, only dismiss the
                // dialog.
                if (response.code() == 400) {
                    AndroidUtils.showToast(EnterEmailActivity.this, "Some error occurred");
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(EnterEmailActivity.this);
                }
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // The body is passed through JSONObject, which throws
                                // JSONException unless it is a JSON object. That case is only
                                // logged, and the user stays on this screen.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                Gson gson = new Gson();
                                userProfileInfo = gson.fromJson(jsonObject.toString(), UserProfileInfo.class);
                                // The returned auth key replaces the stored token. The profile is
                                // saved re-serialized from UserProfileInfo, so only the fields
                                // that class maps are kept.
                                prefManager.setAuthToken(userProfileInfo.getAuth_key());
                                Gson gsonObj = new Gson();
                                String userDetailsStr = gsonObj.toJson(userProfileInfo);
                                prefManager.setProfileData(userDetailsStr);
                                prefManager.setIsLoggedIn(true);
                                prefManager.setIsFbOrGglLogin(true);
                                try {
                                    MyApplication.callAnalyticsEvent("moveit_update_profile", "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Started for a result (a guest at checkout), the caller goes on.
                                // Otherwise the check is always true right after
                                // setIsLoggedIn(true); the task is cleared so Back cannot return
                                // to the signup screens.
                                if (getIntent().getBooleanExtra("for_result", false)) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (prefManager.getIsLoggedIn()) {
                                    Intent intent = new Intent(EnterEmailActivity.this, HomeActivity.class);
                                    intent.setFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EnterEmailActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back; the value is null if the user never
        // submitted.
        outState.putString("user_email", user_email);
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // confirm that this response matches your request
        if (requestCode == SOCIAL_PHONE_VERIFY_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String verifiedPhone = data.getStringExtra("verifiedPhone");
                // user_email still holds the value checked before the phone screen was opened,
                // since it is set in validateEmailAddress and kept across recreation.
                callApiToUpdateSocialProfile(user_name, verifiedPhone, user_email);
            }
        }
    }
}
