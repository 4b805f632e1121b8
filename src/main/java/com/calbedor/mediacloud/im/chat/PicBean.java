/*
 * Groups the picture and video items that ImGroupFileViewModel.loadListData finds sharing one day
 * label; the view model writes timeStamp and imFileBeans directly and starts isSelect false.
 */
package com.calbedor.mediacloud.im.chat;

import java.util.List;

public class PicBean {
    String timeStamp;
    List<ImFileBean> imFileBeans;
    boolean isSelect;
    int selectType;

    public List<ImFileBean> getImFileBeans() {
        return imFileBeans;
    }

    public void setImFileBeans(List<ImFileBean> imFileBeans) {
        this.imFileBeans = imFileBeans;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
