package com.calbedor.mediacloud.workbench.entity;

import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.right.StringConvertRightTypeUtils;

/**
 * One global search hit: a draft with its media channel and the model it was found in
 * (MODELTYPE "share", "xhs", "channel-daishen", "channel-daibian", "deptdoc", or the IWO library
 * right such as "iwo.received"), with that model's ids.
 */
public class GlobalSearchItem extends Draft {
    private String MEDIATYPE;
    private String MODELTYPE;
    private String NODEID;
    private String CATEGORYNAME;
    private String CHANNELDOCID;
    private String SITEID;
    private String SITENAME;
    private String DEPARTMENTALDOCID;
    private String TRUENAME;

    public String getMEDIATYPE() {
        return MEDIATYPE;
    }

    public String getMODELTYPE() {
        return MODELTYPE;
    }

    public String getNODEID() {
        return NODEID;
    }

    public String getCATEGORYNAME() {
        return CATEGORYNAME;
    }

    public String getCHANNELDOCID() {
        return CHANNELDOCID;
    }

    public String getSITEID() {
        return SITEID;
    }

    public String getSITENAME() {
        return SITENAME;
    }

    public String getDEPARTMENTALDOCID() {
        return DEPARTMENTALDOCID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    /**
     * Where the hit comes from: its site, or else the library category it was found in.
     */
    public String getSiteName() {
        return SITENAME != null && !SITENAME.isEmpty() ? SITENAME : CATEGORYNAME;
    }

    /**
     * The library right the draft detail opens with, from the hit's model type.
     */
    public String getRightType() {
        return StringConvertRightTypeUtils.convert(MODELTYPE);
    }
}
