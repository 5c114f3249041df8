package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMapLocationClient (com.amap.api:location, not served by any registry). It
 * asks no device: each start hands the listeners one fix, on
 * the main thread, read from system properties:
 *   llp.location.latitude, llp.location.longitude (degrees), llp.location.city,
 *   llp.location.poi (place name), llp.location.address (full address).
 * Without latitude and longitude the fix carries error code 13 (no position), as AMap reports a
 * failed location.
 */
public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = this::deliver;

    public AMapLocationClient(Context context) {}

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}
    public static void updatePrivacyAgree(Context context, boolean isAgree) {}

    public void setLocationOption(AMapLocationClientOption option) {}
    public void setLocationListener(AMapLocationListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void startLocation() { main.removeCallbacks(deliver); main.post(deliver); }
    public void stopLocation() { main.removeCallbacks(deliver); }

    private void deliver() {
        AMapLocation fix = new AMapLocation("lbs");
        String lat = System.getProperty("llp.location.latitude"), lng = System.getProperty("llp.location.longitude");
        try {
            fix.setLatitude(Double.parseDouble(lat));
            fix.setLongitude(Double.parseDouble(lng));
            fix.city = System.getProperty("llp.location.city", "");
            fix.poiName = System.getProperty("llp.location.poi", "");
            fix.address = System.getProperty("llp.location.address", "");
        } catch (RuntimeException noSetting) {
            fix.errorCode = 13;
        }
        for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(fix);
    }
}
