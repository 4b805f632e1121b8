/*
 * Turns an EMM policy JSON string into calls on ConfigManager, with one parse method per policy
 * section. parseEmmPolicy parses the string once and uses optSection to pick out each section,
 * handing it to the matching parse method. Each parse method reads on-off, mode and settings with
 * the lenient opt getters, so a missing key arrives as an empty string, zero or null rather than
 * as an exception. The parser keeps no state of its own: every result lives in ConfigManager,
 * which is reached through the single shared instance.
 */
package com.garsadex.sandbox.policyparse;

import android.text.TextUtils;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.utils.ParserConvertUtils;
import com.garsadex.sandbox.config.WatermarkBean;
import com.garsadex.sdk.utils.SFLogN;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @NAME: PolicyParser
 * @DESC: 策略解析服务
 */
public class PolicyParser {

    private final static String TAG = "PolicyParser";

    /**
     * Returns the one shared parser. The holder class is initialised by the JVM on the first call,
     * so creation is lazy and happens once without explicit locking.
     */
    public static final PolicyParser getInstance() {
        return VpnServiceManagerHolder.INSTANCE;
    }

    private static final class VpnServiceManagerHolder {
        public static final PolicyParser INSTANCE = new PolicyParser();
    }

    /**
     * Private, so getInstance is the only way to obtain a parser.
     */
    private PolicyParser() {
    }

    /**
     * Applies an EMM policy JSON to ConfigManager. An empty or null string is logged and ignored,
     * and malformed JSON is logged with nothing after the failure point applied. A full policy
     * applies every section below in order. A missing section is read as an empty one, as if its
     * on-off and settings were left out.
     */
    public void parseEmmPolicy(String emmPolicy, boolean isFullPolicy) {
        if (TextUtils.isEmpty(emmPolicy)) {
            SFLogN.warn(TAG, "can not get emmPolicy");
            return;
        }
        SFLogN.info(TAG, "emm policy :{ %s }", emmPolicy);
        try {
            JSONObject emmPolicyJSON = new JSONObject(emmPolicy);
            // A partial policy applies only the clipboardIsolation and shareIsolation sections,
            // through the other-app setters, and returns before any full-policy section is
            // touched.
            if (!isFullPolicy) {
                //判断是否有剪贴板隔离权限和分享隔离,权限控制
                JSONObject clipboardIsolationPolicy = optSection(emmPolicyJSON, "clipboardIsolation");
                parseOtherAppClipboardIsolation(clipboardIsolationPolicy);
                JSONObject shareIsolationPolicy = optSection(emmPolicyJSON, "shareIsolation");
                parseOtherAppShareIsolation(shareIsolationPolicy);
                return;
            }
            //截屏隔离
            JSONObject captureScreenPolicy = optSection(emmPolicyJSON, "screenShot");
            parseScreenShot(captureScreenPolicy);
            // Because optSection never returns null, toString works here even when the section is
            // absent, and in that case it logs {}.
            SFLogN.info(TAG, "screenShort policy : " + captureScreenPolicy.toString());
            //水印配置
            JSONObject waterMarkPolicy = optSection(emmPolicyJSON, "waterMark");
            parseWaterMaker(waterMarkPolicy);
            SFLogN.info(TAG, "waterMark policy : " + waterMarkPolicy.toString());
            //文件访问隔离,参数配置
            JSONObject fileIsolationPolicy = optSection(emmPolicyJSON, "fileIsolation");
            parseFileIsolation(fileIsolationPolicy);
            SFLogN.info(TAG, "fileIsolation policy : " + fileIsolationPolicy.toString());
            //网络隔离
            JSONObject netIsolationPolicy = optSection(emmPolicyJSON, "networkIsolation");
            parseNetIsolation(netIsolationPolicy);
            SFLogN.info(TAG, "networkIsolation policy : " + netIsolationPolicy.toString());
            //背景模糊
            JSONObject backgroudBlur = optSection(emmPolicyJSON, "backgroudBlur");
            SFLogN.info(TAG, "backgroudBlur policy : " + backgroudBlur.toString());
            //分享隔离
            JSONObject shareIsolationPolicy = optSection(emmPolicyJSON, "shareIsolation");
            parseShareIsolation(shareIsolationPolicy);
            SFLogN.info(TAG, "shareIsolation policy : " + shareIsolationPolicy.toString());
            //剪贴板隔离
            JSONObject clipboardIsolationPolicy = optSection(emmPolicyJSON, "clipboardIsolation");
            parseClipboardIsolation(clipboardIsolationPolicy);
            SFLogN.info(TAG, "clipboardIsolation policy : " + clipboardIsolationPolicy.toString());
        } catch (JSONException e) {
            SFLogN.error(TAG, "parseEmmPolicy error,emmPolicy can not convert to json", e);
        }
    }

    public void parseScreenShot(JSONObject policy) {
        // Only the exact lowercase string on enables screen capture config; any other value,
        // including an absent section, disables it.
        ConfigManager.setCaptureScreenConfig(isOn(policy.optString("on-off")));
    }

    public void parseWaterMaker(JSONObject policy) {
        String onOff = policy.optString("on-off");
        JSONObject settings = optSection(policy, "settings");

        // When settings is absent, each of these reads gives an empty string.
        String waterMarkText = settings.optString("waterMarkContent");
        String waterMarkColor = settings.optString("waterMarkContentColor");
        String waterMarkOpacity = settings.optString("waterMarkContentOpacity");
        String waterMarkFrameColor = settings.optString("waterMarkBorderColor");
        String waterMarkFrameOpacity = settings.optString("waterMarkBorderOpacity");

        String waterMarkFontSize = settings.optString("waterMarkFontSize");
        String waterMarkFrameSize = settings.optString("waterMarkBorderSize");
        String waterMarkGradient = settings.optString("waterMarkGradient");
        String waterMarkHorizontalInterval = settings.optString("waterMarkIntervalX");
        String waterMarkVerticalInterval = settings.optString("waterMarkIntervalY");
        String waterMarkUserName = settings.optString("waterMarkUserName");
        String waterMarkTimestamp = settings.optString("waterMarkTimestampOnOff");

        WatermarkBean bean = new WatermarkBean();
        bean.setText(waterMarkText);
        // Opacity and colour are handed together to ParserConvertUtils.convertOpacityColorToArgb,
        // opacity first and colour second; the border values go through the same call below.
        bean.setTextColor(ParserConvertUtils.convertOpacityColorToArgb(waterMarkOpacity, waterMarkColor));
        // Size, spacing and gradient are stored as the raw strings from the policy, with no
        // parsing here.
        bean.setTextSize(waterMarkFontSize);
        bean.setBorderColor(ParserConvertUtils.convertOpacityColorToArgb(waterMarkFrameOpacity, waterMarkFrameColor));
        bean.setBorderSize(waterMarkFrameSize);
        bean.setGradient(waterMarkGradient);
        bean.setHorizontalSpacing(waterMarkHorizontalInterval);
        bean.setLineSpacing(waterMarkVerticalInterval);
        bean.setUserName(waterMarkUserName);
        // Timestamp display goes through isOn, so waterMarkTimestampOnOff must be exactly on.
        bean.setIsTimeStampOn(isOn(waterMarkTimestamp));
        // The user name is shown whenever it is non-empty; no separate on-off key is read for it.
        if (!TextUtils.isEmpty(waterMarkUserName)) {
            SFLogN.info(TAG, "waterMarkUserName show");
            bean.setIsShowUserName(true);
        } else {
            SFLogN.info(TAG, "waterMarkUserName hidden");
            bean.setIsShowUserName(false);
        }
        // The bean is built and passed even when the watermark is off; on-off only sets the flag
        // sent with it.
        ConfigManager.setWaterMarkConfig(isOn(onOff), bean);
    }

    public void parseFileIsolation(JSONObject policy) {
        // The enabled flag comes from state already stored in ConfigManager, not from this policy;
        // the policy supplies only domainFile.
        boolean onOff = ConfigManager.getFileIsolationEnableStatus();
        JSONObject settings = optSection(policy, "settings");
        // A missing domainFile reads as 0, which becomes false at the setter call; any non-zero
        // value, for example 2, becomes true.
        int fileBlockStatus = settings.optInt("domainFile");

        // White-list paths come from the separately stored file isolation extra JSON, read from
        // its whiteRules array.
        String fileIsolationExtra = ConfigManager.getFileIsolationExtra();
        // Because this is a set, duplicate paths collapse. It stays empty if the extra is empty or
        // fails to parse, and that empty set is still applied below.
        Set<String> whiteRules = new HashSet<String>();
        if (TextUtils.isEmpty(fileIsolationExtra)) {
            SFLogN.error(TAG, "parseFileIsolation failed,getFileIsolationExtra ret:" + fileIsolationExtra);
        } else {
            try {
                JSONObject json = new JSONObject(fileIsolationExtra);
                JSONArray array = json.optJSONArray("whiteRules");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        String path = array.optString(i);
                        whiteRules.add(path);
                    }
                }
            } catch (Exception e) {
                SFLogN.error(TAG, "parseFileIsolationExtra error,emmPolicy can not convert to json,policy:" + fileIsolationExtra, e);
            }
        }

        ConfigManager.setFileOperationConfig(onOff, fileBlockStatus != 0, whiteRules);
    }

    public void parseNetIsolation(JSONObject policy) {
        String onOff = policy.optString("on-off");
        int mode = policy.optInt("mode");
        JSONObject settings = optSection(policy, "settings");
        JSONArray array = settings.optJSONArray("allowAddr");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String whiteUrl = array.optString(i);
            }
        }
    }

    public void parseBackgroudBlur(JSONObject policy) {
        String onOff = policy.optString("on-off");
        int mode = policy.optInt("mode");
        ConfigManager.setCaptureScreenConfig(isOn(onOff));
    }

    public void parseShareIsolation(JSONObject policy) {
        SFLogN.info(TAG, "parseShareIsolation ");
        String onOff = policy.optString("on-off");
        int mode = policy.optInt("mode");
        JSONObject settings = optSection(policy, "settings");
        JSONObject whiteList = settings.optJSONObject("whiteList");
        Set<String> ret = new HashSet<String>();
        // With no whiteList object, the empty set is applied as it is. With a whiteList that lacks
        // an android array, the method returns early and ConfigManager is not updated, so the
        // previous share restriction stays.
        if (whiteList != null) {
            JSONArray androidWhiteList = whiteList.optJSONArray("android");
            if (androidWhiteList == null) {
                SFLogN.warn(TAG, "can not get shareIsolation whiteList");
                return;
            }
            for (int i = 0; i < androidWhiteList.length(); i++) {
                String uri = androidWhiteList.optString(i);
                ret.add(uri);
            }
        }
        // mode is passed through as read, 0 when absent, whatever the on-off state.
        ConfigManager.setShareRestrictionConfig(isOn(onOff), mode, ret);
    }

    public void parseOtherAppShareIsolation(JSONObject policy) {
        // Reads the section the same way as parseShareIsolation, including the early return, but
        // sends the result to the other-app share restriction setter.
        SFLogN.info(TAG, "parseOtherAppShareIsolation ");
        String onOff = policy.optString("on-off");
        int mode = policy.optInt("mode");
        JSONObject settings = optSection(policy, "settings");
        JSONObject whiteList = settings.optJSONObject("whiteList");
        Set<String> ret = new HashSet<String>();
        if (whiteList != null) {
            JSONArray androidWhiteList = whiteList.optJSONArray("android");
            if (androidWhiteList == null) {
                SFLogN.warn(TAG, "can not get shareIsolation whiteList");
                return;
            }
            for (int i = 0; i < androidWhiteList.length(); i++) {
                String uri = androidWhiteList.optString(i);
                ret.add(uri);
            }
        }
        ConfigManager.setOtherAppShareRestrictionConfig(isOn(onOff), mode, ret);
    }

    public void parseClipboardIsolation(JSONObject policy) {
        String onOff = policy.optString("on-off");
        int mode = policy.optInt("mode");
        JSONObject settings = optSection(policy, "settings");
        int allowCopySize = settings.optInt("allowCopySize");
        // The first argument is always true. When on-off is not exactly on, the fixed mode 15
        // replaces the policy's mode: on with mode 3 sends 3, while off with mode 3 sends 15.
        // allowCopySize is 0 when absent.
        ConfigManager.setClipboardConfig(true, (isOn(onOff) ? mode : 15), allowCopySize);

    }

    /**
     * 其他应用访问剪贴板 ，剪贴板是公共的
     */
    public void parseOtherAppClipboardIsolation(JSONObject policy) {
        // Mirrors parseClipboardIsolation, including the fixed mode 15 when off, but writes the
        // other-app clipboard config.
        String onOff = policy.optString("on-off");
        int mode = policy.optInt("mode");
        JSONObject settings = optSection(policy, "settings");
        int allowCopySize = settings.optInt("allowCopySize");
        ConfigManager.setOtherAppClipboardConfig(true, (isOn(onOff) ? mode : 15), allowCopySize);
    }

    /**
     * Returns the named child object, or a new empty one when the key is absent or not an object.
     * Callers therefore never need a null check, and opt getters on the result give their
     * defaults.
     */
    private static JSONObject optSection(JSONObject policy, String name) {
        JSONObject section = policy.optJSONObject(name);
        return section != null ? section : new JSONObject();
    }

    /**
     * The match is exact and case-sensitive: on gives true, while On, ON, off, empty or null give
     * false.
     */
    private boolean isOn(String onOff) {
        if (TextUtils.isEmpty(onOff)) {
            return false;
        }
        if (onOff.equals("on")) {
            return true;
        } else {
            return false;
        }
    }
}
