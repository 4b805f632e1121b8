/*
 * Decides, for each content provider authority, whether the owning app's manifest meta-data sets
 * the file encryption and separate file domain flags. The singleton must receive a Context through
 * init before getAppCryptoInfo runs, since the lookup path dereferences mContext. getAppCryptoInfo
 * first checks a cached authority map. On a miss it rescans all installed packages, falls back to
 * ProviderHelper to find the owner of an unlisted authority, and then swaps the rescanned map in
 * as the new cache.
 */
package com.garsadex.sandbox.common.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.garsadex.sdk.utils.SFLogN;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据提供者信息进行加密
 */
public class SecureProviderManager {
    private static final String TAG = "SecureProviderManager";

    // 应用是否支持云桌面文档文件透明加解密
    private static final String EASYAPP_FILE_CRYPTO_ENABLE = "com.garsadex.easyapp.file_crypto_enable";

    // 应用是否支持云桌面文档文件内外网独立域
    private static final String EASYAPP_FILE_SEPARATE_ENABLE = "com.garsadex.easyapp.file_separate_enable";

    /**
     * 提供者加密信息
     */
    public static class CryptoInfo {
        public boolean fileCryptoEnabled;
        public boolean fileSeparateEnabled;
    }

    /**
     * Replaced as a whole by getAppCryptoInfo and never merged; both the reads and the swap happen
     * under mProvidersLock.
     */
    private Map<String, CryptoInfo> mProviders;
    private final Object mProvidersLock = new Object();
    private Context mContext;
    private static SecureProviderManager sInstance;

    private SecureProviderManager() {
        mProviders = new HashMap<String, CryptoInfo>();
        mContext = null;
    }

    static {
        sInstance = new SecureProviderManager();
    }

    public static SecureProviderManager getInstance() {
        return sInstance;
    }

    public SecureProviderManager init(Context context) {
        mContext = context;
        return this;
    }

    /**
     * 获取本地安装的应用的所有provider的authority
     * 
     * @param mContext Context
     * 
     * @return 所有provider的authority
     */
    public static Map<String, CryptoInfo> getInstalledProvider(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> packageList = packageManager
                .getInstalledPackages(PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        Map<String, CryptoInfo> providers = new HashMap<String, CryptoInfo>();

        for (int i = 0, len = packageList.size(); i < len; ++i) {
            PackageInfo pi = packageList.get(i);
            ProviderInfo[] infos = pi.providers;
            if (infos == null || infos.length == 0) {
                continue;
            }

            // One CryptoInfo object is shared by every provider of the package, and it is null
            // when the app has no meta-data, so those authorities map to null.
            CryptoInfo cryptoInfo = collectCryptoInfo(pi.applicationInfo);
            for (ProviderInfo info : infos) {
                // 1、app应用与提供者之间对应关系
                providers.put(info.authority, cryptoInfo);
                // 2、部分authoriy是由';'分割的多个授权名
                String authorites = info.authority;
                // A provider with several authorities is stored under the full string and under
                // each part: "a.docs;a.files" gives the keys "a.docs;a.files", "a.docs" and
                // "a.files"; empty parts such as those from ";;" are skipped.
                if ((authorites != null) && authorites.contains(";")) {
                    String[] authArray = authorites.split(";");
                    for (String auth : authArray) {
                        if (auth == null || auth.length() <= 0) {
                            continue;
                        }

                        providers.put(auth, cryptoInfo);
                    }
                }
            }
        }
        return providers;
    }

    /**
     * 搜集应用是否支持提供者加解密信息
     * 
     * @param mContext Context
     * @param packageName 应用包名
     * 
     * @return 加解密标志位集合
     */
    public static CryptoInfo collectCryptoInfo(Context mContext, String packageName) {
        if (mContext == null) {
            return null;
        }
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);
            return collectCryptoInfo(appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            SFLogN.error(TAG, "get application info failed", e);
        }
        return null;
    }

    /**
     * 搜集加解密信息
     * 
     * @param info 应用系统信息
     * 
     * @return 加解密标志位集合
     */
    public static CryptoInfo collectCryptoInfo(ApplicationInfo info) {
        if (info == null) {
            return null;
        }
        if (info.metaData == null) {
            return null;
        }

        String cryptoStr = info.metaData.getString(EASYAPP_FILE_CRYPTO_ENABLE);
        String separateStr = info.metaData.getString(EASYAPP_FILE_SEPARATE_ENABLE);
        CryptoInfo cryptoInfo = new CryptoInfo();
        // A flag is true only for the exact string "1"; a missing key makes getString return null
        // and so gives false.
        cryptoInfo.fileCryptoEnabled = TextUtils.equals(cryptoStr, "1");
        cryptoInfo.fileSeparateEnabled = TextUtils.equals(separateStr, "1");
        return cryptoInfo;
    }

    /**
     * 根据uri获取对应的应用加解密信息
     * 
     * @param uri provider的uri
     * 
     * @return 加解密标志位集合
     */
    public CryptoInfo getAppCryptoInfo(Uri uri) {
        CryptoInfo enableCrypto = null;
        String authority = uri.getAuthority();
        synchronized (mProvidersLock) {
            // A stored null looks the same as a miss, so such authorities always go on to the
            // rescan.
            enableCrypto = mProviders.get(authority);
            if (enableCrypto != null) {
                return enableCrypto;
            }
        }

        // 查询已安装列表
        Map<String, CryptoInfo> providers = SecureProviderManager.getInstalledProvider(mContext);
        enableCrypto = providers.get(authority);
        // 如果为空，尝试根据uri查询对应应用，获取信息
        if (enableCrypto == null) {
            // 尝试转化包名，如果转化失败，说明没有对应的应用
            String packageName = ProviderHelper.getPackageFromUri(uri);
            enableCrypto = SecureProviderManager.collectCryptoInfo(mContext, packageName);
            if (enableCrypto != null) {
                // Only found results are added, so an authority with no result is looked up again
                // on every call.
                providers.put(authority, enableCrypto);
            }
        }

        // 设置到集合
        synchronized (mProvidersLock) {
            // Replaces the old cache, so entries that were added earlier only through the
            // ProviderHelper fallback drop out unless they are found again.
            mProviders = providers;
        }

        return enableCrypto;
    }
}
