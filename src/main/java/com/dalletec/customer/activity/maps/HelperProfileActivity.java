/*
 * Shows one move's helpers on a map and in two card lists in a bottom sheet. onCreate reads the
 * request and coordinates from the intent, plus a MoveResponse when one is passed as JSON, then
 * wires the views and requests the map. It then either fills in the move data directly or loads it
 * with getMoveDetails, and always loads the helpers with getMoveHelperInfo. Both card adapters
 * share helperInfoList, so each refresh clears and refills that one list, notifies both adapters
 * and redraws the map through drawMarkers. The adapters call back through the three listener
 * interfaces to open chat, ratings or move info, or to draw the route, which getDirections fetches
 * on a worker thread and adds as the single polyline.
 */
package com.dalletec.customer.activity.maps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_info.HelperEditedMoveInfoActivity;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;
import com.dalletec.customer.activity.move_info.MoveInvoiceActivity;
import com.dalletec.customer.activity.others.ShowHelperRatings;
import com.dalletec.customer.adapter.moves.HelpersProfileAdapter;
import com.dalletec.customer.adapter.moves.MapHelperAdapter;
import com.dalletec.customer.chat.SendMessageActivity;
import com.dalletec.customer.databinding.ActivityHelperProfileBinding;
import com.dalletec.customer.databinding.HelperProfileBottomSheetBinding;
import com.dalletec.customer.interfaces.GiveHelperRatingsListener;
import com.dalletec.customer.interfaces.MessageListener;
import com.dalletec.customer.interfaces.MoveInfoListener;
import com.dalletec.customer.modelClass.helper_info.AllMovesHelperInfo;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.DirectionsJSONParser;
import com.dalletec.customer.utils.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The helpers of one move, on the map and in cards with their progress, with ways to call, chat,
 * see a helper's rating, the move's details and the route. The "source" extra (Upcoming, Past or
 * Notification) tells the cards which controls to show.
 */
public class HelperProfileActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener,
        MessageListener, GiveHelperRatingsListener, MoveInfoListener {

    private static final String TAG = HelperProfileActivity.class.getSimpleName();
    private ActivityHelperProfileBinding binding;
    private HelperProfileBottomSheetBinding sheetBinding;
    private GoogleMap mMap;
    /**
     * The one route line on the map. drawMarkers drops this reference, because clearing the map
     * has already removed the line.
     */
    private Polyline polyline;
    /**
     * request_id and source stay empty strings when their extras are missing. The coordinates stay
     * null unless passed in the intent or filled in from the move.
     */
    private String request_id = "", pickup_lat, pickup_lng, dropoff_lat, dropoff_lng, source = "";
    private MoveResponse moveResponse;
    /**
     * Owned by this activity and shared by both adapters, so it is only ever changed in place,
     * never reassigned.
     */
    private final List<MovesHelperInfo> helperInfoList = new ArrayList<>();
    private HelpersProfileAdapter helpersProfileAdapter;
    private MapHelperAdapter mapHelperAdapter;
    /**
     * Key appended to the Directions request, read once from shared preferences in onCreate.
     */
    private String API_KEY;

    // A helper's progress arrives as a push; the cards are refreshed.
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // There is no timed polling on this screen; the cards refresh only from these
            // broadcasts and from the request in onCreate.
            getMoveHelperInfo();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        binding = ActivityHelperProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The sheet is bound from a view inside the main layout, so this must come after
        // setContentView.
        sheetBinding = HelperProfileBottomSheetBinding.bind(findViewById(R.id.profile_bottom_sheet));

        if (getIntent().hasExtra("request_id")) {
            request_id = getIntent().getStringExtra("request_id");
        }
        pickup_lat = getIntent().getStringExtra("pickup_lat");
        pickup_lng = getIntent().getStringExtra("pickup_lng");
        dropoff_lat = getIntent().getStringExtra("dropoff_lat");
        dropoff_lng = getIntent().getStringExtra("dropoff_lng");
        if (getIntent().hasExtra("source")) {
            source = getIntent().getStringExtra("source");
        }
        // The notifications list sends the move along as JSON.
        if (getIntent().hasExtra("move_info")) {
            // A move passed here means onCreate skips the details request and fills the screen
            // directly.
            moveResponse = new Gson().fromJson(getIntent().getStringExtra("move_info"), MoveResponse.class);
        }

        SharedPreferences prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        API_KEY = prefs.getString("google_map_api_key", "YOUR_GOOGLE_MAPS_API_KEY");

        // initView runs before any request is started, so both adapters exist by the time a
        // response calls notifyDataSetChanged.
        initView();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_helper_profile);
        mapFragment.getMapAsync(this);

        if (moveResponse != null) {
            setMoveData();
        } else {
            getMoveDetails();
        }
        getMoveHelperInfo();

        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolbar.setElevation(6);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.helper_profile));
        toolbarTitle.setTextColor(getResources().getColor(R.color.colorTextHeading));
        ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        toolbarIcon.setColorFilter(getResources().getColor(R.color.colorPink));
        findViewById(R.id.toolbar_title_icon).setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        toolbarIcon.setOnClickListener(this);

        binding.viewDetail.setOnClickListener(this);
        binding.btnInvoice.setOnClickListener(this);
        binding.editMoveRequest.setOnClickListener(this);
        binding.editLabel.setOnClickListener(this);
        // The invoice and edit controls start hidden; setMoveData shows them according to the
        // move's fields.
        binding.btnInvoice.setVisibility(View.GONE);
        binding.editMoveRequest.setVisibility(View.GONE);
        binding.editLabel.setVisibility(View.GONE);

        // Collapsed, the sheet shows the short cards; a tap on the helpers header opens the full
        // profiles.
        sheetBinding.recyclerHelperDataInitialAtBottom.setLayoutManager(new LinearLayoutManager(this));
        mapHelperAdapter = new MapHelperAdapter(this, helperInfoList, source, this);
        sheetBinding.recyclerHelperDataInitialAtBottom.setAdapter(mapHelperAdapter);
        sheetBinding.helperProfileRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters get source. The full-profile adapter also gets this activity three times,
        // once for each listener role it reports through.
        helpersProfileAdapter = new HelpersProfileAdapter(this, helperInfoList, source, this, this, this);
        sheetBinding.helperProfileRecyclerview.setAdapter(helpersProfileAdapter);
        sheetBinding.helpersLayout.setOnClickListener(this);
        // The sheet starts collapsed, showing the short cards.
        showFullProfiles(false);
    }

    private void showFullProfiles(boolean expanded) {
        // The two lists are shown one at a time, and the nested layout appears and disappears with
        // the full list.
        sheetBinding.recyclerHelperDataInitialAtBottom.setVisibility(expanded ? View.GONE : View.VISIBLE);
        sheetBinding.helperProfileRecyclerview.setVisibility(expanded ? View.VISIBLE : View.GONE);
        sheetBinding.nestedHelperProfileLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("MOVES_NOTIFICATION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        drawMarkers();
    }

    /**
     * The pickup, the drop-off and each helper where they are now; called whenever the map or the
     * helpers arrive. Clearing the map also takes off a route drawn before.
     */
    private void drawMarkers() {
        if (mMap == null) {
            return;
        }
        // The route line is removed by drawMove's clear, so the stale reference is dropped;
        // getDirections then does not try to remove it a second time.
        polyline = null;
        ArrayList<LatLng> helpers = new ArrayList<>();
        for (MovesHelperInfo helper : helperInfoList) {
            helpers.add(toLatLng(helper.getHelper_lat(), helper.getHelper_lng()));
        }
        drawMove(mMap, toLatLng(pickup_lat, pickup_lng), toLatLng(dropoff_lat, dropoff_lng), helpers);
    }

    /**
     * Clears the map, then marks the pickup (the camera goes there), the drop-off and each helper
     * position; null positions are left out. ConnectingProsActivity draws its map the same way.
     */
    static void drawMove(GoogleMap map, LatLng pickup, LatLng dropoff, List<LatLng> helpers) {
        // Clearing removes every marker and line, so a caller must redraw anything else it still
        // wants shown afterwards.
        map.clear();
        if (pickup != null) {
            map.addMarker(new MarkerOptions().position(pickup).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_ending_point)));
            // The camera moves only when a pickup is known, zooming to level 13 on it.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(pickup, 13));
        }
        if (dropoff != null) {
            map.addMarker(new MarkerOptions().position(dropoff).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_starting_point)));
        }
        for (LatLng position : helpers) {
            if (position != null) {
                map.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(R.drawable.menu_profile_placeholder)));
            }
        }
    }

    /**
     * Null when either coordinate is missing or not a number, e.g. a move with no drop-off.
     */
    static LatLng toLatLng(String lat, String lng) {
        // Example: ("12.5", "77.6") gives a point, while ("12.5", "") or ("abc", "77.6") give
        // null.
        if (AppUtils.isNotNullOrEmpty(lat) && AppUtils.isNotNullOrEmpty(lng)
                && AppUtils.isNumeric(lat) && AppUtils.isNumeric(lng)) {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        }
        return null;
    }

    /**
     * Schedule, helper edits waiting for review and, for a completed move, the invoice.
     */
    private void setMoveData() {
        try {
            // The move's coordinates are used only when none came with the intent, and only then
            // is the map redrawn.
            if (!AppUtils.isNotNullOrEmpty(pickup_lat)) {
                pickup_lat = moveResponse.getPickup_lat();
                pickup_lng = moveResponse.getPickup_long();
                dropoff_lat = moveResponse.getDropoff_lat();
                dropoff_lng = moveResponse.getDropoff_long();
                drawMarkers();
            }
            // Shown as the date, then the start time, then " - " and the end time.
            sheetBinding.textScheduledTime.setText(moveResponse.getPickup_date() + " " + moveResponse.getPickup_start_time()
                    + " - " + moveResponse.getPickup_end_time());
            // Only the exact string "1" counts as edited; null or any other value hides both edit
            // controls.
            boolean isEdited = "1".equals(moveResponse.getHelper_edited());
            binding.editMoveRequest.setVisibility(isEdited ? View.VISIBLE : View.GONE);
            binding.editLabel.setVisibility(isEdited ? View.VISIBLE : View.GONE);
            if (isEdited) {
                binding.editLabel.setText(getString(R.string.edit_move_request));
            }
            // The invoice button is shown only when job_status is exactly "1".
            binding.btnInvoice.setVisibility("1".equals(moveResponse.getJob_status()) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                finish();
                break;
            case R.id.helpers_layout:
                // Each tap on the helpers header flips between the short cards and the full
                // profiles.
                showFullProfiles(sheetBinding.helperProfileRecyclerview.getVisibility() != View.VISIBLE);
                break;
            case R.id.view_detail:
                // The detail link opens move info with no photo lists.
                openMoveInfo(null, null);
                break;
            case R.id.btn_invoice:
                Intent invoiceIntent = new Intent(this, MoveInvoiceActivity.class);
                invoiceIntent.putExtra("request_id", request_id);
                startActivity(invoiceIntent);
                break;
            case R.id.edit_move_request:
            // The edit button and the edit label both open the helper-edited move.
            case R.id.edit_label:
                Intent editIntent = new Intent(this, HelperEditedMoveInfoActivity.class);
                editIntent.putExtra("request_id", request_id);
                startActivity(editIntent);
                break;
        }
    }

    private void openMoveInfo(ArrayList<String> pickupPhotos, ArrayList<String> dropoffPhotos) {
        Intent intent = new Intent(this, MoveInfoActivity.class);
        intent.putExtra("request_id", request_id);
        intent.putExtra("source", source);
        // Without the move, MoveInfoActivity loads it by request_id.
        if (moveResponse != null) {
            // The MoveResponse object itself goes into the extra, which the language allows only
            // if it is Parcelable or Serializable.
            intent.putExtra("move_info", moveResponse);
        }
        if (pickupPhotos != null) {
            intent.putExtra("pickup_photos", pickupPhotos);
        }
        if (dropoffPhotos != null) {
            intent.putExtra("dropoff_photos", dropoffPhotos);
        }
        startActivity(intent);
    }

    @Override
    public void getChat(String chat_id, String helper_id, String helper_name, String helper_image, String move_request_id) {
        // The helper fills both the sender shown in the chat (name and image) and the recipient,
        // passed as to_user.
        Intent i = new Intent(this, SendMessageActivity.class);
        i.putExtra("chat_id", chat_id);
        i.putExtra("sender_name", helper_name);
        i.putExtra("sender_image", helper_image);
        i.putExtra("to_user", helper_id);
        i.putExtra("request_id", move_request_id);
        startActivity(i);
    }

    /**
     * Only rated helpers report here, so the rating screen opens to show the given rating.
     */
    @Override
    public void getHelperRatings(String helper_id, String rating, String helper_name, String helper_photo) {
        Intent intent = new Intent(this, ShowHelperRatings.class);
        intent.putExtra("request_id", request_id);
        // The helper goes into the helper_1_ slots that ShowHelperRatings reads.
        intent.putExtra("helper_1_id", helper_id);
        intent.putExtra("helper_1_rating", rating);
        intent.putExtra("helper_1_name", helper_name);
        intent.putExtra("helper_1_photo", helper_photo);
        intent.putExtra("source", "VIEW_RATING");
        startActivity(intent);
    }

    @Override
    public void getMoveInfo(String helper_name, String helper_photo, String helper_rating, ArrayList<String> pickupPhotos,
                            ArrayList<String> dropoffPhotos) {
        // Only the photo lists are passed on; openMoveInfo adds the request id, the source and the
        // move when it is loaded.
        openMoveInfo(pickupPhotos, dropoffPhotos);
    }

    /**
     * Draws the route from pickup to drop-off. The Directions answer is read and parsed off the
     * main thread, and only the line is added on it.
     */
    @Override
    public void getDirections() {
        LatLng pickup = toLatLng(pickup_lat, pickup_lng);
        LatLng dropoff = toLatLng(dropoff_lat, dropoff_lng);
        // Nothing is drawn until the map is ready and both ends have valid coordinates.
        if (mMap == null || pickup == null || dropoff == null) {
            return;
        }
        // The base URL can be overridden with the google.directions.url system property. Each end
        // is joined as latitude,longitude from the parsed LatLng values.
        String url = System.getProperty("google.directions.url", "https://maps.googleapis.com/maps/api/directions/json?")
                + "origin=" + pickup.latitude + "," + pickup.longitude
                + "&destination=" + dropoff.latitude + "," + dropoff.longitude
                + "&sensor=false&key=" + API_KEY;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PolylineOptions lineOptions = null;
                try {
                    // The download and parse run on this worker thread because Android does not
                    // allow network access on the main thread. Any failure, such as a network
                    // error, bad JSON or a missing lat or lng, is logged and leaves lineOptions
                    // null.
                    List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(new JSONObject(downloadUrl(url)));
                    for (List<HashMap<String, String>> path : routes) {
                        ArrayList<LatLng> points = new ArrayList<>();
                        for (HashMap<String, String> point : path) {
                            points.add(new LatLng(Double.parseDouble(point.get("lat")), Double.parseDouble(point.get("lng"))));
                        }
                        // A new PolylineOptions is built for each route, so when several routes
                        // come back only the last one is drawn.
                        lineOptions = new PolylineOptions();
                        lineOptions.width(14);
                        lineOptions.startCap(new SquareCap());
                        lineOptions.endCap(new SquareCap());
                        lineOptions.jointType(JointType.ROUND);
                        lineOptions.color(getResources().getColor(R.color.colorPink));
                        lineOptions.addAll(points);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "Directions not drawn: " + e);
                }
                final PolylineOptions finalLineOptions = lineOptions;
                // Map objects must be changed on the main thread, so the line is added there.
                runOnUiThread(() -> {
                    // Nothing is added if no route was parsed or the activity finished while the
                    // request was running.
                    if (finalLineOptions != null && !isFinishing()) {
                        // Removing the previous line keeps at most one route on the map when
                        // directions are asked for repeatedly.
                        if (polyline != null) {
                            polyline.remove();
                        }
                        polyline = mMap.addPolyline(finalLineOptions);
                    }
                });
            }
        }).start();
    }

    /**
     * Reads the whole body line by line and joins the lines without separators, which still gives
     * valid JSON. An HTTP error makes getInputStream throw, which getDirections catches, and the
     * connection is closed in every case.
     */
    private String downloadUrl(String strUrl) throws Exception {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(strUrl).openConnection();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            urlConnection.disconnect();
        }
    }

    /******
     * API Call
     *********/

    private void getMoveDetails() {
        ApiInterface apiService = ApiClient.getRetrofitInstanceClient(this).create(ApiInterface.class);
        apiService.getMoveDetailsViaId(request_id, AndroidUtils.getTimeZoneId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // A 500 only shows a toast here. Processing continues, and the 200 check below
                // then skips the body.
                if (response.code() == 500) {
                    AndroidUtils.showToast(HelperProfileActivity.this, getResources().getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(HelperProfileActivity.this);
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Kept in the field so openMoveInfo can pass the move along to
                        // MoveInfoActivity.
                        moveResponse = new Gson().fromJson(jsonObject.toString(), MoveResponse.class);
                        setMoveData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                AndroidUtils.showToast(HelperProfileActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    private void getMoveHelperInfo() {
        ApiInterface apiInterface = ApiClient.getRetrofitInstance(this).create(ApiInterface.class);
        apiInterface.getMoveHelperInfo(request_id).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                // Unlike getMoveDetails, a 500 here stops processing after the toast.
                if (response.code() == 500) {
                    AndroidUtils.showToast(HelperProfileActivity.this, getResources().getString(R.string.intenal_server_error));
                    return;
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(HelperProfileActivity.this);
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        AllMovesHelperInfo allMovesHelperInfo = new Gson().fromJson(object.toString(), AllMovesHelperInfo.class);
                        // Cleared and refilled in place because both adapters hold this same list.
                        helperInfoList.clear();
                        if (allMovesHelperInfo.getMovesHelperInfoList() != null) {
                            helperInfoList.addAll(allMovesHelperInfo.getMovesHelperInfoList());
                        }
                        mapHelperAdapter.notifyDataSetChanged();
                        helpersProfileAdapter.notifyDataSetChanged();
                        // The map is redrawn with the new helper positions, which also clears any
                        // route drawn before.
                        drawMarkers();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // A failed request leaves the previous cards and markers as they were.
                AndroidUtils.showToast(HelperProfileActivity.this, getResources().getString(R.string.api_fail_msg));
            }
        });
    }
}
