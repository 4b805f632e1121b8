/*
 * Blocks shortcut-creation broadcasts inside the sandbox when the "shortcut" config asks for it.
 * Building the singleton installs an activity manager hook, but only if the config enables
 * hooking. initBusiness then registers a proxy for broadcastIntent on that hook, so it does
 * nothing when the hook was skipped. The proxy drops CREATE_SHORTCUT and launcher INSTALL_SHORTCUT
 * intents and passes every other call through.
 */
package com.garsadex.sandbox.business.shortcut;

import android.content.Intent;

import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.stub.activity.ActivityManagerStub;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

public class ShortCutBusiness extends BaseBusiness {

    private static final String TAG = "ShortCutBusiness";
    public static final int FLAG_HIDE_SHORT_CUT = 0x0002;
    private static final String ACTION_ADD_SHORTCUT_TO_LAUNCHER = "com.android.launcher.action.INSTALL_SHORTCUT";

    /**
     * Field initialisers run before the constructor body, so mConfig is already set when the
     * constructor calls initHook.
     */
    private Config mConfig = ConfigManager.getConfig("shortcut");
    private static ShortCutBusiness sShortCutBusiness;
    private ActivityManagerStub mActivityManagerStub;

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls construct
     * it, and install the hook, only once.
     */
    public static ShortCutBusiness getInstance() {
        synchronized (ShortCutBusiness.class) {
            if (sShortCutBusiness == null) {
                sShortCutBusiness = new ShortCutBusiness();
            }
        }
        return sShortCutBusiness;
    }

    private ShortCutBusiness() {
        initHook();
    }
    
    private void initHook() {
        if (!mConfig.isHookEnabled()) {
            SFLogN.warn(TAG, "shortCut hook invalid by config");
            return;
        }
        SFLogN.info(TAG, "shortCut hook valid ,Config " + mConfig.toString());
        // 初始化 hook
        mActivityManagerStub = ActivityManagerStub.initHooker();
        boolean valid = installHooker(mActivityManagerStub);
        if (valid) {
            SFLogN.info(TAG, "hook activityManagerService success in short cut");
        } else {
            SFLogN.error(TAG, "hook activityManagerService failed in short cut");
        }
    }

    @Override
    public void initBusiness() {
        // This stays null when the config disabled hooking; then no proxy is added and broadcasts
        // are not filtered.
        if (mActivityManagerStub!= null) {
            mActivityManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }
                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    // 阻止创建快捷方式广播
                    if (mConfig.isModeMatched(getMethodName(), FLAG_HIDE_SHORT_CUT)) {
                        // The intent is taken from the second argument of the intercepted call. A
                        // null intent leaves action null, which matches neither constant and falls
                        // through to super.
                        Intent intent = (Intent) args[1];
                        String action = null;
                        if (intent != null) {
                            action = intent.getAction();
                        }
                        if ("android.intent.action.CREATE_SHORTCUT".equals(action) || ACTION_ADD_SHORTCUT_TO_LAUNCHER.equals(action)) {
                            // Returning 0 without calling super means the broadcast is never
                            // passed on to the proxied method.
                            return 0;
                        }
                    }
                    return super.call(who, method, args);
                }

                @Override
                public String getMethodName() {
                    return "broadcastIntent";
                }
            });
        }

    }
}
