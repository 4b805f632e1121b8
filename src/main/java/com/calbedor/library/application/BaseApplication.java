package com.calbedor.library.application;

import android.app.Application;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.calbedor.library.data.AppConfig;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.skin.SkinHelper;

/**
 * Root of the app's application chain. It reads the app's configuration from the asset
 * {@value #APP_CONFIG_ASSET} into {@link #appConfig}, then starts the library's utilities and lets
 * subclasses start their SDKs: initUtils, initSafeSDK, initSDK, in that order.
 */
public class BaseApplication extends Application {

    public static final String APP_CONFIG_ASSET = "app_config.json";

    /**
     * The configuration: texts and links, servers, feature switches, vendor keys.
     */
    public static AppConfig appConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        appConfig = new Gson().fromJson(ResourceUtils.readAssets2String(APP_CONFIG_ASSET), AppConfig.class);
        initUtils();
        initSafeSDK();
        initSDK();
    }

    /**
     * The HTTP client (interceptor setters added before this call go into it) and the skin.
     */
    protected void initUtils() {
        HttpUtil.getInstance(this);
        SkinHelper.initSkin();
    }

    /**
     * SDKs to start before any other.
     */
    protected void initSafeSDK() {
    }

    /**
     * The other SDKs.
     */
    protected void initSDK() {
    }
}
