/*
 * Runs a foreground service that reads the device location at a server-chosen interval and posts
 * each fix for the current user. doLocation requests location permissions and starts the service;
 * onCreate posts the ongoing notification, onStartCommand fetches the upload interval, and
 * startLocationHelper runs a LocationHelper whose OnLocation listener converts each valid fix and
 * sends it through LocationRepo.savePosition. onDestroy stops the helper and disposes pending
 * requests. Static helpers also store the user's on/off switch in SPUtils and can ask the server
 * to delete the stored track, whether or not the service is running.
 */
package com.calbedor.mediacloud.mine;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.map.util.LocationHelper;
import com.calbedor.mediacloud.map.util.NaviHelper;

import io.reactivex.disposables.Disposable;

public class LocationService extends Service {
    /**
     * Key for the on/off preference in the package-named SPUtils file, read and written through
     * the two static accessors below.
     */
    public static final String SP_LOCATION_SWITCH = "SpLocationSwitch";
    public static final String NOTIFICATION_CHANNEL_ID_LOCATION = "NotificationChannelIdLocation";
    /**
     * Fallback interval in milliseconds, used when the interval request fails.
     */
    private static final int DEFAULT_LOCATION_INTERVAL = 10000;
    private LocationHelper locationHelper;
    private Disposable locationIntervalDisposable;
    private Disposable locationSaveDisposable;
    /**
     * Cleared after the first failed fix, so the no-location hint appears once per service
     * instance.
     */
    private boolean isNeedToNoticeLocationPermission = true;

    /**
     * Turning on requests both location permissions and starts the service as a foreground service
     * only when RxPermissions reports them all granted as one combined boolean. Turning off just
     * stops the service; it does not touch the stored switch or the server-side track.
     */
    public static void doLocation(FragmentActivity activity, boolean on) {
        if (on) {
            RxPermissions rxPermissions = new RxPermissions(activity);

            rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(grant -> {
                        if (grant) {
                            ContextCompat.startForegroundService(activity, new Intent(activity, LocationService.class));
                        } else {
                            TRSToastUtil.showLong("没有权限 无法继续");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                    });
        } else {
            stopLocService(activity);
        }
    }

    public static void stopLocService(Context context) {
        context.stopService(new Intent(context, LocationService.class));
    }

    /**
     * Asks the server to delete the current user's track and only logs the outcome; subscribing
     * here starts the request and the returned Disposable is not kept.
     */
    public static void stopUploadLocation() {
        LocationRepo.stopUploadLocation(UserInfo.getCurrUserInfo().getID())
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        Log.v("LocationUpload: ", e.toString());
                    }

                    @Override
                    public void onNext(String s) {
                        Log.v("LocationUpload: ", s);
                    }
                });
    }

    public static boolean getLocationSwitchStatus() {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean(SP_LOCATION_SWITCH);
    }

    public static void putLocationSwitchStatus(boolean on) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_LOCATION_SWITCH, on);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager == null)
            return;

        // From Android O on, a channel set to importance NONE hides the service notification, so
        // the user is sent to that channel's settings page and asked by toast to enable it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChanel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_LOCATION);
            if (notificationChanel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, notificationChanel.getId());
                startActivity(intent);
                TRSToastUtil.showLong("请手动将定位通知开关打开，以便定位服务顺利运行");
            }
        }

        Notification notification =
                new NotificationCompat.Builder(
                        this,
                        NOTIFICATION_CHANNEL_ID_LOCATION)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText("定位服务运行中...")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_launcher_app)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_app))
                        .setAutoCancel(true)
                        .build();

        // Must run soon after startForegroundService; 1 is the notification id, which has to be
        // non-zero.
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command re-fetches the interval, and startLocationHelper replaces any helper
        // already running, so repeated starts still leave one active helper.
        getLocationUploadInterval();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Stopping the fixes first keeps new save requests from starting while the pending ones
        // are disposed.
        if (locationHelper != null)
            locationHelper.stopLocation();

        if (!locationIntervalDisposable.isDisposed())
            locationIntervalDisposable.dispose();

        // no position may have been saved yet
        if (locationSaveDisposable != null && !locationSaveDisposable.isDisposed())
            locationSaveDisposable.dispose();
    }

    /**
     * Chooses the interval: the server value is turned into milliseconds, for example 30 becomes
     * 30000, and any request error falls back to 10000.
     */
    private void getLocationUploadInterval() {
        locationIntervalDisposable =
                LocationRepo.getGPSTime()
                        .subscribeWith(new HttpDisposableObserver<LocationInterval>() {
                            @Override
                            public void _onError(RuntimeException e) {
                                startLocationHelper(DEFAULT_LOCATION_INTERVAL);
                            }

                            @Override
                            public void onNext(LocationInterval locationInterval) {
                                startLocationHelper(locationInterval.getGPSUPDATATIME() * 1000);
                            }
                        });
    }

    private void startLocationHelper(int interval) {
        // The old helper is stopped before replacement so only one listener keeps posting
        // positions.
        if (locationHelper != null)
            locationHelper.stopLocation();
        locationHelper = new LocationHelper(
                LocationService.this,
                interval,
                new OnLocation());

        locationHelper.startLocation();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class OnLocation extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Coordinates equal to Double.MIN_VALUE are treated as no fix; such callbacks skip the
            // upload and may show the one-time hint.
            if (bdLocation.getLongitude() != Double.MIN_VALUE && bdLocation.getLatitude() != Double.MIN_VALUE) {
                Log.v("LocationUpload: ", "Before conve: " + bdLocation.getLongitude() + "," + bdLocation.getLatitude());

                // bdToGaoDe takes latitude first, but its result is read as longitude at index 0
                // and latitude at index 1.
                double[] gcj02 = NaviHelper.bdToGaoDe(bdLocation.getLatitude(), bdLocation.getLongitude());
                final double lng = gcj02[0];
                final double lat = gcj02[1];

                // Each fix overwrites this field, so onDestroy can dispose only the most recent
                // save request.
                locationSaveDisposable =
                        LocationRepo.savePosition(UserInfo.getCurrUserInfo().getID(),
                                lng + "," + lat,
                                TimeUtils.getNowString())
                                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                                    @Override
                                    public void _onError(RuntimeException e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(OperationResult result) {
                                        // A null result or missing ISSUCCESS is logged as Unknown;
                                        // only the exact string "true" counts as success, and any
                                        // other value logs the server's TITLE or an empty string.
                                        if (result == null || result.getISSUCCESS() == null) {
                                            Log.v("LocationUpload: ", "Unknown");
                                            return;
                                        }
                                        if (result.getISSUCCESS().equals("true")) {
                                            Log.v("LocationUpload: ", "Successfully! " + lng + "," + lat);
                                        } else {
                                            Log.v("LocationUpload: ", result.getTITLE() == null ? "" : result.getTITLE());
                                        }
                                    }
                                });
            } else {
                if (isNeedToNoticeLocationPermission) {
                    TRSToastUtil.showShort("未能获取到定位，请打开位置信息开关并允许本APP访问定位信息");
                    isNeedToNoticeLocationPermission = false;
                }
            }
        }
    }
}
