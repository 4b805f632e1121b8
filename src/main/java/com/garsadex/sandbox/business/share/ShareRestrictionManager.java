package com.garsadex.sandbox.business.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

/**
 * Platform facts the share hooks need: the system chooser components, the form the package
 * service returns lists in, and how an outgoing intent is prepared.
 */
public class ShareRestrictionManager {

    private static final ComponentName RESOLVER = new ComponentName("android",
            "com.android.internal.app.ResolverActivity");
    private static final ComponentName DOCUMENTS = new ComponentName("com.android.documentsui",
            "com.android.documentsui.picker.PickActivity");

    private final Context mContext;
    private final ShareRestriction mShareRestriction;
    private ResolveInfo mResolverInfo;

    public ShareRestrictionManager(Context context, ShareRestriction shareRestriction) {
        mContext = context;
        mShareRestriction = shareRestriction;
    }

    public ComponentName getResolverActivityComp() {
        return RESOLVER;
    }

    public ComponentName getDocumentsActivityComp() {
        return DOCUMENTS;
    }

    /** The resolve info of the system resolver, answered when several apps match. */
    public synchronized ResolveInfo getmyResolverActivityInfo() {
        if (mResolverInfo == null) {
            ResolveInfo info = new ResolveInfo();
            try {
                info.activityInfo = mContext.getPackageManager().getActivityInfo(RESOLVER, 0);
            } catch (PackageManager.NameNotFoundException e) {
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.packageName = RESOLVER.getPackageName();
                activityInfo.name = RESOLVER.getClassName();
                activityInfo.applicationInfo = mContext.getApplicationInfo();
                info.activityInfo = activityInfo;
            }
            mResolverInfo = info;
        }
        return mResolverInfo;
    }

    /** The package service returns query results as a ParceledListSlice from Android 7.0. */
    public boolean isUseParceledListSlice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * A chooser runs in the system and would list every app, so an inspected chooser intent is
     * replaced by the intent it wraps: that one is resolved in this process, through the filtered
     * package queries.
     */
    public Intent modifyIntentIfNeeded(Intent intent) {
        if (intent != null && Intent.ACTION_CHOOSER.equals(intent.getAction())
                && mShareRestriction.shouldInspectOutgoing(intent)) {
            Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (target != null) {
                return target;
            }
        }
        return intent;
    }
}
