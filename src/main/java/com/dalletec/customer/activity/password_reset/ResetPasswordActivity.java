/*
 * Last step of password reset: takes a new password twice, checks both fields on the device, sends
 * the new password to the server and, on a 200 reply, shows the server's message and leaves. Where
 * it goes next depends on PreferenceManager.getIsLoggedIn. A logged-in user just has this screen
 * finished; otherwise the task is cleared and SignInActivity starts. A toggle icon switches the
 * confirm field between AsteriskPasswordTransformationMethod and plain text. The shared
 * non-cancelable progressDialog covers the request until either callback dismisses it.
 */
package com.dalletec.customer.activity.password_reset;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.AsteriskPasswordTransformationMethod;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity implements  View.OnClickListener {

    private static final String TAG = ResetPasswordActivity.class.getSimpleName();
    private EditText new_pass;
    private EditText confirm_new_pass;
    private PreferenceManager prefManager;
    private Button change_password;
    private ProgressDialog progressDialog;
    private ImageView password_toggle;
    /**
     * Held as a field only for the sign-in navigation after a successful reset.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_reset_password);
        prefManager = new PreferenceManager(this);
        progressDialog = new ProgressDialog(this,  R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        // initView must run first, because it assigns password_toggle and the fields that the
        // listener below uses.
        initView();
        password_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon's state is read from the drawable itself. If it currently matches
                // unhide_icon, the confirm field switches to plain text and the icon to hide_icon;
                // any other drawable switches it back to asterisks and unhide_icon. Only
                // confirm_new_pass changes, and new_pass stays masked.
                if(password_toggle.getDrawable().getConstantState().equals(ContextCompat.getDrawable(ResetPasswordActivity.this, R.drawable.unhide_icon).getConstantState()))  {
                    password_toggle.setImageDrawable(ContextCompat.getDrawable(ResetPasswordActivity.this, R.drawable.hide_icon));
                    confirm_new_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                else {
                    password_toggle.setImageDrawable(ContextCompat.getDrawable(ResetPasswordActivity.this, R.drawable.unhide_icon));
                    confirm_new_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                }
            }
        });
        // Analytics errors are caught and printed so that an exception here cannot escape
        // onCreate.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        Toolbar toolbar =  findViewById(R.id.my_toolbar);
        toolbar.setElevation(6);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.reset_password));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView backNavbtn = (android.widget.ImageView) findViewById(R.id.toolbar_icon);
        backNavbtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        backNavbtn.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);
        backNavbtn.setOnClickListener(this);
        password_toggle = findViewById(R.id.password_toggle_icon);
        new_pass = findViewById(R.id.new_password);
        confirm_new_pass = findViewById(R.id.confirm_new_pass);
       // Both fields start masked with AsteriskPasswordTransformationMethod, the same method the
       // toggle restores on the confirm field.
       new_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
       confirm_new_pass.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        change_password = findViewById(R.id.reset_code);
        change_password.setOnClickListener(this);

    }

    /**
     * Method to validate password
     */
    public void validatePassword() {
        // Checks use trimmed text and stop at the first failure: new password empty, shorter than
        // 3 characters, confirm empty, mismatch, then connectivity. For example "ab" fails the
        // length check. "abc" and "abc " count as equal because both trim to "abc".
        String new_password = new_pass.getText().toString().trim();
        String confirm_new_password=confirm_new_pass.getText().toString().trim();
        if(new_password.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.new_password_required));
        }
        else if(new_password.length()<3) {
            AndroidUtils.showToast(this, getResources().getString(R.string.password_less_length_error));
        }
        else if(confirm_new_password.isEmpty()) {
            AndroidUtils.showToast(this, getString(R.string.confirm_new_passwd_required));
        }
        else if(!new_password.equals(confirm_new_password)) {
           AndroidUtils.showToast(this, getString(R.string.enter_same_password));
        }
        else if(AndroidUtils.isNetworkAvailable(this)) {
            resetPassword();
        }
        else {
            AndroidUtils.showToast(this, getString(R.string.no_internet_connection));
        }

    }

    /**
     * Method to reset password from backend service
     */
    private void resetPassword() {
        // The trimmed new password is sent; the confirm value is only compared on the device.
        Call<JsonElement> call = ApiClient.getRetrofitInstance(this).create(ApiInterface.class).resetCustomerPassword(new_pass.getText().toString().trim());
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // The status checks are separate ifs: 400 shows password_required and 401 goes to
                // AppUtils.logoutFromDevice. Neither status is successful, so the block below is
                // skipped for both.
                if(response.code()==400) {
                    AndroidUtils.showToast(ResetPasswordActivity.this, getString(R.string.password_required));
                }
                if(response.code()==401) {
                    AppUtils.logoutFromDevice(ResetPasswordActivity.this);
                }
                if (response.isSuccessful()) {
                    if (response.code()==200 && response.body() != null) {
                        try {
                            String myResponse = response.body().toString();
                            JSONObject data = new JSONObject(myResponse);
                            // The toast shows whatever message the server returns. A reply without
                            // message throws JSONException, which is printed, and the user stays
                            // on this screen.
                            String message = data.getString("message");
                            AndroidUtils.showToast(ResetPasswordActivity.this, message);
                            if (prefManager.getIsLoggedIn()) {
                                finish();
                            } else {
                                intent = new Intent(ResetPasswordActivity.this, SignInActivity.class);
                                // NEW_TASK with CLEAR_TASK removes the whole back stack, including
                                // the earlier reset screens, so going back from sign-in does not
                                // return to them.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for any successful status, even when the body is missing or the code is
                    // not 200. It also runs after finish(), since finish() does not end this
                    // method.
                    try {
                        MyApplication.callAnalyticsEvent("moveit_reset_password", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(ResetPasswordActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The reset_code id belongs to the change_password button; a tap hides the keyboard and
        // runs validatePassword.
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.reset_code:
                AndroidUtils.hideKeyBoard(ResetPasswordActivity.this);
                validatePassword();
                break;
            default:
                break;
        }
    }

}
