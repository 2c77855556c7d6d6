/*
 * First step of password reset: takes an email address, validates it on the device, asks the
 * server to send a reset code, and on a 200 reply stores the returned auth_key and opens
 * EnterResetPassCodeActivity with the address attached. The send button goes through onClick, then
 * validateEmailId, then sendPasswordResetCode. That last method shows the non-cancelable
 * progressDialog until its callback dismisses it. The address is passed to the next screen under
 * the "recipeint_email" extra, the key EnterResetPassCodeActivity reads.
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
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener  {

    private static final String TAG = ForgotPasswordActivity.class.getSimpleName();
    private Button sendResetCode;
    private EditText email_id;
    private ProgressDialog progressDialog;
    /**
     * Package-private, unlike the other fields; in this class it is used only to save the auth_key
     * from a successful reply.
     */
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_forgot_password);
        preferenceManager = new PreferenceManager(this);
        progressDialog = new ProgressDialog(this,  R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so both callbacks of the send request must dismiss it or the screen
        // stays blocked.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        initView();
    }

    private void initView() {
        Toolbar toolbar =  findViewById(R.id.my_toolbar);
        toolbar.setElevation(6);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.forgot_pass));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView backNavbtn = (android.widget.ImageView) findViewById(R.id.toolbar_icon);
        backNavbtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        backNavbtn.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);
        backNavbtn.setOnClickListener(this);
        email_id = findViewById(R.id.email_id);
        sendResetCode = findViewById(R.id.send_reset_code);
        sendResetCode.setOnClickListener(this);
    }

    /**
     * Method to validate email id
     */
    public void validateEmailId() {
        // Validation works on the trimmed text and stops at the first failing check: empty, then
        // AndroidUtils.isValidEmailAddress, then connectivity. For example "  " trims to empty and
        // shows please_enter_email_address.
        String enteredEmailId = email_id.getText().toString().trim();
        if(enteredEmailId.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.please_enter_email_address));
        }
        else if(!AndroidUtils.isValidEmailAddress(enteredEmailId)) {
            AndroidUtils.showToast(this, getResources().getString(R.string.please_enter_valid_email_address));
        }
       else if(AndroidUtils.isNetworkAvailable(this)) {
            sendPasswordResetCode();
        }
        else {
             AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }
    }

    /**
     * Method to send password reset code from backend service
     */
    private void sendPasswordResetCode() {
        // The trimmed text is sent, and the same trimmed text is what gets passed on as
        // "recipeint_email", so the two match.
        Call<JsonElement> call = ApiClient.getRetrofitClient().create(ApiInterface.class).sendResetPasswordCode(email_id.getText().toString().trim());
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // A 401 is shown as unauthorized_email. It is not successful, so nothing below
                // runs for it.
                if(response.code()==401) {
                    AndroidUtils.showToast(ForgotPasswordActivity.this, getString(R.string.unauthorized_email));
                }
                if (response.isSuccessful()) {
                    // Only an exact 200 with a body moves on. Another 2xx status such as 201, or
                    // an empty body, just dismisses the dialog and leaves the user here with no
                    // message.
                    if (response.code()==200 && response.body() != null) {
                        try {
                            String myResponse = response.body().toString();
                            JSONObject data = new JSONObject(myResponse);
                            // A reply without auth_key throws JSONException, which is only
                            // printed, so no token is stored and the next screen is not opened.
                            String auth_token = data.getString("auth_key");
                            preferenceManager.setAuthToken(auth_token);
                            Intent intent = new Intent(getApplicationContext(), EnterResetPassCodeActivity.class);
                            intent.putExtra("recipeint_email", email_id.getText().toString().trim());
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ForgotPasswordActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Send hides the keyboard before validateEmailId runs; the back icon only calls finish().
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.send_reset_code:
                AndroidUtils.hideKeyBoard(ForgotPasswordActivity.this);
                validateEmailId();
                break;
            default:
                break;
        }
    }
}
