package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation (not served by any registry): a fix from the location client
 * stand-in (a_2). Minified getters the code calls: N = getErrorCode (0: located), H = getCity,
 * S = getPoiName, E = getAddress.
 */
public class AMapLocation extends Location {
    int errorCode;
    String city, poiName, address;

    public AMapLocation(String provider) { super(provider); }

    public int N() { return errorCode; }
    public String H() { return city; }
    public String S() { return poiName; }
    public String E() { return address; }
}
