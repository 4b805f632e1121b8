/*
 * WeChat keys in three groups: yizuban, yiqianfa and qunfahistory. Each group's bare key is also
 * the prefix of its child keys.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 微信权限定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightWeChat {


    /**
     * The bare group key sits first; a startsWith test on it would also match the four child keys.
     */
    String YI_ZU_BAN = "wechat.yizuban";
    String YI_ZU_BAN_BAN_JI = "wechat.yizuban.bianji";
    String YI_ZU_BAN_YU_LAN = "wechat.yizuban.preview";
    String YI_ZU_BAN_QUN_FA = "wechat.yizuban.qunfa";
    String YI_ZU_BAN_DELETE = "wechat.yizuban.delete";


    String YI_QIAN_FA = "wechat.yiqianfa";
    String YI_QIAN_FA_ZU_BAN = "wechat.yiqianfa.zuban";

    /**
     * Sent-history keys use qunfahistory, not a yiqunfa form.
     */
    String YI_QUN_FA = "wechat.qunfahistory";
    String YI_QUN_FA_DA_HUI = "wechat.qunfahistory.dahui";
    String YI_QUN_FA_DELETE = "wechat.qunfahistory.delete";

}
