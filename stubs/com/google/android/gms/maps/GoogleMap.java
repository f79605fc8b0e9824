/*
 * Stand-in for Google Maps (play-services-maps), which draws through Google Play services, a host
 * these machines lack. Only the members that MapsActivity calls; see README.
 */
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map is the fragment's view: a line that shows where the camera is, then one label a marker,
 * with its title and position.
 */
public final class GoogleMap {
    private final LinearLayout view;
    private final TextView camera;

    GoogleMap(LinearLayout view) {
        this.view = view;
        this.camera = new TextView(view.getContext());
        view.addView(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        TextView label = new TextView(view.getContext());
        label.setText("Marker: " + options.getTitle() + " at " + describe(options.getPosition()));
        view.addView(label);
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
        camera.setText("Camera: " + describe(update.target));
    }

    private static String describe(LatLng latLng) {
        return latLng.latitude + ", " + latLng.longitude;
    }
}
