/*
 * Keeps one mutable Config per feature name in a lazily created singleton map. Each setter builds
 * a feature's Config with its hook entries on the first call and only updates that object on later
 * calls. At startup, initConfig reaches onUpdateEmmPolicyChanged, which fetches the policy string
 * for the app's package from native code, hands it to PolicyParser and then asks BusinessManager
 * to notify its modules; after that the shortcut feature is switched off. getConfig returns the
 * same objects the setters change, so updates are visible without fetching again. Every public
 * method except initConfig and onUpdateEmmPolicyChanged locks on the class, the same lock that get
 * and addConfig take.
 */
package com.garsadex.sandbox.business;

import android.os.Build;
import android.text.TextUtils;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.config.ClipConfig;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.config.FileConfig;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.config.WatermarkBean;
import com.garsadex.sandbox.config.WatermarkConfig;
import com.garsadex.sandbox.policyparse.PolicyParser;
import com.garsadex.sdk.utils.SFLogN;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigManager {
	private final static String TAG = "ConfigManager";
	private static final boolean DEFAULT_CONFIG_ON_OFF = true;
	/**
	 * The keys are the fixed feature names used by the setters below. Values are created on the
	 * first set and nothing in this class removes them.
	 */
	private final Map<String, Config> mConfigMaps = new HashMap<String, Config>(13);
	private static ConfigManager sConfigManager;

	private ConfigManager() {
	}

	/**
	 * Creates the instance lazily under the class lock. The synchronized static methods already
	 * hold that lock and simply re-enter it.
	 */
	private static ConfigManager get() {
		synchronized (ConfigManager.class) {
			if (sConfigManager == null)
				sConfigManager = new ConfigManager();
		}
		return sConfigManager;
	}

	/**
	 * 添加业务 Config，不接受添加空的 Config
	 *
	 * @param name  Config 名字
	 * @param config 业务 Config
	 */
	private static void addConfig(String name, Config config) {
		// A null config or an empty name is logged and dropped, so the map never holds either one.
		// A name that is already present is overwritten by put.
		if (config == null) {
			SFLogN.error(TAG, "addConfig name:" + name + " config:" + config);
			return;
		}
		if (TextUtils.isEmpty(name)) {
			SFLogN.error(TAG, "addConfig failed.name is empty:" + name, new Throwable());
			return;
		}
		synchronized (ConfigManager.class) {
			get().mConfigMaps.put(name, config);
		}
	}

	/**
	 * 获取业务 Config， 如果数据不存在，不会主动生产数据
	 *
	 * @param business 业务名字
	 * @return 业务 Config
	 */
	public synchronized static Config getConfig(String business) {
		// Reads under the class lock. Returns null until the matching setter has run once.
		return get().mConfigMaps.get(business);
	}

	/**
	 * 初始化截屏功能配置，如果已经配置过，会更新已存在值
	 *
	 * @param on {@code true} 表示开启当前业务，
	 * <br>{@code false} 表示关闭
	 * @see #setClipboardConfig(boolean, int, int)
	 * @see #setShortcutConfig(boolean)
	 * @see #setWaterMarkConfig(boolean, WatermarkBean)
	 */
	public synchronized static void setCaptureScreenConfig(boolean on) {
		// The Config is created only on the first call, with a single "hook_all" entry. Later
		// calls change only the enabled flag and keep the entries.
		Config config = getConfig("capture_screen");
		if (config == null) {
			config = new Config();
			config.addEntry(new Config.Entry(true, "hook_all"));
			addConfig("capture_screen", config);
		}
		config.setEnabled(on);
		SFLogN.info(TAG, "capture screen init config done,config " + config.toString());
	}

	/**
	 * 初始化剪切板配置设置，如果已经配置过，会更新已存在值
	 * @param on {@code true} 表示开启当前业务，
	 * <br>{@code false} 表示关闭
	 * @see #setCaptureScreenConfig(boolean)
	 * @see #setShortcutConfig(boolean)
	 * @see #setWaterMarkConfig(boolean, WatermarkBean)
	 */
	public synchronized static void setClipboardConfig(boolean on, int mode, int allowCopyCharLength) {
		SFLogN.info(TAG, "setClipboardConfig mode:" + mode);
		// The cast relies on "clipboard" holding a ClipConfig, which holds while only this method
		// stores that key.
		ClipConfig config = (ClipConfig) getConfig("clipboard");
		if (config == null) {
			SFLogN.info(TAG, "setClipboardConfig new ClipConfig");
			config = new ClipConfig();
			config.addEntry(new Config.Entry(true, "hook_all"));
			SFLogN.info(TAG, "setClipboardConfig config is null");
			addConfig("clipboard", config);
		}
		config.setEnabled(on);
		// mode is a bit set that the checks below log one flag at a time: 1 copies to the system
		// clipboard, 2 pastes from it, 4 copies to the secure clipboard and 8 pastes from it. For
		// example, mode 3 logs the two system-clipboard flags and neither secure one.
		config.setMode(mode);
		config.setAllowCopyCharLength(allowCopyCharLength);

		if ((mode & 2) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD] open (" + "\u53ef\u4ee5\u4ece\u7cfb\u7edf\u526a\u5207\u677f\u7c98\u8d34\u6570\u636e" + ")");
		}

		if ((mode & 1) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD] open (" + "\u53ef\u4ee5\u5c06\u6570\u636e\u590d\u5236\u5230\u7cfb\u7edf\u526a\u5207\u677f" + ")");
		}

		if ((mode & 8) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD] open (" + "\u53ef\u4ee5\u4ece\u5b89\u5168\u526a\u5207\u677f\u7c98\u8d34\u6570\u636e" + ")");
		}

		if ((mode & 4) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_COPY_TO_SECURE_CLIPBOARD] open (" + "\u53ef\u4ee5\u5c06\u6570\u636e\u590d\u5236\u5230\u5b89\u5168\u526a\u5207\u677f" + ")");
		}

		SFLogN.info(TAG, "clipboard init config done,config " + config.toString());
	}

	public synchronized static void setOtherAppClipboardConfig(boolean on, int mode, int allowCopyCharLength) {
		SFLogN.info(TAG, "setOtherAppClipboardConfig mode:" + mode);
    	// Mirrors setClipboardConfig under its own key, but the first-time config is created with
    	// no hook entries.
    	ClipConfig config = (ClipConfig) getConfig("other_app_clipboard");
    	if (config == null) {
    		SFLogN.info(TAG, "setOtherAppClipboardConfig new ClipConfig");
    		config = new ClipConfig();
    		addConfig("other_app_clipboard", config);
    	}
    	config.setEnabled(on);
    	config.setMode(mode);
		config.setAllowCopyCharLength(allowCopyCharLength);

		if ((mode & 2) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_PASTE_FROM_SYSTEM_CLIPBOARD] open (" + "\u53ef\u4ee5\u4ece\u7cfb\u7edf\u526a\u5207\u677f\u7c98\u8d34\u6570\u636e" + ")");
		}

		if ((mode & 1) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_COPY_TO_SYSTEM_CLIPBOARD] open (" + "\u53ef\u4ee5\u5c06\u6570\u636e\u590d\u5236\u5230\u7cfb\u7edf\u526a\u5207\u677f" + ")");
		}

		if ((mode & 8) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_PASTE_FROM_SECURE_CLIPBOARD] open (" + "\u53ef\u4ee5\u4ece\u5b89\u5168\u526a\u5207\u677f\u7c98\u8d34\u6570\u636e" + ")");
		}

		if ((mode & 4) != 0) {
			SFLogN.info(TAG, "clipboard config mode [FLAG_CAN_COPY_TO_SECURE_CLIPBOARD] open (" + "\u53ef\u4ee5\u5c06\u6570\u636e\u590d\u5236\u5230\u5b89\u5168\u526a\u5207\u677f" + ")");
		}

		SFLogN.info(TAG,"otherapp clipboard init config done,config "+config.toString());
	}

	/**
	 * 初始化应用分享控制功能配置，如果已经配置过，会更新已存在值
	 * @param on       {@code true} 表示开启当前业务，
	 *                 <br>{@code false} 表示关闭
	 * @param packages 允许分享的包名列表
	 * @see #setOtherAppShareRestrictionConfig(boolean, int, Set)
	 */
	public synchronized static void setShareRestrictionConfig(boolean on, int mode, Set<String> packages) {
		ShareConfig config = (ShareConfig) getConfig("share_restriction");
		if (config == null) {
			// The constructor already receives on, but setEnabled below applies it again, so later
			// calls follow the latest value.
			config = new ShareConfig(on);
            // These eleven activity-launch and intent-resolution entries are added only when the
            // config is first created.
            config.addEntry(new Config.Entry(true, "newActivity"));
            config.addEntry(new Config.Entry(true, "callActivityOnCreate"));
            config.addEntry(new Config.Entry(true, "startActivity"));
            config.addEntry(new Config.Entry(true, "startActivityAsUser"));
            config.addEntry(new Config.Entry(true, "startActivityAsCaller"));
            config.addEntry(new Config.Entry(true, "startActivityAndWait"));
            config.addEntry(new Config.Entry(true, "startActivityWithConfig"));
            config.addEntry(new Config.Entry(true, "queryIntentActivities"));
            config.addEntry(new Config.Entry(true, "resolveIntent"));
            config.addEntry(new Config.Entry(true, "handleLaunchActivity"));
            config.addEntry(new Config.Entry(true, "execStartActivity"));
            addConfig("share_restriction", config);
		}
        config.setEnabled(on);
        config.setMode(mode);
		// The same set fills both the share-from and share-to lists. A null set skips both calls
		// and leaves the existing lists as they are.
		if (packages != null) {
			config.addAllowShareFromPackages(packages);
			config.addAllowShareToPackages(packages);
		}
		SFLogN.info(TAG, "share restriction config done,config " + config.toString());
	}

	public synchronized static void setOtherAppShareRestrictionConfig(boolean on, int mode, Set<String> packages) {
		ShareConfig config = (ShareConfig) getConfig("other_app_share_restriction");
		if (config == null) {
			// Unlike the own-app share config, this one is created with no hook entries.
			config = new ShareConfig(on);
			addConfig("other_app_share_restriction", config);
		}
		config.setEnabled(on);
		config.setMode(mode);
		if (packages != null) {
			config.addAllowShareFromPackages(packages);
			config.addAllowShareToPackages(packages);
		}
		SFLogN.info(TAG, "other app share restriction config done,config " + config.toString());
	}

	/**
	 * 初始化桌面快捷方式功能配置，如果已经配置过，会更新已存在值
	 * @param on {@code true} 表示开启当前业务，
	 * <br>{@code false} 表示关闭
	 * @see #setCaptureScreenConfig(boolean)
	 * @see #setClipboardConfig(boolean, int, int)
	 * @see #setWaterMarkConfig(boolean, WatermarkBean)
	 */
	public synchronized static void setShortcutConfig(boolean on) {
		Config config = getConfig("shortcut");
		if (config == null) {
			// Stored as a ClipConfig with mode 2, which is set only on creation. getConfig callers
			// see it only as a Config.
			config = new ClipConfig();
			config.setMode(2);
			config.addEntry(new Config.Entry(true, "broadcastIntent"));
			addConfig("shortcut", config);
		}
		config.setEnabled(on);
		SFLogN.info(TAG, "shortcut config init done " + config.toString());
	}

	/**
	 * 初始化文件拦截功能配置，如果已经配置过，会更新已存在值
	 * @param on               {@code true} 表示开启当前业务，
	 *                         <br>{@code false} 表示关闭（仅在首次创建配置时生效）
	 * @param dominFileOn      {code true} 表示跨域拦截开关开启
	 * 						   <br>{code false} 表示跨域拦截开关关闭
	 * @param appPackageName   白名单包名列表
	 * @see #setCaptureScreenConfig(boolean)
	 * @see #setClipboardConfig(boolean, int, int)
	 * @see #setShortcutConfig(boolean)
	 * @see #setWaterMarkConfig(boolean, WatermarkBean)
	 */
	public synchronized static void setFileOperationConfig(boolean on, boolean dominFileOn, Set<String> appPackageName) {
		// 文件拦截配置
		FileConfig config = (FileConfig) getConfig("file_operation");
		if (config == null) {
		    // 跨域文件拦截配置
			config = new FileConfig(on);
			config.addEntry(new Config.Entry(true, "getContentProvider"));
			config.addEntry(new Config.Entry(true, "getIntentSender"));
			config.addEntry(new Config.Entry(true, "broadcastIntent"));
			config.addEntry(new Config.Entry(true, "broadcastIntentWithFeature"));

			addConfig("file_operation", config);
		}
		// Both values are applied on every call, and appPackageName is passed through even when it
		// is null.
		config.setDomianFileDisabled(dominFileOn);
		config.setWhiteList(appPackageName);

		SFLogN.info(TAG, "file config done " + config.toString());
	}

	/**
	 * 初始化水印配置，如果已经配置过，会更新已存在值
	 * @param on        {@code true} 表示开启当前业务，
	 *                  <br>{@code false} 表示关闭
	 * @param watermark {@link WatermarkBean} 水印属性设置
	 * @see #setFileOperationConfig(boolean, boolean, Set)
	 * @see #setCaptureScreenConfig(boolean)
	 * @see #setClipboardConfig(boolean, int, int)
	 * @see #setShortcutConfig(boolean)
	 * @see #setShareRestrictionConfig(boolean, int, Set)
	 */
	public synchronized static void setWaterMarkConfig(boolean on, WatermarkBean watermark) {
		WatermarkConfig config = (WatermarkConfig) getConfig("water_mark");
		if (config == null) {
			config = new WatermarkConfig();
			config.addEntry(new Config.Entry(true, "add"));
			config.addEntry(new Config.Entry(true, "addToDisplay"));
			// The addToDisplayAsUser entry is added only on API 30 (R) and later.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				config.addEntry(new Config.Entry(true, "addToDisplayAsUser"));
			}
			config.addEntry(new Config.Entry(true, "addToDisplayForTranslate"));
			addConfig("water_mark", config);
		}
		SFLogN.debug(TAG, "setWaterMarkConfig" + " enable:  " + on);
		// With a null bean, only first-time creation happens and the enabled state is left as it
		// was, so setWaterMarkConfig(true, null) does not turn the watermark on.
		if (watermark != null) {
			config.text = watermark.getText();
			config.textSize = watermark.getTextSize();
			// The current and the "pre" colour fields both receive the same bean value.
			config.textColor = config.preTextColor = watermark.getTextColor();
			config.borderColor = config.preBorderColor = watermark.getBorderColor();
			config.borderSize = watermark.getBorderSize();
			// The gradient is stored negated, so a bean gradient of 30 becomes -30.
			config.gradient = 0 - watermark.getGradient();
			config.lineSpacing = watermark.getLineSpacing();
			config.horizontalSpacing = watermark.getHorizontalSpacing();
			config.userName = watermark.getUserName();
			if (watermark.isIsShowUserName()) {
				SFLogN.info(TAG, "water mark flag add " + "FLAG_SHOW_USERNAME");
				// Flags 2 and 4 are only ever added here. A false bean value does not remove a
				// flag that an earlier call set.
				config.addFlag(2);
			}
			if (watermark.isIsTimeStampOn()) {
				SFLogN.info(TAG, "water mark flag add " + "FLAG_SHOW_TIMESTAMP");
				config.addFlag(4);
			}
			config.setEnabled(on);
		}
		SFLogN.info(TAG, "water mark init config done " + config.toString());
	}


	public static void initConfig() {
		// 初始化策略
		SFLogN.info(TAG, "initConfig");
		// This needs SandboxManager's context, because the dispatch reads the package name from
		// it. updateEmmPolicy only posts its loop, so when this runs on the main thread the
		// modules are notified after the shortcut config below is already disabled.
		dispatchPolicyChanged();
		// 初始化其它默认策略
		setShortcutConfig(false);
	}

	private static void dispatchPolicyChanged() {
		SFLogN.info(TAG, "dispatchPolicyChanged from native to java");
		// 处理 emm 策略
		onUpdateEmmPolicyChanged();
	}

	public static void onUpdateEmmPolicyChanged() {
		SFLogN.info(TAG, "parseEmmPolicy start");
		final String packageName = SandboxManager.getContext().getPackageName();
		// An empty package name stops here before the native call, so no parsing and no module
		// notification take place.
		if (TextUtils.isEmpty(packageName)) {
			SFLogN.error(TAG, "onUpdateEmmPolicyChanged can not get packageName");
			return;
		}
		PolicyParser.getInstance().parseEmmPolicy(getEmmPolicy(packageName), true);
		// Modules are notified only after parsing has returned, so their onConfigUpdated runs
		// after the parsed policy has been applied.
		BusinessManager.updateEmmPolicy();
	}

	/**
	 * These four methods are implemented in native code and reached through JNI.
	 */
	public native static String getEmmPolicy(String packageName);
	public native static ArrayList<String> getEmmWhiteAppList();
	public native static String getFileIsolationExtra();
	public native static boolean getFileIsolationEnableStatus();
}
