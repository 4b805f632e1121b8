// Stand-in for the KSY streamer SDK's DeviceInfoTools (a cloud device database, not here): describes this
// device from android.os.Build and its MediaCodecList.
package com.ksyun.media.streamer.util.device;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

public class DeviceInfoTools {
    private static final DeviceInfoTools INSTANCE = new DeviceInfoTools();

    public static DeviceInfoTools getInstance() {
        return INSTANCE;
    }

    public DeviceInfo getDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.model = Build.MODEL;
        info.sdkVersion = Build.VERSION.SDK_INT;
        info.encode_h264 = hasAvcEncoder() ? 1 : 0;
        return info;
    }

    private static boolean hasAvcEncoder() {
        for (MediaCodecInfo codec : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!codec.isEncoder()) {
                continue;
            }
            for (String type : codec.getSupportedTypes()) {
                if ("video/avc".equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
