/*
 * Carries one COUNT value and its MDATE, both kept as strings exactly as set, so any numeric or
 * date use needs parsing by the caller.
 */
package com.calbedor.mediacloud.resource.entity;

/**
 * @description 子频道数量
 */
public class ResourceChildNum {

    private String MDATE;
    private String COUNT;


    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    public String getMDATE() {
        return MDATE;
    }

    public void setMDATE(String MDATE) {
        this.MDATE = MDATE;
    }

}
