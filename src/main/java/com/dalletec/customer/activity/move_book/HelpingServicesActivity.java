/*
 * Shows the helper service options for a move, fetched from the server, and saves the chosen
 * option into a locally cached move record. On creation it takes the move type from the intent or
 * from preferences and builds the list. It fetches the options only after the cached move record
 * first arrives, because the request parameters come from that record. Tapping an option writes
 * its id and counts back to the cache. It then opens either an estimated-hours dialog or the
 * scheduling bottom sheet directly, and the dialog's callback also ends at that sheet. The shared
 * moveCachedData object carries state through every step.
 */
package com.dalletec.customer.activity.move_book;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.move_data.HelpingServicesAdapter;
import com.dalletec.customer.fragments.payment.EstimatedHourDialog;
import com.dalletec.customer.fragments.time.ScheduleMoveBottomSheet;
import com.dalletec.customer.interfaces.BottomSheetListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.HelpingServices;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.data.ServiceTypeModel;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity passes itself as listener to the list adapter and to the hours dialog, so row taps
 * arrive in openSheet and saved hours arrive in onSavedEstimatedHours.
 */
public class HelpingServicesActivity extends BaseActivity implements EstimatedHourDialog.EstimateHoursListener, View.OnClickListener, BottomSheetListener {
    private static final String TAG = "HelpingServicesActivity";
    /**
     * The adapter holds this same list instance, so items added here or selection flags changed
     * here appear after a notify call.
     */
    private List<HelpingServices> helpingServicesList;
    private HelpingServicesAdapter helpingServicesAdapter;
    private PreferenceManager prefManager;
    private MoveType moveTypeModel = null;
    private RelativeLayout no_internet;
    private ProgressBar progressBar;
    /**
     * Starts as an empty record so its fields can be read before the observer fires. Each non-null
     * emission replaces it, and it is mutated and written back through appDBViewModel.update.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    AppDBViewModel appDBViewModel;
    /**
     * Ensures initData runs only on the first observer emission. Later emissions only refresh
     * moveCachedData.
     */
    private boolean isFirstTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_helping_services);
        // An intent extra takes precedence, and the stored preference model is used only when the
        // extra is absent or null.
        if (getIntent() != null && getIntent().hasExtra("move_type_model"))
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        prefManager = new PreferenceManager(this);
        helpingServicesList = new ArrayList<>();
        if (moveTypeModel == null) moveTypeModel = prefManager.getMoveTypeModel();

        RecyclerView movesRV = findViewById(R.id.moveit_recyclerView);
        movesRV.setLayoutManager(new LinearLayoutManager(this));
        helpingServicesAdapter = new HelpingServicesAdapter(this, this, helpingServicesList);
        movesRV.setAdapter(helpingServicesAdapter);
        movesRV.setItemAnimator(new DefaultItemAnimator());
        View nestedScrollView = findViewById(R.id.nested_scroll_view);
        ViewCompat.setNestedScrollingEnabled(nestedScrollView, true);

        // Runs after moveTypeModel is resolved because initView reads it for the helper label.
        initView();

        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        // A null emission keeps the previous record, so the fetch still happens on the first
        // callback, using default field values.
        appDBViewModel.getMoveDetail().observe(this, new Observer<MoveCacheResponse>() {
            @Override
            public void onChanged(@Nullable MoveCacheResponse response) {
                if (response != null) {
                    moveCachedData = response;
                }
                AppUtils.printResponse(moveCachedData, "MOVE DETAIL - HelpingServicesActivity " + isFirstTime);

                if (!isFirstTime) {
                    isFirstTime = true;
                    initData();
                }
            }
        });

        // Analytics errors are caught and printed so they cannot abort onCreate.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Init for the view.
    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.move_it_pros_and_muscles));
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbarImg = findViewById(R.id.toolbar_icon);
        toolbarImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbarImg.setColorFilter(getResources().getColor(R.color.colorPink));

        setSupportActionBar(toolbar);
        toolbarImg.setOnClickListener(this);

        progressBar = findViewById(R.id.progress_bar);
        no_internet = findViewById(R.id.helping_services_no_internet_layout);
        Button retry_btn = findViewById(R.id.retry_btn);
        retry_btn.setOnClickListener(this);

        TextView pros_n_muscle_txt = findViewById(R.id.pros_n_muscle_txt);
        if (moveTypeModel != null)
            pros_n_muscle_txt.setText(moveTypeModel.getHelpingServiceLabel());
    }

    /**
     * Without a connection the retry layout is shown, and nothing is fetched until the retry
     * button succeeds.
     */
    private void initData() {
        if (AndroidUtils.isNetworkAvailable(this)) {
            addHelpingServices();
            no_internet.setVisibility(View.GONE);
        } else
            no_internet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.retry_btn:
                // Retry repeats the same connectivity check as initData and calls the same fetch.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    addHelpingServices();
                    no_internet.setVisibility(View.GONE);
                } else
                    no_internet.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The argument must parse as an integer, otherwise parseInt throws. The estimate is saved
     * before the connectivity check, so it is stored even when the sheet cannot open.
     */
    public void openSelectTimeSheet(String str) {
        moveCachedData.estimate_hour = Integer.parseInt(str);
        appDBViewModel.update(moveCachedData);

        if (AndroidUtils.isNetworkAvailable(this)) {
            ScheduleMoveBottomSheet bottomSheet = new ScheduleMoveBottomSheet();
            bottomSheet.setCancelable(true);
            bottomSheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ReportDialog);
            bottomSheet.setData(moveTypeModel);

            // The draft is synced to the server only for a logged-in user editing a draft, and it
            // is tagged with the "helper_type" action.
            if (prefManager.getIsLoggedIn() && moveCachedData.move_data_type.equals("is_edit_draft")) {

                EditDraftRequest request = AppUtils.getMoveDraftDataNEw(moveCachedData);
                request.setAction("helper_type");
                AppUtils.editDraftApi(HelpingServicesActivity.this, request);
            }

            // The sheet is shown whether or not the draft sync ran.
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        } else {
            AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onSavedEstimatedHours(String hours) {
        // Receives hours from EstimatedHourDialog and continues into the same scheduling step as
        // the no-estimate path.
        openSelectTimeSheet(hours);
    }

    @Override
    public void openSheet(int position) {
        // Marks exactly the tapped position as selected and clears every other item, keeping
        // single selection in the shared list.
        for (int i = 0; i < helpingServicesList.size(); i++) {
            helpingServicesList.get(i).setSelected(i == position);
        }
        HelpingServices data = helpingServicesList.get(position);

        // These string fields must hold integers, and the parsed values are persisted to the cache
        // immediately.
        moveCachedData.helping_service_id = Integer.parseInt(data.getId());
        moveCachedData.required_pros = Integer.parseInt(data.getRequired_pros());
        moveCachedData.required_muscle = Integer.parseInt(data.getRequired_muscle());
        appDBViewModel.update(moveCachedData);

        // Both counts default to zero when the source string is empty or null. Only the muscle
        // count is forwarded to the dialog.
        int muscleHelper = 0, prosHelper = 0;
        if (AppUtils.isNotNullOrEmpty(data.getRequired_muscle()))
            muscleHelper = Integer.parseInt(data.getRequired_muscle());

        if (AppUtils.isNotNullOrEmpty(data.getRequired_pros()))
            prosHelper = Integer.parseInt(data.getRequired_pros());
        Log.d("222", "~~helpingServices~~" + muscleHelper);
        String isEstimateHour = moveTypeModel != null ? moveTypeModel.getIsEstimateHour() : null;
        Log.d("222", "~~helpingServices~00~" + isEstimateHour);
        Log.d("222", "~~helpingServices~11~" + (moveTypeModel != null ? moveTypeModel.getMin_estimate_hour() : null));
        // Saves the flag for later screens only when the move type provides one.
        if (isEstimateHour != null)
            prefManager.putString("current_is_estimated_hour", isEstimateHour);

        // Writing "1".equals(...) keeps a null flag safe. For example, with flag "1",
        // required_muscle "2" and cached estimate_hour 3, the dialog gets COUNT "2" and HOURS "3".
        // Any other value skips the dialog and stores an estimate of 0.
        if ("1".equals(isEstimateHour)) {
            Bundle args = new Bundle();
            args.putString("COUNT", muscleHelper + "");
            args.putString("HOURS", moveCachedData.estimate_hour + "");
            args.putString("MIN_EST_HOURS", moveTypeModel.getMin_estimate_hour() + "");
            EstimatedHourDialog dialog = new EstimatedHourDialog();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, 0);
            dialog.setArguments(args);
            // Registers this activity so the dialog can call onSavedEstimatedHours when the user
            // saves.
            dialog.setListener(this, this);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else {
            openSelectTimeSheet("0");
        }
    }

    /**
     * Call api for pros and muscles
     */
    public void addHelpingServices() {
        // The query values come from the cached record as strings, and the call runs
        // asynchronously. Retrofit delivers the callbacks on the main thread on Android, so they
        // can touch views directly.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
        String move_type_id = String.valueOf(moveCachedData.move_type_id);
        String is_upcoming = String.valueOf(moveCachedData.is_upcoming);
        String helping_service_id = String.valueOf(moveCachedData.helping_service_id);
        Call<JsonElement> call = apiService.getHelpingServices(move_type_id, helping_service_id, is_upcoming);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            // The body is turned into a JSON string and mapped with Gson. If a
                            // JSONException occurs, the list is left unchanged apart from the
                            // hidden progress bar.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            ServiceTypeModel serviceTypeModel = new Gson().fromJson(jsonObject.toString(), ServiceTypeModel.class);

                            // Results are appended, not replaced, to the list the adapter shows.
                            helpingServicesList.addAll(serviceTypeModel.getHelping_services());
                            if (helpingServicesList.size() > 0)
                                for (int i = 0; i < helpingServicesList.size(); i++) {
                                    // Pre-selects the option the cache already records. For
                                    // example, if helping_service_id is 5, only the item with id
                                    // "5" is marked selected. Every id must be numeric for
                                    // parseInt.
                                    helpingServicesList.get(i).setSelected(Integer.parseInt(helpingServicesList.get(i).getId()) == moveCachedData.helping_service_id);
                                }
                            helpingServicesAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // This check sits outside the success branch, so a 401 response logs the user out
                // regardless of the body.
                if (response.code() == 401)//Unauthorised Access
                {
                    AppUtils.logoutFromDevice(HelpingServicesActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Called for transport failures, not for HTTP error codes, and shows a generic
                // failure toast.
                progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Delegates straight to the default back handling, which finishes the activity.
        super.onBackPressed();
    }
}
