/*
 * Lets the customer pick one answer from a server-supplied list of ways they heard about the
 * service, then submits that answer. onCreate inflates the layout and builds the spinner dialog
 * and the list adapter over aboutArrayList. It loads the options only when a network is available;
 * otherwise it shows the offline layout, whose retry button repeats the same check. Taps in the
 * adapter call back into onItemSelect, which stores the chosen value in selectedValue and marks
 * exactly one row as selected. Submit sends selectedValue, and on a 200 response callNextScreen
 * updates the cached profile and then either returns a result to the caller or opens the home
 * screen on a fresh task.
 */
package com.dalletec.customer.fragments.about_moveit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.about_moveit.AdpaterHearAboutMoveit;
import com.dalletec.customer.databinding.ActivityHearAboutMoveItBinding;
import com.dalletec.customer.modelClass.user_profile_data.HearAboutModel;
import com.dalletec.customer.modelClass.user_profile_data.UserProfileInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as both the adapter's selection listener and the click listener for submit and retry, so
 * all of those callbacks arrive in this activity.
 */
public class HearAboutMoveItActivity extends BaseActivity implements AdpaterHearAboutMoveit.AdapterHearAboutListener, View.OnClickListener{

    private ActivityHearAboutMoveItBinding binding;
    private  ProgressDialog progressDialog;
    private AdpaterHearAboutMoveit adapter;
    /**
     * Handed to the adapter at construction. The code changes this same list in place and then
     * calls notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private ArrayList<HearAboutModel.AboutData> aboutArrayList = new ArrayList<>();
    private PreferenceManager preferenceManager;
    private SharedPreferences preferences;
    /**
     * Stays empty until a row is tapped, and submit will not send while it is empty.
     */
    private String selectedValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        binding = ActivityHearAboutMoveItBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferenceManager = new PreferenceManager(this);
        // callNextScreen uses this only to test whether a "user_details" key exists before it
        // edits the cached profile.
        preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // initView must run before any fetch because getAboutType shows the progress dialog
        // created there, and setAdapter must also run first so the response has an adapter to
        // notify.
        initView();
        setAdapter();
        // Offline, the list is never requested here; the offline layout is shown instead, and the
        // retry button repeats this same check.
        if (AndroidUtils.isNetworkAvailable(this)) {
            getAboutType();
            binding.moveInternetLayout.setVisibility(View.GONE);
            binding.mainContent.setVisibility(View.VISIBLE);
        } else {
            binding.mainContent.setVisibility(View.GONE);
            binding.moveInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initView(){
        // ============== progress bar ============
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        binding.submit.setOnClickListener(this);
        binding.retryBtn.setOnClickListener(this);
    }

    public void setAdapter(){
        adapter = new AdpaterHearAboutMoveit(this, aboutArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.aboutRecycler.setAdapter(adapter);
        binding.aboutRecycler.setLayoutManager(linearLayoutManager);
        binding.aboutRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit:
                // With no option chosen yet, the request is not sent and a toast asks the user to
                // pick one.
                if(AppUtils.isNotNullOrEmpty(selectedValue)){
                    updateAboutType();
                }else{
                    AndroidUtils.showToast(this, "Please select option");
                }
                break;

            case R.id.retry_btn:
                if (AndroidUtils.isNetworkAvailable(this)) {
                    // Uses the same online/offline switch as onCreate, so a retry that finds a
                    // network hides the offline layout and requests the list again.
                    getAboutType();
                    binding.moveInternetLayout.setVisibility(View.GONE);
                    binding.mainContent.setVisibility(View.VISIBLE);
                } else {
                    binding.mainContent.setVisibility(View.GONE);
                    binding.moveInternetLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onItemSelect(int position, String value) {
        selectedValue = value;
        // Every row is cleared first so that only one option stays selected; for example, with
        // three rows and a tap at position 2, rows 0 and 1 end as false and row 2 as true.
        for (int i =0; i< aboutArrayList.size(); i++){
            aboutArrayList.get(i).setSelect(false);
        }

        aboutArrayList.get(position).setSelect(true);
        // Refreshes the whole list because up to two rows change: the old selection and the new
        // one.
        adapter.notifyDataSetChanged();
    }

    //================ api section =====================

    public void getAboutType() {
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
        Call<JsonElement> call1 = apiService.getAboutMoveitList();
        call1.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Only a 200 response with a body is parsed. The body is passed through
                // JSONObject, which throws JSONException on invalid JSON, then mapped by Gson into
                // HearAboutModel, and its data rows are appended to the list.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        HearAboutModel model = new Gson().fromJson(object.toString(), HearAboutModel.class);
                        aboutArrayList.addAll(model.getData());
                        if (aboutArrayList != null && aboutArrayList.size() > 0) {
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Checked separately from the success branch, so a 401 logs the user out of the
                // device whatever the body holds.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(HearAboutMoveItActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                // onFailure covers transport errors such as no connection or a timeout; HTTP error
                // codes arrive in onResponse instead.
                AndroidUtils.showToast(HearAboutMoveItActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    public void updateAboutType() {
        progressDialog.show();
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        Call<JsonElement> call1 = apiService.updateCustomerAboutMoveIt(selectedValue);
        call1.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Unlike the fetch, this checks only for a body and status 200. The server's
                // "message" is shown before navigation, and if that key is missing getString
                // throws, so the screen stays put.
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        String message = object.getString("message");
                        AndroidUtils.showToast(HearAboutMoveItActivity.this, message);
                        callNextScreen();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(HearAboutMoveItActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(HearAboutMoveItActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    public void callNextScreen() {
        // The cached profile is edited only when this key exists. Its about_move_it field is set
        // to "1", and the updated JSON is written back through PreferenceManager.
        if (preferences.contains("user_details")) {
            String data = preferenceManager.getProfileData();
            UserProfileInfo infoModel = new Gson().fromJson(data, UserProfileInfo.class);
            infoModel.setAbout_move_it("1");
            String dataString = new Gson().toJson(infoModel);
            preferenceManager.setProfileData(dataString);
        }
        // A caller that passes a "for_result" extra gets RESULT_OK with an empty intent, and this
        // screen closes without opening home.
        if (getIntent().hasExtra("for_result")){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        Intent intent = new Intent(HearAboutMoveItActivity.this, HomeActivity.class);
        // CLEAR_TASK combined with NEW_TASK makes HomeActivity the only activity in a fresh task,
        // so Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
