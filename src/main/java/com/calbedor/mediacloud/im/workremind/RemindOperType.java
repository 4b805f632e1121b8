/*
 * Lists the reminder operation kinds, each with a numeric id compared against
 * WorkRemindEntity.opertype and a display label that toString returns. valueOfId turns an id back
 * into a constant, and WorkRemindEntity.isCanClick switches on that constant to decide which
 * reminders can be clicked. Ids are grouped by section but not ordered, so SOURCE_UPDATE_SHARE is
 * 13 while SOURCE_UPDATE_ORDER is 30.
 */
package com.calbedor.mediacloud.im.workremind;

public enum RemindOperType {
    ///////////////IM工作提醒 start
    IM_WORK_DRAFT_NEED_REVIEW(1, "待审稿件"),
    IM_WORK_DRAFT_TRANSFER(2,"传稿"),
    IM_WORK_DRAFT_REVERT(3,"退稿"),
    IM_WORK_DRAFT_CANCEL(4,"撤稿"),
    IM_WORK_DRAFT_GET(5,"取稿"),
    IM_WORK_DRAFT_HAVE_BEEN_ISSUED_IN_CHANNEL(6, "个人创作稿件在渠道已签发"),
    IM_WORK_TASK_ASSIGNMENT(7, "任务指派"),
    IM_WORK_TASK_AUDIT(8, "任务审核"),
    IM_WORK_PENDING_AD(11, "待审广告"),
    ///////////////IM工作提醒 end

    ////////////////更新提醒 start
    SOURCE_UPDATE_ORDER(30, "我的订阅"),
    SOURCE_UPDATE_SHARE(13, "共享稿库"),
    ////////////////更新提醒 end

    ///////////////信采播消息 start
    XCB_DRAFT_REMIND(20, "宣传部通稿提醒"),
    XCB_SUPERIOR_ORDER_NOTICE(21, "上级指令-通知公告"),
    XCB_SUPERIOR_REVERT_DRAFT(22, "上级指令-撤稿"),
    XCB_ORDER_REMIND(23, "宣传指令提醒"),
    XCB_EMERGENCY_ALERT(24, "应急事件提醒"),

    ///////////////信采播消息 end

    ///////////////系统消息 start
    SYSTEM_REMIND_WECHAT_RESULT(12, "微信群发结果提醒"),
    SYSTEM_REMIND_SUBMIT_DRAFR(99, "选题交稿提醒"),
    SYSTEM_ANNOUNCEMENT(100, "系统公告"),
    SYSTEM_NOTICE(101, "通知公告"),


    ///////////////系统消息 end
    ;

    /**
     * valueOfId compares this field of each constant with the incoming opertype.
     */
    public int id;
    public String name;

    RemindOperType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the display label instead of the constant identifier, so string concatenation shows
     * the label; name() still gives the identifier.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Tests each constant's id in declaration order and returns the first match. An id that
     * matches none, such as 0 or 9, falls through to SYSTEM_NOTICE, so the result is never null.
     * Example: 13 returns SOURCE_UPDATE_SHARE, while 101 and 7777 both return SYSTEM_NOTICE. A new
     * constant needs its own branch here, or its id will map to SYSTEM_NOTICE.
     */
    public static RemindOperType valueOfId(int id) {
        if(IM_WORK_DRAFT_NEED_REVIEW.id == id) {
            return IM_WORK_DRAFT_NEED_REVIEW;
        } else if(IM_WORK_DRAFT_TRANSFER.id == id){
            return IM_WORK_DRAFT_TRANSFER;
        } else if(IM_WORK_DRAFT_REVERT.id == id) {
            return IM_WORK_DRAFT_REVERT;
        } else if(IM_WORK_DRAFT_CANCEL.id == id) {
            return IM_WORK_DRAFT_CANCEL;
        } else if(IM_WORK_DRAFT_GET.id == id) {
            return IM_WORK_DRAFT_GET;
        } else if(IM_WORK_DRAFT_HAVE_BEEN_ISSUED_IN_CHANNEL.id == id) {
            return IM_WORK_DRAFT_HAVE_BEEN_ISSUED_IN_CHANNEL;
        } else if(IM_WORK_TASK_ASSIGNMENT.id == id) {
            return IM_WORK_TASK_ASSIGNMENT;
        } else if(IM_WORK_TASK_AUDIT.id == id) {
            return IM_WORK_TASK_AUDIT;
        } else if(IM_WORK_PENDING_AD.id == id) {
            return IM_WORK_PENDING_AD;
        } else if(SOURCE_UPDATE_ORDER.id == id) {
            return SOURCE_UPDATE_ORDER;
        } else if(SOURCE_UPDATE_SHARE.id == id) {
            return SOURCE_UPDATE_SHARE;
        } else if(XCB_DRAFT_REMIND.id == id) {
            return XCB_DRAFT_REMIND;
        } else if(XCB_SUPERIOR_ORDER_NOTICE.id == id) {
            return XCB_SUPERIOR_ORDER_NOTICE;
        } else if(XCB_SUPERIOR_REVERT_DRAFT.id == id) {
            return XCB_SUPERIOR_REVERT_DRAFT;
        } else if(XCB_ORDER_REMIND.id == id) {
            return XCB_ORDER_REMIND;
        } else if(XCB_EMERGENCY_ALERT.id == id) {
            return XCB_EMERGENCY_ALERT;
        } else if(SYSTEM_REMIND_WECHAT_RESULT.id == id) {
            return SYSTEM_REMIND_WECHAT_RESULT;
        } else if(SYSTEM_REMIND_SUBMIT_DRAFR.id == id) {
            return SYSTEM_REMIND_SUBMIT_DRAFR;
        } else if(SYSTEM_ANNOUNCEMENT.id == id) {
            return SYSTEM_ANNOUNCEMENT;
        } else {
            // This fallback also covers SYSTEM_NOTICE's own id, 101.
            return SYSTEM_NOTICE;
        }

    }
}
