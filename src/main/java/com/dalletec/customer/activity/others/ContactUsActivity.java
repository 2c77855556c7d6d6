/*
 * Shows a contact screen with three support lines whose addresses are underlined, plus a text box
 * where the user types a query that is posted to the server. onCreate builds the progress dialog
 * first, then initView finds the views and initSpanView underlines the addresses; that order
 * matters because initSpanView writes into views that initView looks up. The submit button leads
 * to submitCustomerQuery, which checks the text and the network before saveCustomerQueryApi sends
 * it asynchronously with Retrofit. The progress dialog is the shared state: it is shown just
 * before the request is queued and dismissed in both callbacks. A parsed 200 response clears the
 * box and closes the screen.
 */
package com.dalletec.customer.activity.others;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = ContactUsActivity.class.getSimpleName();
    /**
     * Assigned in initView and then given underlined text in initSpanView, so they are null until
     * onCreate has run both.
     */
    private TextView support_email, support_partners, support_pros;
    private EditText contact_us;
    /**
     * Made non-cancelable, so while a request is in flight the user cannot dismiss it. Only the
     * Retrofit callbacks close it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));

        setContentView(R.layout.activity_contact_us);
        //progress dialog
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        initView();
        initSpanView();
        // While the box has focus, the parent is asked not to intercept touches, so drags scroll
        // the box's own text rather than the enclosing layout. Returning false still lets the
        // EditText handle every event itself.
        contact_us.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (contact_us.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // On a scroll action, interception is allowed again and the event is
                        // consumed here.
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        // Wrapped so that any exception from the analytics call is only logged and never stops the
        // screen from opening.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        //================Initialize toolbar
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        my_toolbar.setElevation(6.0f);
        TextView toolbar_title_tv = findViewById(R.id.toolbar_title);
        toolbar_title_tv.setText(getString(R.string.contact_us));
        toolbar_title_tv.setTextColor(getResources().getColor(R.color.colorTextHeading));

        ImageView toolbar_icon = findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        toolbar_icon.setOnClickListener(this);

        support_email = findViewById(R.id.support_email);
        support_partners = findViewById(R.id.support_partners);
        support_pros = findViewById(R.id.support_pros);
        contact_us = findViewById(R.id.contact_us);
        findViewById(R.id.submit_query).setOnClickListener(this);
    }

    private void initSpanView() {
        //=====set underline at the customer support e-mail address
        String mystring = getResources().getString(R.string.customer_support_email);
        // The underline starts two characters after the first colon, skipping the colon and the
        // character after it. For "Mail: abc" the colon is at index 4, so indices 6 to the end
        // ("abc") are underlined. With no colon, indexOf gives -1 and the span starts at index 1.
        int index = mystring.indexOf(":");
        SpannableString content = new SpannableString(mystring);
        content.setSpan(new UnderlineSpan(), index + 2, mystring.length(), 0);
        support_email.setText(content);
        //=====set underline at the pros support e-mail address
        String mystring1 = getResources().getString(R.string.support_pros_email);
        int index1 = mystring1.indexOf(":");
        SpannableString content1 = new SpannableString(mystring1);
        content1.setSpan(new UnderlineSpan(), index1 + 2, mystring1.length(), 0);
        support_pros.setText(content1);
        //=====set underline at the partners support e-mail address
        String mystring2 = getResources().getString(R.string.support_partners_email);
        // This line searches for '?' rather than a colon, with the same two-character offset. If
        // the string has no '?', the span starts at index 1.
        int index2 = mystring2.indexOf("?");
        SpannableString content2 = new SpannableString(mystring2);
        content2.setSpan(new UnderlineSpan(), index2 + 2, mystring2.length(), 0);
        support_partners.setText(content2);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the submit button are handled; clicks from any other view fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.submit_query:
                submitCustomerQuery();
                break;
        }

    }

    /**
     * isNotNullOrEmpty is used here as a "has content" test: the request goes out only when it
     * returns true, and otherwise the enter-your-query toast is shown. The message is trimmed
     * first, so input made only of spaces counts as empty.
     */
    private void submitCustomerQuery() {
        String msg = contact_us.getText().toString().trim();
        if (AppUtils.isNotNullOrEmpty(msg)) {

            if (AndroidUtils.isNetworkAvailable(this)) {
                saveCustomerQueryApi(msg);
            } else {
                AndroidUtils.showToast(ContactUsActivity.this, getResources().getString(R.string.no_internet_connection));
            }

            // Reached only when there is text, whether or not a request was sent, so an
            // empty-input toast leaves the keyboard open.
            AndroidUtils.hideKeyBoard(this);
        } else {
            AndroidUtils.showToast(ContactUsActivity.this, getResources().getString(R.string.pls_enter_ur_query));
        }
    }

    private void saveCustomerQueryApi(String msg) {
        // A Retrofit service is created from ApiClient on each submit rather than kept in a field.
        ApiInterface apiInterface = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.saveCustomerQuery(msg);
        // Shown before enqueue so the user cannot submit twice while the call is pending.
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // These status checks are separate ifs. A 500 shows a toast, a 401 logs the user
                // out, and neither one closes the screen.
                if (response.code() == 500) {
                    AndroidUtils.showToast(ContactUsActivity.this, getResources().getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(ContactUsActivity.this);
                }
                // The body's string form is parsed again as a JSONObject. If it has no "message"
                // key, get throws JSONException, and the toast, clearing and finish are all
                // skipped, leaving the user on the screen.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String msg = (String) jsonObject.get("message");
                        AndroidUtils.showToast(ContactUsActivity.this, "Your feedback submitted successfully");
                        contact_us.setText("");
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Called for transport or conversion failures rather than HTTP error codes. The
                // dialog is dismissed and a generic failure message appears.
                progressDialog.dismiss();
                AndroidUtils.showToast(ContactUsActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

}
