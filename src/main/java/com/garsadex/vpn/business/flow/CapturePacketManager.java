/*
 * Runs at most one native packet capture at a time through a shared instance, keeping the native
 * handle in mCapturePtr, where zero means no capture. startCapturePacket fills in defaults and
 * stores the handle, isCapturing and isCaptureComplete read it, and stopCapturePacket releases it
 * and resets it to zero. All of them hold mCaptureLock, so a start and a stop cannot interleave.
 */
package com.garsadex.vpn.business.flow;

import android.text.TextUtils;

public class CapturePacketManager {
    /**
     * Native capture handle; zero means idle, and only start and stop change it.
     */
    private long mCapturePtr = 0;
    private Object mCaptureLock = new Object();

    private static final class SingletonHolder {
        private static final CapturePacketManager INSTANCE = new CapturePacketManager();
    }

    public static final CapturePacketManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean startCapturePacket(String file, int maxBufferSize, long maxFileSize, long maxTime, boolean hasPayloadData) {
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        // Non-positive limits become defaults: 256 * 1024 = 262144 bytes of buffer, and the
        // largest long value for file size and for time.
        if (maxBufferSize <= 0) {
            maxBufferSize = 256 * 1024;
        }
        if (maxFileSize <= 0) {
            maxFileSize = Long.MAX_VALUE;
        }
        if (maxTime <= 0) {
            maxTime = Long.MAX_VALUE;
        }
        synchronized (mCaptureLock) {
            // A second start while one is running is refused rather than replacing the handle.
            if (mCapturePtr != 0) {
                return false;
            }
            mCapturePtr = nativeStartCapturePacket(file, maxBufferSize, maxFileSize, maxTime, hasPayloadData);
            if (mCapturePtr != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean isCapturing() {
        synchronized (mCaptureLock) {
            return mCapturePtr != 0;
        }
    }

    public boolean isCaptureComplete() {
        synchronized (mCaptureLock) {
            // With no capture running, it reports complete.
            if (mCapturePtr == 0) {
                return true;
            }
            return nativeIsCaptureComplete(mCapturePtr);
        }
    }

    public void stopCapturePacket() {
        synchronized (mCaptureLock) {
            if (mCapturePtr == 0) {
                return;
            }
            nativeStopCapturePacket(mCapturePtr);
            // Resetting to zero lets a later start succeed; the native result code is not checked.
            mCapturePtr = 0;
        }
    }

    private native long nativeStartCapturePacket(String file, int maxBufferSize, long maxFileSize, long maxTime, boolean hasPayloadData);

    private native boolean nativeIsCaptureComplete(long capturePtr);

    private native int nativeStopCapturePacket(long capturePtr);
}
