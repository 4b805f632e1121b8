/*
 * Wraps Baidu's LocationClient with one fixed option set: high-accuracy mode without GPS, bd09ll
 * coordinates, a caller-chosen interval and nearby POI lists. The Activity and Fragment
 * constructors register the helper as a lifecycle observer, so fixes start on ON_RESUME and stop
 * on ON_DESTROY. The Context constructor skips that, leaving startLocation and stopLocation to the
 * caller.
 */
package com.calbedor.mediacloud.map.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 封装百度定位LocationClient
 *
 */

public class LocationHelper implements LifecycleObserver {
    private LocationClient mLocationClient;
    private BDAbstractLocationListener listener;

    public LocationHelper(AppCompatActivity activity, int frequency, BDAbstractLocationListener listener) {
        activity.getLifecycle().addObserver(this);
        initLocation(activity, frequency, listener);
    }

    public LocationHelper(Fragment fragment, int frequency, BDAbstractLocationListener listener) {
        fragment.getLifecycle().addObserver(this);
        // The fragment must already be attached, since its activity is the client's context.
        initLocation(fragment.getActivity(), frequency, listener);
    }

    /**
     * No lifecycle is observed here; nothing starts until startLocation is called by hand.
     */
    public LocationHelper(Context context, int frequency, BDAbstractLocationListener listener) {
        initLocation(context, frequency, listener);
    }

    private void initLocation(Context context, int frequency, BDAbstractLocationListener listener) {
        this.listener = listener;
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 不开启GPS
        option.setOpenGps(false);
        // 设置坐标类型bd09ll，百度经纬度坐标
        option.setCoorType("bd09ll");
        // 定位间隔，单位毫秒
        option.setScanSpan(frequency);

        //获取周边POI信息
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void startLocation() {
        // ON_RESUME fires on every return to the foreground, so registration and start repeat each
        // time. Nothing stops on ON_PAUSE, so fixes keep coming while paused until ON_DESTROY.
        mLocationClient.registerLocationListener(this.listener);
        mLocationClient.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopLocation() {
        mLocationClient.unRegisterLocationListener(this.listener);
        mLocationClient.stop();
    }
}
