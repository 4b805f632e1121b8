package com.garsadex.sandbox.common;

import com.garsadex.sandbox.base.interfaces.IInject;
import com.garsadex.sdk.utils.SFLogN;

/**
 * One sandbox feature (file, share, clipboard, screen capture ...). BusinessManager starts each
 * with initBusiness() and passes policy changes on through onConfigUpdated().
 */
public abstract class BaseBusiness {

    private static final String TAG = "BaseBusiness";

    public abstract void initBusiness();

    public void onConfigUpdated() {
    }

    /**
     * Puts a hook in place; true when it reports itself in place afterwards. A hook that throws
     * is logged and counts as not installed.
     */
    protected boolean installHooker(IInject hooker) {
        if (hooker == null) {
            SFLogN.warn(TAG, "installHooker: no hooker");
            return false;
        }
        try {
            hooker.inject();
            return hooker.isInjectSuccess();
        } catch (Throwable e) {
            SFLogN.error(TAG, "installHooker " + hooker.getClass().getSimpleName() + " failed", e);
            return false;
        }
    }
}
