package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMapLocationClient (com.amap.api:location, not served by any registry), under
 * the minified name the code uses. It asks no device: each start hands the listeners one fix, on
 * the main thread, read from system properties:
 *   llp.location.latitude, llp.location.longitude (degrees), llp.location.city,
 *   llp.location.poi (place name), llp.location.address (full address).
 * Without latitude and longitude the fix carries error code 13 (no position), as AMap reports a
 * failed location. Members: g = updatePrivacyShow, f = updatePrivacyAgree, c = setLocationOption,
 * b = setLocationListener, d = startLocation, e = stopLocation.
 */
public class a_2 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<r1.a_2> listeners = new ArrayList<>();
    private final Runnable deliver = this::deliver;

    public a_2(Context context) {}

    public static void g(Context context, boolean isContains, boolean isShow) {}
    public static void f(Context context, boolean isAgree) {}

    public void c(AMapLocationClientOption option) {}
    public void b(r1.a_2 listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void d() { main.removeCallbacks(deliver); main.post(deliver); }
    public void e() { main.removeCallbacks(deliver); }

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
        for (r1.a_2 l : new ArrayList<>(listeners)) l.a(fix);
    }
}
