package com.amap.api.location;

/** Stand-in for AMap's AMapLocationListener (not served by any registry). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
