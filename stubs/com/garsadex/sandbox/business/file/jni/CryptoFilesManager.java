/*
 * Stand-in for the security SDK's native file-crypto core (file separation through a native
 * hook of file I/O). No native code is loaded here: it records the file policy it is handed, and
 * file I/O stays as the platform does it.
 */
package com.garsadex.sandbox.business.file.jni;

import android.content.Context;

import com.garsadex.sandbox.config.FileConfig;

public final class CryptoFilesManager {

    private static final CryptoFilesManager sInstance = new CryptoFilesManager();

    private volatile FileConfig mConfig;
    private volatile boolean mInstalled;

    private CryptoFilesManager() {
    }

    public static CryptoFilesManager getInstance() {
        return sInstance;
    }

    public void installFileHook(Context context, FileConfig config) {
        mConfig = config;
        mInstalled = true;
    }

    public void onPolicyUpdated(FileConfig config) {
        mConfig = config;
    }

    public boolean isInstalled() {
        return mInstalled;
    }

    public FileConfig getConfig() {
        return mConfig;
    }
}
