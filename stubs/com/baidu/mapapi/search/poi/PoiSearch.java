// Stand-in for the Baidu map SDK's PoiSearch (a cloud service): answers from PlaceStore, places whose name
// or address holds the keyword, nearby ones within the radius (nearest first) or those of the city; none
// found gives RESULT_NOT_FOUND. The answer reaches the listener later on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceStore;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        // A null option, location or keyword gives false in this stub, unlike the Baidu SDK, which
        // throws an IllegalArgumentException for it.
        if (option == null || option.location == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> found = PlaceStore.matching(option.keyword, PlaceStore.near(option.location, option.radius));
        deliver(page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        // A null option or keyword gives false here, where the Baidu SDK throws; a null city is
        // accepted and matches places of every city, though the SDK refuses an option without one.
        if (option == null || option.keyword == null) {
            return false;
        }
        List<PoiInfo> inCity = new ArrayList<>();
        for (PoiInfo p : PlaceStore.matching(option.keyword, null)) {
            if (option.city == null || option.city.equals(p.getCity())) {
                inCity.add(p);
            }
        }
        deliver(page(inCity, option.pageNum, option.pageCapacity));
        return true;
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int capacity) {
        int from = Math.min(all.size(), pageNum * capacity);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + capacity)));
    }

    private void deliver(List<PoiInfo> pois) {
        if (destroyed) {
            throw new IllegalStateException("PoiSearch is destroyed");
        }
        PoiResult result = new PoiResult();
        if (pois.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois = pois;
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
