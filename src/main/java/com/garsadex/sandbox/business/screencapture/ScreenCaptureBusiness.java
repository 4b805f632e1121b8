/*
 * Blocks screen capture by setting FLAG_SECURE on window layout parameters, driven by the
 * "capture_screen" config. The constructor installs a WindowSessionStub hook only when the config
 * enables hooking. initBusiness then registers a proxy on that stub whose call adds the flag to
 * the first LayoutParams argument before delegating. onConfigUpdated applies the current config to
 * the top Activity's window directly: it sets or clears the flag and pushes the change through
 * updateViewLayout. The instance is created lazily once, so the hook is installed at most once per
 * process.
 */
package com.garsadex.sandbox.business.screencapture;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.garsadex.lifecyclemonitor.Foreground;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.Config;
import com.garsadex.sandbox.stub.window.WindowSessionStub;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;

/**
 * screen capture service implement, just hook WindowSessionStub
 */
public class ScreenCaptureBusiness extends BaseBusiness {

    private static final String TAG = "ScreenCaptureBusiness";

    private Config mConfig;

    /**
     * Stays null when the config disables hooking, so initBusiness then registers nothing.
     */
    private WindowSessionStub mWindowSessionStub;

    private static ScreenCaptureBusiness sScreenCaptureBusiness = null;

    /**
     * screen capture service init
     *
     * @return instance
     */
    public static ScreenCaptureBusiness getInstance() {
        // Checking and creating under the class lock means concurrent first callers build only one
        // instance, and the constructor's hook installation runs once.
        synchronized (ScreenCaptureBusiness.class) {
            if (sScreenCaptureBusiness == null) {
                sScreenCaptureBusiness = new ScreenCaptureBusiness();
            }
        }
        return sScreenCaptureBusiness;
    }

    private ScreenCaptureBusiness() {
        // Captured once here; the proxy's isEnable and logging read this object, while
        // onConfigUpdated fetches the config again.
        mConfig = ConfigManager.getConfig("capture_screen");
        if (!mConfig.isHookEnabled()) {
            SFLogN.warn(TAG, "screenCapture hook invalid by config");
            return;
        }
        SFLogN.info(TAG, "screenCapture hook valid, config " + mConfig.toString());
        mWindowSessionStub = WindowSessionStub.initHooker();
        if (this.installHooker(mWindowSessionStub)) {
            SFLogN.info(TAG, "hook window session screenCapture success");
        } else {
            SFLogN.error(TAG, "hook window session screenCapture failed");
        }
    }

    @Override
    public void initBusiness() {
        if (mWindowSessionStub != null) {
            mWindowSessionStub.addMethodProxy(new MethodProxy() {
                @Override
                public String getMethodName() {
                    return "hook_all";
                }

                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args)
                        throws Throwable {
                    SFLogN.info(TAG, "WindowSession method called:%s config: %s", method.getName(),
                            mConfig);
                    // The argument array is changed in place and the same array goes to
                    // super.call, so the session call already sees the flag set.
                    addFlagSecure(args);
                    return super.call(who, method, args);
                }
            });
        }
    }

    /**
     * Adds FLAG_SECURE to the first LayoutParams found in the arguments.
     *
     * @param args object
     */
    private void addFlagSecure(Object[] args) {
        SFLogN.debug(TAG, "addFlagSecure called");
        if (args == null) {
            return;
        }
        // Only the first LayoutParams is changed, because the break ends the loop there; a null
        // array or one without LayoutParams leaves everything unchanged.
        for (Object argument : args) {
            if (argument instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) argument;
                SFLogN.debug(TAG, "addFlagSecure  WindowManager.LayoutParams.FLAG_SECURE");
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                break;
            }
        }
    }

    /**
     * response Emm policy change
     */
    @Override
    public void onConfigUpdated() {

        // Read again here instead of using mConfig, so the latest isEnabled value decides whether
        // the flag is set or cleared.
        Config config = ConfigManager.getConfig("capture_screen");
        // Only the top Activity is updated; with no foreground Activity the method returns without
        // touching any window.
        Activity activity = Foreground.get().getTopActivity();
        if (activity == null) {
            return;
        }
        SFLogN.info(TAG, "ScreenCapture onConfigUpdated to response Emmpolicy");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (lp != null) {
            // The flag is set both on the window and on lp, so the parameters handed to
            // updateViewLayout carry the same state; disabling, for example, clears just that bit
            // with lp.flags &= ~FLAG_SECURE and keeps every other flag.
            if (config.isEnabled()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                SFLogN.info(TAG, "ScreenCapture onConfigUpdated to set screen forbidden valid");
                lp.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                SFLogN.info(TAG, "ScreenCapture onConfigUpdated to set screen forbidden invalid");
                lp.flags &= ~(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            SFLogN.warn(TAG, "ScreenCapture onConfigUpdated failed, getDecorView return null");
            return;
        }
        WindowManager wm = activity.getWindowManager();
        try {
            SFLogN.info(TAG, "ScreenCapture onConfigUpdated to updateViewLayout");
            // Re-applying the layout pushes the changed flag to the attached decor view; any
            // exception is logged and not rethrown.
            wm.updateViewLayout(decorView, lp);
        } catch (Exception e) {
            SFLogN.warn(TAG, "ScreenCapture updateViewLayout failed", e);
        }
    }
}
