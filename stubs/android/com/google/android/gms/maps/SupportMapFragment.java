/*
 * Part of the Google Maps stand-in (Play services, the maps host, isn't here, so the served
 * fragment only says so and never calls onMapReady; see README): a plain androidx Fragment whose
 * view is a text line telling what its map holds. getMapAsync hands the map over on the main
 * thread, as Maps does.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;
    private TextView mapView;

    public SupportMapFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (map == null) {
            map = new GoogleMap(context, this::showMap);
        }
        for (OnMapReadyCallback callback : waiting) {
            mainHandler.post(() -> callback.onMapReady(map));
        }
        waiting.clear();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new TextView(inflater.getContext());
        mapView.setOnTouchListener((view, event) -> map.onTouch(event));
        showMap();
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView = null;
    }

    /** The map is handed over once the fragment is attached. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            mainHandler.post(() -> callback.onMapReady(map));
        }
    }

    private void showMap() {
        if (mapView != null) {
            mapView.setText(map.describe());
        }
    }
}
