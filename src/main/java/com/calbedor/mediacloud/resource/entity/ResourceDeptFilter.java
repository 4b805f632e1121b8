/*
 * Pairs the chosen RadioItem with an OwnerBean as one filter value. Because it is Serializable, it
 * can be written out only if both held objects are serializable too; either may be null.
 */
package com.calbedor.mediacloud.resource.entity;

import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.resource.dept.OwnerBean;

import java.io.Serializable;

/**
 * @description: 部门过滤
 */
public class ResourceDeptFilter implements Serializable {
    private RadioItem radioItem;
    private OwnerBean ownerBean;

    public RadioItem getRadioItem() {
        return radioItem;
    }

    public void setRadioItem(RadioItem radioItem) {
        this.radioItem = radioItem;
    }

    public OwnerBean getOwnerBean() {
        return ownerBean;
    }

    public void setOwnerBean(OwnerBean ownerBean) {
        this.ownerBean = ownerBean;
    }
}
