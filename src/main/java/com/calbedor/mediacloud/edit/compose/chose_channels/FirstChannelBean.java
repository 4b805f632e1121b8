/*
 * Holds one first-publish channel; name and index are read-only here, and only selected can be
 * changed by callers.
 */
package com.calbedor.mediacloud.edit.compose.chose_channels;

/**
 * 首发渠道：名称与序号（稿件的 FIRSTPUBLISHTYPE 保存序号），以及选择页中的选中状态。
 */
public class FirstChannelBean {

    private String name;
    private int index;
    private boolean selected;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
