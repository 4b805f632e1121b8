/*
 * Extends Config with a switch for domain files and a set of allowed strings, with reads and
 * writes of both guarded by the instance monitor.
 */
package com.garsadex.sandbox.config;

import com.garsadex.sdk.utils.SFLogN;

import java.util.HashSet;
import java.util.Set;

public class FileConfig extends Config {

    private static final String TAG = "FileConfig";

    private boolean disableDomainFile = false;
    private Set<String> mWhiteList = null;

    public FileConfig(boolean enabled) {
        super(enabled);
    }

    public boolean isDomianFileDisabled() {
        synchronized (this) {
            return disableDomainFile;
        }

    }

    public void setDomianFileDisabled(boolean disabled) {
        synchronized (this) {
            disableDomainFile = disabled;
        }

        SFLogN.info(TAG, "disableDomainFile:" + disabled);
    }

    /**
     * Copies the given set into an internal HashSet created on the first call, so later changes to
     * the caller's set do not reach it. Passing null leaves it empty, and before any call
     * getWhiteList returns null.
     */
    public void setWhiteList(Set<String> whiteList) {
        synchronized (this) {
            if (mWhiteList == null) {
                mWhiteList = new HashSet<String>();
            }

            mWhiteList.clear();
            if (whiteList != null) {
                mWhiteList.addAll(whiteList);
            }
        }

        SFLogN.info(TAG, "whilteList:" + whiteList);
    }

    public Set<String> getWhiteList() {
        synchronized (this) {
            return mWhiteList;
        }
    }

}
