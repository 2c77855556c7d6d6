/*
 * Second step of password reset: shows the email the code went to, checks the typed reset code on
 * the device and then with the server, and can ask the server to resend the code. The email
 * arrives as the "recipeint_email" extra and is kept in recipient_email, which both the on-screen
 * label and the resend request read. Verify and resend both start from onClick. Each shows the
 * shared non-cancelable progressDialog before enqueuing its call and dismisses it first thing in
 * both callbacks. A 200 from the verify call stores the returned auth_key through
 * PreferenceManager and moves on to ResetPasswordActivity.
 */
package com.dalletec.customer.activity.password_reset;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.dalletec.customer.R;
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

public class EnterResetPassCodeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = EnterResetPassCodeActivity.class.getSimpleName();
    /**
     * Stays null when the extra is missing; the label and the resend request then receive null.
     */
    private String recipient_email;
    private TextView email_txt;
    private EditText reset_code_recieved;
    private Button verify_reset_code;
    private TextView resend_code;
    private ProgressDialog progressDialog;
    private PreferenceManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_enter_reset_pass_code);
        prefManager = new PreferenceManager(this);
        if (getIntent() != null) {
            // The key is spelled "recipeint_email" here and in ForgotPasswordActivity, and the two
            // must match or the email is not picked up.
            if(getIntent().hasExtra("recipeint_email")) {
                recipient_email = getIntent().getStringExtra("recipeint_email");
            }
        }
        // Not cancelable, so it blocks the screen until a callback dismisses it; every callback
        // below dismisses it before doing anything else.
        progressDialog = new ProgressDialog(this,  R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        // initView copies recipient_email into the label, so the extra has to be read before this
        // call.
        initView();
    }

    private void initView() {
        Toolbar toolbar =  findViewById(R.id.my_toolbar);
        toolbar.setElevation(6);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.enter_code));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView backNavbtn = findViewById(R.id.toolbar_icon);
        backNavbtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        backNavbtn.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);
        // This activity is the click listener for back, resend and verify, and onClick routes them
        // by view id.
        backNavbtn.setOnClickListener(this);
        resend_code = findViewById(R.id.resend_code);
        resend_code.setOnClickListener(this);
        email_txt = findViewById(R.id.recipient_email);
        email_txt.setText(recipient_email);
        reset_code_recieved = findViewById(R.id._enter_reset_code);
        verify_reset_code = findViewById(R.id.verify_reset_code);
        verify_reset_code.setOnClickListener(this);
    }

    /**
     * Method to verify password reset code
     */
    public void codeValidation() {
        // Checks run in order and stop at the first failure: empty, then shorter than six
        // characters after trimming, then connectivity. For example "12345" shows
        // enter_valid_code, while "123456" with no network shows no_internet_connection. Only the
        // last branch reaches the server.
        if(reset_code_recieved.getText().toString().trim().isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.enter_valid_code));
        }
        else if(reset_code_recieved.getText().toString().trim().length()<6) {
            AndroidUtils.showToast(this, getString(R.string.enter_valid_code));
        }
        else if(AndroidUtils.isNetworkAvailable(this)) {
            validatePasswordResetCode();
        }
        else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Method to validate  password reset code from backend service
     */
    private void validatePasswordResetCode() {
        // The verify request is built with getRetrofitInstance(this), while the resend request
        // below uses getRetrofitClient().
        Call<JsonElement> call = ApiClient.getRetrofitInstance(this).create(ApiInterface.class).validateResetPasswordCode(reset_code_recieved.getText().toString());
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // The status checks are separate ifs, not else-if. A 202 is a 2xx, so
                // isSuccessful() holds for it, but the code==200 test below keeps it from
                // navigating, so a 202 only shows the invalid-code toast.
                if(response.code()==202) {
                    AndroidUtils.showToast(EnterResetPassCodeActivity.this, getString(R.string.enter_valid_code));
                }
                if(response.code()==400) {
                    AndroidUtils.showToast(EnterResetPassCodeActivity.this, getString(R.string.reset_code_required));
                }
                if(response.code()==401) {
                    // A 401 is passed to AppUtils.logoutFromDevice. It is not successful, so
                    // nothing below runs for it.
                    AppUtils.logoutFromDevice(EnterResetPassCodeActivity.this);
                }
                if (response.isSuccessful() && response.code()==200) {
                    MyApplication.callAnalyticsEvent("moveit_forgot_password", "");
                    if (response.body() != null) {
                        try {
                            // The Gson body is turned back into JSON text and parsed again with
                            // org.json. If auth_key is missing, getString throws JSONException,
                            // which is only printed, so the user stays on this screen with no
                            // message.
                            String myResponse = response.body().toString();
                            JSONObject data = new JSONObject(myResponse);
                            String auth_token = data.getString("auth_key");
                            // Replaces the token that ForgotPasswordActivity stored with
                            // setAuthToken before ResetPasswordActivity is opened.
                            prefManager.setAuthToken(auth_token);
                            Intent intent = new Intent(EnterResetPassCodeActivity.this, ResetPasswordActivity.class);
                            EnterResetPassCodeActivity.this.startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EnterResetPassCodeActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Method to send password reset code from backend service
     */
    private void sendPasswordResetCode() {
        // The code is resent to recipient_email as received from the intent, not to anything typed
        // on this screen.
        Call<JsonElement> call = ApiClient.getRetrofitClient().create(ApiInterface.class).sendResetPasswordCode(recipient_email);
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // A 401 here is reported with unauthorized_email, rather than leading to logout as
                // in the verify call.
                if(response.code()==401) {
                    AndroidUtils.showToast(EnterResetPassCodeActivity.this, getString(R.string.unauthorized_email));
                }
                if (response.isSuccessful() && response.code()==200) {
                    AndroidUtils.showToast(EnterResetPassCodeActivity.this, "Password resent successfully.");
                    if (response.body() != null) {
                        try {
                            String myResponse = response.body().toString();
                            JSONObject data = new JSONObject(myResponse);
                            data.getString("auth_key");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(EnterResetPassCodeActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Verify hides the keyboard before validating. Resend checks connectivity here because
        // sendPasswordResetCode does not check it itself.
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.verify_reset_code:
                AndroidUtils.hideKeyBoard(EnterResetPassCodeActivity.this);
                codeValidation();
                break;
            case R.id.resend_code:
                if (AndroidUtils.isNetworkAvailable(this)) {
                    sendPasswordResetCode();
                }
                else {
                    AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
                }
                break;
            default:
                break;
        }
    }
}
