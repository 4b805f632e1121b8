/*
 * Decides which list-style choices a draft editor shows, and converts between list-style codes and
 * their display labels. Every method except the two converters first reads the global
 * getIsShowListStyleInCreateDraft flag. When the flag is 1, the answer depends on the channel ID
 * string or, when that is empty, the numeric list style; any other value gives a fixed fallback.
 * The converters are inverses for codes "0" to "5" when the flag is 1 and "0" to "4" otherwise,
 * and both default to "文字"/"2".
 */
package com.calbedor.mediacloud.edit.compose.attribute.util;

import android.text.TextUtils;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.base.entity.MediaType;

public class ListStyleViewUtil {

    /**
     * With the flag at 1, an empty or IWO channel passes only list styles 1, 2, 4 and 7, and any
     * other channel passes only when it is the APP id; with the flag off, only the APP channel
     * passes. Example: flag 1, channel "", liststyle 3 falls through to false.
     */
    public static boolean isShowllListStyle(String channelID, int liststyle) {

        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {

            if (TextUtils.isEmpty(channelID)) {
                if (1 == liststyle || 2 == liststyle || 4 == liststyle || 7 == liststyle) {
                    return true;
                }
            } else if (!TextUtils.isEmpty(channelID) && MediaType.IWO.id.equals(channelID)) {
                if (1 == liststyle || 2 == liststyle || 4 == liststyle || 7 == liststyle) {
                    return true;
                }
            } else {
                return MediaType.APP.id.equals(channelID);
            }

            // Reached only when the channel was empty or IWO and liststyle was not one of the four
            // accepted values.
            return false;
        }

        return MediaType.APP.id.equals(channelID);
    }

    /**
     * 图文
     */
    public static boolean isShowPicText(String channelID, int liststyle) {
        // liststyle is not read; a null channelID does not equal "7", so it yields true even with
        // the flag off.
        return (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) || !String.valueOf(7).equals(channelID);
    }

    /**
     * 多图
     * 1多图
     */
    public static boolean isShowMuiltePic(String channelID, int liststyle) {
        // With the flag at 1, a non-empty channel decides alone and liststyle is read only when
        // the channel is empty; e.g. channel "" and liststyle 7 gives false.
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            if (!TextUtils.isEmpty(channelID)) {
                return !String.valueOf(7).equals(channelID);
            } else {
                return liststyle != 7;
            }
        }
        // Flag off: only channel "7" hides this option, so a null or empty channel shows it.
        return !String.valueOf(7).equals(channelID);
    }

    /**
     * 文字
     * 2文字
     */
    public static boolean isShowText(String channelID, int liststyle) {
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            if (!TextUtils.isEmpty(channelID)) {
                return !String.valueOf(7).equals(channelID);
            } else {
                return liststyle != 7;
            }
        }
        // Unlike the multi-picture check, the flag-off case shows this option for every channel.
        return true;
    }

    /**
     * 大图
     * 3大图
     */
    public static boolean isShowBigPic(String channelID, int liststyle) {
        // Both branches return true, so this option is shown for any input.
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            return true;
        }
        return true;
    }

    /**
     * 窄图
     * 4窄图
     */
    public static boolean isShowSmallPic(String channelID, int liststyle) {
        // With the flag at 1, only channel "4", or liststyle 4 when the channel is empty, shows
        // this option; e.g. channel "9" gives false.
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            if (!TextUtils.isEmpty(channelID)) {
                return String.valueOf(4).equals(channelID);
            } else {
                return liststyle == 4;
            }
        }
        return true;
    }

    /**
     * 四图
     * 5四图
     */
    public static boolean isShowFourPictures(String channelID, int liststyle) {
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            if (!TextUtils.isEmpty(channelID)) {
                return !String.valueOf(7).equals(channelID);
            } else {
                return liststyle != 7;
            }
        }
        // Flag off hides four pictures everywhere, matching the name/code converters, which know
        // "5" only while the flag is 1.
        return false;
    }

    /**
     * 根据code获得列表样式名称
     *
     * @param liststyle 列表样式code
     */
    public static String getLISTSTYLEName(String liststyle) {
        // TextUtils.isEmpty also covers null, so the switch below never receives null.
        if (TextUtils.isEmpty(liststyle)) {
            return "文字";
        }

        // Each case returns, so this loop body runs at most once and acts as an if; with the flag
        // off, "5" falls to the default "文字".
        while (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            switch (liststyle) {
                case "0":
                    return "图文";
                case "1":
                    return "多图";
                case "2":
                    return "文字";
                case "3":
                    return "大图";
                case "4":
                    return "窄图";
                case "5":
                    return "四图";
                default:
                    return "文字";
            }
        }

        switch (liststyle) {
            case "0":
                return "图文";
            case "1":
                return "多图";
            case "2":
                return "文字";
            case "3":
                return "大图";
            case "4":
                return "窄图";
            default:
                return "文字";
        }
    }

    /**
     * Inverse of getLISTSTYLEName; an empty, null or unknown label maps to "2", and "四图" maps to
     * "5" only while the flag is 1.
     */
    public static String getLISTSTYLENameCode(String liststylename) {
        if (TextUtils.isEmpty(liststylename)) {
            return "2";
        }
        
        while (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            switch (liststylename) {
                case "图文":
                    return "0";
                case "多图":
                    return "1";
                case "文字":
                    return "2";
                case "大图":
                    return "3";
                case "窄图":
                    return "4";
                case "四图":
                    return "5";
                default:
                    return "2";
            }
        }

        switch (liststylename) {
            case "图文":
                return "0";
            case "多图":
                return "1";
            case "文字":
                return "2";
            case "大图":
                return "3";
            case "窄图":
                return "4";
            default:
                return "2";
        }
    }

}
