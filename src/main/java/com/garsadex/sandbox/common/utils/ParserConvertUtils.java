package com.garsadex.sandbox.common.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.garsadex.sdk.utils.SFLogN;

/** Value conversions for the policy parser. */
public final class ParserConvertUtils {

    private static final String TAG = "ParserConvertUtils";

    private ParserConvertUtils() {
    }

    /**
     * Joins an opacity in percent ("0".."100") and an RGB colour ("#RRGGBB" or "RRGGBB") into one
     * ARGB int. An unreadable colour gives black, an unreadable opacity full opacity; percentages
     * beyond the range are clamped.
     */
    public static int convertOpacityColorToArgb(String opacity, String color) {
        int rgb = Color.BLACK;
        if (!TextUtils.isEmpty(color)) {
            try {
                rgb = Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException e) {
                SFLogN.warn(TAG, "invalid color " + color);
            }
        }
        int alpha = 255;
        if (!TextUtils.isEmpty(opacity)) {
            try {
                int percent = Math.max(0, Math.min(100, Integer.parseInt(opacity.trim())));
                alpha = Math.round(percent * 255 / 100f);
            } catch (NumberFormatException e) {
                SFLogN.warn(TAG, "invalid opacity " + opacity);
            }
        }
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }
}
