/*
 * Part of the Places stand-in (no served Places has this API; see README): the intent that opens
 * the stand-in's autocomplete screen (AutocompleteActivity), and the place or error read back
 * from its result.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_COUNTRIES = "places.countries";
    private static final String EXTRA_ID = "places.id";
    private static final String EXTRA_NAME = "places.name";
    private static final String EXTRA_ADDRESS = "places.address";
    private static final String EXTRA_LAT_LNG = "places.lat_lng";
    private static final String EXTRA_TYPES = "places.types";
    private static final String EXTRA_STATUS = "places.status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        double[] latLng = intent.getDoubleArrayExtra(EXTRA_LAT_LNG);
        List<Place.Type> types = null;
        if (intent.hasExtra(EXTRA_TYPES)) {
            types = new ArrayList<>();
            for (String type : intent.getStringArrayListExtra(EXTRA_TYPES)) {
                types.add(Place.Type.valueOf(type));
            }
        }
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), latLng == null ? null : new LatLng(latLng[0], latLng[1]), types);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /** The result of picking a place, with the fields that were asked for. */
    static Intent placeResult(Place place, List<String> fields) {
        Intent intent = new Intent();
        if (fields.contains(Place.Field.ID.name())) {
            intent.putExtra(EXTRA_ID, place.getId());
        }
        if (fields.contains(Place.Field.NAME.name())) {
            intent.putExtra(EXTRA_NAME, place.getName());
        }
        if (fields.contains(Place.Field.ADDRESS.name())) {
            intent.putExtra(EXTRA_ADDRESS, place.getAddress());
        }
        if (fields.contains(Place.Field.LAT_LNG.name())) {
            intent.putExtra(EXTRA_LAT_LNG, new double[]{place.getLatLng().latitude, place.getLatLng().longitude});
        }
        // PLUS_CODE can be asked for but is never written, so every place read back has none,
        // unlike Places, whose places can carry one.
        if (fields.contains(Place.Field.TYPES.name())) {
            ArrayList<String> types = new ArrayList<>();
            for (Place.Type type : place.getTypes()) {
                types.add(type.name());
            }
            intent.putStringArrayListExtra(EXTRA_TYPES, types);
        }
        return intent;
    }

    static Intent errorResult(Status status) {
        return new Intent().putExtra(EXTRA_STATUS, status);
    }

    public static final class IntentBuilder {

        private final ArrayList<String> fields = new ArrayList<>();
        private ArrayList<String> countries;

        /** The screen is the same in either mode here. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            for (Place.Field field : fields) {
                this.fields.add(field.name());
            }
        }

        /** Only places in these countries (ISO 3166 codes) are offered. */
        public IntentBuilder setCountries(List<String> countries) {
            this.countries = new ArrayList<>(countries);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, fields)
                    .putStringArrayListExtra(EXTRA_COUNTRIES, countries);
        }
    }
}
