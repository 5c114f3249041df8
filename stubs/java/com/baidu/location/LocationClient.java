package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's LocationClient (com.baidu.lbsyun:BaiduMapSDK_Location, not served by any
 * registry). It asks no device: start hands the registered listeners one fix, on the main thread,
 * whose city is the system property llp.location.city (the same setting the AMap stand-in reads;
 * without it the fix has no city, which the code treats as a failed location).
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {}

    public void setLocOption(LocationClientOption option) {}
    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void start() {
        BDLocation fix = new BDLocation(System.getProperty("llp.location.city"));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        });
    }
}
