/*
 * Wraps a Baidu GeoCoder for reverse geocoding and ties its release to a lifecycle owner. Either
 * constructor registers the observer and creates the coder with the caller's listener, which
 * receives every result asynchronously. reverse() may be called any number of times until
 * ON_DESTROY, when the coder is destroyed.
 */
package com.calbedor.mediacloud.map.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class GeoCoderHelper implements LifecycleObserver{
    private GeoCoder mCoder;

    public GeoCoderHelper(AppCompatActivity activity, OnGetGeoCoderResultListener listener) {
        activity.getLifecycle().addObserver(this);
        initGeoCoder(listener);
    }

    public GeoCoderHelper(Fragment fragment, OnGetGeoCoderResultListener listener) {
        fragment.getLifecycle().addObserver(this);
        initGeoCoder(listener);
    }

    private void initGeoCoder(OnGetGeoCoderResultListener listener) {
        // The listener is fixed at construction. Every reverse() call from this helper reports to
        // that same listener, so callers cannot tell results apart by request.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    public void reverse(LatLng position) {
        reverse(position.latitude, position.longitude);
    }

    public void reverse(double lat, double lng) {
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
            .location(new LatLng(lat, lng))
            // 参照误差
            .radius(1000)
        );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onGeoCoderDestroy() {
        // After this, mCoder is destroyed but still referenced, so reverse() must not be called
        // once the owner is destroyed.
        mCoder.destroy();
    }
}
