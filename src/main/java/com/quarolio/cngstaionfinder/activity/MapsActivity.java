/*
 * Reads the tapped station's name and coordinates from the starting Intent and marks it on the
 * map. When both starting-point coordinates arrived, it adds a second marker titled with the city,
 * then centres the camera on the station. onCreate only loads the layout and asks the map fragment
 * for its map; all Intent extras are read in onMapReady, once the map is handed over.
 */
package com.quarolio.cngstaionfinder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quarolio.cngstaionfinder.R;

/**
 * Marks the station that CngList sent, and the starting point when there is one, and moves the
 * camera to the station.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // The fragment is declared in activity_maps, so findFragmentById finds it only after
        // setContentView above has run.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Intent intent = getIntent();
        // Coordinates travel as strings. parseDouble throws NumberFormatException on non-numeric
        // text and NullPointerException on an absent extra, so ResultLat and ResultLon must both
        // be present.
        LatLng station = new LatLng(Double.parseDouble(intent.getStringExtra("ResultLat")),
                Double.parseDouble(intent.getStringExtra("ResultLon")));
        googleMap.addMarker(new MarkerOptions().position(station).title(intent.getStringExtra("ResultName")));
        String lat = intent.getStringExtra("LatMap");
        String lon = intent.getStringExtra("LogMap");
        // CngList forwards nulls when it was started without a starting point.
        if (lat != null && lon != null) {
            LatLng from = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            googleMap.addMarker(new MarkerOptions().position(from).title(intent.getStringExtra("CityNameMap")));
        }
        // The camera targets only the station, even when a starting point was marked. For station
        // 28.6, 77.3 the camera goes to 28.6, 77.3.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(station));
    }
}
