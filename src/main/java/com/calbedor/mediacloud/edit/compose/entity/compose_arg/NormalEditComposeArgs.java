/*
 * Edit arguments identified only by draft type and draft id, validated by the base draft-type
 * check alone.
 */
package com.calbedor.mediacloud.edit.compose.entity.compose_arg;

import android.text.TextUtils;

public class NormalEditComposeArgs extends BaseEditComposeArgs {

    public NormalEditComposeArgs() {
    }

    /**
     * The draft id is not checked, so an empty id still passes.
     */
    public NormalEditComposeArgs withArgs(int draftType, String draftId) {
        setDraftType(draftType);
        setDraftId(draftId);
        return this;
    }

    @Override
    public String check() {
        String errorMsg = super.check();
        if (!TextUtils.isEmpty(errorMsg)) return errorMsg;
        return null;
    }
}
