/*
 * Asks for a phone number with a country code, sends the combined number to VerifyCodeActivity,
 * and passes the verified number it returns back to whoever started this screen. The country
 * picker is limited to codes fetched from the server. Until that request answers, or if it fails,
 * the picker keeps its own list.
 */
package com.dalletec.customer.activity.signup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalletec.customer.R;
import com.dalletec.customer.modelClass.signup.CountryResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneNumberActivity extends BaseActivity {
    private static final String TAG = PhoneNumberActivity.class.getSimpleName();
    private EditText edtPhone;
    /**
     * strPhone and countryCode are refreshed on each tap of the send button.
     */
    private String strPhone;
    private CountryCodePicker ccp;
    private String countryCode;
    /**
     * Request code for VerifyCodeActivity, matched in onActivityResult.
     */
    private static final int PHONE_VERIFY_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(PhoneNumberActivity.this);
        AndroidUtils.setSystemBarTheme(PhoneNumberActivity.this, true);
        setContentView(R.layout.activity_phone_number);
        ImageView back_icon_phone = findViewById(R.id.back_icon_phone);
        back_icon_phone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        back_icon_phone.setOnClickListener(v -> onBackPressed());
        ccp = findViewById(R.id.ccp);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_semibold.ttf");
        ccp.setTypeFace(face);
        edtPhone = findViewById(R.id.edtPhone);
        Button sendCodeBtn = findViewById(R.id.sendCodeBtn);
        // The request runs asynchronously, so the send button set up next can be used before the
        // country list arrives.
        callGetCountriesApi();
        sendCodeBtn.setOnClickListener(v -> {
            strPhone = edtPhone.getText().toString().trim();
            countryCode = ccp.getSelectedCountryCode();
            // The country code is checked before the phone; an empty phone gets the phone_error
            // string as a toast.
            if (ccp.getSelectedCountryCode().isEmpty()) {
                AndroidUtils.showToast(PhoneNumberActivity.this, "Please select country code.");
            } else if (strPhone.isEmpty()) {
                AndroidUtils.showToast(PhoneNumberActivity.this, getResources().getString(R.string.phone_error));
            } else {
                // send country code with phone number
                String phoneNumber = "+" + countryCode + " " + strPhone;
                Intent intent = new Intent(PhoneNumberActivity.this, VerifyCodeActivity.class);
                intent.putExtra("phone", phoneNumber);
                startActivityForResult(intent, PHONE_VERIFY_CODE);
            }
        });

    }

    // Get Countries
    private void callGetCountriesApi() {
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
        Call<CountryResponse> call = apiService.getCountries();
        call.enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                // Only a 200 reply with non-null data is handled; the body is assumed present for
                // that code.
                if (response.code() == 200 && response.body().getData() != null) {
                    if (response.body().getData().size() > 0) {
                        // Joins the codes with commas and none after the last, so codes a, b, c
                        // become "a,b,c", the form passed to setCustomMasterCountries. An empty
                        // list leaves the picker unchanged.
                        String countryList = "";
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            if (i == response.body().getData().size() - 1) {
                                countryList = countryList + response.body().getData().get(i).getCode();
                            } else {
                                countryList = countryList + response.body().getData().get(i).getCode() + ",";
                            }
                        }
                        ccp.setCustomMasterCountries(countryList);
                    }
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // confirm that this response matches your request
        if (requestCode == PHONE_VERIFY_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String verifiedPhone = data.getStringExtra("verifiedPhone");
                Intent intent = new Intent();
                intent.putExtra("verifiedPhone", verifiedPhone);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
