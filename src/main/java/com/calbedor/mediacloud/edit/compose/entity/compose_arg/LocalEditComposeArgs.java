/*
 * Edit arguments for a draft stored locally. They mark the draft as local, carry its local id, and
 * reject an id of 0 after the base check.
 */
package com.calbedor.mediacloud.edit.compose.entity.compose_arg;

import android.text.TextUtils;

public class LocalEditComposeArgs extends BaseEditComposeArgs {

    public LocalEditComposeArgs() {
    }

    /**
     * Leaves listType at its default of 8.
     */
    public LocalEditComposeArgs withArgs(int draftType, long localDraftId) {
        setDraftType(draftType);
        setLocalDraft(true);
        setLocalDraftId(localDraftId);
        return this;
    }

    /**
     * 若由草稿列表编辑稿件或返回草稿箱，需穿该参数以完成对包含稿件类型的草稿列表筛选
     *
     * @param draftType
     * @param localDraftId
     * @param listType
     * @return
     */
    public LocalEditComposeArgs withArgs(int draftType, long localDraftId, int listType) {
        // Same as the two-argument overload, but also records the list type the draft came from.
        setDraftType(draftType);
        setLocalDraft(true);
        setLocalDraftId(localDraftId);
        setListType(listType);
        return this;
    }

    @Override
    public String check() {
        String errorMsg = super.check();
        if (!TextUtils.isEmpty(errorMsg)) return errorMsg;
        // 0 is the long default, so this catches builders that were never called as well as an
        // explicit id of 0.
        if (getLocalDraftId() == 0) return "本地稿件id不能为0";
        return null;
    }
}
