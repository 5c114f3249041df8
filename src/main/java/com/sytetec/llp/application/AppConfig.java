package com.sytetec.llp.application;

/** Values the old launch and main screens share while the app runs. */
public class AppConfig {
    /** Extra FIRST_APP_KEY the launch screen was started with (push / link starts). */
    public static String firstAppKey;
    /** Server clock minus this phone's clock, in ms, from the NTP check at launch. */
    public static long timeOffset;
    /** The home ad shown in this run and when; the main screen clears them when it goes. */
    public static String homeTypeAd = "";
    public static long ad_time;
}
