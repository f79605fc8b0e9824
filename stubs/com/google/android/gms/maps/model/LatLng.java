/*
 * Stand-in for Google Maps (play-services-maps), which draws through Google Play services, a host
 * these machines lack. Only the members that MapsActivity calls; see README.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
