/*
 * Shows the account deletion screen and, once the user ticks the confirmation checkbox and taps
 * delete, sends the delete-account request through the shared Retrofit client. A progress dialog
 * built in initView is shown while the call runs and dismissed in both callbacks. The response
 * decides what follows: a 401 logs the device out, a 200 whose "status" is true shows the server
 * message and runs the logout API call, and other outcomes only show a toast.
 */
package com.dalletec.customer.activity.userhome;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.databinding.ActivityDeleteAccountBinding;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; initView and onClick both read it, so it must be set
     * before either runs.
     */
    private ActivityDeleteAccountBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        binding.myToolbar.setElevation(6);
        binding.myToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.toolbarTitle.setText(getString(R.string.my_profile));
        binding.toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        binding.toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        binding.toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(binding.myToolbar);

        binding.toolbarIcon.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);

        // Built once and reused for every delete request; setCancelable(false) means it closes
        // only through the callbacks below.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                onBackPressed();
                break;
            case R.id.btn_delete:
                // The checkbox is the only gate on the request: unticked, no call is made and the
                // user is asked to read the text first.
                if (binding.checkboxDelete.isChecked())
                    deleteAccount();
                else
                    Toast.makeText(this, "Please read the content carefully and select the checkbox first", Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void deleteAccount() {
        // The dialog is shown before enqueue so the spinner covers the whole request.
        Call<JsonElement> call = ApiClient.getRetrofitInstance(this).create(ApiInterface.class).deleteAccount();
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Codes are checked in order, so 500 and 401 never reach the body parsing; a 2xx
                // other than 200, or a 200 with a null body, ends with only the dialog dismissed.
                if (response.code() == 500) {
                    AndroidUtils.showToast(DeleteAccountActivity.this, "Internal server error");
                } else if (response.code() == 401) {
                    AppUtils.logoutFromDevice(DeleteAccountActivity.this);
                } else if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // The JsonElement is re-serialized and parsed with org.json; a
                                // missing "status" or "message" key throws JSONException, whose
                                // message is shown as a toast.
                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                boolean status = jsonObject.getBoolean("status");
                                String message = jsonObject.getString("message");
                                Toast.makeText(DeleteAccountActivity.this, message, Toast.LENGTH_LONG).show();
                                // The server message is shown either way; only status true goes on
                                // to logout, so {"status":false,...} leaves the user here.
                                if (status) {
                                    AppUtils.logoutApiCall(DeleteAccountActivity.this);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(DeleteAccountActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    AndroidUtils.showToast(DeleteAccountActivity.this, "Some error occurred");
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(DeleteAccountActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }
}
