/*
 * Stand-in for Google Maps (play-services-maps), which draws through Google Play services, a host
 * these machines lack. Only the members that MapsActivity calls; see README.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
