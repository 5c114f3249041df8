package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption (not served by any registry), with the setters the
 * code calls (setLocationMode, setGeoLanguage; the rest, flags, timeout and interval, under their
 * minified names). The location stand-in (AMapLocationClient) reads its fix from a setting, so the
 * options change nothing.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }
    public enum GeoLanguage { DEFAULT, ZH, EN }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setGeoLanguage(GeoLanguage language) { return this; }
    public AMapLocationClientOption Q(boolean b) { return this; }
    public AMapLocationClientOption R(long millis) { return this; }
    public AMapLocationClientOption S(long millis) { return this; }
    public AMapLocationClientOption T(boolean b) { return this; }
    public AMapLocationClientOption W(boolean b) { return this; }
    public AMapLocationClientOption X(boolean b) { return this; }
    public AMapLocationClientOption Y(boolean b) { return this; }
    public AMapLocationClientOption b0(boolean b) { return this; }
    public AMapLocationClientOption c0(boolean b) { return this; }
}
