/*
 * Installs share isolation from the "share_restriction" policy entry. One ShareRestriction (the
 * rules) and one ShareRestrictionManager (platform helpers) are built and shared by three proxies,
 * for the activity manager, package manager and instrumentation hooks. Each hook is created,
 * installed through BaseBusiness.installHooker, and handed to its proxy before every proxy's
 * initBusiness runs. Later policy changes reach the proxies through onConfigUpdated, which walks
 * the same list under the same lock.
 */
package com.garsadex.sandbox.business.share;

import android.content.Context;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.stub.activity.ActivityManagerStub;
import com.garsadex.sandbox.stub.instrument.InstrumentationStub;
import com.garsadex.sandbox.stub.packge.PackageManagerStub;
import com.garsadex.sdk.utils.SFLogN;

import java.util.ArrayList;
import java.util.List;

/**
 * Share isolation: hooks the activity manager, the package manager and the instrumentation so
 * that shares leave for and arrive from white-listed packages only.
 */
public class ShareBusiness extends BaseBusiness {

    private static final String TAG = "ShareBusiness";
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ShareBusiness sInstance = new ShareBusiness();

    /**
     * Written by initBusiness and read by onConfigUpdated, both only inside synchronized
     * (mProxies).
     */
    private final List<BaseBusiness> mProxies = new ArrayList<>();

    private ShareBusiness() {
    }

    public static ShareBusiness getInstance() {
        return sInstance;
    }

    @Override
    public void initBusiness() {
        // Without this entry nothing is hooked and mProxies stays empty, so onConfigUpdated then
        // has nothing to notify.
        ShareConfig config = (ShareConfig) ConfigManager.getConfig("share_restriction");
        if (config == null) {
            SFLogN.warn(TAG, "no share config, share isolation not installed");
            return;
        }
        Context context = SandboxManager.getContext();
        ShareRestriction restriction = new ShareRestriction(context, config);
        ShareRestrictionManager restrictionManager = new ShareRestrictionManager(context, restriction);

        // A stub whose installHooker call returns false still gets a proxy, but with null in place
        // of the stub, so the list always receives three entries here.
        ActivityManagerStub activityManagerStub = ActivityManagerStub.initHooker();
        PackageManagerStub packageManagerStub = PackageManagerStub.initHooker();
        InstrumentationStub instrumentationStub = InstrumentationStub.initHooker();

        synchronized (mProxies) {
            mProxies.add(new ActivityManagerBusinessProxy(
                    installHooker(activityManagerStub) ? activityManagerStub : null, restrictionManager));
            mProxies.add(new PackageManagerBusinessProxy(
                    installHooker(packageManagerStub) ? packageManagerStub : null, restriction, restrictionManager));
            mProxies.add(new InstrumentBusinessProxy(
                    installHooker(instrumentationStub) ? instrumentationStub : null, restriction));
            // Runs only after all three hooks were tried. Each call of initBusiness appends three
            // more proxies, so calling it twice leaves six.
            for (BaseBusiness proxy : mProxies) {
                proxy.initBusiness();
            }
        }
    }

    @Override
    public void onConfigUpdated() {
        synchronized (mProxies) {
            for (BaseBusiness proxy : mProxies) {
                proxy.onConfigUpdated();
            }
        }
    }
}
