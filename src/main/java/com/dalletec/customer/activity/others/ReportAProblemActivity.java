/*
 * Lets the user describe a problem and sends it to the server with device and app details
 * attached. onCreate calls initView, which wires the back icon, the submit button and a progress
 * dialog, and then getInfo, which fills the four detail fields. Pressing submit runs validate. If
 * it passes, a ReportParameter is built from those fields and the trimmed message, and
 * submitReportedProblem posts it asynchronously. The progress dialog is shown before the call and
 * dismissed in both callbacks.
 */
package com.dalletec.customer.activity.others;

import android.app.ProgressDialog;
import android.os.Build;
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
import com.dalletec.customer.activity.others.model.ReportParameter;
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

public class ReportAProblemActivity extends BaseActivity implements View.OnClickListener {
    private EditText message_edittext;
    /**
     * These default to empty strings and are filled by getInfo during onCreate, before any click
     * can read them.
     */
    private String modelStr = "", versionStr = "", versionReleaseStr = "", appVersionStr = "";
    private Button btn_submit;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_report_a_problem);
        initView();
        getInfo();
    }

    private void initView() {
        //================Initialize toolbar
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        my_toolbar.setElevation(6.0f);
        TextView toolbar_title_tv = findViewById(R.id.toolbar_title);
        toolbar_title_tv.setText(getString(R.string.report_a_problem));
        toolbar_title_tv.setTextColor(getResources().getColor(R.color.colorTextHeading));

        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);
        message_edittext = findViewById(R.id.message_edittext);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        //progress dialog
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_submit:
                // validate shows its own toast when it fails, so a failed check needs no else
                // branch here.
                if (validate()) {
                    ReportParameter reportParameter = new ReportParameter();
                    reportParameter.setAppVersion(appVersionStr);
                    reportParameter.setModel(modelStr);
                    reportParameter.setVersion(versionStr);
                    reportParameter.setVersionRelease(versionReleaseStr);
                    // Trimmed in the same way validate trims, so the text sent is the text that
                    // passed the check.
                    reportParameter.setMessage(message_edittext.getText().toString().trim());
                    submitReportedProblem(reportParameter);
                }
                break;
            case R.id.toolbar_icon:
                finish();
                break;
        }
    }


    private void getInfo() {
        try {
            // Manufacturer and model joined by one space.
            modelStr = Build.MANUFACTURER
                    + " " + Build.MODEL;

            // Combines the SDK level with the release and codename in parentheses. SDK 30 with
            // release "11" and codename "REL" gives "30 (11 REL)".
            versionStr = Build.VERSION.SDK_INT
                    + " (" + Build.VERSION.RELEASE + " " + Build.VERSION.CODENAME
                    + ")";

            // Both values are fixed literals, not read from the system or the app's package info.
            versionReleaseStr = "Android";
            appVersionStr = "10.0.0 (82)";

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean validate() {
        // Whitespace-only input has length zero after trimming, so it is rejected just like empty
        // input.
        if (message_edittext.getText().toString().trim().length() == 0) {
            AndroidUtils.showToast(ReportAProblemActivity.this, getString(R.string.enter_problem));
            return false;
        }
        return true;
    }

    private void submitReportedProblem(ReportParameter reportParameter) {
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.saveReportedProblem(reportParameter);
        // Shown before enqueue and non-cancelable, so the user cannot resubmit while the call is
        // pending.
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Uses a literal text here, not a string resource.
                if (response.code() == 500) {
                    AndroidUtils.showToast(ReportAProblemActivity.this, "Internal server error.");
                }
                // A 401 logs the user out but does not close this screen or stop the 200 check
                // below.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(ReportAProblemActivity.this);
                }
                // On a 200 with a body, the screen closes even if the JSON has no "message" key.
                // The server message is shown as a toast only when isNotNullOrEmpty returns
                // true.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        jsonObject = new JSONObject(response.body().toString());
                        String msg = (String) jsonObject.get("message");
                        if (AppUtils.isNotNullOrEmpty(msg))
                            AndroidUtils.showToast(ReportAProblemActivity.this, msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Runs for transport or conversion failures only. HTTP error statuses arrive in
                // onResponse instead.
                progressDialog.dismiss();
                AndroidUtils.showToast(ReportAProblemActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }


}
