package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption (not served by any registry), with the minified
 * setters the code calls (U = setLocationMode, P = setGeoLanguage, the rest flags, timeout and
 * interval). The location stand-in (a_2) reads its fix from a setting, so the options change
 * nothing. Inner enums: b_2 = AMapLocationMode, e_2 = GeoLanguage.
 */
public class AMapLocationClientOption {
    public enum b_2 { Battery_Saving, Device_Sensors, Hight_Accuracy }
    public enum e_2 { DEFAULT, ZH, EN }

    public AMapLocationClientOption U(b_2 mode) { return this; }
    public AMapLocationClientOption P(e_2 language) { return this; }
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
