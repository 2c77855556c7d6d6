/*
 * Waiting screen shown after a move is booked. onCreate reads the request id and coordinates from
 * the intent, sets up the accepted-helper list and the map, then calls getMoveDetails. That call
 * sets requiredHelpers and in turn starts getNearByHelpers and the first getMoveHelperInfo.
 * getMoveHelperInfo reschedules itself through pollHandler every POLL_TIME, and a
 * MOVES_NOTIFICATION broadcast cuts the wait short. When the accepted count reaches
 * requiredHelpers, the screen hands off to HelperProfileActivity. drawMarkers is called from both
 * the map callback and the network callbacks, so it always redraws from whatever fields are set at
 * that moment.
 */
package com.dalletec.customer.activity.maps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.moves.ConnectingHelperAdapter;
import com.dalletec.customer.databinding.ActivityConnectingProsBinding;
import com.dalletec.customer.modelClass.helper_info.AllMovesHelperInfo;
import com.dalletec.customer.modelClass.helper_info.AllNearByHelper;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.modelClass.helper_info.NearByHelper;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown right after a booking: the move and the helpers near it on the map, and the helpers who
 * accepted so far. Once every helper the move needs has accepted, the helpers' profiles open.
 */
public class ConnectingProsActivity extends BaseActivity implements OnMapReadyCallback {

    private static final String TAG = ConnectingProsActivity.class.getSimpleName();
    /**
     * How often the accepted helpers are asked for while waiting, in milliseconds.
     */
    private static final int POLL_TIME = 10000;
    private ActivityConnectingProsBinding binding;
    private GoogleMap mMap;
    /**
     * mRequestId stays "0" when no request_id extra is given. The coordinates stay null unless
     * passed in the intent or filled in by getMoveDetails.
     */
    private String mRequestId = "0", mPickupLat, mPickupLng, mDropoffLat, mDropoffLng, connectingMsg = "Pros and/or Muscle";
    /**
     * Both lists are cleared and refilled in place, because the adapter holds a reference to
     * acceptedHelperList and must see each refresh.
     */
    private final List<NearByHelper> nearByHelperList = new ArrayList<>();
    private final List<MovesHelperInfo> acceptedHelperList = new ArrayList<>();
    private ConnectingHelperAdapter connectingHelperAdapter;
    /**
     * The helpers the move needs, from its details; 0 until they arrive.
     */
    private int requiredHelpers = 0;
    /**
     * The handler runs on the main looper, so each poll and its UI updates happen on the main
     * thread. The same runnable is removed before every reschedule, which keeps at most one poll
     * pending.
     */
    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    private final Runnable pollRunnable = this::getMoveHelperInfo;

    // A helper's answer arrives as a push; the list is asked for again at once.
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Removing the pending poll first prevents a second, overlapping polling chain once
            // this fresh request schedules its own next poll.
            pollHandler.removeCallbacks(pollRunnable);
            getMoveHelperInfo();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        binding = ActivityConnectingProsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both extras are optional; connectingMsg and mRequestId keep their defaults when they are
        // absent.
        if (getIntent().hasExtra("required_pro_muscle")) {
            connectingMsg = getIntent().getStringExtra("required_pro_muscle");
        }
        if (getIntent().hasExtra("request_id")) {
            mRequestId = getIntent().getStringExtra("request_id");
        }
        mPickupLat = getIntent().getStringExtra("pickup_lat");
        mPickupLng = getIntent().getStringExtra("pickup_lng");
        mDropoffLat = getIntent().getStringExtra("dropoff_lat");
        mDropoffLng = getIntent().getStringExtra("dropoff_lng");

        binding.sheet.textViewLabelProsMuscles.setText(getString(R.string.connecting_pros_muscle, connectingMsg));
        // The accepted-helper section stays hidden until getMoveHelperInfo finds at least one
        // helper.
        binding.sheet.helperInfoLayout.setVisibility(View.GONE);
        binding.sheet.recyclerHelperConnecting.setLayoutManager(new LinearLayoutManager(this));
        connectingHelperAdapter = new ConnectingHelperAdapter(this, acceptedHelperList);
        binding.sheet.recyclerHelperConnecting.setAdapter(connectingHelperAdapter);
        // The move is still pending, so its details open as a pending move.
        binding.sheet.imgMoveInfo.setOnClickListener(view -> {
            Intent intent = new Intent(ConnectingProsActivity.this, MoveInfoActivity.class);
            intent.putExtra("request_id", mRequestId);
            intent.putExtra("source", "pending");
            startActivity(intent);
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_connecting_pros);
        // The map may become ready before or after the network responses, so both paths call
        // drawMarkers.
        mapFragment.getMapAsync(this);

        // Only the details request starts here. Polling begins from its callback, so
        // requiredHelpers is normally known before the first count check.
        getMoveDetails();
        try {
            // Analytics failures are caught and logged so they cannot stop the screen from
            // opening.
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only while the screen is resumed, so pushes arriving in the
        // background do not trigger a refresh, though the timed poll keeps running.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("MOVES_NOTIFICATION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a poll still posted when the screen is destroyed would fire afterwards.
        pollHandler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        drawMarkers();
    }

    /**
     * Redraws the pickup, the drop-off and the near-by helpers; called whenever the map or any of
     * them arrives.
     */
    private void drawMarkers() {
        // The map may not be ready yet; onMapReady redraws everything once it is.
        if (mMap == null) {
            return;
        }
        ArrayList<LatLng> helpers = new ArrayList<>();
        for (NearByHelper helper : nearByHelperList) {
            // A helper with missing or non-numeric coordinates becomes null here, and drawMove
            // skips it.
            helpers.add(HelperProfileActivity.toLatLng(helper.getHelper_lat(), helper.getHelper_lng()));
        }
        HelperProfileActivity.drawMove(mMap, HelperProfileActivity.toLatLng(mPickupLat, mPickupLng),
                HelperProfileActivity.toLatLng(mDropoffLat, mDropoffLng), helpers);
    }

    /**
     * Every helper the move needs has accepted: the profiles open over the home screen, which
     * shows the upcoming moves when the user comes back.
     */
    private void goToHelperProfile() {
        // Polling stops before the screen leaves, so no timed request is left pending.
        pollHandler.removeCallbacks(pollRunnable);
        // A static flag on MyApplication carries this choice to HomeActivity.
        MyApplication.go_to_upcoming_moves = 1;
        Intent homeIntent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes the booking screens. startActivities then puts the
        // profile on top of home, so Back from the profile lands on home.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent profileIntent = new Intent(this, HelperProfileActivity.class);
        profileIntent.putExtra("request_id", mRequestId);
        profileIntent.putExtra("pickup_lat", mPickupLat);
        profileIntent.putExtra("pickup_lng", mPickupLng);
        profileIntent.putExtra("dropoff_lat", mDropoffLat);
        profileIntent.putExtra("dropoff_lng", mDropoffLng);
        // "Upcoming" is the source HelperProfileActivity hands to its cards to choose their
        // controls.
        profileIntent.putExtra("source", "Upcoming");
        startActivities(new Intent[]{homeIntent, profileIntent});
        finish();
    }

    /**
     * Leaving before the helpers accept goes home, to the pending moves; the booking screens
     * below are done with.
     */
    @Override
    public void onBackPressed() {
        // As in goToHelperProfile, the pending poll is cancelled before the task is cleared.
        pollHandler.removeCallbacks(pollRunnable);
        MyApplication.go_to_pending_moves = 1;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /******
     * API Call
     *********/

    /**
     * The move's details give the number of helpers it needs, and its coordinates when the
     * booking screen had none to pass.
     */
    private void getMoveDetails() {
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        apiService.getMoveDetailsViaId(mRequestId, AndroidUtils.getTimeZoneId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // A 401 logs out and returns, so neither the near-by helpers nor polling are
                // started.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(ConnectingProsActivity.this);
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        MoveResponse moveResponse = new Gson().fromJson(jsonObject.toString(), MoveResponse.class);
                        // Coordinates passed in the intent win; the move's own are used only when
                        // no pickup latitude was passed.
                        if (!AppUtils.isNotNullOrEmpty(mPickupLat)) {
                            mPickupLat = moveResponse.getPickup_lat();
                            mPickupLng = moveResponse.getPickup_long();
                            mDropoffLat = moveResponse.getDropoff_lat();
                            mDropoffLng = moveResponse.getDropoff_long();
                        }
                        // For example, required_pros "1" and required_muscle "2" give 3. A missing
                        // or non-numeric count throws NumberFormatException, which is caught and
                        // leaves requiredHelpers at 0, so the hand-off check below never passes.
                        requiredHelpers = Integer.parseInt(moveResponse.getRequired_pros()) + Integer.parseInt(moveResponse.getRequired_muscle());
                        drawMarkers();
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // These run after any answer except a 401, including an error code or an
                // unparsable body, so the helper lists still load.
                getNearByHelpers();
                getMoveHelperInfo();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                AndroidUtils.showToast(ConnectingProsActivity.this, getResources().getString(R.string.api_fail_msg));
                // On failure the near-by helpers are not requested, but polling for accepted
                // helpers still starts.
                getMoveHelperInfo();
            }
        });
    }

    private void getNearByHelpers() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.getNearByAvailableHelper(mRequestId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(ConnectingProsActivity.this);
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        AllNearByHelper allNearByHelper = new Gson().fromJson(object.toString(), AllNearByHelper.class);
                        // The old set is replaced rather than added to; a null data list leaves it
                        // empty.
                        nearByHelperList.clear();
                        if (allNearByHelper.getData() != null) {
                            nearByHelperList.addAll(allNearByHelper.getData());
                        }
                        drawMarkers();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                AndroidUtils.showToast(ConnectingProsActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Shows the helpers who accepted so far, and asks again after POLL_TIME until all have.
     */
    private void getMoveHelperInfo() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.getMoveHelperInfo(mRequestId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // A response that arrives after finish, for example after onBackPressed, must not
                // update the views or reschedule.
                if (isFinishing()) {
                    return;
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(ConnectingProsActivity.this);
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        AllMovesHelperInfo allMovesHelperInfo = new Gson().fromJson(object.toString(), AllMovesHelperInfo.class);
                        acceptedHelperList.clear();
                        if (allMovesHelperInfo.getMovesHelperInfoList() != null) {
                            acceptedHelperList.addAll(allMovesHelperInfo.getMovesHelperInfoList());
                        }
                        connectingHelperAdapter.notifyDataSetChanged();
                        binding.sheet.helperInfoLayout.setVisibility(acceptedHelperList.isEmpty() ? View.GONE : View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Example: requiredHelpers 3 with 3 accepted hands off. With requiredHelpers 0 the
                // screen keeps polling however many accept. After a failed or non-200 answer, the
                // previous list is reused for this check.
                if (requiredHelpers > 0 && acceptedHelperList.size() >= requiredHelpers) {
                    goToHelperProfile();
                } else {
                    // The pending poll is cleared first so a broadcast-triggered request and a
                    // timed one cannot leave two polls queued.
                    pollHandler.removeCallbacks(pollRunnable);
                    pollHandler.postDelayed(pollRunnable, POLL_TIME);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Network failures keep polling at the same interval, with no limit on retries.
                if (!isFinishing()) {
                    pollHandler.removeCallbacks(pollRunnable);
                    pollHandler.postDelayed(pollRunnable, POLL_TIME);
                }
            }
        });
    }
}
