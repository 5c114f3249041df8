package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/** Stand-in for AMap search's PoiResult (not served): c = getPois, d = getQuery (minified). */
public class PoiResult {
    private PoiSearch.Query query;
    private ArrayList<PoiItem> pois;

    public ArrayList<PoiItem> c() { return pois; }
    public PoiSearch.Query d() { return query; }
}
