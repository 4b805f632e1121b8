/*
 * Formats an int as whole 万 units from 10000 upward, truncating the remainder, for example 123456
 * gives "12万".
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

public class NumberFormatUtil {


    /**
     * 转为文字多少万，否则显示数字
     */
    public static String formatUnit(int numStr) {
        String numStrNew = String.valueOf(numStr);
        int num = Integer.valueOf(numStr);
        if (num >= 10000) {
            numStrNew = num / 10000 + "万";
        }
        return numStrNew;
    }
}
