/*
 * Holds watermark settings as public fields, together with a three-bit flag mask, conversion to
 * and from a Bundle and an equality test over the drawn values. toBundle writes flags, text,
 * colours, sizes, gradient and spacings under fixed keys, and fromBundle builds a new instance
 * from them. userName, preTextColor and preBorderColor are not written to the Bundle. setEnabled
 * keeps the base switch on and moves the colours between 0 and the saved pre-values, so those
 * values need to be set before enabling.
 */
package com.garsadex.sandbox.config;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.garsadex.sdk.utils.SFLogN;

public class WatermarkConfig extends Config {

    private static final String TAG = "WatermarkConfig";

    /**
     * Bit values 1, 2 and 4; for example 0b101 means both the mark and the timestamp are shown.
     */
    public static final int FLAG_SHOW_MARK = 1 << 0;
    public static final int FLAG_SHOW_USERNAME = 1 << 1;
    public static final int FLAG_SHOW_TIMESTAMP = 1 << 2;

    private static final String KEY_FLAGS = "flags";
    private static final String KEY_TEXT = "text";
    private static final String KEY_TEXT_COLOR = "textColor";
    private static final String KEY_TEXT_SIZE = "textSize";
    private static final String KEY_BORDER_COLOR = "borderColor";
    private static final String KEY_BORDER_SIZE = "borderSize";
    private static final String KEY_GRADIENT = "gradient";
    private static final String KEY_HORIZONTAL_SPACING = "horizontalSpacing";
    private static final String KEY_LINE_SPACING = "lineSpacing";

    /**
     * A new instance shows the mark by default, but fromBundle uses 0 when the key is missing.
     */
    public int flags = FLAG_SHOW_MARK;
    public String text;
    public int textColor;
    public int textSize;
    public int borderColor;
    public int borderSize;
    public int gradient;
    public int horizontalSpacing;
    public int lineSpacing;
    public String userName;

    /**
     * Colours restored by setEnabled(true). They default to 0, so enabling without setting them
     * leaves both colours 0.
     */
    public int preTextColor;
    public int preBorderColor;

    public boolean shouldShow() {
        return (flags & FLAG_SHOW_MARK) != 0;
    }

    /**
     * Accepts exactly one known flag at a time; a combined value such as 3 is rejected and logged
     * instead of being applied.
     */
    public void addFlag(int flag) {
        if (flag != FLAG_SHOW_MARK && flag != FLAG_SHOW_USERNAME
                && flag != FLAG_SHOW_TIMESTAMP) {

            SFLogN.warn(TAG, "addFlag water mark flag invalid");
            return;
        }
        flags |= flag;
    }

    public void clearFlag(int flag) {
        if (flag != FLAG_SHOW_MARK && flag != FLAG_SHOW_USERNAME
                && flag != FLAG_SHOW_TIMESTAMP) {

            SFLogN.warn(TAG, "clearFlag water mark flag invalid");
            return;
        }
        // Example: flags 0b111 with clearFlag(0b010) gives 0b101.
        flags = ~flag & flags;
    }

    // The config itself stays enabled; disabling hides the watermark by making its colours transparent.
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(true);
        if (!enabled) {
            // A colour int of 0 is fully transparent ARGB, so the mark is still drawn but cannot
            // be seen.
            textColor = 0;
            borderColor = 0;
        } else {
            textColor = preTextColor;
            borderColor = preBorderColor;
        }
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_FLAGS, flags);
        bundle.putString(KEY_TEXT, text);
        bundle.putInt(KEY_TEXT_COLOR, textColor);
        bundle.putInt(KEY_TEXT_SIZE, textSize);
        bundle.putInt(KEY_BORDER_COLOR, borderColor);
        bundle.putInt(KEY_BORDER_SIZE, borderSize);
        bundle.putInt(KEY_GRADIENT, gradient);
        bundle.putInt(KEY_HORIZONTAL_SPACING, horizontalSpacing);
        bundle.putInt(KEY_LINE_SPACING, lineSpacing);
        return bundle;
    }

    public static WatermarkConfig fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        WatermarkConfig config = new WatermarkConfig();
        // Missing keys fall back to flags 0 (mark hidden), text "", textColor Color.GRAY and 0 for
        // every other value.
        config.flags = bundle.getInt(KEY_FLAGS, 0);
        config.text = bundle.getString(KEY_TEXT, "");
        config.textColor = bundle.getInt(KEY_TEXT_COLOR, Color.GRAY);
        config.textSize = bundle.getInt(KEY_TEXT_SIZE);
        config.borderColor = bundle.getInt(KEY_BORDER_COLOR, 0);
        config.borderSize = bundle.getInt(KEY_BORDER_SIZE);
        config.gradient = bundle.getInt(KEY_GRADIENT);
        config.horizontalSpacing = bundle.getInt(KEY_HORIZONTAL_SPACING);
        config.lineSpacing = bundle.getInt(KEY_LINE_SPACING);

        return config;
    }

    /**
     * Compares only the nine values that toBundle writes; userName, the pre-colours and the base
     * Config state are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatermarkConfig)) {
            return false;
        }

        WatermarkConfig config = (WatermarkConfig) o;
        return flags == config.flags
                && TextUtils.equals(text, config.text)
                && textColor == config.textColor
                && textSize == config.textSize
                && borderColor == config.borderColor
                && borderSize == config.borderSize
                && gradient == config.gradient
                && horizontalSpacing == config.horizontalSpacing
                && lineSpacing == config.lineSpacing;
    }

    @Override
    public String toString() {
        // Colours are printed in hex, so Color.GRAY appears as ff888888.
        return super.toString() + "  {"
                + "flags=" + flags
                + ", text=" + text
                + ", textColor=" + Integer.toHexString(textColor)
                + ", textSize=" + textSize
                + ", borderColor=" + Integer.toHexString(borderColor)
                + ", borderSize=" + borderSize
                + ", gradient=" + gradient
                + ", horizontalSpacing=" + horizontalSpacing
                + ", lineSpacing=" + lineSpacing
                + ", userName:" + userName
                + "}";
    }
}
