package r1;

import com.amap.api.location.AMapLocation;

/** Stand-in for AMap's AMapLocationListener (not served by any registry), under its minified name. */
public interface a_2 {
    void a(AMapLocation location);
}
