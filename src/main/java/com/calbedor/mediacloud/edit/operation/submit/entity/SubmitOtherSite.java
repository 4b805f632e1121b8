package com.calbedor.mediacloud.edit.operation.submit.entity;

import java.io.Serializable;

/**
 * An account or site of the "other" media (WeChat, Weibo, TV, broadcast, Douyin ...) that a draft
 * can be submitted to: each kind names its title and icon; the list keeps whether it is chosen.
 */
public abstract class SubmitOtherSite implements Serializable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract String getTitle();

    public abstract int getLogo();
}
