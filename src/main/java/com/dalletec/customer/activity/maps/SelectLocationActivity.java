package com.dalletec.customer.activity.maps;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.SquareCap;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_book.LocationDetailsActivity;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.check_service.CheckServiceParameter;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.move_request.EditDraftRequest;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.BaseActivity;
import com.dalletec.customer.utils.DirectionsJSONParser;
import com.dalletec.customer.utils.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity passes itself as the map-ready callback, the click listener for every bound
 * control, the fused location listener and both GoogleApiClient callback interfaces, so all of
 * those events land in the methods below.
 */
public class SelectLocationActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, LocationListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * Request code handed to startResolutionForResult when the location-settings check fails in a
     * resolvable way; onActivityResult looks up the device location on RESULT_OK when no cached
     * pickup exists.
     */
    private final int REQUEST_CHECK_SETTINGS = 1000;
    private static String TAG = "SelectLocationActivity";
    /**
     * Request code used when opening the app's system settings page; when that screen returns,
     * onActivityResult runs the Dexter permission request again.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Static, so it is shared by all instances and set by whichever onCreate ran last; it is
     * appended as the key to both the directions URL and the distance request.
     */
    private static String API_KEY;
    /**
     * The Distance Matrix base URL can be replaced through the "google.distancematrix.url" system
     * property. getDistanceUrl fills strOrigin and strDest with "lat,lng" strings, and
     * markLocation then passes them to calculateDistance.
     */
    private String baseUrl = System.getProperty("google.distancematrix.url", "https://maps.googleapis.com/maps/api/distancematrix/"), strOrigin, strDest;
    /**
     * Request codes for the two LocationPickActivity launches; onActivityResult uses them to
     * decide whether the returned address is the pickup or the drop-off.
     */
    private final int FROM_REQUEST_CODE = 10, TO_REQUEST_CODE = 11;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private GoogleMap mMap;
    private GoogleApiClient mGoogleApiClient;
    /**
     * position is written by ParserTask's worker thread for each route point, so it ends up
     * holding the last point parsed; currlatLng holds the last known device location.
     */
    private LatLng position, currlatLng;
    /**
     * The most recently drawn route. It is removed before a new directions download starts and
     * when either address field is cleared.
     */
    private Polyline polyline;
    private Marker toLocationMarker, fromLocationMarker;
    /**
     * Built only inside checkLocationSettings; onConnected passes it to requestLocationUpdates, so
     * checkLocationSettings has to have run first.
     */
    private LocationRequest mLocationRequest;
    /**
     * Filled from the last known device location in getDeviceLocation and used only to build
     * currlatLng.
     */
    private double latitude, longitude;

    private TextView to_location, from_location, to_text;
    private ImageView cancel_from, cancel_to;
    private RelativeLayout to_edit_layout;
    private ImageView to_icon, dotted_line;

    /**
     * A null value means that end has no chosen place. markLocation draws anything only when
     * fromLatLng is set, and draws a route only when both are set.
     */
    public LatLng fromLatLng, toLatLng;
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * distance is in miles and is overwritten by the calculateDistance callback. Zero coordinates
     * are the "not chosen" value that onContinueButtonClick rejects.
     */
    private double distance = 0, pickUpLat = 0, pickUpLng = 0, dropOffLat = 0, dropOffLng = 0;
    /**
     * Postal codes start empty; after a pick, an empty or null code from the picker produces the
     * "Please enter proper address" toast.
     */
    private String pickUpPostalCode = "", dropOffPostalCode = "";
    private AppDBViewModel appDBViewModel;
    /**
     * Shared by editPickupLocation and editDropoffLocation, so the one-second debounce spans both
     * fields.
     */
    private long mLastClickTime = 0;
    private String fromAddr = "", toAddr = "";
    /**
     * isPermissionGranted is set by the Dexter listener. alreadyShown gates the settings dialog in
     * displayNeverAskAgainDialog and is set to false both there and when the settings screen
     * returns with location still denied.
     */
    private boolean isPermissionGranted, alreadyShown = false;
    private MoveType moveTypeModel = null;
    private PreferenceManager prefManager;
    /**
     * Starts as an empty MoveCacheResponse and is replaced whenever the observed LiveData delivers
     * a non-null value. initData and onConnected read whatever it holds at the moment they run.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    /**
     * Created at the end of onCreate. calculateDistance checks it for null before showing it;
     * checkServiceAvailable shows it directly.
     */
    private ProgressDialog progressDialog;


    /**
     * Order matters here: the move type must be resolved before initData reads its drop-off flag,
     * and initView must bind the views before initData writes to them. The map and GoogleApiClient
     * callbacks arrive later, after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidUtils.setFullScreen(this);
        AndroidUtils.setSystemBarTheme(this, false);
        // The navigation bar is made translucent on top of the full-screen and system-bar-theme
        // settings applied just above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        setContentView(R.layout.activity_select_location);
        Log.d("222", "~~~activity_select_location~");

        // A move type passed in the intent takes priority; the stored preference is used only when
        // the intent has none.
        if (getIntent() != null && getIntent().hasExtra("move_type_model")) {
            moveTypeModel = (MoveType) getIntent().getSerializableExtra("move_type_model");
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_select_location);
        // mMap stays null until onMapReady runs, so the map work below is deferred to that
        // callback and to onConnected.
        mapFragment.getMapAsync(this);

        SharedPreferences prefs = this.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // The Maps key is read from the "MyPreferences" file under "google_map_api_key", with a
        // fixed fallback string when it is absent.
        API_KEY = prefs.getString("google_map_api_key", "YOUR_GOOGLE_MAPS_API_KEY");

        prefManager = new PreferenceManager(this);
        if (moveTypeModel == null) {
            moveTypeModel = prefManager.getMoveTypeModel();
        }

        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        // Each non-null emission replaces moveCachedData and is logged; a null emission keeps the
        // previous object. The address fields are not refreshed here, because initData reads the
        // cache only once.
        appDBViewModel.getMoveDetail().observe(this, new Observer<MoveCacheResponse>() {
            @Override
            public void onChanged(MoveCacheResponse moveResponse) {
                if (moveResponse != null) {
                    moveCachedData = moveResponse;
                    AppUtils.printResponse(moveResponse, "MOVE DETAIL- SelectLocationActivity");
                }
            }
        });


        initView();
        initData();

        // The Dexter result arrives asynchronously and sets isPermissionGranted, which onMapReady
        // and getDeviceLocation check later.
        requestPermissions();

        // A non-cancelable spinner that blocks the screen while the distance and
        // service-availability calls are in flight.
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        Log.d("222", "~~~SelectLocation~~~");
    }

    /**
     * Binds the toolbar, the address fields and their clear icons. Every clickable view here
     * routes to onClick, which switches on the view id.
     */
    private void initView() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.setElevation(6.0f);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        TextView txt_toolbar_title = findViewById(R.id.toolbar_title);
        txt_toolbar_title.setText(getString(R.string.select_location));
        txt_toolbar_title.setTextColor(getResources().getColor(R.color.colorTextHeading));

        ImageView back_btn = findViewById(R.id.toolbar_icon);
        back_btn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_icon));
        back_btn.setColorFilter(ContextCompat.getColor(this, R.color.colorPink));
        back_btn.setOnClickListener(this);

        cancel_from = findViewById(R.id.cancel_from_address);
        cancel_from.setOnClickListener(this);

        cancel_to = findViewById(R.id.cancel_to_address);
        cancel_to.setOnClickListener(this);

        to_location = findViewById(R.id.to_location);
        from_location = findViewById(R.id.from_location);
        to_edit_layout = findViewById(R.id.to_edit);
        to_text = findViewById(R.id.to_txt);
        to_icon = findViewById(R.id.to_icon);
        dotted_line = findViewById(R.id.dotted_line);
        from_location.setOnClickListener(this);
        to_location.setOnClickListener(this);

        RelativeLayout save_continue_layout = findViewById(R.id.save_continue);
        save_continue_layout.setOnClickListener(this);
        save_continue_layout.setElevation(6.0f);
    }

    /**
     * In single-address mode (drop-off flag "0") the drop-off widgets are hidden, and the cache's
     * drop-off address, coordinates and zip code are copied from the pickup, with distance set to
     * 0. When the cache holds a pickup address, its text, distance and coordinates are restored.
     * For example, pickup_lat "12.5" becomes pickUpLat 12.5. An empty latitude or longitude string
     * skips the parse, so that end keeps its zero coordinates and Continue later asks for it
     * again.
     */
    private void initData() {

        if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equals("0")) {
            to_edit_layout.setVisibility(View.GONE);
            to_text.setVisibility(View.GONE);
            to_icon.setVisibility(View.GONE);
            dotted_line.setVisibility(View.GONE);

            // Copying pickup into drop-off here keeps a later Continue from finding an empty
            // drop-off when only one address exists.
            moveCachedData.setDropoff_address(moveCachedData.getPickup_address());
            moveCachedData.setDropoff_lat(moveCachedData.getPickup_lat());
            moveCachedData.setDropoff_long(moveCachedData.getPickup_long());
            moveCachedData.setDropoff_zipcode(moveCachedData.getPickup_zipcode());
            moveCachedData.setTotal_miles_distance(0.0);

        } else {
            to_edit_layout.setVisibility(View.VISIBLE);
            to_text.setVisibility(View.VISIBLE);
            to_icon.setVisibility(View.VISIBLE);
            dotted_line.setVisibility(View.VISIBLE);
        }

        // The fused client is used only by getDeviceLocation to read the last known location.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);


        if (AppUtils.isNotNullOrEmpty(moveCachedData.pickup_address)) {
            from_location.setText(moveCachedData.pickup_address);
            to_location.setText(moveCachedData.dropoff_address);
            distance = moveCachedData.total_miles_distance;

            // Double.parseDouble throws NumberFormatException for a non-numeric, non-empty string,
            // and nothing in this method catches it.
            if (!moveCachedData.pickup_lat.isEmpty() && !moveCachedData.pickup_long.isEmpty()) {
                pickUpLat = Double.parseDouble(moveCachedData.pickup_lat);
                pickUpLng = Double.parseDouble(moveCachedData.pickup_long);
                fromLatLng = new LatLng(pickUpLat, pickUpLng);
                pickUpPostalCode = moveCachedData.pickup_zipcode;
            }

            if (!moveCachedData.dropoff_lat.isEmpty() && !moveCachedData.dropoff_long.isEmpty()) {
                dropOffLat = Double.parseDouble(moveCachedData.dropoff_lat);
                dropOffLng = Double.parseDouble(moveCachedData.dropoff_long);
                dropOffPostalCode = moveCachedData.dropoff_zipcode;
                toLatLng = new LatLng(dropOffLat, dropOffLng);
            }
        }

        // Shows or hides the clear icons so they match the text just restored into the fields.
        manageCancelFromIcon();
        manageCancelToIcon();
    }

    /**
     * Clears any previous overlays, then builds and connects a new GoogleApiClient whose
     * onConnected continues the setup. The my-location layer is enabled only when Dexter reported
     * a grant and the grant is still held.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.clear();
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        buildGoogleApiClient();

        if (isPermissionGranted) {
            // setMyLocationEnabled throws SecurityException without a location grant. When both
            // permissions are missing, the early return also skips the gesture settings below.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
        }

        // Only scroll and zoom gestures stay enabled; tilt, rotate, the compass and the map's own
        // buttons are off.
        setupGoogleMapScreenSettings(mMap);
    }

    /**
     * connect() is asynchronous: it ends in onConnected or onConnectionFailed.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();//Make sure to connect the mGoogleApiClient.
    }

    private void setupGoogleMapScreenSettings(GoogleMap mMap) {
        UiSettings mUiSettings = mMap.getUiSettings();
        // All gestures are turned off first, so the later calls re-enable only scroll and zoom;
        // reversing the order would leave everything off.
        mUiSettings.setAllGesturesEnabled(false);
        mUiSettings.setIndoorLevelPickerEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);

    }

    /**
     * When connected and permitted, one location subscription starts with the request built by
     * checkLocationSettings; when not connected, the settings check runs again and the client
     * reconnects. Any exception is printed and swallowed, so the draft-or-device branch below
     * still runs.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            if (mGoogleApiClient.isConnected()) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            } else {
                checkLocationSettings();
                mGoogleApiClient.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isNotNullOrEmpty returning true is treated here as "cached pickup present": the saved
        // draft is drawn, and otherwise the device location is used. initData and
        // checkLocationSettings rely on the same sense.
        if (AppUtils.isNotNullOrEmpty(moveCachedData.pickup_address)) {
            getSavedDraftData();
        } else {
            getDeviceLocation();
        }

    }

    /**
     * The delivered location is not read. Its only effect is to remove this activity as a listener
     * on the first callback; the camera is moved by getDeviceLocation instead.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            if (mGoogleApiClient != null) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fused provider's last known location, which can be null when no fix is cached. On
     * a fix the camera animates to it at zoom 15; on null the blue-dot layer is switched off and
     * the camera stays put. Passing the activity to addOnSuccessListener ties the listener to its
     * lifecycle.
     */
    private void getDeviceLocation() {
        try {
            if (isPermissionGranted) {
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                locationResult.addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        mMap.setMyLocationEnabled(true);

                        // Set the map's camera position to the current location of the device.
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            currlatLng = new LatLng(latitude, longitude);
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currlatLng, 15.0f));
                        } else {
                            Log.d(TAG, "Current location is null. Using defaults.");
                            mMap.setMyLocationEnabled(false);
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Reconnects right away after a suspension so onConnected runs again.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Log.i("Tag", "Connection suspended");
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Asks for coarse and fine location together. Full grant sets the flag and starts the
     * location-settings check; any denial clears the flag and calls the settings-dialog method.
     * The rationale callback continues the request without showing its own explanation, and
     * onSameThread delivers these callbacks on the calling thread.
     */
    private void requestPermissions() {

        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            isPermissionGranted = true;
                            checkLocationSettings();
                        } else {
                            isPermissionGranted = false;
                            displayNeverAskAgainDialog();
                        }

                        // A permanent denial also fails areAllPermissionsGranted, so on that path
                        // displayNeverAskAgainDialog is reached twice in one callback; the
                        // alreadyShown check runs on each call.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            isPermissionGranted = false;
                            displayNeverAskAgainDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * When alreadyShown is true it is reset to false and a non-cancelable dialog is built, whose
     * single button opens this app's details page in system settings, with
     * MY_PERMISSIONS_REQUEST_LOCATION as the request code. The message is HTML so it can carry
     * font colours.
     */
    private void displayNeverAskAgainDialog() {
        if (alreadyShown) {
            alreadyShown = false;
            String message = "We need to fetch location for performing necessary task. Please permit the permission through Settings screen.<br><br>Select Permissions -> Enable Permission";
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogStyle));
            builder.setMessage(Html.fromHtml("<font color='#2F2C3D'>" + message + "</font>"));
            builder.setCancelable(false);
            builder.setPositiveButton(Html.fromHtml("<font color='#F6AEB4'>" + "Permit Manually" + "</font>"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, MY_PERMISSIONS_REQUEST_LOCATION);
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // The message TextView exists only after show(), which is why the custom font is
            // applied afterwards and guarded against null.
            TextView textView = alertDialog.findViewById(android.R.id.message);
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
            if (textView != null) {
                textView.setTypeface(face);
            }
        }

    }

    /**
     * Builds the location request (500 ms interval, 100 ms fastest, balanced power) that
     * onConnected later subscribes with, and asks whether the device settings satisfy it. On
     * success the device location is looked up when no cached pickup exists. On a resolvable
     * failure the system dialog opens and reports to REQUEST_CHECK_SETTINGS; other failures are
     * ignored.
     */
    private void checkLocationSettings() {

        this.mLocationRequest = new LocationRequest();
        this.mLocationRequest.setInterval(500);
        this.mLocationRequest.setFastestInterval(100);
        this.mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                if (!AppUtils.isNotNullOrEmpty(moveCachedData.pickup_address)) {
                    getDeviceLocation();
                }
            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // The user's answer comes back through onActivityResult with
                        // REQUEST_CHECK_SETTINGS.
                        resolvable.startResolutionForResult(SelectLocationActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException ignored) {
                    }
                }
            }
        });
    }

    /**
     * Debounces taps to one per second. For example, a tap at 5000 ms of elapsed time followed by
     * another at 5600 ms gives 600 < 1000, so the second is ignored. Because mLastClickTime is
     * shared, tapping the pickup field within a second of this one is ignored too.
     */
    private void editDropoffLocation() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (AndroidUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, LocationPickActivity.class);
            startActivityForResult(intent, TO_REQUEST_CODE);
        } else {
            AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Same one-second debounce and network check as editDropoffLocation; the picker's answer is
     * routed through FROM_REQUEST_CODE.
     */
    private void editPickupLocation() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (AndroidUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, LocationPickActivity.class);
            startActivityForResult(intent, FROM_REQUEST_CODE);
        } else {
            AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Clears the map, restores both addresses and their coordinates from the cache, then redraws.
     * Unlike initData it also sets fromAddr and toAddr and draws markers and the route.
     */
    private void getSavedDraftData() {

        if (mMap != null) {
            mMap.clear();
        }

        from_location.setText(moveCachedData.pickup_address);
        to_location.setText(moveCachedData.dropoff_address);
        fromAddr = moveCachedData.pickup_address;
        toAddr = moveCachedData.dropoff_address;

        if (!moveCachedData.pickup_lat.isEmpty() && !moveCachedData.pickup_long.isEmpty()) {
            pickUpLat = Double.parseDouble(moveCachedData.pickup_lat);
            pickUpLng = Double.parseDouble(moveCachedData.pickup_long);
            pickUpPostalCode = moveCachedData.pickup_zipcode;
            fromLatLng = new LatLng(pickUpLat, pickUpLng);
        }

        if (!moveCachedData.dropoff_lat.isEmpty() && !moveCachedData.dropoff_long.isEmpty()) {
            dropOffLat = Double.parseDouble(moveCachedData.dropoff_lat);
            dropOffLng = Double.parseDouble(moveCachedData.dropoff_long);
            dropOffPostalCode = moveCachedData.dropoff_zipcode;
            toLatLng = new LatLng(dropOffLat, dropOffLng);
        }

        // Passing "None" makes markLocation remove both markers before placing new ones.
        markLocation(fromLatLng, "None");

    }

    /**
     * "To" or "From" removes only that end's marker, and any other value removes both. Nothing is
     * drawn until fromLatLng is set. Every call in this class passes fromLatLng as latLng, so the
     * camera centres on the pickup at zoom 15. Single-address mode places only the pickup marker.
     * Otherwise both ends are required: the drop-off marker is placed when the flag is "1", the
     * route download starts, and the distance request is sent.
     */
    private void markLocation(LatLng latLng, String usage) {

        if (usage.equals("To")) {
            if (toLocationMarker != null)
                toLocationMarker.remove();
        } else if (usage.equals("From")) {
            if (fromLocationMarker != null)
                fromLocationMarker.remove();
        } else {
            removeAllMarkers();
        }


        if (fromLatLng != null) {

            if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equals("0")) {

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                if (isPermissionGranted) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Returns before any marker is placed when both location permissions are
                        // missing, since setMyLocationEnabled needs one of them.
                        return;
                    }

                    // The blue-dot layer is turned off once a chosen address is shown.
                    mMap.setMyLocationEnabled(false);

                }
                fromLocationMarker = mMap.addMarker(new MarkerOptions().position(fromLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_ending_point)));
                fromLocationMarker.setAnchor(0.5f, 0.5f);

            } else if (fromLatLng != null && toLatLng != null) {

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                if (isPermissionGranted) {
                    mMap.setMyLocationEnabled(false);
                }

                fromLocationMarker = mMap.addMarker(new MarkerOptions().position(fromLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_ending_point)));
                fromLocationMarker.setAnchor(0.5f, 0.5f);

                // moveTypeModel may be null when neither the intent nor prefManager supplied it.
                if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equals("1")) {
                    toLocationMarker = mMap.addMarker(new MarkerOptions().position(toLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_starting_point)));
                    toLocationMarker.setAnchor(0.5f, 0.5f);
                }


                // The old polyline is removed before the download starts, so the previous route
                // disappears while the new one is fetched and parsed off the UI thread.
                String url = getDirectionsUrl(fromLatLng, toLatLng);
                DownloadTask downloadTask = new DownloadTask();
                if (polyline != null)
                    polyline.remove();
                downloadTask.execute(url);

                // Fills strOrigin and strDest used below
                getDistanceUrl(fromLatLng, toLatLng);
                // calculateDistance shows the non-cancelable progress dialog until its reply
                // arrives, and the reply's callback replaces the distance field.
                calculateDistance(baseUrl, strOrigin, strDest, API_KEY);
            }
        }

        manageCancelFromIcon();
        manageCancelToIcon();
    }

    /**
     * The toolbar back icon finishes with RESULT_OK, the same result onBackPressed sets.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_icon:
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.from_location:
                editPickupLocation();
                break;

            case R.id.to_location:
                editDropoffLocation();
                break;

            case R.id.save_continue:
                // Continue needs a network connection because it ends in the service-availability
                // request.
                if (AndroidUtils.isNetworkAvailable(this)) {
                    onContinueButtonClick();
                } else {
                    AndroidUtils.showToast(this, getResources().getString(R.string.no_internet_connection));
                    AndroidUtils.hideKeyBoard(this);
                }
                break;

            case R.id.cancel_from_address:
                clearFromField();
                break;

            case R.id.cancel_to_address:
                clearToField();
                break;
        }
    }

    /**
     * Checks the fields, writes them into moveCachedData, persists it, and then chooses the
     * request to send. A logged-in user editing a draft sends the full cached draft with action
     * "move_type_picked". Another logged-in user sends only addresses, coordinates and zip codes.
     * A user who is not logged in sends the full cached draft. Any exception is shown as a toast.
     */
    private void onContinueButtonClick() {

        if (moveTypeModel == null) {
            moveTypeModel = prefManager.getMoveTypeModel();
        }

        try {
            String fromLocation = from_location.getText().toString().trim();
            String tolocation = to_location.getText().toString().trim();

            // In single-address mode the drop-off text is taken from the pickup text; the drop-off
            // coordinates were mirrored when the pickup was picked or restored.
            if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equals("0")) {
                tolocation = fromLocation;
            }
            if (fromLocation.isEmpty()) {
                AndroidUtils.showToast(this, getString(R.string.select_from_location));
                return;
            }

            if (tolocation.isEmpty()) {
                AndroidUtils.showToast(this, getString(R.string.select_to_location));
                return;
            }

            // Zero is the "not chosen" value. For example, a pickup text restored from a cache
            // whose pickup_lat was empty leaves pickUpLat at 0, and this toast asks for the pickup
            // again.
            if (pickUpLat == 0 || pickUpLng == 0) {
                AndroidUtils.showToast(this, getString(R.string.again_select_from_location));
                return;
            }

            if (dropOffLat == 0 || dropOffLng == 0) {
                AndroidUtils.showToast(this, getString(R.string.again_select_to_location));
                return;
            }

            // The cache is written before the network check, so the two branches below that build
            // their request from moveCachedData see these new values.
            moveCachedData.pickup_address = fromLocation;
            moveCachedData.dropoff_address = tolocation;
            moveCachedData.pickup_lat = String.valueOf(pickUpLat);
            moveCachedData.pickup_long = String.valueOf(pickUpLng);
            moveCachedData.dropoff_lat = String.valueOf(dropOffLat);
            moveCachedData.dropoff_long = String.valueOf(dropOffLng);
            moveCachedData.pickup_zipcode = pickUpPostalCode;
            moveCachedData.dropoff_zipcode = dropOffPostalCode;
            moveCachedData.total_miles_distance = distance;

            appDBViewModel.update(moveCachedData);

            if (prefManager.getIsLoggedIn()) {//for logged in user
                // move_data_type must be non-null here, because equals is called on it.
                if (moveCachedData.move_data_type.equals("is_edit_draft")) {

                    EditDraftRequest editDraftRequest = AppUtils.getMoveDraftDataNEw(moveCachedData);//get move draft data
                    editDraftRequest.setAction("move_type_picked");
                    checkServiceAvailable(this, editDraftRequest);

                } else {
                    EditDraftRequest editDraftRequest = new EditDraftRequest();
                    editDraftRequest.setPickup_address(fromLocation);
                    editDraftRequest.setDropoff_address(tolocation);
                    editDraftRequest.setPickup_lat(String.valueOf(pickUpLat));
                    editDraftRequest.setPickup_long(String.valueOf(pickUpLng));
                    editDraftRequest.setDropoff_lat(String.valueOf(dropOffLat));
                    editDraftRequest.setDropoff_long(String.valueOf(dropOffLng));
                    editDraftRequest.setPickup_zipcode(pickUpPostalCode);
                    editDraftRequest.setDropoff_zipcode(dropOffPostalCode);

                    checkServiceAvailable(this, editDraftRequest);
                }

            } else {//for non-logged in user

                EditDraftRequest editDraftRequest = AppUtils.getMoveDraftDataNEw(moveCachedData);
                checkServiceAvailable(this, editDraftRequest);

            }

        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * True only when a client has been built and is currently connected.
     */
    public boolean isGoogleApiClientConnected() {
        return mGoogleApiClient != null && mGoogleApiClient.isConnected();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only a connected client. The client itself is built only in onMapReady.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * A RESULT_OK from either picker delivers "get_address", "latitude", "longitude" and
     * "postal_code" extras; data must be non-null on that path because it is dereferenced without
     * a check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case FROM_REQUEST_CODE:
                // Make sure the request was successful
                if (resultCode == RESULT_OK) {
                    fromAddr = data.getStringExtra("get_address");

                    from_location.setText(fromAddr);
                    manageCancelFromIcon();

                    // Missing coordinate extras default to 0.0, which onContinueButtonClick treats
                    // as "not chosen".
                    pickUpLat = data.getDoubleExtra("latitude", 0.0);
                    pickUpLng = data.getDoubleExtra("longitude", 0.0);
                    fromLatLng = new LatLng(pickUpLat, pickUpLng);

                    pickUpPostalCode = data.getStringExtra("postal_code");

                    // In single-address mode the drop-off coordinates, postal code and toLatLng
                    // copy the pickup, so markLocation and Continue see both ends set.
                    if (moveTypeModel != null && moveTypeModel.getIsDropoffAddress().equals("0")) {
                        dropOffLat = pickUpLat;
                        dropOffLng = pickUpLng;
                        dropOffPostalCode = pickUpPostalCode;
                        toLatLng = new LatLng(dropOffLat, dropOffLng);
                    }

                    // "From" replaces only the pickup marker before redrawing.
                    markLocation(fromLatLng, "From");


                    if (pickUpPostalCode == null || pickUpPostalCode.equals("")) {
                        AndroidUtils.showToast(this, "Please enter proper address");
                    }
                }
                break;

            case TO_REQUEST_CODE:
                // Make sure the request was successful
                if (resultCode == RESULT_OK) {
                    toAddr = data.getStringExtra("get_address");

                    to_location.setText(toAddr);
                    manageCancelToIcon();

                    dropOffLat = data.getDoubleExtra("latitude", 1111);
                    dropOffLng = data.getDoubleExtra("longitude", 1111);
                    toLatLng = new LatLng(dropOffLat, dropOffLng);

                    dropOffPostalCode = data.getStringExtra("postal_code");
                    // "To" removes only the drop-off marker. fromLatLng is passed, so the camera
                    // still centres on the pickup; nothing is drawn if no pickup has been chosen
                    // yet.
                    markLocation(fromLatLng, "To");

                    if (dropOffPostalCode == null || dropOffPostalCode.equals("")) {
                        AndroidUtils.showToast(this, "Please enter proper address");
                    }
                }
                break;

            // Returning from the app settings page sets alreadyShown to false when location is
            // still denied, then runs the Dexter request again so isPermissionGranted is
            // refreshed.
            case MY_PERMISSIONS_REQUEST_LOCATION:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    alreadyShown = false;
                }
                requestPermissions();
                break;

            // The user accepted the location-settings change; the device location is looked up
            // only when no cached pickup exists, so a restored draft keeps its camera position.
            case REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_OK) {
                    if (!AppUtils.isNotNullOrEmpty(moveCachedData.pickup_address)) {
                        getDeviceLocation();
                    }
                }
                break;
        }
    }

    /*remove the already added markers*/
    private void removeAllMarkers() {
        if (toLocationMarker != null)
            toLocationMarker.remove();

        if (fromLocationMarker != null)
            fromLocationMarker.remove();
    }

    /*clear from address field*/
    private void clearFromField() {
        from_location.setText("");
        // A null fromLatLng makes markLocation draw nothing until a new pickup is picked.
        // pickUpLat and pickUpLng keep their values, so the empty text is what stops Continue.
        fromLatLng = null;
        if (polyline != null)
            polyline.remove();
        if (fromLocationMarker != null)
            fromLocationMarker.remove();
        manageCancelFromIcon();

    }

    /*clear to address field*/
    private void clearToField() {
        to_location.setText("");
        // A null toLatLng stops markLocation from drawing a route. dropOffLat and dropOffLng keep
        // their values, so the empty text is what stops Continue.
        toLatLng = null;
        if (polyline != null)
            polyline.remove();
        if (toLocationMarker != null)
            toLocationMarker.remove();
        manageCancelToIcon();

    }

    /**
     * An empty field hides and disables its clear icon and gets the background colour; a filled
     * field shows and enables the icon and drops the background. Each method in this class that
     * changes the text calls this afterwards.
     */
    public void manageCancelToIcon() {
        if (to_location.getText().toString().isEmpty()) {
            cancel_to.setVisibility(View.INVISIBLE);
            cancel_to.setEnabled(false);
            to_location.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        } else {
            cancel_to.setVisibility(View.VISIBLE);
            cancel_to.setEnabled(true);
            to_location.setBackground(null);
        }
    }

    /**
     * Same rule as manageCancelToIcon, for the pickup field.
     */
    public void manageCancelFromIcon() {
        if (from_location.getText().toString().isEmpty()) {
            cancel_from.setVisibility(View.INVISIBLE);
            cancel_from.setEnabled(false);
            from_location.setBackgroundColor(getResources().getColor(R.color.colorBackground));
        } else {
            cancel_from.setVisibility(View.VISIBLE);
            cancel_from.setEnabled(true);
            from_location.setBackground(null);
        }
    }

    /**
     * Besides returning the URL, this stores the coordinate pairs in strOrigin and strDest. For
     * example, origin (12.5, 77.25) gives strOrigin "12.5,77.25", and the URL becomes baseUrl +
     * "json?origins=12.5,77.25&destinations=…&key=" + API_KEY.
     */
    private String getDistanceUrl(LatLng origin, LatLng dest) {

        // Origin of route
        String str_origin = "origins=" + origin.latitude + "," + origin.longitude;

        strOrigin = origin.latitude + "," + origin.longitude;

        // Destination of route
        String str_dest = "destinations=" + dest.latitude + "," + dest.longitude;

        strDest = dest.latitude + "," + dest.longitude;

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest;

        // Building the url to the web service
        String url = baseUrl + "json?" + parameters + "&key=" + API_KEY;
        return url;

    }

    /**
     * Builds a Retrofit client on the given base URL and calls getDistance with source, dest and
     * key. The reply's distance text is converted to miles and stored in the activity's distance
     * field, and the progress dialog is dismissed whether the call succeeds or fails.
     */
    public void calculateDistance(String url, final String dest, String source, String key) {

        Retrofit retrofit = ApiClient.callHttpUrl(url);
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getDistance(source, dest, key);
        if (progressDialog != null) {
            progressDialog.show();
        }

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {

                            try {
                                // Reads rows[0].elements[0].distance.text. A missing key or empty
                                // array throws JSONException, which is caught, and the distance
                                // field keeps its old value.
                                JSONObject jsonObject = new JSONObject(response.body().toString());

                                JSONArray jsonRowArray = jsonObject.getJSONArray("rows");

                                jsonObject = jsonRowArray.getJSONObject(0);
                                jsonRowArray = jsonObject.getJSONArray("elements");

                                jsonObject = jsonRowArray.getJSONObject(0);

                                JSONObject jsonObjectTemp = jsonObject.getJSONObject("distance");
                                JSONObject jsonObjectTemp_time = jsonObject.getJSONObject("duration");
                                Log.i("Time :", jsonObjectTemp_time.getString("text"));

                                String depDistance = jsonObjectTemp.getString("text");

                                double distance = 0.0, distInMile = 0.0;
                                String value = "";// numeric part of the distance text
                                String unit = "";// unit part of the distance text

                                // The text is split at its first space into number and unit, and
                                // thousands commas are removed. For example, "1,234 km" gives
                                // value "1234" and unit "km", so 1234 km is converted. "850 m"
                                // gives 850 / 1000 = 0.85 km. Text with no space, or any other
                                // unit, leaves distance at 0.
                                int begin = depDistance.indexOf(" ");

                                if (begin != -1) {
                                    unit = depDistance.substring(begin + 1, depDistance.length());
                                    value = depDistance.substring(0, begin);
                                    value = value.replace(",", "");
                                }

                                if (unit.equalsIgnoreCase("m")) {
                                    // The literal "0" is not parsed, which leaves distance at 0
                                    // either way.
                                    if (!value.equalsIgnoreCase("0")) {
                                        distance = Double.parseDouble(value);
                                        distance = distance / 1000;
                                    }
                                } else if (unit.equalsIgnoreCase("km")) {
                                    distance = Double.parseDouble(value);
                                }

                                distInMile = AndroidUtils.convertKmToMiles(distance);//convert km to miles
                                // The local variable distance shadows the field, so the qualified
                                // name is needed to update the activity's value.
                                SelectLocationActivity.this.distance = distInMile;

                                Log.d("Distance", "" + SelectLocationActivity.this.distance);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                } finally {
                    // Dismissing a dialog whose activity is finishing or destroyed can throw, so
                    // the dismissal is skipped in those states.
                    if (progressDialog != null && !isFinishing() && !isDestroyed()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AndroidUtils.showToast(SelectLocationActivity.this, "Unable to get the distance");

            }
        });
    }

    /**
     * Fetches the directions JSON off the UI thread, then starts ParserTask from onPostExecute on
     * the UI thread. A failed download yields an empty string; ParserTask's JSON parse then fails
     * and is caught, so no route is drawn.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {
            String data = "";
            try {
                data = downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            SelectLocationActivity.ParserTask parserTask = new SelectLocationActivity.ParserTask(SelectLocationActivity.this);
            parserTask.execute(result);
        }
    }

    /**
     * Reads the whole response line by line and joins the lines without separators, which keeps
     * JSON intact. Errors while connecting or reading are logged and give an empty string. The
     * finally block closes the stream and disconnects; close can still throw the declared
     * IOException.
     */
    private String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        } finally {
            if (iStream != null) iStream.close();
            if (urlConnection != null) urlConnection.disconnect();
        }
        return data;
    }

    /**
     * The directions endpoint can be replaced through the "google.directions.url" system property.
     * Its default already ends in "json?", so the origin, destination, sensor and key parameters
     * are appended directly.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        String sensor = "sensor=false";

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor;

        // Building the url to the web service
        String url = System.getProperty("google.directions.url", "https://maps.googleapis.com/maps/api/directions/json?") + parameters + "&key=" + API_KEY;

        return url;
    }


    /**
     * Parses the directions JSON on a worker thread into routes, each a list of maps holding "lat"
     * and "lng" strings. onPostExecute then builds the polyline options on a new thread and adds
     * them to the map on the UI thread. The weak reference avoids holding the activity while the
     * task runs.
     */
    private class ParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {
        private WeakReference<Context> weakReference;

        ParserTask(Context context) {
            this.weakReference = new WeakReference<>(context);
        }

        @Override
        protected List<List<HashMap<String, String>>> doInBackground(String... jsonData) {

            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;

            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionsJSONParser parser = new DirectionsJSONParser();

                // Starts parsing data
                routes = parser.parse(jObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        protected void onPostExecute(final List<List<HashMap<String, String>>> routes) {
            // Nothing is drawn when the context has already been collected.
            if (weakReference.get() == null) return;

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // lineOptions is replaced on each pass of the route loop, so only the last
                    // route's options reach the map; with two routes, the second one is drawn.
                    PolylineOptions lineOptions = null;

                    if (routes != null) {
                        // Traversing through all the routes
                        for (int i = 0; i < routes.size(); i++) {
                            ArrayList points = new ArrayList();
                            lineOptions = new PolylineOptions();

                            // Fetching i-th route
                            List<HashMap<String, String>> path = routes.get(i);

                            // Fetching all the points in i-th route
                            for (int j = 0; j < path.size(); j++) {
                                HashMap point = path.get(j);

                                double lat = Double.parseDouble((String) point.get("lat"));
                                double lng = Double.parseDouble((String) point.get("lng"));
                                position = new LatLng(lat, lng);

                                points.add(position);
                            }

                            // Adding all the points in the route to LineOptions
                            lineOptions.width(14);
                            lineOptions.clickable(true);
                            lineOptions.startCap(new SquareCap());
                            lineOptions.endCap(new SquareCap());
                            lineOptions.jointType(JointType.ROUND);
                            lineOptions.color(getResources().getColor(R.color.colorPink));
                            lineOptions.addAll(points);
                        }
                    }

                    try {
                        final PolylineOptions finalLineOptions = lineOptions;
                        // GoogleMap methods must be called on the main thread, so the polyline is
                        // added through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (finalLineOptions != null) {
                                    // The polyline is kept so that markLocation and the clear
                                    // methods can remove it later.
                                    polyline = mMap.addPolyline(finalLineOptions);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).start();
        }

    }

    /**
     * Copies the request's coordinates and zip codes into a CheckServiceParameter and posts it.
     * String concatenation turns a null value into the text "null". The status checks below are
     * separate ifs: 500 shows a toast, 401 logs the user out, 400 shows the error body's
     * "message", and a successful 200 with a body moves on to LocationDetailsActivity.
     */
    public void checkServiceAvailable(final Context context, EditDraftRequest editDraftRequest) {
        AppUtils.printResponse(editDraftRequest, "Edit Draft Check");
        progressDialog.show();

        CheckServiceParameter serviceParameter = new CheckServiceParameter();
        serviceParameter.setPickupLat("" + editDraftRequest.getPickup_lat());
        serviceParameter.setPickupLong("" + editDraftRequest.getPickup_long());
        serviceParameter.setPickupZipcode("" + editDraftRequest.getPickup_zipcode());

        serviceParameter.setDropoffLat("" + editDraftRequest.getDropoff_lat());
        serviceParameter.setDropoffLong("" + editDraftRequest.getDropoff_long());
        serviceParameter.setDropoffZipcode("" + editDraftRequest.getDropoff_zipcode());

        ApiClient.getRetrofitClient().create(ApiInterface.class)
                .checkServiceAvailabilityByLatLng(serviceParameter)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // The dialog is dismissed first, so it closes whichever status branch
                        // follows.
                        progressDialog.dismiss();

                        if (response.code() == 500) {
                            AndroidUtils.showToast(context, "Internal server error.");
                        }
                        if (response.code() == 401) {
                            AppUtils.logoutFromDevice(context);
                        }

                        if (response.code() == 400) {
                            try {
                                // errorBody() is read as a JSON object with a "message" string;
                                // any failure to read or parse it shows the exception's message
                                // instead.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Toast.makeText(SelectLocationActivity.this, jObjError.getString("message"), Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                Toast.makeText(SelectLocationActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }

                        if (response.body() != null && response.isSuccessful()) {
                            // A successful status other than 200 that has a body, for example 201,
                            // takes the else branch and shows the body's "message" field.
                            if (response.code() == 200) {//check service available condition

                                if (prefManager.getIsLoggedIn()) {
                                    if (moveCachedData.move_data_type.equals("is_edit_draft")) {
                                        // Only a logged-in user editing a draft also sends the
                                        // draft through editDraftApi; the next screen then opens
                                        // for all users.
                                        AppUtils.editDraftApi(SelectLocationActivity.this, editDraftRequest);
                                    }
                                }
                                Intent intent = new Intent(SelectLocationActivity.this, LocationDetailsActivity.class);
                                intent.putExtra("from_address", editDraftRequest.getPickup_address());
                                intent.putExtra("to_address", editDraftRequest.getDropoff_address());
                                // The same MoveType is passed on, so the next screen receives the
                                // drop-off flag this one used.
                                intent.putExtra("move_type_model", moveTypeModel);
                                startActivity(intent);

                            } else {
                                try {

                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    String message = (String) jsonObject.get("message");
                                    Toast.makeText(SelectLocationActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // Network or conversion failures get only a generic toast; the fields keep
                        // their values, so Continue can simply be tapped again.
                        progressDialog.dismiss();
                        AndroidUtils.showToast(context, "some error occurred, please try again");

                    }
                });
    }
}
