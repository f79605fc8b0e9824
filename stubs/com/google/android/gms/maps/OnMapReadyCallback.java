/*
 * Stand-in for Google Maps (play-services-maps), which draws through Google Play services, a host
 * these machines lack. Only the members that MapsActivity calls; see README.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
