/*
 * Lets the user pick a move type from a list fetched from the server, records the choice in
 * preferences and in the locally cached move, then moves on to location selection. onCreate sets
 * up the list and observes the cached move from AppDBViewModel. The first non-null cache emission
 * triggers initData, which loads the list through addMoveTypes and pre-selects the cached type.
 * Taps reach callNewActivity through the adapter's listener, which rebuilds the cached move for
 * the picked type. For a logged-in user's new draft, saveMoveDraft first registers the draft on
 * the server. The fields moveCachedData and saved_move_id are shared across these steps.
 */
package com.dalletec.customer.activity.move_book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.SelectLocationActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.move_data.MoveTypeAdapter;
import com.dalletec.customer.databinding.ActivitySelectMoveBinding;
import com.dalletec.customer.interfaces.NewActivtyListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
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
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class SelectMoveActivity extends BaseActivity implements View.OnClickListener, NewActivtyListener {
    private static final String TAG = "SelectMoveActivity";
    private ActivitySelectMoveBinding binding;
    private PreferenceManager prefManager;
    private List<MoveType> moveTypeList;
    private MoveTypeAdapter moveTypeAdapter;
    /**
     * saved_move_id holds the id of the type currently in the cache, or "0" until addMoveTypes
     * matches one or a pick is made; callNewActivity compares against it to decide whether cached
     * details are kept. request_id is filled from the draft-save response.
     */
    public String request_id = "0", saved_move_id = "0", saved_move_type_name = "0";
    private AppDBViewModel appDBViewModel;
    /**
     * Starts as an empty response so callNewActivity and addMoveTypes have an object before the
     * database observer first delivers; each non-null emission replaces it.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    /**
     * Makes initData run only on the first cache emission; later emissions only refresh
     * moveCachedData, so the list is not fetched again.
     */
    private boolean isFirstTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivitySelectMoveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefManager = new PreferenceManager(this);
        moveTypeList = new ArrayList<>();
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.moveTypeRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares moveTypeList by reference, so addMoveTypes and callNewActivity change
        // its rows directly; the second this is the listener that routes taps to callNewActivity.
        moveTypeAdapter = new MoveTypeAdapter(this, this, moveTypeList);
        binding.moveTypeRecyclerView.setAdapter(moveTypeAdapter);
        binding.moveTypeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.moveTypeRecyclerView.hasFixedSize();
        initView();
        // The list is loaded only after the cache is known, because addMoveTypes uses its move
        // type id to pre-select a row; null emissions are ignored and keep the previous data.
        appDBViewModel.getMoveDetail().observe(this, new Observer<MoveCacheResponse>() {
            @Override
            public void onChanged(MoveCacheResponse moveCacheResponse) {
                if (moveCacheResponse != null) {
                    moveCachedData = moveCacheResponse;
                    AppUtils.printResponse(moveCacheResponse, "MOVE DETAIL- SelectMoveActivity "+ isFirstTime);

                    if (!isFirstTime) {
                        isFirstTime = true;
                        initData();
                    }
                }
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setElevation(6);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.select_move_type));
        toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbar_icon = (ImageView) findViewById(R.id.toolbar_icon);
        toolbar_icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbar_icon.setColorFilter(getResources().getColor(R.color.colorPink));
        setSupportActionBar(toolbar);
        toolbar_icon.setOnClickListener(this);
        binding.retryBtn.setOnClickListener(this);
    }

    /**
     * Without a connection only the offline layout is shown, and its retry button calls back here;
     * with a connection the layout is hidden and the fetch starts.
     */
    private void initData() {
        //get list of move type
        if (AndroidUtils.isNetworkAvailable(this)) {
            addMoveTypes();
            binding.moveInternetLayout.setVisibility(View.GONE);

        } else {
            binding.moveInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                onBackPressed();
                break;

            case R.id.retry_btn:
                initData();
                break;
        }
    }

    // Marks the picked move type, stores its settings and continues to location selection
    @Override
    public void callNewActivity(int position) {

        //Display selected items
        for (int i = 0; i < moveTypeList.size(); i++) {
            // Only one row is marked at a time: every flag is cleared before the tapped position
            // is set.
            moveTypeList.get(i).setSelect(false);
        }

        moveTypeList.get(position).setSelect(true);

        // Selection flags change even offline, but nothing is stored or opened without a
        // connection; the user only gets a toast.
        if (AndroidUtils.isNetworkAvailable(this)) {
            prefManager.putObject("move_type_model", moveTypeList.get(position));
            MoveCacheResponse request = new MoveCacheResponse();
            // Reusing the cached move keeps details already entered for the same type; a different
            // type starts a new object that keeps only the data type and request id. For example,
            // with cached type 3, picking id "3" keeps everything, while picking "5" drops the
            // other fields.
            if (Objects.equals(saved_move_id, moveTypeList.get(position).getId())) {
                request = moveCachedData;

            } else {
                request.setMove_data_type(moveCachedData.getMove_data_type());
                request.setRequest_id(moveCachedData.getRequest_id());
            }
            request.setMove_type_id(Integer.parseInt(moveTypeList.get(position).getId()));
            // Set before the draft branch, because saveMoveDraft sends saved_move_id and writes it
            // back into the cache.
            saved_move_id = request.getMove_type_id() + "";
            Log.d("222", "~~saved_move_type_name~~" + moveTypeList.get(position).getIsEstimateHour() + "~~~");
            // The two message values are written only when present, so a value from an earlier
            // type stays if the new type has none.
            prefManager.putString("current_is_estimated_hour", moveTypeList.get(position).getIsEstimateHour());
            if (moveTypeList.get(position).getMsg_for_labor_move() != null) {
                prefManager.putString("current_move_type", moveTypeList.get(position).getMsg_for_labor_move());
            }
            if (moveTypeList.get(position).getSpecific_timeframe_msg() != null) {
                prefManager.putString("specific_timeframe_msg", moveTypeList.get(position).getSpecific_timeframe_msg());
            }
            prefManager.putString("current_is_assembly", moveTypeList.get(position).getIs_assembly());
            prefManager.putString("current_is_dropOff_stairs", moveTypeList.get(position).getIs_dropoff_stair() + ""); // this bool indicates if drop off stairs is includes
            prefManager.putString("current_is_pickup_stairs", moveTypeList.get(position).getIs_pickup_stair() + "");
            // For a logged-in user's new draft the method stops here: saveMoveDraft updates the
            // cache and opens the location screen only after the server returns a request id. An
            // existing draft is edited on the server and then follows the normal path below.
            if (prefManager.getIsLoggedIn() && moveCachedData.move_data_type.equals("is_draft")) {
                saveMoveDraft(this);
                return;
            } else if (prefManager.getIsLoggedIn() && moveCachedData.move_data_type.equals("is_edit_draft")) {
                EditDraftRequest moveDraftData = AppUtils.getMoveDraftDataNEw(request);
                moveDraftData.setAction("move_type_picked");
                AppUtils.editDraftApi(this, moveDraftData);
            }
            // Stores the rebuilt move locally before opening the location screen, which gets the
            // picked type as an extra.
            appDBViewModel.update(request);
            Intent intent = new Intent(this, SelectLocationActivity.class);
            intent.putExtra("move_type_model", moveTypeList.get(position));
            startActivityForResult(intent, MyApplication.onBackResult);

        } else {
            AndroidUtils.showToast(SelectMoveActivity.this, getResources().getString(R.string.no_internet_connection));
        }
    }

    // Add move type in List
    public void addMoveTypes() {
        // The spinner is hidden when a body arrives, on a 401, or on failure.
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getRetrofitClient().create(ApiInterface.class);
        Call<JsonElement> call = apiService.getAllMoveType();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                if (response.body() != null && response.isSuccessful()) {
                    binding.progressBar.setVisibility(View.GONE);

                    if (response.code() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            ServiceTypeModel serviceCurrentListData = gson.fromJson(object.toString(), ServiceTypeModel.class);
                            // Parsed types are appended to the same list the adapter holds.
                            moveTypeList.addAll(serviceCurrentListData.getMove_type());

                            //display the saved detail
                            if (moveTypeList.size() > 0) {
                                // Marks the first row whose numeric id equals the cached move type
                                // id and remembers it as saved_move_id; if none matches, no row is
                                // selected and saved_move_id keeps its value.
                                for (int i = 0; i < moveTypeList.size(); i++) {
                                    int moveid = Integer.parseInt(moveTypeList.get(i).getId());
                                    if (moveid == moveCachedData.getMove_type_id()) {
                                        moveTypeList.get(i).setSelect(true);
                                        saved_move_id = moveTypeList.get(i).getId();
                                        break;
                                    }
                                }

                            }

                            //now the show data move type
                            if (moveCachedData != null)
                                moveTypeAdapter.setData(moveCachedData.getMove_data_type());
                            // A full redraw is used because both the rows and their selection
                            // flags changed.
                            moveTypeAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Checked apart from the success branch; a 401 logs the user out of the device.
                if (response.code() == 401) {
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.logoutFromDevice(SelectMoveActivity.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(getApplicationContext(), getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    public static void resetAllList() {

    }

    public static void resetOnChangeMoveType() {

    }

    @Override
    public void onBackPressed() {
        resetAllList();
        // A logged-in user is sent to the home screen, which starts before this one finishes; a
        // guest just closes this screen.
        if (prefManager.getIsLoggedIn()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates a draft on the server for saved_move_id and, on status 200, updates the cache and
     * opens location selection. Status 500 shows a toast and 401 logs out; the spinner is hidden
     * on every response and on failure.
     */
    public void saveMoveDraft(final Context context) {
        binding.progressBar.setVisibility(View.VISIBLE);

        EditDraftRequest editDraftRequest = new EditDraftRequest(String.valueOf(saved_move_id));
        editDraftRequest.setAction("move_type_picked");
        AppUtils.printResponse(editDraftRequest, "Save Draft");
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(context).create(ApiInterface.class);
        Call<JsonElement> call = apiService.saveMoveDraft(editDraftRequest);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull retrofit2.Response<JsonElement> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.code() == 500) {
                    AndroidUtils.showToast(context, "Internal server error.");
                }

                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(SelectMoveActivity.this);
                }

                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        // The server's request id goes into the cache, from which callNewActivity
                        // copies it into later requests.
                        request_id = object.getString("request_id");

                        //set new data and save in Move cache
                        moveCachedData.setRequest_id(request_id);
                        // Switching the type to is_edit_draft sends the next pick through
                        // editDraftApi instead of creating another draft.
                        moveCachedData.setMove_data_type("is_edit_draft");
                        moveCachedData.setMove_type_id(Integer.parseInt(saved_move_id));
                        appDBViewModel.update(moveCachedData);

                        Intent intent = new Intent(SelectMoveActivity.this, SelectLocationActivity.class);
                        startActivityForResult(intent, MyApplication.onBackResult);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AndroidUtils.showToast(context, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

}
