package com.calbedor.mediacloud.base.listheader;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a list with pinned headers: a header row ({@link PinnedHeaderAdapter#TYPE_HEADER},
 * data usually null) or a data row ({@link PinnedHeaderAdapter#TYPE_DATA}), with the text of the
 * header it belongs to.
 */
public class PinnedHeader<T> implements MultiItemEntity {
    private T data;
    private int type;
    private String pinnedHeaderName;

    public PinnedHeader(T data, int type, String pinnedHeaderName) {
        this.data = data;
        this.type = type;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
