package com.garsadex.sdk.device.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/** The device's Wi-Fi MAC address, read from its network interface. */
public final class MacAddressUtils {

    private MacAddressUtils() {
    }

    /** "aa:bb:cc:dd:ee:ff" of wlan0, or "" where it cannot be read. */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // no interfaces readable
        }
        return "";
    }
}
