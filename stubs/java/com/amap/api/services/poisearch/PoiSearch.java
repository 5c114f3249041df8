package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

/**
 * Stand-in for AMap search's PoiSearch (com.amap.api:search, not served by any registry). AMap's
 * search service is not reachable here: c (searchPOIAsyn) reports, on the main thread, no result
 * with code 1804 (AMap's network failure code; 1000 would be success). Query: x = setPageSize,
 * w = setPageNum (minified).
 */
public class PoiSearch {
    public static final int CODE_NETWORK_FAILURE = 1804;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) { this.keyword = keyword; this.type = type; this.city = city; }

        public void x(int size) { pageSize = size; }
        public void w(int num) { pageNum = num; }
    }

    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {}

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void c() {
        OnPoiSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(null, CODE_NETWORK_FAILURE));
    }
}
