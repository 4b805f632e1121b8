// Stand-in for the KSY streamer SDK's DeviceInfo: what the device offers for encoding.
package com.ksyun.media.streamer.util.device;

public class DeviceInfo {
    public String model;
    public int sdkVersion;
    /** 1 when the device has an H.264 hardware encoder. */
    public int encode_h264;

    public String printDeviceInfo() {
        return "model=" + model + " sdk=" + sdkVersion + " encode_h264=" + encode_h264;
    }
}
