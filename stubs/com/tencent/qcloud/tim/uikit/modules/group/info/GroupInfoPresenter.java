// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): changes the shown group through its provider.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupInfoPresenter {
    private final GroupInfoProvider provider;

    GroupInfoPresenter(GroupInfoProvider provider) {
        this.provider = provider;
    }

    public void modifyGroupNotice(String notice) {
        provider.modifyGroupNotice(notice, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errCode + ": " + errMsg);
            }
        });
    }
}
