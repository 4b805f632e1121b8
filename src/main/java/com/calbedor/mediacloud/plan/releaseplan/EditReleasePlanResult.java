/*
 * Holds the plan id, site id and detail that the server returns after a save.
 * EditReleasePlanViewModel.save compares the site id.
 */
package com.calbedor.mediacloud.plan.releaseplan;

/**
 * 发布计划保存之后返回的实体
 */
public class EditReleasePlanResult {

    private String RELEASEPLANID;
    private String SITEID;
    private String DETAIL;

    public String getDETAIL() {
        return DETAIL;
    }

    public String getRELEASEPLANID() {
        return RELEASEPLANID;
    }

    public String getSITEID() {
        return SITEID;
    }


}
