package com.amap.api.services.core;

/** Stand-in for AMap search's LatLonPoint (not served): b = getLatitude, e = getLongitude (minified). */
public class LatLonPoint {
    private double latitude, longitude;

    public double b() { return latitude; }
    public double e() { return longitude; }
}
