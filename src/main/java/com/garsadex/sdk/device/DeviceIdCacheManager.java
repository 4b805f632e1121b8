/*
 * Keeps three device identifiers (IMEI, Android ID and Wi-Fi MAC) in an in-memory Hashtable that
 * is backed by encrypted SharedPreferences entries. init must run first with a non-null context:
 * it loads any stored values and then queries the system for each identifier that is still empty.
 * getAndSaveCache serves a key from memory; when the value is empty, it queries the system once
 * more and then reads memory again. A value reaches memory only after it has been encrypted,
 * stored and read back unchanged, so empty or unsaved identifiers are fetched again on later
 * calls.
 */
package com.garsadex.sdk.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.garsadex.sdk.device.utils.MacAddressUtils;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.vpn.common.Common;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class DeviceIdCacheManager {

    public static final String TAG = "DeviceIdCacheManager";
    private static final String PREFERENCE_NAME = "com.garsadex.prefs.device";

    /**
     * Shared prefix of the keys; the same key strings index both the preferences file and
     * mCachedConf.
     */
    public static final String DEVICE_INFO_PRIXX = "global.deviceinfo.";
    public static final String CONF_KEY_IMEI = DEVICE_INFO_PRIXX+ "imei";
    public static final String CONF_KEY_ANDROID_ID = DEVICE_INFO_PRIXX+ "android_id";
    public static final String CONF_KEY_WIFI_MAC = DEVICE_INFO_PRIXX+ "wifi_mac";

    /**
     * The keys that loadCache reads from preferences during init; getAndSaveCache handles exactly
     * these three.
     */
    private static final List<String> sNeedCachedConfKeyList = Arrays.asList(CONF_KEY_IMEI, CONF_KEY_ANDROID_ID, CONF_KEY_WIFI_MAC);


    /** 配置缓存 */
    private Hashtable<String, String> mCachedConf = new Hashtable<>();

    /** 是否初始化 */
    private boolean mHasInit = false;

    /** 保存上下文 */
    private Context mAppContext = null;
    
    private DeviceIdCacheManager() {
    	
    }

    /**
     * A null context logs and returns without setting mHasInit, so a later call can still
     * initialise. After a successful call, further calls are ignored even when they pass a
     * different context.
     */
    public synchronized void init(Context appContext) {

        if (appContext == null) {
            SFLogN.error(TAG, "appContext is null!");
            return;
        }

        if (mHasInit) {
            return;
        }
    
        mAppContext = appContext;
        // Loading stored values first means updateConfIfNeed queries the system only for
        // identifiers that were never saved.
        loadCache();
        updateConfIfNeed();

        mHasInit = true;    
    }
    
    /**
     * 根据key读取用户id，如果是第一次读取则去系统里面获取对应值，如果已经有了则不作处理
     * @param key 设备信息key
     * @return 设备信息值
     */
    public synchronized String getAndSaveCache(String key) {

    	// Throws RuntimeException if init has not stored a context. A key outside the three known
    	// ones returns the empty cache result without any system query. A known key can still come
    	// back empty if the system supplies no value.
    	checkContext();
        
        String devInfo = getCachedConf(key);
        if (!TextUtils.isEmpty(devInfo)) {
        	
            return devInfo; 
        }
        switch (key) {
        case CONF_KEY_IMEI:
            updateConfIMEIIfNeed(mAppContext);
            break;
        case CONF_KEY_WIFI_MAC:
            updateConfWifiMacIfNeed(mAppContext);
            break;
        case CONF_KEY_ANDROID_ID:
            updateConfAndroidIdIfNeed(mAppContext);    
            break;
        default:
            return devInfo;
        }

        devInfo = getCachedConf(key);
        
        return devInfo;
    }

    /**
     * 获取缓存信息
     * 
     * @param key 要获取的信息key
     * @return 返回缓存值, 如果没找到则返回空字符串
     */
    private synchronized String getCachedConf(String key) {

        checkContext();
        
        return getCachedConf(key, "");
    }

    /**
     * 获取缓存信息
     * 
     * @param key 要获取的信息key
     * @param defaultValue 默认值
     * @return 返回缓存值, 如果没找到则返回defaultValue
     */
    private synchronized String getCachedConf(String key, String defaultValue) {

        // Reads memory only; the preferences file is consulted just by loadCache during init and
        // by the read-back inside writeConf.
        checkContext();
        
        // 直接从内存缓存里取
        return getMemConf(key, defaultValue);
    }

    /**
     * 更新配置信息(如果已经存在则不使用)
     */
    private synchronized void updateConfIfNeed() {
    	
    	checkContext();
    	
        // Each step returns early when memory already holds a value, so identifiers that are
        // already stored cause no system query.
        updateConfIMEIIfNeed(mAppContext);
        updateConfWifiMacIfNeed(mAppContext);
        updateConfAndroidIdIfNeed(mAppContext);
    }

    /**
     * 更新IMEI标识
     * 
     * @param context 上下文
     */
    private void updateConfIMEIIfNeed(Context context) {
        String imei = getMemConf(CONF_KEY_IMEI, "");
        if (!TextUtils.isEmpty(imei)) {
            return;
        }

        // getIMEI returns an empty string when READ_PHONE_STATE is not granted, so the key stays
        // unset and every later getAndSaveCache call queries again.
        imei = getIMEI(context);
        if (TextUtils.isEmpty(imei)) {
            SFLogN.info(TAG, "getIMEI failed! IMEI is empty!");
            return;
        }

        if (!updateConf(CONF_KEY_IMEI, imei)) {
            SFLogN.warn2(TAG, "update config failed!" + CONF_KEY_IMEI, "write data failed!");
            return;
        }

        SFLogN.info(TAG, "update config success! key:" + CONF_KEY_IMEI + " value:" + imei);
    }

    /**
     * 更新MAC标识
     * 
     * @param context 上下文
     */
    private void updateConfWifiMacIfNeed(Context context) {
        String macAddress = getMemConf(CONF_KEY_WIFI_MAC, "");
        if (!TextUtils.isEmpty(macAddress)) {
            return;
        }

        // MacAddressUtils decides how the address is obtained; an empty result leaves the key
        // unset so a later call retries.
        macAddress = MacAddressUtils.getMacAddress(context);
        if (TextUtils.isEmpty(macAddress)) {
            SFLogN.error2(TAG, "getWifiMac failed! ", "WifiMac address is empty!");
            return;
        }

        if (!updateConf(CONF_KEY_WIFI_MAC, macAddress)) {
            SFLogN.warn2(TAG, "update config failed!" + CONF_KEY_WIFI_MAC, "write data failed!");
            return;
        }

        SFLogN.info(TAG, "update config success! key:" + CONF_KEY_WIFI_MAC + " value:" + macAddress);
    }

    /**
     * 更新androidID标识
     * 
     * @param context 上下文
     */
    private void updateConfAndroidIdIfNeed(Context context) {
        String androidId = getMemConf(CONF_KEY_ANDROID_ID, "");
        if (!TextUtils.isEmpty(androidId)) {
            return;
        }

        // Settings.Secure.getString may return null, and TextUtils.isEmpty treats that the same as
        // empty.
        androidId = getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            SFLogN.info(TAG, "getAndroidId failed! android id is empty!");
            return;
        }

        if (!updateConf(CONF_KEY_ANDROID_ID, androidId)) {
            SFLogN.warn2(TAG, "update config failed!" + CONF_KEY_ANDROID_ID, "write data failed!");
            return;
        }

        SFLogN.info(TAG, "update config success! key:" + CONF_KEY_ANDROID_ID + " value:" + androidId);
    }

    /**
     * 更新配置
     * 
     * @param key 要更新的key
     * @param value 要更新的值
     * 
     * @return 成功与否
     */
    private boolean updateConf(String key, String value) {

        // Memory is updated only after a verified write, so a value whose write fails is not
        // cached and is fetched again on the next call.
        boolean writeConfFlag = writeConf(key, value);
        if (writeConfFlag) {
            updateMemCache(key, value);
        }

        return writeConfFlag;
    }

    /**
     * 获取IMEI id
     * 
     * @param context 上下文
     * 
     * @return 成功返回imei id
     */
    private static String getIMEI(Context context) {

        String imei = "";
        try {
            // The permission is checked for this process's pid and uid, so getDeviceId is called
            // only when READ_PHONE_STATE is granted. Any Throwable, including a SecurityException,
            // is logged and leaves the result empty; a null from getDeviceId is likewise treated
            // as empty by callers.
            if (context.checkPermission("android.permission.READ_PHONE_STATE", android.os.Process.myPid(),
                    android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                SFLogN.info(TAG, "getHardId, has READ_PHONE_STATE permission,get imei");
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    imei = telephonyManager.getDeviceId();
                }
            }
        } catch (Throwable e) {
            SFLogN.info(TAG, "getHardId failed!", e);
        }

        return imei;
    }

    /**
     * 获取androidID标识
     * 
     * @param context 上下文
     * @return 成功返回androidID标识
     */
    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 从配置中读取缓存
     */
    private void loadCache() {
        String value;
        // Empty or missing stored values are skipped, which leaves those keys absent so
        // updateConfIfNeed fetches them from the system.
        for (String key : sNeedCachedConfKeyList) {
            value = readConf(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }

            updateMemCache(key, value);
        }
    }

    /**
     * 从配置文件中读取信息
     * 
     * @param key 对应需要读取的数据的key
     * @return 成功返回对应数据的值
     */
    private String readConf(String key) {

        // getStringValue returns the empty string for a missing key, and that value is still
        // passed through decryption.
        String value = getStringValue(key);

        return unCryptoString(value);
    }

    /**
     * 更新配置文件中的数据
     * 
     * @param key 对应需要写入的数据的key
     * @param value 对应需要写入的数据值
     * @return true表示写入成功，false表示写入失败
     */
    private boolean writeConf(String key, String value) {
        // Round-trip check: the value is encrypted, stored, read back and decrypted, and success
        // means the decrypted text equals the input. apply updates the in-memory preferences at
        // once and writes to disk in the background, so the immediate read already sees the new
        // entry.
        String encryptValue = cryptoString(value);
        putStringValue(key, encryptValue);
        String tmpValue = readConf(key);
        return TextUtils.equals(value, tmpValue);
    }

    /**
     * 对字符串加密
     * 
     * @param value 要加密的字符串
     * 
     * @return 加密后的字符串
     */
    private String cryptoString(String value) {

        return Common.encrypt(value);
    }

    /**
     * 对字符串解密
     * 
     * @param value 要解密的字符串
     * 
     * @return 解密后的字符串
     */
    private String unCryptoString(String value) {

        return Common.decrypt(value);
    }

    /**
     * 保存字符串值
     * 
     * @param key 存储KEY
     * @param value 字符串值
     */
    private void putStringValue(String key, String value) {
    	
        // Depends on mAppContext, so it only works after init has stored a context; MODE_PRIVATE
        // limits the file to this app.
        SharedPreferences sharedPreferences = mAppContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 获取字符串值
     * 
     * @param key 存储KEY
     * @return 存储的字符串值
     */
    private String getStringValue(String key) {

        SharedPreferences sharedPreferences = mAppContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getString(key, "");
    }

    /**
     * 更新信息缓存
     * 
     * @param key 对应需要更新的数据的key
     * @param value 对应需要更新的数据值
     */
    private synchronized void updateMemCache(String key, String value) {

        // Hashtable rejects null keys and values; callers only pass values that have already
        // passed an isEmpty check.
        mCachedConf.put(key, value);
    }

    /**
     * 获取缓存里面的信息
     * 
     * @param key 缓存里面对应key的信息
     * @param defaultValue key对应的默认信息值
     * @return 成功则返回信息值， 失败返回defaultValue
     */
    private String getMemConf(String key, String defaultValue) {
        // Absent keys return defaultValue, and keys that are present always hold a non-empty
        // string, because only non-empty values are ever put.
        if (!mCachedConf.containsKey(key)) {
            return defaultValue;
        }

        return mCachedConf.get(key);
    }


    /**
     * 检查上下文
     */
    private void checkContext() {
    	// mAppContext is set only by a successful init, so getAndSaveCache called before init
    	// fails here.
    	if (null == mAppContext) {
        	String errMsg = "you have to call GarsadexCore init func";
			SFLogN.error(TAG, errMsg);
			throw new RuntimeException(errMsg);
        }	
	}

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once, with JVM class initialisation guarding concurrent first calls.
     */
    private static final class SingletonHolder {
    	private static final DeviceIdCacheManager INSTANCE = new DeviceIdCacheManager();
    }

    public static final DeviceIdCacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
