/*
 * Holds one station as five strings with plain getters and setters. No field is parsed, checked or
 * formatted here, and each stays null until its setter runs.
 */
package com.quarolio.cngstaionfinder.model;

/**
 * One station as CngList parses it and ListAdapter shows it.
 */
public class Name {
    /**
     * Distance is returned exactly as set, so the two-decimal form CngListTest expects in the list
     * must already be in the string passed to setDistance.
     */
    private String name, address, latitude, longitude, distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
