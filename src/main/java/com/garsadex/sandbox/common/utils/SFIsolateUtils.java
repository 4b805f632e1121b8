/*
 * Decides whether sharing to, or pasting from, another app must be blocked, based on the isolation
 * level of this app and of the other app. needIsolateForEvent resolves the other app's id and
 * returns the negation of canShareToSecureApp or canPasteFromSecureApp. Each of those calls
 * getSelfAppIsolateLevel and then getAppIsolateLevel, which also fill four static flags that the
 * deciders read afterwards, so those flags hold only right after the two calls. A level is HIGH
 * when both its share and clipboard settings are on, LOW when both are off and MIDDLE otherwise.
 */
package com.garsadex.sandbox.common.utils;

import android.text.TextUtils;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.policyparse.PolicyParser;
import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.appstore.AppStore;
import com.garsadex.sdk.utils.SFLogN;

import java.util.HashMap;
import java.util.Map;

public class SFIsolateUtils {
    private static final String TAG = "SFIsolateUtils";

	private static final int ISOLATE_ENABLE_NO = 0;

	private static final int ISOLATE_ENABLE_YES = 1;

	/*
	 * isolate related level
	 */
	public enum IsolateLevel {
		ISOLATE_LEVEL_LOW(0), ISOLATE_LEVEL_MIDDLE(1), ISOLATE_LEVEL_HIGH(2);

		private int mValue;

		IsolateLevel(int nValue) {
			this.mValue = nValue;
		}
	}

	/*
	 * isolate related event
	 */
	public enum IsolateEvent {
		ISOLATE_EVENT_SHARE_OUT(1), ISOLATE_EVENT_PASTEBOARD_IN(2);

		private int mValue;

		IsolateEvent(int nValue) {
			this.mValue = nValue;
		}
	}

	/*
	 * get mapping from package name to app id
	 */
	private static Map<String, String> mCachedAppIds = new HashMap<String, String>();

	/**
	* 是否需要防护（拷贝粘贴、分享）
	* @param event IsolateEvent 动作（拷贝粘贴、分享）
	* @param packageName String 对方应用包名
	* @return boolean true为需要防护， false为不需要
	*/
	public static boolean needIsolateForEvent(IsolateEvent event, String packageName) {

		if (TextUtils.isEmpty(packageName)) {
			SFLogN.warn2(TAG, "isAsolateForEvent judge failed", "packageName is empty");
			return false;
		}

		if (packageName.equals(GarsadexCore.getContext().getPackageName())) {
			SFLogN.info(TAG, "self app not need isolate");
			return false;
		}

		// A non-empty id from the app store is remembered per package, so a later failed lookup
		// can fall back to it. If neither source has an id, the package name becomes the key, and
		// that name is never empty at this point.
		String sourceAppId = AppStore.getInstance().getAppIdByPackageName(packageName);
		if (TextUtils.isEmpty(sourceAppId)) {
			SFLogN.warn2(TAG, "use cached appId", "getAppIdByPackageName return empty");
			sourceAppId = mCachedAppIds.get(packageName);
		} else {
			mCachedAppIds.put(packageName, sourceAppId);
		}

		if (TextUtils.isEmpty(sourceAppId)) {
			SFLogN.info(TAG, "appId not exist, use packageName as key ");
            sourceAppId = packageName;
		}

		switch (event) {
		case ISOLATE_EVENT_SHARE_OUT:
			// Both deciders return true to allow, so the result is negated: true here means the
			// action must be blocked.
			return !canShareToSecureApp(sourceAppId);
		case ISOLATE_EVENT_PASTEBOARD_IN:
			return !canPasteFromSecureApp(sourceAppId);
		default:
			SFLogN.warn(TAG, "isAsolateForEvent judge failed,reason: unknown event: " + event.mValue);
			return false;
		}
	}

	/*
	 * 现在应用是否可以从源粘贴
	 * 
	 * @param String 源
	 * 
	 * @return true :允许，false：禁止
	 */
	private static boolean canPasteFromSecureApp(String sourceAppId) {
		if (TextUtils.isEmpty(sourceAppId)) {
			SFLogN.error2(TAG, "canPasteFromSecureApp judge failed", "appId is empty");
			return true;
		}

		// 当前应用隔离级别
		IsolateLevel currentAppLevel = getSelfAppIsolateLevel();
		// 源应用的隔离级别
		IsolateLevel sourceAppLevel = getAppIsolateLevel(sourceAppId);

		SFLogN.info(TAG, "currentAppLevel: " + currentAppLevel + ",sourceAppLevel: " + sourceAppLevel);
		// Checks run in this order, so this app being HIGH allows the paste even from a HIGH
		// source; only a MIDDLE source reaches the flag test below.
		if (currentAppLevel.equals(IsolateLevel.ISOLATE_LEVEL_HIGH)) {
			return true;
		} else if (sourceAppLevel.equals(IsolateLevel.ISOLATE_LEVEL_LOW)) {
			return true;
		} else if (sourceAppLevel.equals(IsolateLevel.ISOLATE_LEVEL_HIGH)) {
			return false;
		}
		boolean currentAppEnable = selfClipboardIsolateEnable;
		boolean sourceAppEnable = otherAppClipboardIsolateEnable;
		SFLogN.info(TAG, "currentAppEnable: " + currentAppEnable + ",sourceAppEnable: " + sourceAppEnable);

		// The paste is allowed when the source's other-app clipboard flag is off or this app's own
		// clipboard flag is on. Example: this app MIDDLE with share on and clipboard mode 15, and
		// a MIDDLE source with other-app clipboard on, gives false, so the paste is blocked.
		if (!sourceAppEnable) {
			return true;
		} else if (currentAppEnable) {
			return true;
		}
		return false;
	}

	/*
	 *现在应用是否可以分享给目标
	 @param sourceAppId : 目标应用appid
	 @return true: 允许分享，false： 禁止分享
	 */
	private static boolean canShareToSecureApp(String sourceAppId) {
		if (TextUtils.isEmpty(sourceAppId)) {
			SFLogN.error(TAG, "canShareToSecureApp judge failed, reason: appId is empty");
			return true;
		}
		// 获取当前应用隔离级别
		IsolateLevel currentAppLevel = getSelfAppIsolateLevel();
		// 获取目标应用隔离级别
		IsolateLevel destAppLevel = getAppIsolateLevel(sourceAppId);
		SFLogN.info(TAG, "curentAppLevel: " + currentAppLevel + ", destAppLevel: " + destAppLevel);

		// A HIGH destination allows the share even when this app is HIGH, because it is tested
		// first. Only a MIDDLE current app reaches the flag test below, and only with a LOW or
		// MIDDLE destination.
		if (destAppLevel.equals(IsolateLevel.ISOLATE_LEVEL_HIGH)) {
			return true;
		} else if (currentAppLevel.equals(IsolateLevel.ISOLATE_LEVEL_HIGH)) {
			return false;
		} else if (currentAppLevel.equals(IsolateLevel.ISOLATE_LEVEL_LOW)) {
			return true;
		}

		boolean currentAppEnable = selfShareIsolateEnable;
		boolean destAppEnable = otherAppShareIsolateEnable;
		SFLogN.info(TAG, "currentAppEnable: " + currentAppEnable + ",destAppEnable: " + destAppEnable);

		// The share is allowed when the destination's other-app share flag is on or this app's
		// share flag is off. Example: this app MIDDLE with share on, and a LOW destination whose
		// flags are both false, gives false, so the share is blocked.
		if (destAppEnable) {
			return true;
		} else if (!currentAppEnable) {
			return true;
		}

		return false;
	}

	/*
	 * 获取指定应用的隔离等级
	 * @param appId String 应用id
	 * @return 应用的隔离等级
	 * 高：other_app_share_restriction和other_app_clipboard均开启为高
	 * 中：other_app_share_restriction和other_app_clipboard有一个开启
	 * 低：other_app_share_restriction和other_app_clipboard均关闭
	 */
	private static boolean otherAppShareIsolateEnable = false;
	private static boolean otherAppClipboardIsolateEnable = false;

	/**
	 * Also sets the two other-app flags as a side effect. The early LOW returns leave them both
	 * false.
	 */
	private static IsolateLevel getAppIsolateLevel(String appId) {
		// Clearing both flags first keeps a previous app's values from surviving when this lookup
		// stops early.
		otherAppShareIsolateEnable = false;
		otherAppClipboardIsolateEnable = false;
		if (TextUtils.isEmpty(appId)) {
			SFLogN.warn(TAG, "getAppIsolateLevel failed, reason: appId is empty");
			return IsolateLevel.ISOLATE_LEVEL_LOW;
		}

		String policy = ConfigManager.getEmmPolicy(appId);
		if (TextUtils.isEmpty(policy)) {
			SFLogN.warn2(TAG, "getAppIsolateLevel judge failed", "policy for appId not exist: " + appId);
			return IsolateLevel.ISOLATE_LEVEL_LOW;
		}

		// 解析最新的策略
		PolicyParser.getInstance().parseEmmPolicy(policy, false);

        otherAppShareIsolateEnable = isConfigEnable(ConfigManager.getConfig("other_app_share_restriction"));
        otherAppClipboardIsolateEnable = isClipboardConfigEnable(ConfigManager
                .getConfig("other_app_clipboard"));

        if (otherAppShareIsolateEnable && otherAppClipboardIsolateEnable) {
            return IsolateLevel.ISOLATE_LEVEL_HIGH;
        } else if (!otherAppShareIsolateEnable && !otherAppClipboardIsolateEnable) {
            return IsolateLevel.ISOLATE_LEVEL_LOW;
        } else {
            return IsolateLevel.ISOLATE_LEVEL_MIDDLE;
        }
	}

	/**
	 * 当前应用隔离等级
	 * 高：share_restriction和clipboard均开启为高
	 * 中：share_restriction和clipboard有一个开启
	 * 低：share_restriction和clipboard均关闭
	 * @return IsolateLevel 隔离等级
	 */
	private static boolean selfShareIsolateEnable = false;
	private static boolean selfClipboardIsolateEnable = false;

	private static IsolateLevel getSelfAppIsolateLevel() {
		// These self flags are read at the start of each decision, before getAppIsolateLevel
		// parses the other app's policy.
		selfShareIsolateEnable = isConfigEnable(ConfigManager.getConfig("share_restriction"));
		selfClipboardIsolateEnable = isClipboardConfigEnable(ConfigManager.getConfig("clipboard"));

		if (selfShareIsolateEnable && selfClipboardIsolateEnable) {
			return IsolateLevel.ISOLATE_LEVEL_HIGH;
		} else if (!selfShareIsolateEnable && !selfClipboardIsolateEnable) {
			return IsolateLevel.ISOLATE_LEVEL_LOW;
		} else {
			return IsolateLevel.ISOLATE_LEVEL_MIDDLE;
		}
	}

	/*
	check config is enable
	
	 * @param config 策略配置
	
	 * @return true / false
	 */
	private static boolean isConfigEnable(Config config) {
		if (config == null) {
			SFLogN.warn2(TAG, "isConfigEnable return false", "config is null");
			return false;
		}
		return config.isEnabled();
	}

    /*
    只要配置不是完全禁用剪切板(mode 15),即认为剪切板是打开状态
     */
    private static boolean isClipboardConfigEnable(Config config) {
        if (config == null) {
            SFLogN.warn2(TAG, "isClipboardConfigEnable return false", "config is null");
            return false;
        }
        // Any mode other than 15 counts as enabled, and a missing config counts as disabled, so a
        // clipboard setting absent from the policy lowers the level.
        return config.getMode() == 15 ? false : true;
    }
}
