/*
 * Decides whether the device is an emulator in two stages. positiveEmulatorCheck reads seven
 * system properties by reflection on android.os.SystemProperties, and stops at the first one whose
 * lowercased value contains a listed substring. A property with an empty value adds one suspect
 * point instead. With no match, aidedEmulatorCheck adds one point for each missing hardware trait,
 * and isEmulator returns true when the two totals together reach EMULATOR_SuspectWeight_THRESHOLD.
 * A single instance is available through getInstance and uses the context from GarsadexCore.
 */
package com.garsadex.mdm.emulator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.utils.ReflectHelper;
import com.garsadex.sdk.utils.SFLogN;

import java.util.Arrays;
import java.util.List;

public class EmulatorDetector {

    private static final String TAG = "EmulatorDetector";

    private static final String SYSTEM_PROPERTY_CLASS_NAME = "android.os.SystemProperties";

    /**
     * Each property key below is checked against the list with the matching name in
     * positiveEmulatorCheck.
     */
    private static final String PROPERTY_HARDWARD    = "ro.hardware";
    private static final String PROPERTY_FLAVOR      = "ro.build.flavor";
    private static final String PROPERTY_MODEL       = "ro.product.model";
    private static final String PROPERTY_MANUFACTURER = "ro.product.manufacturer";
    private static final String PROPERTY_BOARD       ="ro.product.board";
    private static final String PROPERTY_PLATFORM    = "ro.board.platform";
    private static final String PROPERTY_BASEBAND    = "gsm.version.baseband";

    /**
     * Inclusive limit: a device reporting 7 sensors scores a point, while 8 does not.
     */
    private static final int EMULATOR_SensorNum_THRESHOLD = 7;
    /**
     * Points range from 0 to 12 (7 properties plus 5 hardware traits); e.g. two empty properties,
     * no flash and no light sensor give 4, which counts as an emulator.
     */
    private static final int EMULATOR_SuspectWeight_THRESHOLD = 4;

    //特征列表不一定是绝对可靠的
    private static final String[] EMULATOR_HARDWARE_LIST = {"ttvm", "nox", "cancro", "intel", "vbox", "vbox86", "android_x86"};
    /**
     * Matching is by substring, so an entry also matches longer values that contain it, e.g.
     * "vbox" matches "vbox86".
     */
    private static final String[] EMULATOR_FLAVOR_LIST = {"vbox", "sdk_gphone"};
    /**
     * The property value is lowercased before comparison but the entries are not, so entries must
     * be written in lowercase to ever match.
     */
    private static final String[] EMULATOR_MODEL_LIST = {"google_sdk", "emulator", "android sdk built for x86"};
    private static final String[] EMULATOR_MANUFACTURER_LIST = {"genymotion", "netease"};
    /**
     * "android" matches any board value containing that word, not only an exact "android".
     */
    private static final String[] EMULATOR_BOARD_LIST = {"android", "goldfish"};
    private static final String[] EMULATOR_PLATFORM_LIST = {"android"};
    private static final String[] EMULATOR_BASEBAND_LIST = {"1.0.0.0"};

    private Context mContext;

    /**
     * 检查结果结构体
     */
    class CheckResult {
        /**
         * 已知的模拟器检测结果
         */
        public boolean isEmulator;

        /**
         * 可疑的模拟器因子测试结果
         */
        public int emulatorSuspectWeight;

        /**
         * isEmulator marks a definite match; emulatorSuspectWeight counts points and is read only
         * when no definite match was found.
         */
        public CheckResult(boolean isEmulator, int emulatorSuspectWeight) {
            this.isEmulator = isEmulator;
            this.emulatorSuspectWeight = emulatorSuspectWeight;
        }
    }

    /**
     * 当前手机是否为模拟器
     */
    public boolean isEmulator() {
        //positiveCheck的逻辑是通过判断系统属性中是否包含指定字符串序列来确定的，当判断是emulator，则毋须再判断aidedCheck
        CheckResult positiveCheckResult = positiveEmulatorCheck();
        // A definite property match skips the hardware probes entirely.
        if (positiveCheckResult.isEmulator) {
            SFLogN.info(TAG, "current device is emulator for postiveCheck, no need aidedCheck");
            return true;
        }
        //aidedCheck，核查一些传感器判断，这是一些可疑的因子，需要进行打分判断
        CheckResult aidedCheckResult = aidedEmulatorCheck();
        // Only empty properties contribute to the positive-check weight; non-empty values that do
        // not match add nothing.
        int totalSuspectWeight = positiveCheckResult.emulatorSuspectWeight + aidedCheckResult.emulatorSuspectWeight;
        SFLogN.info(TAG, "isEmulator totalSuspectWeight is: " + totalSuspectWeight);
        if (totalSuspectWeight >= EMULATOR_SuspectWeight_THRESHOLD) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过系统属性进行判断
     */
    private CheckResult positiveEmulatorCheck() {
        // Starts as true so every early return below reports a match; isEmulator is set to false
        // only after all seven properties pass.
        CheckResult checkResult = new CheckResult(true, 0);
        CheckResult hardwardCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_HARDWARD, Arrays.asList(EMULATOR_HARDWARE_LIST));
        // The first matching property wins, so the order below only decides which property gets
        // logged.
        if (hardwardCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += hardwardCheckResult.emulatorSuspectWeight;
        }

        CheckResult flavorCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_FLAVOR, Arrays.asList(EMULATOR_FLAVOR_LIST));
        if (flavorCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += flavorCheckResult.emulatorSuspectWeight;
        }

        CheckResult modelCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_MODEL, Arrays.asList(EMULATOR_MODEL_LIST));
        if (modelCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += modelCheckResult.emulatorSuspectWeight;
        }

        CheckResult manufacturerCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_MANUFACTURER, Arrays.asList(EMULATOR_MANUFACTURER_LIST));
        if (manufacturerCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += manufacturerCheckResult.emulatorSuspectWeight;
        }

        CheckResult boardCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_BOARD, Arrays.asList(EMULATOR_BOARD_LIST));
        if (boardCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += boardCheckResult.emulatorSuspectWeight;
        }

        CheckResult platformCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_PLATFORM, Arrays.asList(EMULATOR_PLATFORM_LIST));
        if (platformCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += platformCheckResult.emulatorSuspectWeight;
        }

        CheckResult basebandCheckResult = checkEmulatorBySystemProperty(
                PROPERTY_BASEBAND, Arrays.asList(EMULATOR_BASEBAND_LIST));
        if (basebandCheckResult.isEmulator) {
            return checkResult;
        } else {
            checkResult.emulatorSuspectWeight += basebandCheckResult.emulatorSuspectWeight;
        }

        // Reached only when no property matched; the weight now equals the number of empty
        // properties.
        checkResult.isEmulator = false;
        return checkResult;

    }

    /**
     * 通过传感器等硬件特性辅助检验是否为模拟器
     */
    private CheckResult aidedEmulatorCheck() {
        CheckResult checkResult = new CheckResult(false, 0);

        //判断设备是否拥有传感器个数较少
        int sensorNum = getSensorNumber();
        // The other four checks below each add one point independently, so this stage contributes
        // 0 to 5.
        if (sensorNum <= EMULATOR_SensorNum_THRESHOLD) {
            SFLogN.info(TAG, "sensorNum is less than EMULATOR_SENSOR_NUM_THRESHOLD, suspect added, value is: " + sensorNum);
            checkResult.emulatorSuspectWeight++;
        }

        //是否支持相机
        if (!isSupportCamera()) {
            SFLogN.info(TAG, "not support camera, suspect added");
            checkResult.emulatorSuspectWeight++;
        }

        //是否支持相机闪光灯
        if (!isSupportCameraFlash()) {
            SFLogN.info(TAG, "not support cameraFlash, suspect added");
            checkResult.emulatorSuspectWeight++;
        }

        //是否支持蓝牙
        if (!isSupportBluetooth()) {
            SFLogN.info(TAG, "not support Bluetooth, suspect added");
            checkResult.emulatorSuspectWeight++;
        }

        //是否有光传感器
        if (!hasLightSensor()) {
            SFLogN.info(TAG, "not has lightSensor, suspect added");
            checkResult.emulatorSuspectWeight++;
        }

        return checkResult;
    }

    private CheckResult checkEmulatorBySystemProperty(String propertyName, List<String> emulatorCriterias) {
        String result = getSystemProperty(propertyName);
        // An unset property comes back as an empty string from SystemProperties.get, so a missing
        // property scores one point rather than counting as a match.
        if (TextUtils.isEmpty(result)) {
            SFLogN.info(TAG, "current device is suspect emulator checked by " + propertyName);
            return new CheckResult(false, 1);
        }
        for (String criteria : emulatorCriterias) {
            // e.g. ro.hardware "VBOX86" lowercases to "vbox86", which contains "vbox", giving a
            // definite match.
            if (result.toLowerCase().contains(criteria)) {
                SFLogN.info(TAG, "current device is emulator checked by " + propertyName + ",result is: " + result);
                return new CheckResult(true, 0);
            }
        }
        // A non-empty value with no match scores zero.
        return new CheckResult(false, 0);
    }

    private String getSystemProperty(String key) {
        return (String)ReflectHelper.invokeStaticMethod(SYSTEM_PROPERTY_CLASS_NAME, "get",
                new Class[]{String.class}, key);
    }

    private int getSensorNumber(){
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ALL returns every sensor the device reports, so this counts all sensor types
        // together.
        return sensorManager.getSensorList(Sensor.TYPE_ALL).size();
    }

    private boolean isSupportCamera() {
        return (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA));
    }

    private boolean isSupportCameraFlash() {
        return (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
    }

    private boolean isSupportBluetooth() {
        return (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH));
    }

    private boolean hasLightSensor() {
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no sensor of that type.
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor == null) {
            return false;
        } else {
            return true;
        }
    }

    public EmulatorDetector(){
        // The context is read once at construction, so it reflects GarsadexCore's state when the
        // first instance is built.
        mContext = GarsadexCore.getContext();
    }

    public static EmulatorDetector getInstance() {
        // The holder class is loaded on first use, so the single instance is created lazily and
        // thread-safely by class initialization.
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final EmulatorDetector INSTANCE = new EmulatorDetector();
    }
}
