/*
 * Hooks Instrumentation so each new Activity can be swapped for another class before it is
 * created, and runs a configured callback before onCreate. In the newActivity proxy the first rule
 * that applies chooses the target class. An unpublished H5 shortcut or a disallowed calling
 * package yields DisallowShareActivity. An enabled redirect yields the configured activity unless
 * the requested class descends from a no-redirect entry. Otherwise the requested class stays.
 * Redirect settings are cached in fields at construction and refreshed by onConfigUpdated from the
 * same ShareConfig object.
 */
package com.garsadex.sandbox.business.share;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.business.share.shortcututils.OAuth2Info;
import com.garsadex.sandbox.business.share.shortcututils.ShortcutIntentChecker;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.common.Preconditions;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.stub.instrument.InstrumentationStub;
import com.garsadex.sandbox.ui.DisallowShareActivity;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理hook Instrument事务
 */
class InstrumentBusinessProxy extends BaseBusiness {
    private static final String TAG = "InstrumentBusinessProxy";
    /**
     * Null when ConfigManager has no "share_restriction" config; the redirect fields then keep
     * their defaults of disabled, no target and an empty exemption list.
     */
    private ShareConfig mConfig;

    private InstrumentationStub mInstrumentationStub;
    private ShareRestriction mShareRestriction;

    private boolean mActivityRedirectEnabled = false;
    private String mTargetActivity;
    /**
     * Class names whose subclasses, and the classes themselves, are exempt from redirection.
     */
    private List<String> mNoRedirectActivities = new ArrayList<>();
    private String mDisallowShareActivity;
    private boolean mSaveUserActivityToken = false;
    private IBinder mUserActivityToken;

    static final String LAUNCH_FROM_EASYAPP = "EasyApp.LaunchFromEasyApp";

    public InstrumentBusinessProxy(InstrumentationStub instrumentationStub, ShareRestriction shareRestriction) {
        mInstrumentationStub = instrumentationStub;
        mShareRestriction = shareRestriction;
        mConfig = (ShareConfig) ConfigManager.getConfig("share_restriction");
        if (mConfig != null) {
            mActivityRedirectEnabled = mConfig.isActivityRedirectEnabled();
            mTargetActivity = mConfig.getRedirectActivityName();
            mDisallowShareActivity = mConfig.getDisAllowActivityName();
            mNoRedirectActivities.addAll(mConfig.getNoRedirectActivities());
        }
        SFLogN.info(TAG, "newActivity method hooked in Instrument class,config { " 
                + " mActivityRedirectEnabled = " + mActivityRedirectEnabled 
                + " mTargetActivity = " + (TextUtils.isEmpty(mTargetActivity) ? "" : mTargetActivity)
                + " mDisallowShareActivity = " + (TextUtils.isEmpty(mDisallowShareActivity) ? "" : mDisallowShareActivity)
                + " }");
    }

    @Override
    public void initBusiness() {
        hookNewActivity();
        hookCallActivityOnCreate();
    }

    private void hookNewActivity() {
        if (mInstrumentationStub != null) {
            mInstrumentationStub.addMethodProxy(new MethodProxy() {

                @Override
                public String getMethodName() {
                    return "newActivity";
                }

                @Override
                public boolean isEnable() {
                    // Always enabled, regardless of config, so the shortcut and share checks run
                    // on every newActivity call.
                    return true;
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    SFLogN.debug(TAG, getMethodName() + " hooked");

                    // The casts follow the Instrumentation.newActivity(ClassLoader, String,
                    // Intent) parameter order.
                    ClassLoader cl = (ClassLoader) args[0];
                    String className = (String) args[1];
                    Intent intent = (Intent) args[2];

                    // modify intent
                    ShortcutIntentChecker shortcutIntentChecker = ShortcutIntentChecker.getInstance();
                    String targetClass = null;

                    // For an H5 shortcut with a non-empty app id, an unpublished app blocks the
                    // launch. A published app with enabled OAuth2 info only gets that info added
                    // to the Intent and keeps its class.
                    if (shortcutIntentChecker.isH5ShortcutIntent(intent)) {
                        String id = shortcutIntentChecker.getAppIdFromH5Intent(intent);
                        if (!TextUtils.isEmpty(id)) {
                            if (shortcutIntentChecker.isH5UnPublished(id)) {
                                targetClass = DisallowShareActivity.class.getName();
                            } else {
                                OAuth2Info oAuth2Info = shortcutIntentChecker.getOAuth2Info(id);
                                if (oAuth2Info != null && oAuth2Info.enable) {
                                    SFLogN.info(TAG, "is oauth2 h5,need modify intent");
                                    shortcutIntentChecker.addOAuth2Info(intent, oAuth2Info);
                                }
                            }
                        }
                    }

                    // Skipped when an earlier rule already chose a class; otherwise a calling
                    // package that ShareRestriction does not allow sends the launch to
                    // DisallowShareActivity.
                    if (targetClass == null && mConfig != null && mConfig.isEnabled() &&
                            mShareRestriction != null && mShareRestriction.shouldInspectIncoming(intent)) {
                        String callingPackate = CallingPackageHelper.getCallingPackageFromIntent(intent);
                        if (!mShareRestriction.allowLaunchedFrom(callingPackate)) {
                            targetClass = DisallowShareActivity.class.getName();
                        }
                    }

                    // Redirect starts from mTargetActivity and falls back to the requested class
                    // when it is assignable to a no-redirect entry. Example: with entry
                    // BaseActivity and className MainActivity extending it, isAssignableFrom is
                    // true and MainActivity is kept.
                    if (targetClass == null && mActivityRedirectEnabled && mTargetActivity != null) {
                        Class<?> classObj = cl.loadClass(className);
                        targetClass = mTargetActivity;
                        for (String noRedirectActivity : mNoRedirectActivities) {
                            try {
                                Class<?> noRedirectClass = cl.loadClass(noRedirectActivity);
                                if (noRedirectClass.isAssignableFrom(classObj)) {
                                    targetClass = className;
                                    break;
                                }
                            } catch (Exception e) {
                                SFLogN.error(TAG, "newActivity method mNoRedirectActivities loadClass failed", e);
                            }
                        }
                    }

                    // No rule applied, so the requested class is created unchanged.
                    if (targetClass == null) {
                        targetClass = className;
                    }

                    // Removed on every launch, whichever class was chosen, after the share rule
                    // has read it.
                    CallingPackageHelper.removeCallingPackageFromIntent(intent);

                    SFLogN.info(TAG, "new activity " + className + " to " + targetClass);

                    // The chosen name and the edited Intent are written back into args, so
                    // super.call creates that class with them.
                    args[1] = Preconditions.checkNotNull(targetClass, "Target class must not be null.");
                    args[2] = intent;

                    return super.call(who, method, args);
                }
            });
        }
    }

    private void hookCallActivityOnCreate() {
        if (mInstrumentationStub != null) {
            mInstrumentationStub.addMethodProxy(new MethodProxy() {

                @Override
                public String getMethodName() {
                    return "callActivityOnCreate";
                }

                @Override
                public boolean isEnable() {
                    // Unlike newActivity, this proxy depends on config and reports disabled when
                    // there is none.
                    return mConfig != null && mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    SFLogN.debug(TAG, getMethodName() + " hooked");

                    Activity activity = (Activity) args[0];

                    ShareConfig.SaveUserActivityTokenCallback callback = mConfig.getSaveUserActivityTokenCallback();
                    if (callback != null) {
                        SFLogN.info(TAG, "call onSaveUserActivityToken: " + activity);
                        // The callback runs before super.call, so it receives the Activity before
                        // its onCreate executes.
                        callback.onSaveUserActivityToken(activity);
                    }

                    return super.call(who, method, args);
                }
            });
        }
    }

    private void saveUserActivityTokenIfNeeded(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null && intent.getBooleanExtra(LAUNCH_FROM_EASYAPP, false)) {
            try {
                Field f_token = Activity.class.getDeclaredField("mToken");
                mUserActivityToken = (IBinder) f_token.get(activity);
            } catch (Exception e) {
                SFLogN.error(TAG, "Cannot get Activity Token", e);
            }
        }
    }

    @Override
    public void onConfigUpdated() {

        SFLogN.info(TAG, "onConfigUpdated: " + mConfig);

        // Fields are reread from the mConfig object held since construction, not fetched again
        // from ConfigManager.
        if (mConfig != null) {
            mActivityRedirectEnabled = mConfig.isActivityRedirectEnabled();
            mTargetActivity = mConfig.getRedirectActivityName();
            mDisallowShareActivity = mConfig.getDisAllowActivityName();

            // Clearing first stops entries removed from the config from lingering in the list.
            mNoRedirectActivities.clear();
            mNoRedirectActivities.addAll(mConfig.getNoRedirectActivities());

            // If the instrumentation hook is no longer in place, restoreHooker tries to install it
            // again; a failure is only logged.
            if (!mInstrumentationStub.isInjectSuccess()) {
                SFLogN.warn2(TAG, "mInstrumentationStub need reinject",
                        "maybe our hook of mInstrumentationStub is replaced by user's app");
                if (!mInstrumentationStub.restoreHooker()) {
                    SFLogN.warn2(TAG, "mInstrumentationStub restoreHooker failed",
                            "maybe our hook of mInstrumentationStub is replaced by user's app more than once");
                }
            }

        } else {
            SFLogN.error2(TAG, "onConfigUpdated do nothing", "mConfig is null");
        }
    }
}
