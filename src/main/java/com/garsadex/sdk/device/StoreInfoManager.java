/*
 * Collects device and storage facts for the SDK: app storage paths, locale and OS version, device
 * identifiers, a display name, the host package from manifest metadata, the signing certificate
 * digest and a private data directory. Most methods fetch GarsadexCore.getContext() on every call
 * instead of holding a context. The identifier methods build on DeviceIdCacheManager: getMobileId
 * hashes the cached Android ID, and getHardId tries the IMEI first, then the Wi-Fi MAC, then
 * getMobileId. The host package, the hashed Android ID and the private directory path are computed
 * on first use and reused afterwards.
 */
package com.garsadex.sdk.device;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.device.utils.MacAddressUtils;
import com.garsadex.sdk.utils.SFLogN;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Singleton for device and storage info. Most getters need GarsadexCore's context and throw
 * RuntimeException when it is null. hostPackage, mAndroidId and mPrivateDataDir are plain fields
 * used without locking.
 */
public class StoreInfoManager {
    
    private static final String TAG = "StoreInfoManager";
    public static final String HOST_DATA_KEY = "host_data";

    /**
     * Subdirectory name under the app's files directory, used by getLocalDataStorageDir.
     */
    private static final String LOCAL_PRIVATE_DATA_STORAGE_DIR_NAME = "private_local_dir__";
    
    /**
     * Null means not yet resolved; an empty string read from metadata that lacks host_data is kept
     * and returned as is.
     */
    private String hostPackage;
    /**
     * Lowercase hex MD5 of the processed Android ID; stays null until getMobileId succeeds.
     */
    private String mAndroidId;
    /**
     * Absolute path chosen by getLocalDataStorageDir; empty means not yet chosen.
     */
    private String mPrivateDataDir;
    
    private StoreInfoManager() {
       
    }

    /**
     * 设备是否有挂载卡获取设备的内部存储路径
     *
     * @return 内部存储路径
     */
    public String getStorePath() {
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);
        }
        
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 设备是否有挂载卡获取设备的外部存储路径
     *
     * @return 外部存储路径
     */
    public String getExternStorePath() {
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);
        }
        
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * 获取设备的语言缩写名称
     * 
     * @return 当前语言名称，如 中华人民共和国-> zh , 美国 -> en
     */
    public String getSystemLanguage() {
        // Returns only the language code, so zh_CN and zh_TW both give zh.
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    /**
     * 获取系统版本号
     * 
     * @return 系统版本号
     */
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取用户ID
     * 
     * @return 用户ID
     */
    public String getMobileId() {
        SFLogN.info(TAG,  "getMobileId");

        // Computed once. If hashing returns null, the field stays null and the next call tries
        // again. The raw Android ID passes through EncryDeviceManager.nEncryptoMobileId before
        // hashing, so a successful result is a 32-character hex digest rather than the raw ID.
        if (null == mAndroidId) {
	        String strMobileId = DeviceIdCacheManager.getInstance().getAndSaveCache(DeviceIdCacheManager.CONF_KEY_ANDROID_ID);
	        mAndroidId = getMD5Value(EncryDeviceManager.nEncryptoMobileId(strMobileId));
        }
        
        return mAndroidId;
    }

    /**
     * 获取某些硬件才有的硬件id
     * 
     * @return 硬件id
     */
    public String getHardId() {
        SFLogN.info(TAG, "getHardId");
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);
        }
        
        // Fallback chain: IMEI first, Wi-Fi MAC next, hashed Android ID last. For example, without
        // READ_PHONE_STATE the IMEI is empty and a non-empty MAC is returned unchanged, so the
        // format of the result depends on which source answered.
        String hardId = DeviceIdCacheManager.getInstance().getAndSaveCache(DeviceIdCacheManager.CONF_KEY_IMEI);
        if (TextUtils.isEmpty(hardId)) {
        	// IMEI更新失败,尝试使用WifiMac作为另一个已持久化的实在ID
        	hardId = DeviceIdCacheManager.getInstance().getAndSaveCache(DeviceIdCacheManager.CONF_KEY_WIFI_MAC);
        	SFLogN.info(TAG, "get HardwareId by IMEI failed , get HardwareId by getMacAddress:" + hardId);
        	if (TextUtils.isEmpty(hardId)) {
        		// 都没有, 不好意思只能来虚的AndroidId
        		hardId = getMobileId();
        	}
        }
        

        return hardId;
    }

    /**
     * 判断设备是否是平板设备
     *
     * @return 是平板返回true, 手机返回false
     */
    public boolean isTablet() {
        int tag = 3; // 屏幕尺寸为 large 及以上视为平板
        Context context = GarsadexCore.getContext();
        // Masking screenLayout keeps only the size bits, where Configuration numbers small 1,
        // normal 2, large 3 and xlarge 4. A normal-size phone gives 2 and returns false; an xlarge
        // screen gives 4 and returns true.
        int result = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        return result >= tag;
    }

    /**
     * 获取设备的蓝牙名称(如果蓝牙名称为空则返回模式名称)
     * 
     * @return 蓝牙名称或者模式名称
     */
    public String getDeviceName() {
        String bluetoothName = null;
        try {
            Context context = GarsadexCore.getContext();
            // Short-circuit: on releases before API 31 no permission check runs at all. Any
            // exception thrown while reading the adapter is logged, and the name then falls
            // through to the fallbacks below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PackageManager.PERMISSION_GRANTED == context.checkPermission("android.permission.BLUETOOTH_CONNECT",
                    android.os.Process.myPid(),
                    android.os.Process.myUid())) {
                /*API 31 及以上需要 BLUETOOTH_CONNECT 权限才能获取蓝牙名称*/
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (null != bluetoothAdapter) {
                    bluetoothName = bluetoothAdapter.getName();
                    SFLogN.info(TAG, "getDeviceName bluetooth name:" + bluetoothName);
                }

            }
        } catch (Exception e) {
            SFLogN.error(TAG, "can not get BluetoothAdapter", e);
        }

        // A missing or empty Bluetooth name falls back to Build.MODEL, and an empty model falls
        // back to "unknown", so the result is never null or empty.
        if ((null == bluetoothName) || (0 == bluetoothName.length())) {
            bluetoothName = Build.MODEL;
        }

        if ((null == bluetoothName) || (0 == bluetoothName.length())) {
            bluetoothName = "unknown";
        }

        return bluetoothName;
    }

    /**
     * 获取设备类型
     * 
     * @return 返回模式名称
     */
    public String getDeviceType() {

        return Build.MODEL;
    }

    /**
     * 获取手机标识
     * 
     * @return 获取手机Mac地址
     */
    private String getMacAddress() {

        String macAddress = null;
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);
        }
        
        macAddress = MacAddressUtils.getMacAddress(context);

        // An empty address is replaced by a fixed all-zero placeholder, so callers always get a
        // formatted string.
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = "00-00-00-00-00-00";
        }

        return macAddress;
    }

    /**
     * 获取Metadata内容
     * 
     * @param context 上下文
     * @param key meta内容KEY
     * @return host_data下面存储的内容
     */
    public String getMetaData(Context context, String key) {

        // Returns null for invalid arguments, a missing metadata bundle or a failed lookup, and
        // returns an empty string when the bundle has no host_data entry.
        if (null == context || TextUtils.isEmpty(key)) {
            SFLogN.warn(TAG, "getMetaData arg invalid");
            return null;
        }

        try {
            String pName = context.getPackageName();
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(pName, PackageManager.GET_META_DATA);

            Bundle metaData = ai.metaData;

            if (null == metaData) {

                SFLogN.error(TAG, "If it is a sub-application, the shared path should be set in <meta-data key = \"host_data\" value=\"packageName(main application packageName)\">");

                return null;
            }

            // Side effect: the result is also stored in hostPackage, which
            // getShareStoragePackagePath returns on later calls.
            hostPackage = metaData.getString(HOST_DATA_KEY, "");

            return hostPackage;

        } catch (Exception e) {

            SFLogN.error(TAG, "If it is a sub-application, the shared path should be set in <meta-data key = \"host_data\" value=\"packageName(main application packageName)\">");
            return null;
        }
    }

    /**
     * 获取共享数据存储的包名路径
     *
     * @return 主程序(不管是它本身还是它的子程序)在配置文件中配置好host_data的值
     */
    public String getShareStoragePackagePath() {
        // Only null triggers a lookup. A null from getMetaData leaves the field unset so the next
        // call retries, while an empty string stays cached.
        if (null != hostPackage) {
            return hostPackage;
        }
        
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);
        }
        
        hostPackage = getMetaData(context, HOST_DATA_KEY);

        return hostPackage;
    }

    /**
     * 获取当前系统版本号
     * 
     * @return 当前版本号
     */
    public int getSystemBuildVersion() {

        int sdkVersion = Build.VERSION.SDK_INT;
        String tag = "[%d]";
        SFLogN.info(TAG, "getSystemBuildVersion : " + tag, sdkVersion);

        return sdkVersion;
    }

    /**
     * 获取自身证书的md5值
     * 
     * @return 证书的md5
     */
    public String getCertMD5() {

        String certMD5 = "";
        try {
            Context context = GarsadexCore.getContext();
            // Only the first signature is digested; a missing package is printed and yields the
            // empty string.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            certMD5 = encryptionMD5(packageInfo.signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return certMD5;
    }

    /**
     * 获取当前应用包名
     * 
     * @return 包名
     */
    public String getPackageName() {
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);

        }

        return context.getPackageName();
    }

    public String getLocalDataStorageDir() {
        // Resolution order is the cached path, then the existing subdirectory, then a newly
        // created subdirectory, and finally the files directory itself when mkdir fails. Callers
        // therefore always get a path, but it may be the parent rather than the subdirectory.
        if (!TextUtils.isEmpty(mPrivateDataDir)) {
            SFLogN.info(TAG,"getLocalDataStorageDir cache path : " + mPrivateDataDir);
            return mPrivateDataDir;
        }
        Context context = GarsadexCore.getContext();
        if (null == context) {
            String errMsg = "you have to call GarsadexCore init func";
            SFLogN.error(TAG, errMsg);
            throw new RuntimeException(errMsg);
        }
        File file = new File(context.getFilesDir(),LOCAL_PRIVATE_DATA_STORAGE_DIR_NAME);
        if (file.exists()) {
            SFLogN.info(TAG,"getLocalDataStorageDir success , file already exist ");
            mPrivateDataDir = file.getAbsolutePath();
            return mPrivateDataDir;
        }
        if (file.mkdir()) {
            SFLogN.info(TAG,"getLocalDataStorageDir create local dir success " + file.getAbsoluteFile());
            mPrivateDataDir = file.getAbsolutePath();
            return mPrivateDataDir;
        }else {
            SFLogN.error(TAG,"getLocalDataStorageDir mkdir local dir failed,filePath: " + context.getFilesDir().getAbsolutePath());
            // The fallback is cached too, so later calls keep using the files directory without
            // retrying mkdir.
            mPrivateDataDir = context.getFilesDir().getAbsolutePath();
            return mPrivateDataDir;
        }
    }

    /**
     * 获取MD5摘要值(字符串)
     * 
     * @param inputData 要获取MD5信息的数据(字符串)
     * @return 返回该信息的MD5摘要值
     */
    private String getMD5Value(String inputData) {

        String value = null;
        try {

            // Empty input is only logged and is still hashed. A null input throws
            // NullPointerException at getBytes, which the catch does not cover.
            if(TextUtils.isEmpty(inputData)){
                String tag = "value";
                SFLogN.info(TAG, "getMD5Value " + tag + ":" + inputData);
            }

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            md5.update(inputData.getBytes());
            byte[] byteValue = md5.digest();
            value = byte2hex(byteValue);
        } catch (NoSuchAlgorithmException e) {
            SFLogN.info(TAG, "getMD5Value failed.", e);
        }

        // Null only when the MD5 algorithm is unavailable.
        return value;
    }

    /**
     * 将字节转为16进制小写字母
     * 
     * @param inputData 要转换的信息
     * @return 返回转换的结果
     */
    private String byte2hex(byte[] inputData) {

        // Capacity starts at one char per byte and grows to the two per byte actually appended.
        StringBuffer buf = new StringBuffer(inputData.length);
        String hexStr;
        for (int offset = 0; offset < inputData.length; offset++) {
            // & 0xFF turns the signed byte into 0..255: byte -1 becomes ff, and byte 10 becomes a
            // and is padded to 0a. Each byte therefore gives exactly two characters, and a 16-byte
            // MD5 digest gives 32.
            hexStr = Integer.toHexString(inputData[offset] & 0xFF);
            if (hexStr.length() == 1) {
                buf.append("0");
                buf.append(hexStr);
            } else {
                buf.append(hexStr);
            }
        }

        return String.valueOf(buf);
    }

    /**
     * 计算数据的MD5摘要
     * 
     * @param source 要计算摘要的数据
     * @return 小写16进制的MD5摘要, 失败返回空字符串
     */
    public static String encryptionMD5(byte[] source) {

        String strDes = "";
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");

            digest.reset();
            digest.update(source);

            byte messageDigest[] = digest.digest();
            for (int i = 0; i < messageDigest.length; i++) {

                // Same two-digit padding as byte2hex. If MD5 is unavailable, the builder stays
                // empty and the empty string is returned.
                if (Integer.toHexString(0xFF & messageDigest[i]).length() == 1) {
                    hexString.append("0").append(Integer.toHexString(0xFF & messageDigest[i]));
                } else {
                    hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        strDes = hexString.toString();
        return strDes;
    }

    /**
     * @return StoreInfoManager实例
     */
    public static final StoreInfoManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例
     */
    private static final class SingletonHolder {
        /**
         * Class initialisation creates the instance lazily on the first getInstance call, and only
         * once.
         */
        private static final StoreInfoManager INSTANCE = new StoreInfoManager();
    }
}
