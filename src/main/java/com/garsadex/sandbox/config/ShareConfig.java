package com.garsadex.sandbox.config;

import android.app.Activity;

import com.garsadex.sandbox.ui.DisallowShareActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Share policy: the packages the app may share to and be shared from (the policy's white list),
 * and the activity redirect the hosting app may ask for.
 */
public class ShareConfig extends Config {

    /** Mode bit: outgoing shares only reach white-listed packages. */
    public static final int MODE_RESTRICT_OUTGOING = 1;
    /** Mode bit: only white-listed packages may launch the app's activities. */
    public static final int MODE_RESTRICT_INCOMING = 2;

    /** Told of each activity that is being created, so the host can keep its token. */
    public interface SaveUserActivityTokenCallback {
        void onSaveUserActivityToken(Activity activity);
    }

    private final Set<String> mAllowShareFromPackages = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> mAllowShareToPackages = Collections.synchronizedSet(new HashSet<String>());
    private final List<String> mNoRedirectActivities = Collections.synchronizedList(new ArrayList<String>());
    private volatile String mRedirectActivityName;
    private volatile boolean mActivityRedirectEnabled;
    private volatile SaveUserActivityTokenCallback mSaveUserActivityTokenCallback;

    public ShareConfig() {
    }

    public ShareConfig(boolean enabled) {
        super(enabled);
    }

    public void addAllowShareFromPackages(Collection<String> packages) {
        mAllowShareFromPackages.addAll(packages);
    }

    public void addAllowShareToPackages(Collection<String> packages) {
        mAllowShareToPackages.addAll(packages);
    }

    public boolean isAllowShareFrom(String packageName) {
        return mAllowShareFromPackages.contains(packageName);
    }

    public boolean isAllowShareTo(String packageName) {
        return mAllowShareToPackages.contains(packageName);
    }

    public String getRedirectActivityName() {
        return mRedirectActivityName;
    }

    public void setRedirectActivityName(String redirectActivityName) {
        mRedirectActivityName = redirectActivityName;
    }

    public boolean isActivityRedirectEnabled() {
        return mActivityRedirectEnabled;
    }

    public void setActivityRedirectEnabled(boolean enabled) {
        mActivityRedirectEnabled = enabled;
    }

    public List<String> getNoRedirectActivities() {
        synchronized (mNoRedirectActivities) {
            return new ArrayList<>(mNoRedirectActivities);
        }
    }

    public void addNoRedirectActivity(Collection<String> activities) {
        if (activities != null) {
            mNoRedirectActivities.addAll(activities);
        }
    }

    public SaveUserActivityTokenCallback getSaveUserActivityTokenCallback() {
        return mSaveUserActivityTokenCallback;
    }

    public void setSaveUserActivityTokenCallback(SaveUserActivityTokenCallback callback) {
        mSaveUserActivityTokenCallback = callback;
    }

    /** The activity shown instead of one that may not be launched. */
    public String getDisAllowActivityName() {
        return DisallowShareActivity.class.getName();
    }

    @Override
    public String toString() {
        return super.toString() + " ShareConfig{from=" + mAllowShareFromPackages + ", to=" + mAllowShareToPackages
                + ", redirect=" + mActivityRedirectEnabled + ":" + mRedirectActivityName + "}";
    }
}
