/*
 * Lets the user choose a location on a map and returns its address text, latitude, longitude and
 * postal code to the caller through setResult. A point can come from three sources: the device's
 * last known location, the map centre after the user drags the map under a fixed marker image, or
 * a place picked on the Places autocomplete screen. Location permissions are requested through
 * Dexter. When they are granted, the location settings check runs, and the first connection of the
 * GoogleApiClient then centres the camera on the last known location. Reverse geocoding runs on
 * one background executor and writes postalCode and mCurrentAddress, which the continue button
 * later reads together with markLatitude, markLongitude and isValidAddress. The API client is
 * built only in onMapReady, so its callbacks start only after the map has loaded.
 */
package com.dalletec.customer.activity.maps;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dalletec.customer.R;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Receives the map, camera, API client connection, location update and click callbacks. All the
 * shared state lives in the fields below.
 */
public class LocationPickActivity extends BaseActivity implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,GoogleMap.OnCameraMoveListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, View.OnClickListener, GoogleMap.OnCameraMoveStartedListener {

    /**
     * Assigned in onMapReady. It stays null until the asynchronous map load finishes, which is why
     * the camera and marker code checks it first.
     */
    private GoogleMap mMap;
    /**
     * Built in buildGoogleApiClient once the map is ready. Its onConnected callback triggers the
     * first device location fetch.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created only inside checkLocationSettings. onConnected passes it to requestLocationUpdates.
     */
    private LocationRequest mLocationRequest;

    private ImageView cancel_address ,imageMarker;
    private ProgressBar addressProgress;
    /**
     * The point the continue button returns. It is overwritten by the last known location, by the
     * camera target after a drag, or by the coordinates of an autocomplete place.
     */
    private double markLatitude, markLongitude;
    private FloatingActionButton currentLocationIcon;
    /**
     * Request code for the app details settings screen. When that screen returns, onActivityResult
     * re-checks the permissions and asks for them again.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * These codes let onActivityResult tell the autocomplete result apart from the result of the
     * location settings resolution dialog.
     */
    private final int AUTOCOMPLETE_REQUEST_CODE = 101, REQUEST_CHECK_SETTINGS = 1000;

    /**
     * Set by the Dexter listener. It gates the location work in onMapReady, onConnected,
     * getDeviceLocation and the current-location button.
     */
    private boolean isPermissionGranted = false;
    /**
     * Elapsed-realtime stamp of the last accepted tap on the search field, used to drop taps under
     * 1000 ms apart. Example: taps at 5000 ms and 5600 ms give a gap of 600 ms, so the second tap
     * is ignored; a tap at 6100 ms is 1100 ms after 5000 ms and is accepted.
     */
    private long mLastClickTime = 0;
    private LatLng mCurrentLtLng = null;
    private static String TAG = "LocationPickActivity";
    /**
     * Keeps the never-ask-again dialog to one showing. onActivityResult clears it when the user
     * comes back from Settings still without permission.
     */
    private boolean alreadyShown = false;

    private EditText editLocation;
    /**
     * isListenersInitialized stops the camera listeners from being registered twice, since both
     * onMapReady and getDeviceLocation try to register them. mGpsEnabled gates geocoding in
     * onCameraIdle. isDragStarted is set by a gesture move and consumed by onCameraIdle.
     */
    private boolean isListenersInitialized = false, mGpsEnabled = false, isDragStarted = false;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Becomes true after onConnected has fetched the device location once, so later reconnects do
     * not move the camera back.
     */
    private boolean isFirstTime = false;
    /**
     * An empty value makes the continue button show the "enter valid address" dialog. It is
     * written on the executor thread and read on the UI thread.
     */
    private String postalCode = "";
    private String mCurrentAddress = "";
    /**
     * Set to false only by an autocomplete place that has no plus code and no accepted type. The
     * geocoding methods set it back to true.
     */
    private boolean isValidAddress = true;
    /**
     * A single thread, so queued Geocoder jobs run one at a time in the order they were submitted.
     */
    private Executor myExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_location);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.pick_map);
        // The map loads asynchronously; onMapReady runs later and builds the API client there.
        mapFragment.getMapAsync(this);

        initView();
        // The spinner stays hidden until a user drag begins in onCameraMoveStarted.
        addressProgress.setVisibility(View.GONE);

        editLocation.setOnClickListener(v -> {
            // Drops a second tap that arrives within one second, so two autocomplete screens are
            // not opened.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The Places key is read from private shared preferences, with a fixed fallback when
            // it is absent.
            String mapKey = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                    .getString("google_map_api_key", "YOUR_GOOGLE_MAPS_API_KEY");

            // Places is initialised only once per process; later taps reuse the existing client.
            if (!Places.isInitialized()) {
                Places.initialize(getApplicationContext(), mapKey);
            }

            Log.d("222", "~~Places.isInitialized()~11~~" + Places.isInitialized());

            if (Places.isInitialized()) {
                // Then launch the autocomplete screen.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.PLUS_CODE,
                        Place.Field.TYPES);

                // PLUS_CODE and TYPES are requested because onActivityResult uses them to decide
                // whether the picked place is precise enough. The search is limited to the two
                // listed country codes.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountries(Arrays.asList("US", "IN"))
                        .build(this);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
            }
        });

        // Ask the permissions to fetch User's  location.
        requestPermissions();

        // getDeviceLocation uses this client to read the last known location.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        Log.d("222", "~~~PickLocation~~~");
    }

    /**
     * Binds the views. The back, clear, current-location and continue views all route their clicks
     * to onClick.
     */
    private void initView() {
        addressProgress = findViewById(R.id.addressProgress);
        ImageView imgBack = findViewById(R.id.back_icon);
        imgBack.setOnClickListener(this);
        imgBack.setColorFilter(getResources().getColor(R.color.colorPink));
        imageMarker = findViewById(R.id.imageMarker);

        editLocation = findViewById(R.id.edit_location);

        cancel_address = findViewById(R.id.cancel_address);
        cancel_address.setOnClickListener(this);
        cancel_address.setColorFilter(getResources().getColor(R.color.colorTextHeading));

        currentLocationIcon = findViewById(R.id.current_location_fab);
        currentLocationIcon.setOnClickListener(this);

        RelativeLayout saveAndContinueLayout = findViewById(R.id.save_continue);
        saveAndContinueLayout.setOnClickListener(this);
        saveAndContinueLayout.setElevation(6);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Building the client here ties its connection, and the first location fetch in
        // onConnected, to the map being ready.
        buildGoogleApiClient();

        // Permission is checked again before setMyLocationEnabled, because that call throws
        // SecurityException without a granted location permission.
        if (isPermissionGranted) {
            // Check for permissions.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission
                    .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission
                    .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // When both permissions are missing, the UI settings and camera listeners are
                // skipped as well.
                return;
            }
            mMap.setMyLocationEnabled(true);
        }

        setupGoogleMapScreenSettings(mMap);

        // Initializing the listeners.
        if (mMap != null && !isListenersInitialized) {
            // The flag is set before registering, so the same block in getDeviceLocation does
            // nothing afterwards.
            isListenersInitialized = true;

            mMap.setOnCameraMoveStartedListener(this);
            mMap.setOnCameraIdleListener(this);
            mMap.setOnCameraMoveListener(this);
        }
    }

    /**
     * For building the Google Api client.
     */
    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * For setting up Google map screen settings.
     *
     * @param map Google map reference.
     */
    private void setupGoogleMapScreenSettings(GoogleMap map) {
        UiSettings mUiSettings = map.getUiSettings();
        // All gestures are disabled first and then scroll and zoom are enabled again. Reversing
        // these calls would let the blanket call undo the two enables.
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

    @Override
    public void onConnected(Bundle connectionHint) {
        // Does nothing until the Dexter listener has reported that both permissions are granted.
        if (isPermissionGranted) {
            try {
                if (mGoogleApiClient.isConnected()) {
                    // Check for permissions.
                    if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Updates go to onLocationChanged, which removes them after the first fix.
                    LocationServices.FusedLocationApi
                            .requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                } else {
                    // If the client is not connected yet, the settings check runs again and
                    // another connection attempt starts.
                    checkLocationSettings();
                    mGoogleApiClient.connect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the first successful connection moves the camera; onConnectionSuspended
            // reconnects do not.
            if (!isFirstTime) {
                getDeviceLocation();// for setting the initial points.
                isFirstTime = true;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i(TAG, "Connection suspended");
        // Reconnects at once; onConnected then runs again, but isFirstTime stops a second camera
        // move.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Do nothing.
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // Stops updates after the first fix. The fix itself is not used; the map position
            // comes from getLastLocation in getDeviceLocation.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getDeviceLocation() {
        // Initializing the listeners.
        if (mMap != null && !isListenersInitialized) {
            isListenersInitialized = true;

            mMap.setOnCameraMoveStartedListener(this);
            mMap.setOnCameraIdleListener(this);
            mMap.setOnCameraMoveListener(this);
        }

        Task<Location> locationTask = null;
        try {
            if (isPermissionGranted) {
                // getLastLocation returns a cached fix, which can be null when the device has
                // none. In that case the my-location layer is turned off.
                locationTask = mFusedLocationProviderClient.getLastLocation();
                // Because the activity is passed, the listener is tied to the activity's lifecycle
                // and is not called after it stops.
                locationTask.addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        mMap.setMyLocationEnabled(true);
                        if (location != null) {
                            markLatitude = location.getLatitude();
                            markLongitude = location.getLongitude();
                            mCurrentLtLng = new LatLng(markLatitude, markLongitude);
                            // Animates to zoom 18. Programmatic moves are not gestures, so this
                            // animation does not start a geocode from onCameraIdle.
                            markLocation(mCurrentLtLng);

                            // The lookup runs in the background; the text field is filled later on
                            // the UI thread.
                            getAddressAsynCall(markLatitude, markLongitude);

                            // mCurrentAddress still holds the result of the previous lookup at
                            // this point, because the new one has only been queued.
                            if (isGoogleApiClientConnected())
                                checkIfCurrentLocation(mCurrentAddress);

                            manageCancelIcon();
                        } else {
                            mMap.setMyLocationEnabled(false);
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;

            case R.id.cancel_address:
                // Re-runs the search field's click listener, including its one-second debounce, to
                // reopen autocomplete.
                editLocation.callOnClick();
                break;

            case R.id.save_continue:
                onContinueButtonClick();
                break;

            case R.id.current_location_fab:
                // The permission request reports back through the Dexter listener. The flag
                // checked next holds whatever that listener last set.
                requestPermissions();
                if (isPermissionGranted) {
                    getDeviceLocation();
                }
                break;
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only user gestures count; camera animations and API moves leave isDragStarted false.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isDragStarted = true;
            if (addressProgress != null) {
                addressProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCameraIdle() {

        if (isDragStarted) {
            // Geocoding after a drag needs a connected client and a passed settings check.
            // Otherwise the drag is dropped, but isDragStarted is still reset below.
            if (mGoogleApiClient.isConnected() && mGpsEnabled) {
                // The camera target is the screen centre, where the fixed marker image sits.
                LatLng currentLatLng = mMap.getCameraPosition().target;
                if (currentLatLng != null) {
                    markLatitude = currentLatLng.latitude;
                    markLongitude = currentLatLng.longitude;
                }
                Log.d("222", "~~currAddress~~" + mCurrentAddress);
                getAddressAsynCall(markLatitude, markLongitude);
                if (isGoogleApiClientConnected()) {
                    checkIfCurrentLocation(mCurrentAddress);
                }
                manageCancelIcon();
            }
            // Reset after every drag, so a later programmatic move cannot trigger a lookup.
            isDragStarted = false;
        }
    }

    @Override
    public void onCameraMove() {
        if (mMap != null) {
            // Clears map overlays on every camera step. The pin is a separate ImageView, so it
            // stays in place.
            mMap.clear();
            Log.d("222", "~~~onCameraMove~~");
        }
    }

    private void markLocation(LatLng location) {
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 18));
            Log.d("222", "~~~markLocation~~");
        }

    }

    /**
     * Swaps the current-location button between its enabled and disabled drawables by comparing
     * addr with mCurrentAddress. It does nothing until a lookup has filled mCurrentAddress.
     */
    public void checkIfCurrentLocation(String addr) {

        if (mCurrentAddress != null && !mCurrentAddress.isEmpty()) {
            if (addr.equals(mCurrentAddress)) {
                currentLocationIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.current_location_enabled));
            } else {
                currentLocationIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.current_location_disabled));
            }
            // The centre marker image is shown only once an address has been resolved.
            imageMarker.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Now lets connect to the API
        try {
            // The client is built only in onMapReady, so before that this field is null and the
            // catch absorbs the exception.
            mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isGoogleApiClientConnected() {
        return (mGoogleApiClient != null && mGoogleApiClient.isConnected());
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Disconnecting on stop pairs with the connect in onStart.
            if (null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void onContinueButtonClick() {
        // Validity is checked first, so an imprecise autocomplete pick shows its own dialog
        // instead of the postal code message.
        if (!isValidAddress) {
            showValidateAddressDialog();
            return;
        }

        // A non-empty postal code from the last geocode is required before any result is set.
        if (postalCode != null && !postalCode.equals("")) {
            Intent intent = new Intent();
            String address = editLocation.getText().toString().trim();
            intent.putExtra("get_address", address);
            intent.putExtra("latitude", markLatitude);
            intent.putExtra("longitude", markLongitude);
            intent.putExtra("postal_code", postalCode);
            // The result is set even when the address text is empty, but the activity finishes
            // only when the text is non-empty.
            setResult(RESULT_OK, intent);
            if (!address.isEmpty()) {
                finish();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setMessage("Please enter valid address");
            builder.setCancelable(false);
            builder.setNegativeButton("OK",
                    (dialog, which) -> dialog.dismiss());
            builder.create().show();
        }
    }

    private void manageCancelIcon() {
        // An empty field hides and disables the clear icon, so it cannot open the search with
        // nothing to clear.
        if (editLocation.getText().toString().isEmpty()) {
            cancel_address.setVisibility(View.INVISIBLE);
            cancel_address.setEnabled(false);
        } else {
            cancel_address.setVisibility(View.VISIBLE);
            cancel_address.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (mMap != null) {
                    // Removes overlays before moving the camera to the picked place.
                    mMap.clear();
                }

                Place place = Autocomplete.getPlaceFromIntent(data);
                String address = place.getAddress();

                // A place with a plus code is accepted as precise without looking at its types.
                if (place.getPlusCode() != null) {
                    isValidAddress = true;
                } else {
                    // Types are compared by their enum names. Example: [ROUTE, GEOCODE] contains
                    // none of the five accepted names, so isValidAddress becomes false and the
                    // dialog is shown.
                    ArrayList<String> types = new ArrayList<>();
                    if (place.getTypes() != null && place.getTypes().size() > 0) {
                        for (int i = 0; i < place.getTypes().size(); i++) {
                            types.add(place.getTypes().get(i).toString());
                        }

                        isValidAddress = types.contains("PREMISE") || types.contains("STREET_ADDRESS")
                                || types.contains("STREET_NUMBER") || types.contains("ESTABLISHMENT")
                                || types.contains("POINT_OF_INTEREST");
                    } else {
                        // A place that has neither a plus code nor any types is treated as
                        // imprecise.
                        isValidAddress = false;
                    }

                }

                Log.i("PLACE", "Plus code " + (place.getPlusCode() != null));
                Log.i("PLACE", place.getName());
                // place.getTypes() may be null here, so it is logged through String.valueOf.
                Log.i("PLACE", String.valueOf(place.getTypes()));
                // getId and getName are passed to Log directly.
                Log.d("222", place.getId());

                // A place with no coordinates keeps the previous marked point.
                LatLng latLng = place.getLatLng();
                // These coordinates become the point the continue button returns.
                if (latLng != null) {
                    markLatitude = latLng.latitude;
                    markLongitude = latLng.longitude;
                    markLocation(latLng);
                }

                manageCancelIcon();
                if (!isValidAddress) {
                    showValidateAddressDialog();
                }

                if (isGoogleApiClientConnected()) {
                    checkIfCurrentLocation(address);
                }

                // Uses the autocomplete address rather than a geocoded one.
                editLocation.setText(place.getAddress());
                // The blocking Geocoder call runs on the executor to refresh postalCode for
                // the picked place.
                final double pickedLat = markLatitude, pickedLng = markLongitude;
                myExecutor.execute(() -> getPostalCode(pickedLat, pickedLng));
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // Autocomplete reports failures as a status in the intent, and only its message is
                // logged.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i(TAG, status.getStatusMessage());
                Log.d("222", status.getStatusMessage());

            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {

            // Returning from the app details screen: if both permissions are still missing, the
            // flag is cleared so the dialog can appear again, and the request is re-run either
            // way.
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                alreadyShown = false;
            }
            requestPermissions();

        } else if (requestCode == REQUEST_CHECK_SETTINGS) {
            // The result of the resolution dialog started in checkLocationSettings. Accepting it
            // fetches the device location; cancelling it disables geocoding after drags.
            if (resultCode == RESULT_OK) {
                mGpsEnabled = true;
                getDeviceLocation();// for setting the initial points.
            } else if (resultCode == RESULT_CANCELED) {
                mGpsEnabled = false;
            }
        }
    }

    /**
     * Reverse-geocodes synchronously on the calling thread. It returns the text and also writes
     * postalCode and mCurrentAddress.
     */
    public String getAddress(double lat, double lng) {
        String address = "";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                Address addressList = addresses.get(0);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < addressList.getMaxAddressLineIndex(); i++) {
                    sb.append(addressList.getAddressLine(i)).append("\n");
                }
                sb.append(addressList.getAddressLine(0)).append("\n");
                postalCode = addressList.getPostalCode();
                address = sb.toString();
                mCurrentAddress = sb.toString();
                Log.v("Current_Address", addressList.toString());
            }

            // Warns the user only when no network is available; the lookup has already been
            // attempted.
            if (!AndroidUtils.isNetworkAvailable(this)) {
                AndroidUtils.showToast(this, getResources().getString(R.string.please_check_internet_connection));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Clears any earlier invalid autocomplete pick and hides the spinner, whatever the lookup
        // found.
        isValidAddress = true;
        if (addressProgress != null) {
            addressProgress.setVisibility(View.GONE);
        }

        return address;
    }

    /**
     * Blocking lookup that updates only postalCode. It runs on the executor after an autocomplete
     * pick. On IOException or an empty result the previous value stays.
     */
    public void getPostalCode(double lat, double lng) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                Address addressList = addresses.get(0);
                postalCode = addressList.getPostalCode();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the reverse geocode on the single-thread executor. The job builds the address lines
     * plus area, locality, postal code and country, and stores them in postalCode and
     * mCurrentAddress.
     */
    public String getAddressAsynCall(double lat, double lng) {

        myExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //background task here
                String address = "";
                Geocoder geocoder = new Geocoder(LocationPickActivity.this, Locale.getDefault());
                try {
                    Log.d("222", "~~~~lat~" + lat + "~~lng~" + lng);
                    // One result is requested, and only the first entry is read.
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address addressList = addresses.get(0);
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < addressList.getMaxAddressLineIndex(); i++) {
                            sb.append(addressList.getAddressLine(i)).append("\n");
                        }
                        sb.append(addressList.getAddressLine(0)).append("\n");
                        postalCode = addressList.getPostalCode();

                        sb.append(addressList.getAdminArea()).append(", ")
                                .append(addressList.getLocality()).append(", ")
                                .append(addressList.getPostalCode()).append(", ")
                                .append(addressList.getCountryName())
                        ;

                        address = sb.toString();
                        mCurrentAddress = sb.toString();
                        Log.d("222", "~mCurrentAddress~~~" + mCurrentAddress);

                        // View updates must run on the UI thread; the job itself runs on the
                        // executor thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                editLocation.setText(mCurrentAddress);
                            }
                        });
                        Log.d("222", "~~getAddressAsynCall~signup~~~" + address.toString());

                    }

                    if (!AndroidUtils.isNetworkAvailable(LocationPickActivity.this)) {
                        AndroidUtils.showToast(LocationPickActivity.this, getResources().getString(R.string.please_check_internet_connection));
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });

        isValidAddress = true;
        if (addressProgress != null) {
            addressProgress.setVisibility(View.GONE);
        }

        return "";
    }

    private void checkLocationSettings() {
        // Requests a 30-second interval at balanced power accuracy. onConnected passes this same
        // object to requestLocationUpdates.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(30000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build());
        result.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // The settings already allow this request, so geocoding after a drag is enabled.
                mGpsEnabled = true;
            }
        });

        result.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                mGpsEnabled = false;
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // Shows the system dialog for turning location on. Its result arrives in
                        // onActivityResult under REQUEST_CHECK_SETTINGS.
                        resolvable.startResolutionForResult(LocationPickActivity.this, REQUEST_CHECK_SETTINGS);
                        // Set as soon as the dialog is launched; onActivityResult sets it back to
                        // false if the user cancels.
                        mGpsEnabled = true;
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    public void showValidateAddressDialog() {
        // The dialog cannot be cancelled and has a single dismiss button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        builder.setTitle("Incomplete Location");
        builder.setMessage("Move It requires exact pick up / drop off locations.\n" +
                "Please enter your precise locations to book your Move It.");
        builder.setCancelable(false);
        builder.setNegativeButton("OK", (DialogInterface.OnClickListener) (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    /**
     * For requesting the permissions using Dexter
     */
    private void requestPermissions() {
        // Asks for coarse and fine location together, and the listener sees one combined report.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Full grant turns on the location flow and starts the settings check. A
                        // partial grant without a permanent denial leaves the flag as it was.
                        if (report.areAllPermissionsGranted()) {
                            isPermissionGranted = true;
                            checkLocationSettings();
                        }
                        // Permanent denial clears the flag and points the user to the app's
                        // Settings page.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            isPermissionGranted = false;
                            displayNeverAskAgainDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(),
                                "Error occurred! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * For showing popup for never-ask-again permission.
     */
    private void displayNeverAskAgainDialog() {
        // Guarded by alreadyShown, so repeated permission checks do not stack dialogs.
        if (!alreadyShown) {
            alreadyShown = true;
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogStyle));
            alertDialog.setMessage(Html.fromHtml("<font color='#2F2C3D'>We need to fetch location for " +
                    "performing necessary task. Please permit the permission through" +
                    " Settings screen.<br><br>Select Permissions -> Enable Permission</font>"));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(Html.fromHtml("<font color='#F6AEB4'>Permit Manually</font>"), (dialog, which) -> {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                // Opened for a result, so that coming back re-checks the permissions in
                // onActivityResult.
                startActivityForResult(intent, MY_PERMISSIONS_REQUEST_LOCATION);
            });
            AlertDialog alert = alertDialog.create();
            alert.show();
            // The message view exists only after show(), so the font is applied here, and only
            // when the view is found.
            TextView msgTxt = alert.findViewById(android.R.id.message);
            Typeface mTypeFace;
            mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/josefinsans_regular.ttf");
            if (msgTxt != null){
                msgTxt.setTypeface(mTypeFace);
            }
        }
    }
}
