/*
 * Colours the first occurrence of keyWord inside allString.
 */
package com.calbedor.mediacloud.base.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 字符串改色工具
 */
public class ColorUtil {
    /**
     * @param allString      整个String
     * @param keyWord        要变色的字符串
     * @param color          变成那个color
     */
    public static CharSequence getColorString(String allString, String
            keyWord, String color) {
        // keyWord must occur in allString. For "abcde" and "cd" the span runs from 2 to 4,
        // covering c and d. color is any string Color.parseColor accepts, such as "#FF0000".
        int index = allString.indexOf(keyWord);
        int oldLen = keyWord.length();
        int l = allString.indexOf(keyWord) + oldLen;
        SpannableString ssb = new SpannableString(allString);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, l, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
