// Stand-in for the Baidu location SDK's LocationClient (device positioning + cloud service, not served).
// It never looks anything up: the point it reports is the one set with setStubLocation(...) or in the system
// property "baidu.location" ("lat,lng[,describe[,region]]", bd09ll). With neither set it reports a fix with
// no coordinates (Double.MIN_VALUE), as the device does without a location. After start() each registered
// listener gets a fix on the main thread, then again every scanSpan ms (scanSpan >= 1000) until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile String[] stubLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** Sets the point every client reports from now on; null for no location. */
    public static void setStubLocation(Double lat, Double lng, String describe, String region) {
        stubLocation = lat == null || lng == null ? null
                : new String[]{String.valueOf(lat), String.valueOf(lng), describe, region};
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(this::deliver);
        return 0;
    }

    private static String[] configured() {
        String[] set = stubLocation;
        if (set != null) {
            return set;
        }
        String prop = System.getProperty("baidu.location");
        if (prop == null || prop.trim().isEmpty()) {
            return null;
        }
        String[] f = prop.split(",", 4);
        if (f.length < 2) {
            return null;
        }
        return new String[]{f[0].trim(), f[1].trim(), f.length > 2 ? f[2] : null, f.length > 3 ? f[3] : null};
    }

    private void deliver() {
        String[] set = configured();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            BDLocation location = new BDLocation();
            if (set != null) {
                location.fix(Double.parseDouble(set[0]), Double.parseDouble(set[1]), set[2], set[3],
                        option.coorType, BDLocation.TypeGpsLocation);
            } else {
                location.fix(Double.MIN_VALUE, Double.MIN_VALUE, null, null, option.coorType,
                        BDLocation.TypeCriteriaException);
            }
            listener.onReceiveLocation(location);
        }
    }
}
