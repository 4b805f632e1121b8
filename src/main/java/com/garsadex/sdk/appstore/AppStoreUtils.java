/*
 * Static helpers that answer app-store questions about one app: bit-flag tests on an AppInfo,
 * lookups against the shared AppList held by AppStore, shortcut update checks, the update badge
 * count, and detection of a partly downloaded package. The AppList lookups go through
 * AppStore.getInstance(), so they read whatever list that singleton holds at the moment of the
 * call. The download check joins getDownloadDir and makeTempFileName into one file path and
 * reports that file's size as progress.
 */
package com.garsadex.sdk.appstore;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.garsadex.sdk.appstore.bean.RecommendInfo;
import com.garsadex.sdk.device.StoreInfoManager;
import com.garsadex.sdk.storage.DataStorageManager;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.sdk.utils.network.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppStoreUtils {

    private static final String TAG = "AppStoreUtils";
    
    /**
     * Null gives false; otherwise tests bit 0x4 of distributeSettings, so a value of 6 (binary
     * 110) returns true and 3 (binary 011) returns false.
     */
    public static boolean isAppForeUpdate(AppInfo appInfo) {
        if (null == appInfo) {
            return false;
        }
        return ((appInfo.distributeSettings & 4) != 0);
    }
    
    /**
     * Chooses the bit field by appType: type 1 reads bit 0x100 of appSettings, and every other
     * type reads bit 0x8 of distributeSettings, so the same answer is stored in a different field
     * depending on the type.
     */
    public static boolean isAppRecommendedEmm(AppInfo appInfo) {
        if (null == appInfo) {
            return false;
        }
        
        // appType 1 为 H5 应用
        if (appInfo.appType == 1) {
            return ((appInfo.appSettings & 0x100) != 0);
        } else {
            return ((appInfo.distributeSettings & 8) != 0);
        }

    }
    
    /**
     * Null gives false; otherwise tests bit 0x20 of distributeSettings, so 0x24 returns true and
     * 0x04 returns false.
     */
    public static boolean isAppNativeLockEnable(AppInfo appInfo){
    	if(null == appInfo){
    		return false;
    	}
    	return ((appInfo.distributeSettings & 0x20) != 0);
    }

    /**
     * Same split by appType as isAppRecommendedEmm, using bit 0x200 of appSettings for type 1 and
     * bit 0x10 of distributeSettings for the rest.
     */
    public static boolean isAppRecommendedPersonal(AppInfo appInfo) {

        if (null == appInfo) {
            return false;
        }

        if (appInfo.appType == 1) {
            return ((appInfo.appSettings & 0x200) != 0);
        } else {
            return ((appInfo.distributeSettings & 0x10) != 0);
        }
    }

    /**
     * 根据appid判断应用是否是EMM推荐应用
     *
     * @param appId 应用id
     */
    public static boolean isEmmRecommendApp(String appId) {
        // Reads the recommend record from the shared AppList; an app with no record counts as not
        // recommended, and only state 1 counts as recommended.
        RecommendInfo recommendInfo = AppStore.getInstance().getAppList().getRecommendInfoById(appId);

        if (recommendInfo == null) {
            return false;
        }

        return recommendInfo.getRecommendState() == 1;
    }

    /**
     * 判断该应用是否是h5应用
     * 
     * @param appId 应用id
     * @return true/false(是/不是)
     */
    public static boolean isH5App(String appId) {

        if (TextUtils.isEmpty(appId)) {

            SFLogN.error2(TAG, "isH5App done failed!", "id is null or empty");
            return false;
        }

        // A missing list item and a missing appInfo both give false, so an unknown id is reported
        // as not an H5 app rather than as an error.
        AppList.AppListItem appItem = AppStore.getInstance().getAppList().getItemByAppId(appId);

        if (appItem == null) {

            return false;
        }

        if (appItem.appInfo == null) {

            return false;
        }

        return appItem.appInfo.appType == 1;
    }

    /**
     * intent must be non-null because getComponent is called on it before any check.
     */
    public static boolean isNeedUpdate(Intent intent) {

        ComponentName removeAppName = intent.getComponent();

        if (null == removeAppName) {
            SFLogN.warn2(TAG, "ShortCut do not need update or failed!", "get ComponentName NULL by intent.getComponent()");
            return false;
        }

        String packageName = removeAppName.getPackageName();

        if (TextUtils.isEmpty(packageName)) {
            SFLogN.warn2(TAG, "ShortCut do not need update or failed!", "get PackageName NUll or Empty by componentName.getPackageName()");
            return false;
        }

        SFLogN.info(TAG, "checking shortcut need update or not.PackageName : %s", packageName);

        // Only the package name of the intent's component is used; the decision itself is made by
        // AppListUtil.isSafeAppNeedUpdate.
        return AppListUtil.isSafeAppNeedUpdate(packageName);

    }

    /**
     * 判断应用是否在个人工作区推荐使用
     *
     * @param appInfo 应用信息
     */
    public static boolean isPersonalAreaRecommended(AppInfo appInfo) {

        // appInfo must be non-null because its appId is read directly; a missing recommend record
        // gives false.
        RecommendInfo recommendInfo = AppStore.getInstance().getAppList().getRecommendInfoById(appInfo.appId);

        return recommendInfo != null && recommendInfo.getRecommendPersonalDesk() == 1;
    }

    /**
     * Counts list entries whose appInfo.state is 2 and pushes that count to AppStore only when it
     * differs from the last stored count.
     */
    public static void sendBadge() {

        SFLogN.info(TAG, "TicketAuth Success sendBadge!");

        AppList mAppList = AppStore.getInstance().getAppList();

        if (mAppList == null) {
            SFLogN.error2(TAG, "sendBadge failed!", "mAppList is null");
            return;
        }

        List<AppList.AppListItem> appListItems = new ArrayList<>();

        // Works on a copy so the loop does not walk the shared list directly.
        mAppList.copyTo(appListItems);

        if (appListItems.size() == 0) {
            SFLogN.error2(TAG, "sendBadge failed!", "AppList.AppListItem size is 0");
            return;
        }

        int badgeNumber = 0;

        // 计算需要更新应用数目
        for (AppList.AppListItem item : appListItems) {
            if (item == null) {
                continue;
            }
            if (item.appInfo.state == 2) {
                SFLogN.info(TAG, item.appInfo.appName + "Update!");
                badgeNumber++;
            }
        }
        SFLogN.info(TAG, "badgeNumber is:" + badgeNumber);
        // The stored global value is a decimal string. A stored "3" with a new count of 3 skips
        // both the badge update and the write. A count of 4 calls updateBadgeNumber(4) and then
        // stores "4". The update runs before the store, so if the update throws, the old value
        // remains and the next call tries again.
        if (!String.valueOf(badgeNumber).equals(DataStorageManager.getInstance().getGlobalValue("need_update_badge_number"))) {

            AppStore.getInstance().updateBadgeNumber(badgeNumber);

            DataStorageManager.getInstance().setGlobalValue("need_update_badge_number", String.valueOf(badgeNumber));

        }
    }

    /**
     * 应用是否在下载(当成是否应用已经存在)，并且获取当前的下载进度。
     * @param appInfo 网络获取单个应用信息
     * @param progress [0] 当前下载的进度
     * @return 是否在下载中
     */
	public boolean isAppStateDownLoading(AppInfo appInfo, long[] progress) {
    	// Finding the temp file is taken to mean the download is in progress. progress must have
    	// at least one slot, and its first slot receives the file's current byte length. The array
    	// is left unchanged whenever false is returned.
    	if (appInfo == null) {
			return false;
		}
		
		File file = getDownloadDir();
		if (file == null ) {
			return false;
		}
    	
    	File tempNotSafeAppFile = new File(file, makeTempFileName(appInfo));
    	if (!tempNotSafeAppFile.exists()) {
    		return false;
    	}
    	
    	progress[0] =  tempNotSafeAppFile.length();
    	
		return true;
	}
    
	/**
	 * 获取下载目录
	 * 
	 * @return 下载目录。如果出现异常说明创建文件失败，返回null
	 */
	private static File getDownloadDir() {
		StoreInfoManager pathUtils = StoreInfoManager.getInstance();
		// The path is built before the try block, so an exception from getExternStorePath reaches
		// the caller instead of producing null.
		String downloadDirPath = pathUtils.getExternStorePath() + "/garsadex-download/";
		File file = null;
		try {
		    file = new File(downloadDirPath);
		    if (!file.exists()) {
				file.mkdir();
			}
		} catch (Exception e) {
			SFLogN.warn2(TAG, "getDownloadDir failed", "Make directory fail. ", e);
			return null;
		}
		
		return file;
	}
	
	/**
	 * 获取临时下载文件名
	 * 
	 * @param appInfo 应用信息
	 * @return 临时下载文件名
	 */
	protected static  String makeTempFileName(AppInfo appInfo) {
		if (appInfo == null) {
			return "tmp.temp";
		}
				
		// The name is the Base64 encoding of appMark followed by appId, with ".temp" appended, so
		// the same app always maps to the same file. A null appInfo maps to the shared name
		// tmp.temp.
		String name = HttpRequest.Base64.encode(appInfo.appMark + appInfo.appId);
		return String.format("%s.temp", name);
	}
}
