package com.garsadex.sandbox.common;

import android.content.Context;
import android.text.TextUtils;

import com.garsadex.sdk.device.DeviceIdCacheManager;

/**
 * how to get device id and return,
 * first get the cached imei of the phone,
 * if there is none, use the cached android id instead,
 * if both are missing, return a default id.
 */
public class DeviceIdentifier {
    
    // when imei and android id both failed to get, use this string
    private static final String DEVICE_ID_DEFAULT = "CBA12345";
    
    /**
     * get local device id  
     * @param context if null, the default id is returned
     */
    public static String getDeviceId(Context context) {
        
        // The context is only checked here and never used afterwards; a null context returns the
        // default without touching the cache.
        if (null == context) {
            return DEVICE_ID_DEFAULT;
        }

        // first get imei
        String deviceId = DeviceIdCacheManager.getInstance().getAndSaveCache("global.deviceinfo.imei");
        // isEmpty treats both null and "" as missing, so an empty cached imei falls through to the
        // android id.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        
        // if no imei, then get device android id
        deviceId = DeviceIdCacheManager.getInstance().getAndSaveCache("global.deviceinfo.android_id");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        
        // failed to get 
        return DEVICE_ID_DEFAULT;
    }
    
    
    // only uses the android id, returns "CBA12345" when it can't be got
    public static String getDeviceidEx(Context context) {
    	
    	if (null == context){
    		return DEVICE_ID_DEFAULT;
    	}
    	
    	// Unlike getDeviceId, the imei is never consulted, so the two methods can return different
    	// ids on the same device.
    	String deviceid = DeviceIdCacheManager.getInstance().getAndSaveCache("global.deviceinfo.android_id");
    	if (TextUtils.isEmpty(deviceid)) {
    		return DEVICE_ID_DEFAULT;
    	}
    	
    	return deviceid;
    }
}
