/*
 * Integer constants for the four reminder categories; WorkRemindAdapter gives messageType 2, 3 and
 * 4 their own layouts and sends any other value to the work layout.
 */
package com.calbedor.mediacloud.im.workremind;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RemindMsgType {
    /**
     * IM工作提醒
     */
    int IM_REMIND_TYPE_IM_WORK = 1;
    /**
     * 个人中心-资源更新
     */
    int IM_REMIND_TYPE_RESOUECE_UPDATE = 2;
    /**
     * 信采播
     */
    int IM_REMIND_TYPE_MSG_XCB = 3;
    /**
     * 系统消息
     */
    int IM_REMIND_TYPE_MSG_SYSTEM = 4;
}
