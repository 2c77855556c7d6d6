/*
 * Part of the Places stand-in (no served Places has this screen, and Google's servers aren't
 * here; see README): the autocomplete screen. The user types a place and searches; the device's
 * Geocoder (android.location.Geocoder; under Robolectric it answers what a run or test gives it)
 * finds up to five matches in the allowed countries, and the one tapped comes back as the result.
 * Back leaves with RESULT_CANCELED; a Geocoder error, or Places not initialised, with RESULT_ERROR
 * and a Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;
    private static final int MAX_RESULTS = 5;

    private final List<Address> found = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView noResults;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            finishWithError(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first."));
            return;
        }
        geocoder = new Geocoder(this, Locale.getDefault());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A search runs only when the search key is pressed, unlike the Places screen, which
        // offers predictions while the user types.
        query.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        noResults = new TextView(this);
        noResults.setText("No results found");
        noResults.setVisibility(View.GONE);
        ListView results = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        results.setAdapter(adapter);
        results.setOnItemClickListener((parent, view, position, id) -> pick(found.get(position)));
        root.addView(query);
        root.addView(noResults);
        root.addView(results);
        setContentView(root);
    }

    private void search(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        geocoder.getFromLocationName(text.trim(), MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> show(addresses));
            }

            @Override
            public void onError(String errorMessage) {
                runOnUiThread(() -> finishWithError(new Status(CommonStatusCodes.NETWORK_ERROR, errorMessage)));
            }
        });
    }

    private void show(List<Address> addresses) {
        List<String> countries = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_COUNTRIES);
        found.clear();
        adapter.clear();
        for (Address address : addresses) {
            // An address with no country code passes whatever countries were set, a looser filter
            // than Places, which offers only places in those countries.
            if (countries == null || address.getCountryCode() == null
                    || countries.contains(address.getCountryCode().toUpperCase(Locale.US))) {
                found.add(address);
                adapter.add(addressText(address));
            }
        }
        noResults.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void pick(Address address) {
        // The Geocoder tells a building, a numbered street address, a street and a town apart.
        List<Place.Type> types = new ArrayList<>();
        if (address.getPremises() != null) {
            types.add(Place.Type.PREMISE);
        }
        if (address.getThoroughfare() != null) {
            types.add(address.getSubThoroughfare() != null ? Place.Type.STREET_ADDRESS : Place.Type.ROUTE);
        }
        if (types.isEmpty() && address.getLocality() != null) {
            types.add(Place.Type.LOCALITY);
        }
        String text = addressText(address);
        // The id is made from the coordinates with six decimals (51.5, -0.12 gives
        // geocoder:51.500000,-0.120000) and the name is the address text up to its first comma,
        // whereas Places takes both from its servers.
        Place place = new Place(String.format(Locale.US, "geocoder:%f,%f", address.getLatitude(), address.getLongitude()),
                text.split(", ")[0], text,
                new LatLng(address.getLatitude(), address.getLongitude()), types);
        setResult(RESULT_OK, Autocomplete.placeResult(place, getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS)));
        finish();
    }

    private void finishWithError(Status status) {
        setResult(RESULT_ERROR, Autocomplete.errorResult(status));
        finish();
    }

    /** The address lines, or its parts when the Geocoder gave no lines. */
    private static String addressText(Address address) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            parts.add(address.getAddressLine(i));
        }
        if (parts.isEmpty()) {
            for (String part : new String[]{address.getFeatureName(), address.getThoroughfare(), address.getLocality(),
                    address.getAdminArea(), address.getPostalCode(), address.getCountryName()}) {
                if (part != null && !parts.contains(part)) {
                    parts.add(part);
                }
            }
        }
        return TextUtils.join(", ", parts);
    }
}
