package com.amap.api.services.core;

/**
 * Stand-in for AMap search's PoiItem (not served by any registry): a place found by PoiSearch.
 * toString = its title; minified getters: e = getLatLonPoint, b = getAdName, l = getSnippet.
 */
public class PoiItem {
    private String title, adName, snippet;
    private LatLonPoint point;

    public LatLonPoint e() { return point; }
    public String b() { return adName; }
    public String l() { return snippet; }
    @Override public String toString() { return title; }
}
