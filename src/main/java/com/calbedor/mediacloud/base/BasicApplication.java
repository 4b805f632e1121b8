/*
 * Application class that sets up networking, crash handling, push, maps, uploads, dialogs and
 * editor callbacks when the app process starts. It overrides the initUtils, initSafeSDK and
 * initSDK hooks of its superclass chain and adds its own work to each. mInstance is set in the
 * last two hooks so that getInstance() works for later code. Every start clears the stored user
 * info. When the configuration enables VPN, it either initialises a security SDK or watches the
 * VPN connection and sends the user back to login when it drops. It also gives WebView a separate
 * data directory in non-main processes and supplies the CameraX configuration.
 */
package com.calbedor.mediacloud.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureBaseActivity;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFSDKMode;
import com.tencent.bugly.crashreport.CrashReport;
import com.calbedor.app.aim_tip.PermissionAimTipHelper;
import com.calbedor.app.aim_tip.impl.TRSTipShowController;
import com.calbedor.app.aim_tip.impl.adatper.RawAimTipAdapter;
import com.calbedor.library.LibGlideModule;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.crash.TRSCrashCallBack;
import com.calbedor.mediacloud.base.net.error.ErrorHandlerInterceptor;
import com.calbedor.mediacloud.base.net.gson.INetResultJsonDeserializer;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.base.util.GlideWCMCookieInterceptor;
import com.calbedor.mediacloud.base.util.LoginCookieInterceptor;
import com.calbedor.mediacloud.edit.compose.content.EditPictureInfoFragment;
import com.calbedor.mediacloud.edit.compose.offline.GlobalUploadObserver;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.login.LoginActivity;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.upload.notification.SingleNotificationHandler;
import com.xinjiang.jmse.vpn.VpnConnector;
import com.zxy.recovery.core.Recovery;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import net.gotev.uploadservice.UploadServiceConfig;

public class BasicApplication extends DemoApplication implements CameraXConfig.Provider {

    public boolean isNavBarVisible = false;

    /**
     * Set in initSafeSDK and again in initSDK, so getInstance() returns null if called before
     * those hooks run.
     */
    private static BasicApplication mInstance;


    private String chatPackage = "com.jzxl.newocs.module.singlechat.ChatActivity";
    private String system_message_class_name = "com.jzxl.newocs.module.mine.SetTextSizeActivity";


    public static BasicApplication getInstance() {
        return mInstance;
    }



    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex right after the base context is attached, before other initialisation,
        // so classes in secondary dex files can be loaded.
        MultiDex.install(this);
    }

    @Override
    protected void initUtils() {
        // Both interceptors are registered before super.initUtils() runs, so they are already
        // present when the superclass initialisation executes.
        HttpUtil.addHttpInterceptorSetter(new LoginCookieInterceptor());
        HttpUtil.addHttpInterceptorSetter(new ErrorHandlerInterceptor());
        super.initUtils();
    }

    @Override
    protected void initSafeSDK() {
        super.initSafeSDK();
        mInstance = this;
        webviewSetPath();
    }

    @Override
    protected void initSDK() {
        super.initSDK();
        //权限提示
        PermissionAimTipHelper.init(this,
                new TRSTipShowController(
                        new RawAimTipAdapter(this,
                                R.raw.permission_aim_description)));
        // Builds a copy of the shared Gson with the INetResult deserializer registered and sets it
        // back on HttpUtil, so later parsing of INetResult goes through that deserializer.
        Gson gson = HttpUtil.getInstance().getGson().newBuilder()
                .registerTypeAdapter(INetResult.class, new INetResultJsonDeserializer())
                .create();
        HttpUtil.getInstance().setGson(gson);
        mInstance = this;
        // Together these settings make a crash lead to a silent restart of the app on a fresh
        // activity stack, with the crash passed to TRSCrashCallBack.
        Recovery.getInstance()
                //处于调试模式，则会输出日志
                .debug(true)
                //APP在后台recover
                .recoverInBackground(false)
                //recover时是否开始新的activity栈
                .recoverStack(true)
                //设置callback，可以查看崩溃信息
                .callback(new TRSCrashCallBack())
                .recoverEnabled(true)
                //静默重启
                .silent(true, Recovery.SilentMode.RESTART)
                .init(this);

        initBugly();
        DialogSettings.init();
        DialogSettings.checkRenderscriptSupport(this);

        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;

        // 文件上传
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  //android 8以上才需要
            // NotificationChannel exists only from API 26, hence the version check. The upload
            // channel id must match the id passed to UploadServiceConfig.initialize below.
            createNotificationChannel("NotificationChannelIdUpload", "文件上传", NotificationManager.IMPORTANCE_LOW);
            createNotificationChannel("NotificationChannelIdLocation", "定位", NotificationManager.IMPORTANCE_HIGH);
        }
        LibGlideModule.setCookieInterceptor(new GlideWCMCookieInterceptor());

        // 文件上传
        UploadServiceConfig.initialize(this, "NotificationChannelIdUpload", false);
        // Each upload service gets its own SingleNotificationHandler built from that service.
        UploadServiceConfig.setNotificationHandlerFactory((service) -> new SingleNotificationHandler(service));
        // 百度地图
        SDKInitializer.initialize(this);

        // 极光推送配置
        // 这句话一定要放在init 之前，否则无法打印日志。
        JPushInterface.setDebugMode(false);
        // Auto wake-up and link merge are switched off before JPushInterface.init, so the push SDK
        // starts with these settings.
        JCollectionAuth.enableAutoWakeup(this, false);
        JPushInterface.setLinkMergeEnable(this, false);
        JPushInterface.init(this);

        // Clears the saved user info and the current user on every application start, so each
        // launch begins logged out, the same reset navigateToLogin performs.
        SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpUserInfo", "");
        UserInfo.setCurrUserInfo(null);

        if(appConfig.getConfig().isVPN()){
            // The security SDK is used only when the configured VPN channel equals the literal
            // checked here; any other channel relies on VpnConnector to monitor the connection.
            if ("garsadex".equals(appConfig.getConfig().getVpnchannel())){
                SFSDKMode mode = SFSDKMode.MODE_VPN;


                int initFlag = 0;
                // Because mode is set to MODE_VPN just above, the first case runs and initSDK
                // receives initFlag 10.
                switch (mode) {
                    case MODE_VPN:
                        //初始化通道套件 只用VPN免登陆功能 沙箱未开启
                        initFlag = 10;
                        SFMobileSecuritySDK.getInstance().initSDK(mInstance,mode,initFlag,null);
                        break;
                    case MODE_SANDBOX:


                        if (! SFMobileSecuritySDK.getInstance().isNeedMigrateData(this)) {
                            //沙箱免登陆功能
                            initFlag = 40;
                        } else {
                            //沙箱普通初始化
                            initFlag = 8;
                        }
                        SFMobileSecuritySDK.getInstance().initSDK(mInstance,mode,initFlag,null);
                        break;
                    case MODE_VPN_SANDBOX:
                        if (! SFMobileSecuritySDK.getInstance().isNeedMigrateData(this)) {
                            //初始化支持数据迁移 同时vpn 沙箱免登陆功能
                            initFlag = 42;
                        } else {
                            //初始化支持数据迁移功能
                            initFlag = 10;
                        }
                        SFMobileSecuritySDK.getInstance().initSDK(mInstance,mode,initFlag,null);
                        break;
                    default: {
                        Toast.makeText(mInstance, "SDK模式错误", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            }else {
                // Reacts only when the app becomes visible with a logged-in user. A disconnect or
                // a failed status query both show a toast and call navigateToLogin 300 ms later.
                VpnConnector.getInstance().registerAppVisibleStateChangeListener(this, isVisible -> {
                    if (isVisible && UserInfo.getCurrUserInfo()!=null) {
                        VpnConnector.getInstance().isConnected(new VpnConnector.OnGetVpnConnectStatusCallback() {
                            @Override
                            public void onGetConnectStatus(boolean isConnected) {
                                if (!isConnected) {
                                    TRSToastUtil.showLong("VPN断开，请重新登录");
                                    new Handler().postDelayed(() -> {
                                        navigateToLogin();
                                    }, 300);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                TRSToastUtil.showLong("VPN断开，请重新登录");
                                new Handler().postDelayed(() -> {
                                    navigateToLogin();
                                }, 300);
                            }
                        });
                    }
                });
            }
        }
        GlobalUploadObserver.bindApplication(this);
        RichEditor.setEnablePictureDescEdit(true);
        // Both editor callbacks cast the context to Activity, so the editor must be hosted in an
        // Activity. Links open in BaseWebViewFragment with an empty title and the exit-to-home
        // button hidden.
        RichEditor.setOnOpenImageEditCallback((ctx, url) -> {
            EditPictureInfoFragment.toEditPictureInfo(((Activity) ctx), url);
        });
        RichEditor.setOnOpenhrefCallback((ctx, href) -> {
            BaseWebViewFragment.loadUrlHideExitToHome(((Activity) ctx), "", href);
        });
        //设置横竖屏
        PictureBaseActivity.setScreenOrientation(BaseApplication.appConfig.getGlobal().getScreenOrientation());
        TrsVideo.init();
    }

    /**
     * 多进程同时使用WebView时，非主进程需设置不同的数据目录
     */
    public void webviewSetPath() {
        // setDataDirectorySuffix exists only from API 28. Any process whose name differs from
        // PROCESSNAME gets a suffix; for example, "com.calbedor.mediacloud:push" uses
        // "com.calbedor.mediacloud:push.webview".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!com.calbedor.mediacloud.base.BasicApplication.PROCESSNAME.equals(processName)) {
                WebView.setDataDirectorySuffix(processName + ".webview");
            }
        }
    }

    /**
     * Finds this process's name by matching its pid among the running app processes. It returns ""
     * for a null context, a missing ActivityManager or no match, and webviewSetPath then treats ""
     * as a non-main process, giving the suffix ".webview".
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return "";
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }
    private static final String PROCESSNAME = "com.calbedor.mediacloud";
    /**
     * 异常上报
     */
    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = ProcessUtils.getCurrentProcessName();
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process named after the package, or one whose name could not be read, uploads
        // crash reports; other processes of the app do not.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, MetaDataUtils.getMetaDataInApp("BUGLY_APPID"), false, strategy);
    }

    /**
     * Creating a channel whose id already exists does not add a duplicate, so calling this on
     * every start leaves one channel per id.
     */
    private void createNotificationChannel(String id, String channelName, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(id, channelName, importance);
        NotificationManager systemService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        systemService.createNotificationChannel(notificationChannel);
    }

    public void navigateToLogin(){
        SPUtils.getInstance(AppUtils.getAppPackageName()).put("SpUserInfo", "");
        UserInfo.setCurrUserInfo(null);
        Intent intent = new Intent(BasicApplication.this, LoginActivity.class);
        // NEW_TASK is needed because the activity is started from the application context.
        // CLEAR_TASK removes the existing task, so back cannot return to screens of the logged-out
        // session.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        BasicApplication.this.startActivity(intent);
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX calls this provider method for its configuration, and returning the Camera2
        // default makes it use the Camera2 backend.
        return Camera2Config.defaultConfig();
    }
}
