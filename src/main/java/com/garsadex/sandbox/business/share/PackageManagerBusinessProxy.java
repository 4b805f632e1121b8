/*
 * Registers two method proxies on a package-manager stub that rewrite the results of
 * queryIntentActivities and resolveIntent for intents the share restriction chooses to inspect.
 * The activity query takes the real result, may append extra matches for camera capture and VIEW
 * intents, and then drops every entry whose package allowLaunchTo rejects. The resolve call keeps
 * the real answer only when it is a permitted, concrete target. Otherwise it re-queries through
 * the host PackageManager and returns null, the single match or a resolver entry. Each proxy is
 * gated by the "share_restriction" config, and list results are wrapped or unwrapped as
 * ParceledListSlice by the same manager flag.
 */
package com.garsadex.sandbox.business.share;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.MediaStore;

import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sandbox.base.method.MethodProxy;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.business.share.compat.ParceledListSlice;
import com.garsadex.sandbox.common.BaseBusiness;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.stub.packge.PackageManagerStub;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

class PackageManagerBusinessProxy extends BaseBusiness {
    private static final String TAG = "PackageManagerBusinessProxy";

    /**
     * Loaded in init; both proxies' isEnable methods read it on every check, so it must be set
     * before initBusiness registers them.
     */
    private ShareConfig mConfig;
    private PackageManagerStub mPackageManagerStub;
    private ShareRestriction mShareRestriction;
    private ShareRestrictionManager mShareRestrictionManager;
    /**
     * Host-context package manager, used only by the resolveIntent fallback to list candidate
     * activities.
     */
    private PackageManager mPackageManager;

    public PackageManagerBusinessProxy(PackageManagerStub packageManagerStub,
                                       ShareRestriction shareRestriction,
                                       ShareRestrictionManager shareRestrictionManager) {
        mPackageManagerStub = packageManagerStub;
        mShareRestriction = shareRestriction;
        mShareRestrictionManager = shareRestrictionManager;

        // Runs in the constructor, so mConfig and mPackageManager are set before initBusiness can
        // be called.
        init();
    }

    private void init() {
        mConfig = (ShareConfig) ConfigManager.getConfig("share_restriction");
        mPackageManager = SandboxManager.getContext().getPackageManager();
    }

    @Override
    public void initBusiness() {
        // With no stub, no proxies are registered and both package-manager calls stay unmodified.
        if (mPackageManagerStub != null) {
            mPackageManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    // The proxy is active only while the config enables the name returned by
                    // getMethodName.
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    // Assumes the first argument is the Intent being queried; intents the
                    // restriction does not inspect fall through to the plain real call.
                    if (mShareRestriction.shouldInspectOutgoing((Intent) args[0])) {
                        Intent intent = (Intent) args[0];
                        SFLogN.info(TAG, "queryIntentActivities: " + intent);
                        // Computed once from the original intent and applied to every candidate
                        // package in the filter loop below.
                        boolean shouldStrip = mShareRestriction.isUsingSystemFeature(intent);
                        List<ResolveInfo> activities = getIntentActivities(who, method, args);
                        //处理R特殊的逻辑
                        dealCameraForR(who, method, intent, activities, args);
                        //处理安全浏览器的特殊逻辑
                        dealSecureBrowser(who, method, intent, activities, args);
                        // Filtering runs after both extra lookups, so entries they appended must
                        // also pass allowLaunchTo; removal goes through the iterator to avoid a
                        // ConcurrentModificationException.
                        final Iterator<ResolveInfo> iterator = activities.iterator();
                        while (iterator.hasNext()) {
                            ResolveInfo resolveInfo = iterator.next();
                            SFLogN.info(TAG, "queryIntentActivities ResolveInfo info: " + resolveInfo.activityInfo.packageName);
                            if (!mShareRestriction.allowLaunchTo(resolveInfo.activityInfo.packageName, shouldStrip)) {
                                iterator.remove();
                                SFLogN.info(TAG, "queryIntentActivities ResolveInfo remove: " + resolveInfo.activityInfo.packageName);
                            }
                        }
                        // The return shape must match the hooked call's own result, so the same
                        // flag that getIntentActivities uses for unwrapping decides whether to
                        // re-wrap.
                        if (mShareRestrictionManager.isUseParceledListSlice()) {
                            return ParceledListSlice.newInstance(activities);
                        } else {
                            return activities;
                        }
                    }
                    return super.call(who, method, args);
                }

                // For VIEW intents whose results lack the com.garsadex.chrome package, that
                // package's matching activities are queried and appended.
                private void dealSecureBrowser(Object who, Method method, Intent intent, List<ResolveInfo> activities,
                                               Object[] args) throws Throwable {

                    if (!Intent.ACTION_VIEW.equals(intent.getAction())) {
                        return;
                    }

                    boolean isContainsSecureBrowser = false;
                    for (ResolveInfo info : activities) {
                        // Only an exact package-name match counts, and the scan stops at the first
                        // one.
                        if (info.activityInfo.packageName.equals("com.garsadex.chrome")) {
                            isContainsSecureBrowser = true;
                            break;
                        }
                    }
                    if (!isContainsSecureBrowser) {
                        // A copy is made so the caller's intent keeps no package; setPackage
                        // limits the second query to that one package.
                        Intent newIntent = new Intent(intent);
                        SFLogN.info(TAG, "dealSecureBrowser intent:" + intent);
                        newIntent.setPackage("com.garsadex.chrome");
                        SFLogN.info(TAG, "dealSecureBrowser setPackage after newIntent:" + newIntent);
                        // getIntentActivities forwards args to the real call, so the copy is
                        // swapped in there and the original intent is put back once the query is
                        // done.
                        args[0] = newIntent;
                        List<ResolveInfo> secureBrowserActivities = getIntentActivities(who, method, args);
                        if (secureBrowserActivities != null && !secureBrowserActivities.isEmpty()) {
                            for (ResolveInfo tempInfo : secureBrowserActivities) {
                                // The package is checked again on each returned entry before it is
                                // appended.
                                if (tempInfo.activityInfo.packageName.equals("com.garsadex.chrome")) {
                                    SFLogN.info(TAG, "dealSecureBrowser, add info:" + tempInfo);
                                    activities.add(tempInfo);
                                }
                            }
                        }
                        args[0] = intent;
                    }

                }

                // On SDK 30 (R) and above, if no com.garsadex.emm.media activity handles an image
                // or video capture, the matches for the substitute action are appended.
                private void dealCameraForR(Object who, Method method, Intent intent, List<ResolveInfo> activities, Object[] args) throws Throwable {
                    //处理对拍照的支持
                    final String action = intent.getAction();
                    // The action is non-null past this check, because equals on the constants
                    // returned true.
                    if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(action) && !MediaStore.ACTION_VIDEO_CAPTURE.equals(action)) {
                        return;
                    }

                    //only for R
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        return;
                    }
                    //check have garsadex emm media
                    final Iterator<ResolveInfo> iterator = activities.iterator();
                    boolean isContainsSFCamera = false;
                    while (iterator.hasNext()) {
                        ResolveInfo resolveInfo = iterator.next();
                        // One match is enough; the substitute query is then skipped.
                        if (resolveInfo.activityInfo.packageName.equals("com.garsadex.emm.media")) {
                            isContainsSFCamera = true;
                            break;
                        }
                    }

                    if (isContainsSFCamera) {
                        return;
                    }

                    // Both branches of the switch are reachable and one always matches, because
                    // only the two capture actions get this far, so newAction never stays empty.
                    String newAction = "";
                    switch (action) {
                        case MediaStore.ACTION_VIDEO_CAPTURE:
                            newAction = "android.media.action.GARSADEX_VIDEO_CAPTURE";
                            break;
                        case MediaStore.ACTION_IMAGE_CAPTURE:
                            newAction = "android.media.action.GARSADEX_CAPTURE";
                            break;
                    }

                    //列表中没有emm相机，需要添加emm 相机数据
                    intent.setAction(newAction);

                    // intent is the same object as args[0], so changing its action changes this
                    // query. Unlike dealSecureBrowser, the caller's intent itself is mutated and
                    // then restored. The substitute matches are appended without any package
                    // check; the later allowLaunchTo loop filters them.
                    List<ResolveInfo> tempActivities = getIntentActivities(who, method, args);
                    if (tempActivities != null && !tempActivities.isEmpty()) {
                        activities.addAll(tempActivities);
                    }
                    //还原回去
                    intent.setAction(action);

                }

                // super.call invokes the original method. Its result is unwrapped from
                // ParceledListSlice when the manager flag is set and cast directly otherwise.
                private List<ResolveInfo> getIntentActivities(Object who, Method method, Object[] args) throws Throwable {
                    if (mShareRestrictionManager.isUseParceledListSlice()) {
                        return ParceledListSlice.getList(super.call(who, method, args));
                    } else {
                        return (List<ResolveInfo>) super.call(who, method, args);
                    }
                }

                @Override
                public String getMethodName() {
                    return "queryIntentActivities";
                }
            });

            mPackageManagerStub.addMethodProxy(new MethodProxy() {
                @Override
                public boolean isEnable() {
                    return mConfig.isMethodEnable(getMethodName());
                }

                @Override
                public Object call(Object who, Method method, Object... args) throws Throwable {
                    // Same first-argument assumption and pass-through for uninspected intents as
                    // the activity query proxy.
                    if (mShareRestriction.shouldInspectOutgoing((Intent) args[0])) {
                        Intent intent = (Intent) args[0];
                        SFLogN.info(TAG, "resolveIntent: " + intent);
                        boolean shouldStrip = mShareRestriction.isUsingSystemFeature(intent);
                        ResolveInfo result = (ResolveInfo) super.call(who, method, args);
                        // A null result or one with no activityInfo is passed back unchanged.
                        if (result == null || result.activityInfo == null) {
                            return result;
                        }
                        // Built from the application's package and the activity class so it can be
                        // compared with the resolver and documents components.
                        ComponentName componentName = new ComponentName(result.activityInfo.applicationInfo.packageName,
                                result.activityInfo.name);
                        // If the real answer is the resolver or documents activity, it is not
                        // accepted as is. The fallback then works out the choice from the allowed
                        // candidates.
                        boolean isSafeResolver = componentName.equals(mShareRestrictionManager.getResolverActivityComp())
                                || componentName.equals(mShareRestrictionManager.getDocumentsActivityComp());
                        // The real result is returned only when it names a concrete activity whose
                        // package allowLaunchTo accepts.
                        if (!isSafeResolver &&
                                mShareRestriction.allowLaunchTo(result.activityInfo.packageName, shouldStrip)) {
                            //this is the expected result
                            return result;
                        } else {
                            // The fallback queries the host PackageManager directly with
                            // MATCH_DEFAULT_ONLY instead of calling through super.call.
                            List<ResolveInfo> activities = mPackageManager
                                    .queryIntentActivities(intent,
                                            PackageManager.MATCH_DEFAULT_ONLY);
                            // Zero matches give null and one match is returned directly. Two or
                            // more, for example two apps handling the same share, give a resolver
                            // entry so the user picks.
                            int size = activities.size();
                            if (size <= 0) {
                                return null;
                            } else if (size == 1) {
                                return activities.get(0);
                            } else {
                                // From API 17 on, the ResolveInfo copy constructor returns a fresh
                                // copy; on older versions the manager's object itself is returned.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    return new ResolveInfo(mShareRestrictionManager.getmyResolverActivityInfo());
                                } else {
                                    return mShareRestrictionManager.getmyResolverActivityInfo();
                                }
                            }
                        }
                    }
                    return super.call(who, method, args);
                }

                @Override
                public String getMethodName() {
                    return "resolveIntent";
                }
            });
        }
    }

}
