/*
 * Intercepts the activity-start calls of an ActivityManagerStub so that outgoing Intents pass
 * through ShareRestrictionManager before the real call runs. initBusiness registers five proxies,
 * one per start method name. Each proxy is enabled per method by the "share_restriction" config.
 * When called, it replaces the Intent argument with the manager's result and then delegates to
 * super.call with the modified array. Nothing is registered when the stub is null.
 */
package com.garsadex.sandbox.business.share;

import android.content.Intent;

import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.stub.activity.ActivityManagerStub;
import com.garsadex.sdk.utils.BuildCompat;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

/**
 * 处理hook ActivityManager事物
 */

class ActivityManagerBusinessProxy extends BaseBusiness {
    private static final String TAG = "ActivityManagerBusinessProxy";
    private ActivityManagerStub mActivityManagerStub;
    private Config mConfig;
    private ShareRestrictionManager mShareRestrictionManager;

    public ActivityManagerBusinessProxy(ActivityManagerStub activityManagerStub, ShareRestrictionManager shareRestrictionManager) {
        mActivityManagerStub = activityManagerStub;
        mShareRestrictionManager = shareRestrictionManager;
        // Read once at construction; each proxy's isEnable asks this object about its own method
        // name.
        mConfig = ConfigManager.getConfig("share_restriction");
    }

    @Override
    public void initBusiness() {
        // Each hook method adds one proxy to the same stub; the five differ only in the method
        // name they report.
        hookStartActivity();
        hookStartActivityAsCaller();
        hookStartActivityAsUser();
        hookStartActivityAndWait();
        hookStartActivityWithConfig();
    }

    /**
     * The anonymous proxy reads mConfig and calls modifyArgs of this enclosing instance, so all
     * proxies share its config and restriction manager.
     */
    private void hookStartActivity() {
        if (mActivityManagerStub != null) {
            mActivityManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public String getMethodName() {
                    return "startActivity";
                }

                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    // modifyArgs rewrites args in place, and the same array is handed to
                    // super.call, so the framework receives the possibly replaced Intent.
                    modifyArgs(args);
                    return super.call(who, method, args);
                }
            });
        }
    }

    private void hookStartActivityAsUser() {
        if (mActivityManagerStub != null) {
            mActivityManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public String getMethodName() {
                    return "startActivityAsUser";
                }

                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    modifyArgs(args);
                    return super.call(who, method, args);
                }
            });
        }
    }

    private void hookStartActivityAsCaller() {
        if (mActivityManagerStub != null) {
            mActivityManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public String getMethodName() {
                    return "startActivityAsCaller";
                }

                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    modifyArgs(args);
                    return super.call(who, method, args);
                }
            });
        }

    }

    private void hookStartActivityAndWait() {
        if (mActivityManagerStub != null) {
            mActivityManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public String getMethodName() {
                    return "startActivityAndWait";
                }

                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    modifyArgs(args);
                    return super.call(who, method, args);
                }
            });
        }
    }

    private void hookStartActivityWithConfig() {
        if (mActivityManagerStub != null) {
            mActivityManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public String getMethodName() {
                    return "startActivityWithConfig";
                }

                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    modifyArgs(args);
                    return super.call(who, method, args);
                }
            });
        }
    }

    /**
     * Shared by all five proxies, so for a given platform check they all expect the Intent at the
     * same index.
     */
    private void modifyArgs(Object... args) {
        // A call with a null argument array is passed through unchanged.
        if (args == null) {
            return;
        }

        SFLogN.info(TAG, "share busyness modifyArgs");
        // the Intent argument position differs by platform version
        if (BuildCompat.isAboveJellyBean4_3()) {
            // Whatever modifyIntentIfNeeded returns replaces the original argument, so a different
            // returned Intent changes what is actually started.
            args[2] = mShareRestrictionManager.modifyIntentIfNeeded((Intent) args[2]);
        } else {
            args[1] = mShareRestrictionManager.modifyIntentIfNeeded((Intent) args[1]);
        }
    }
}
