/*
 * Keeps process-wide handles captured once when the sandbox starts: the ActivityThread object, a
 * main-looper Handler, and the original activity manager, package manager, clipboard interface and
 * Instrumentation. initSandbox first lifts hidden-API limits on Android P and above, then captures
 * these handles, then runs config and business initialization on the main thread, posting it when
 * called elsewhere. The static getters read from the singleton and return null until initSandbox
 * has run.
 */
package com.garsadex.sandbox;

import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.garsadex.sandbox.base.mirror.ActivityManagerNative;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.business.BusinessManager;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.utils.SandBoxHookUtil;
import com.garsadex.sandbox.stub.clipboard.DefaultClipBoardStub;
import com.garsadex.sdk.utils.BuildCompat;
import com.garsadex.sdk.utils.SFLogN;

/**
 * 功能：初始化沙箱相关的一些功能
 */
public final class SandboxManager {

    private static final String TAG = "SandboxManager";

    private String mPackageName;

    private Context mContext;
    private Object mMainThread;
    private Handler mMainHandler;

    /**
     * Set by initOriginFunctions from framework internals and read through the static getters.
     */
    private Object mBaseActivityManager;
    private PackageManager mBasePackageManager;
    private Instrumentation mBaseInstrument;

    /**
     * 代表未经包装过的原始的剪切板Manager
     */
    private IInterface mBaseClipBoardManager;

    /**
     * Volatile so that unsynchronized reads through isSandBoxInited on other threads see the write
     * made inside initSandbox.
     */
    private volatile boolean isSandBoxInited = false;

    private SandboxManager() {

    }

    private static SandboxManager sSandboxManager = null;

    /**
     * Takes the class lock on every call; the instance is created on the first call only.
     */
    public static SandboxManager getInstance() {
        synchronized (SandboxManager.class) {
            if (sSandboxManager == null) {
                sSandboxManager = new SandboxManager();
            }
        }
        return sSandboxManager;
    }

    public static Object mainThread() {
        return getInstance().mMainThread;
    }

    public static Handler getMainHandler() {
        return getInstance().mMainHandler;
    }

    public static Context getContext() {
        return getInstance().mContext;
    }

    public static Object getBaseActivityManager() {
        return getInstance().mBaseActivityManager;
    }

    public static PackageManager getBasePackageManager() {
        return getInstance().mBasePackageManager;
    }

    public static IInterface getBaseClipBoardManager() {
        return getInstance().mBaseClipBoardManager;
    }

    public static String getPackageName() {
        return getInstance().mPackageName;
    }

    public static Instrumentation getBaseInstrumentation() {
        return getInstance().mBaseInstrument;
    }

    /**
     * The flag is set before any step runs, so if a step throws, later calls still see it as true
     * and skip initialization.
     */
    public synchronized void initSandbox(Context context) throws Throwable {
        SFLogN.info(TAG, "initSandbox call " + isSandBoxInited());
        if (!isSandBoxInited()) {
            isSandBoxInited = true;
            mContext = context;
            mPackageName = mContext.getPackageName();
            // Android P以上绕过隐藏API的访问限制
            makeAccessAndroidPApi();

            // Must follow the mContext assignment, because it reads the package manager through
            // getContext.
            initOriginFunctions();

            // 在主线程执行所有的初始化函数
            if (isMainThread()) {
                // Config is initialized before businesses on both paths, so businesses start with
                // config already loaded.
                ConfigManager.initConfig();
                BusinessManager.initBusinesses();
            } else {
                // Posted work runs later on the main thread, so this method returns, and logs
                // completion, before config and businesses are initialized.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ConfigManager.initConfig();
                        BusinessManager.initBusinesses();
                    }
                });
            }
        }
        SFLogN.info(TAG, "sandbox init done");
    }

    public static boolean isSandBoxInited() {
        return getInstance().isSandBoxInited;
    }

    private void makeAccessAndroidPApi() {
        if (!BuildCompat.isAbovePie()) {
            SFLogN.info(TAG, "current version is not above android P, makeAccessAndroidPApi do nothing ");
            return;
        }

        // Reaching this line already means the device is above P, so the inner check always holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SandBoxHookUtil.passApiCheck();
        }
    }

    private void initOriginFunctions() {
        // A Handler bound to the main looper can be used from any thread; initSandbox posts
        // through it when called off the main thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        mMainThread = ActivityThread.currentActivityThread.call();

        mBaseActivityManager = ActivityManagerNative.getDefault.call();
        mBasePackageManager = getContext().getPackageManager();
        mBaseClipBoardManager = DefaultClipBoardStub.getInterface();

        // Reads the mInstrumentation field from the ActivityThread captured above, so it must run
        // after mMainThread is set.
        mBaseInstrument = (Instrumentation) ActivityThread.mInstrumentation.get(mMainThread);
        SFLogN.info(TAG, "sandbox init origin function list done");
    }

    private boolean isMainThread(){
        // Looper.myLooper is null on a thread without a looper, which also yields false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
