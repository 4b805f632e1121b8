package com.garsadex.sandbox.business.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.garsadex.sandbox.config.ShareConfig;

/**
 * The share rules of the policy: which intents are looked at, and which packages they may go to
 * or come from.
 */
public class ShareRestriction {

    private final Context mContext;
    private final ShareConfig mConfig;

    public ShareRestriction(Context context, ShareConfig config) {
        mContext = context;
        mConfig = config;
    }

    /** An implicit share/view/edit intent leaving the app while outgoing shares are limited. */
    public boolean shouldInspectOutgoing(Intent intent) {
        return isRestricted(ShareConfig.MODE_RESTRICT_OUTGOING) && intent != null
                && intent.getComponent() == null && isShareAction(intent.getAction());
    }

    /** A share/view/edit intent arriving while incoming shares are limited. */
    public boolean shouldInspectIncoming(Intent intent) {
        return isRestricted(ShareConfig.MODE_RESTRICT_INCOMING) && intent != null
                && isShareAction(intent.getAction());
    }

    /**
     * Intents for a system feature (camera capture, dialling): system packages may take them
     * even when they are not on the white list.
     */
    public boolean isUsingSystemFeature(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        return MediaStore.ACTION_IMAGE_CAPTURE.equals(action)
                || MediaStore.ACTION_VIDEO_CAPTURE.equals(action)
                || Intent.ACTION_DIAL.equals(action)
                || Intent.ACTION_CALL.equals(action);
    }

    public boolean allowLaunchTo(String packageName, boolean usingSystemFeature) {
        if (isOwnPackage(packageName) || mConfig.isAllowShareTo(packageName)) {
            return true;
        }
        return usingSystemFeature && isSystemPackage(packageName);
    }

    /** An unknown caller (the launcher, the system) may launch; a known one only from the list. */
    public boolean allowLaunchedFrom(String callingPackage) {
        return TextUtils.isEmpty(callingPackage) || isOwnPackage(callingPackage)
                || mConfig.isAllowShareFrom(callingPackage);
    }

    private boolean isRestricted(int modeBit) {
        return mConfig != null && mConfig.isEnabled() && (mConfig.getMode() & modeBit) != 0;
    }

    private boolean isOwnPackage(String packageName) {
        return mContext.getPackageName().equals(packageName);
    }

    private boolean isSystemPackage(String packageName) {
        try {
            ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isShareAction(String action) {
        return Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action)
                || Intent.ACTION_VIEW.equals(action) || Intent.ACTION_EDIT.equals(action)
                || Intent.ACTION_ATTACH_DATA.equals(action) || Intent.ACTION_CHOOSER.equals(action)
                || MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || MediaStore.ACTION_VIDEO_CAPTURE.equals(action);
    }
}
