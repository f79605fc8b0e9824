/*
 * Stand-in for Google Maps (play-services-maps), which draws through Google Play services, a host
 * these machines lack. Only the members that MapsActivity calls; see README.
 */
package com.google.android.gms.maps.model;

/** What GoogleMap.addMarker returns; MapsActivity keeps nothing of it. */
public final class Marker {
}
