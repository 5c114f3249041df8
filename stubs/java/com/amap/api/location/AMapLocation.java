package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation (not served by any registry): a fix from the location client
 * stand-in (AMapLocationClient). getErrorCode is 0 when located.
 */
public class AMapLocation extends Location {
    int errorCode;
    String city, poiName, address;

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }
    public String getCity() { return city; }
    public String getPoiName() { return poiName; }
    public String getAddress() { return address; }
}
