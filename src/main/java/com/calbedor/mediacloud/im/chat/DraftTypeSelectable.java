/*
 * Contract for receiving a draft-type value chosen in a filter menu.
 */
package com.calbedor.mediacloud.im.chat;

public interface DraftTypeSelectable {

    //点击细分的筛选条件
    public void selectedDraftType(int draftType);
}
