/*
 * Answers which sections to hide for one show-view code. Each hide method ORs the code with a mask
 * and returns true only when the code sets no bit outside that mask. With code 0x10, hideDept
 * computes 0x10 | 0x1011 = 0x1011 and returns true, while hideOri gets 0x1111, which is not
 * 0x1101, and returns false. hideWorkroom also returns true whenever the application reports IM as
 * hidden.
 */
package com.calbedor.mediacloud.contact.entity;

import com.calbedor.mediacloud.im.DemoApplication;

public class ContactShowViewData {
    int currentValue;
    int ONLY_HIDE_TAG = 0x1110;
    int ONLY_HIDE_ORI = 0x1101;
    int ONLY_HIDE_DEPT = 0x1011;
    int ONLY_HIDE_WORKROOM = 0x0111;

    public ContactShowViewData(int showView) {
        this.currentValue = showView;
    }

    public boolean hideDept() {
        return ONLY_HIDE_DEPT == (currentValue | ONLY_HIDE_DEPT);
    }

    /**
     * 隐藏工作室
     */
    public boolean hideWorkroom() {
        //隐藏密信时, 忽略工作室属性, 固定隐藏工作室选项
        return DemoApplication.instance().getHideIM() || ONLY_HIDE_WORKROOM == (currentValue | ONLY_HIDE_WORKROOM);
    }

    public boolean hideTag() {
        return ONLY_HIDE_TAG == (currentValue | ONLY_HIDE_TAG);
    }

    public boolean hideOri() {
        return ONLY_HIDE_ORI == (currentValue | ONLY_HIDE_ORI);
    }
}
