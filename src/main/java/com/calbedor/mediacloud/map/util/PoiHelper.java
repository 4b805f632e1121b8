/*
 * Wraps a Baidu map PoiSearch for keyword searches, either near a point or inside one fixed city,
 * and sends every result to the listener passed in. It also turns result PoiInfo lists into app
 * LocationEntity objects. Each constructor registers the helper as a lifecycle observer of its
 * activity or fragment, so the search instance is destroyed when that owner reaches ON_DESTROY.
 * After that point no further searches should be started on the helper.
 */
package com.calbedor.mediacloud.map.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.calbedor.mediacloud.map.LaLn;
import com.calbedor.mediacloud.map.LocationEntity;

import java.util.ArrayList;
import java.util.List;

public class PoiHelper implements LifecycleObserver {
    /**
     * Created in initPoi and released in onPoiDestroy; both search methods call it directly.
     */
    private PoiSearch search;

    public PoiHelper(final AppCompatActivity activity, final OnGetPoiSearchResultListener listener) {
        // Ties the search's lifetime to the activity; the same listener receives the results of
        // every search made through this helper.
        activity.getLifecycle().addObserver(this);
        initPoi(listener);
    }

    public PoiHelper(final Fragment fragment, final OnGetPoiSearchResultListener listener) {
        fragment.getLifecycle().addObserver(this);
        initPoi(listener);
    }

    private void initPoi(final OnGetPoiSearchResultListener listener) {
        // 创建兴趣点检索类
        search = PoiSearch.newInstance();
        // 设置兴趣点检索结果监听
        search.setOnGetPoiSearchResultListener(listener);
    }

    public void searchInCircle(String keyword, LatLng latLng) {
        PoiNearbySearchOption searchOption = new PoiNearbySearchOption();
        // The radius is fixed at 20000, so callers can set only the keyword and the centre point.
        searchOption.keyword(keyword).location(latLng).radius(20000);
        search.searchNearby(searchOption);
    }

    public void searchInCity(String poi) {
        PoiCitySearchOption searchOption = new PoiCitySearchOption();
        // The city is hard-coded and only page 0 is requested, so results past the first page are
        // not fetched here.
        searchOption.city("乌鲁木齐").keyword(poi).pageNum(0);
        search.searchInCity(searchOption);
    }


    /**
     * Builds a new list in input order, copying uid, name and address and wrapping the location in
     * LaLn; an empty input gives an empty list.
     */
    public static List<LocationEntity> convertPoiInfo(List<PoiInfo> list) {
        List<LocationEntity> result = new ArrayList<>();
        for (PoiInfo poi : list) {
            LocationEntity entity = new LocationEntity();
            entity.setUid(poi.getUid());
            entity.setName(poi.getName());
            entity.setAddress(poi.getAddress());
            entity.setValue(new LaLn(poi.getLocation()));
            result.add(entity);
        }
        return result;
    }

    //销毁兴趣点检索
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onPoiDestroy() {
        // 销毁
        if (search != null) {
            // Called when the owner registered in the constructor reaches ON_DESTROY.
            search.destroy();
        }
    }
}
