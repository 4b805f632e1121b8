/*
 * Wraps a Baidu MapView and its BaiduMap: it configures the view once, draws a single location
 * marker, moves the camera and feeds the my-location layer. The constructors register the helper
 * as a lifecycle observer so the view's resume, pause and destroy calls follow the owner. A static
 * distance test lets callers ignore small moves.
 */
package com.calbedor.mediacloud.map.util;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.calbedor.mediacloud.R;

/**
 * 封装BaiduMap util
 *
 */
public class MapHelper implements LifecycleObserver{
    private MapView mv;
    private BitmapDescriptor iconLocation;
    private BaiduMap baiduMap;
    private BaiduMap.OnMapClickListener listener;

    public MapHelper(AppCompatActivity activity, MapView mv, BaiduMap.OnMapClickListener listener) {
        activity.getLifecycle().addObserver(this);
        initMapView(mv, listener);
    }

    public MapHelper(Fragment fragment, MapView mv, BaiduMap.OnMapClickListener listener) {
        fragment.getLifecycle().addObserver(this);
        initMapView(mv, listener);
    }

    private void initMapView(MapView mv, BaiduMap.OnMapClickListener listener) {
        this.mv = mv;
        this.listener = listener;
        this.baiduMap = mv.getMap();
        // The bitmap is kept for every marker drawn and recycled in onMapDestroy.
        this.iconLocation =  BitmapDescriptorFactory.
                fromResource(R.drawable.map_ic_location);
        // 隐藏比例尺
        this.mv.showScaleControl(false);
        // 隐藏缩放控件
        this.mv.showZoomControls(false);
        // 隐藏百度logo和百度地图文字
        int count = this.mv.getChildCount();
        // Every direct ImageView child is made invisible, not just the logo, and only children
        // present at construction are affected.
        for (int i = 0; i < count; i++) {
            View child = this.mv.getChildAt(i);
            if (child instanceof ImageView) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        baiduMap.setMyLocationEnabled(true);
        // The listener may be null, as NaviFragment passes; then map taps are not handled.
        baiduMap.setOnMapClickListener(listener);
    }

    public void drawLocationIcon(LatLng position) {
        // clear() removes all overlays, so only the newest marker remains on the map.
        baiduMap.clear();
        MarkerOptions option = new MarkerOptions()
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .position(position)
                .icon(iconLocation);
        baiduMap.addOverlay(option);
    }

    /**
     * Recentres first, then zooms to level 16, then places the marker at the same point.
     */
    public void navigateToLatLng(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        MapStatusUpdate update = MapStatusUpdateFactory.
                newLatLng(latLng);
        baiduMap.animateMapStatus(update);
        update = MapStatusUpdateFactory.zoomTo(16f);
        baiduMap.animateMapStatus(update);
        drawLocationIcon(latLng);
    }

    public void setMyLocationData(double lat, double lng) {
        // Only latitude and longitude are set. Accuracy and direction stay at the builder's
        // defaults.
        MyLocationData.Builder builder = new MyLocationData.Builder();
        builder.latitude(lat);
        builder.longitude(lng);
        MyLocationData data = builder.build();
        baiduMap.setMyLocationData(data);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMapResume() {
        if (mv != null) {
            mv.onResume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onMapPause() {
        if (mv != null) {
            mv.onPause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onMapDestroy() {
        // The null check makes destroy run once: mv is cleared after onDestroy, which also turns
        // onMapResume and onMapPause into no-ops afterwards.
        if (mv != null) {
            mv.getMap().setMyLocationEnabled(false);
            mv.onDestroy();
            mv = null;
            iconLocation.recycle();
        }
    }

    /**
     * 超过1km
     */
    public static boolean isOverOneKM(LatLng latLng1, LatLng latLng2) {
        // DistanceUtil returns metres, and the test is strict: exactly 1000 m returns false.
        return (DistanceUtil.getDistance(latLng1, latLng2) > 1000);
    }
}
