/*
 * Extends ResourceXJRBItem with a PRODUCT_TYPE value and a ZB_TYPE string.
 */
package com.calbedor.mediacloud.resource.entity;

public class ResourceOrderItem extends ResourceXJRBItem {
    /**
     * Declared as Object so any JSON value can be held; callers must check its runtime type before
     * use.
     */
    private Object PRODUCT_TYPE;
    private String ZB_TYPE;

    public Object getPRODUCT_TYPE() {
        return PRODUCT_TYPE;
    }
    public void setPRODUCT_TYPE(Object PRODUCT_TYPE) {
        this.PRODUCT_TYPE = PRODUCT_TYPE;
    }
    public String getZB_TYPE() {
        return ZB_TYPE;
    }
    public void setZB_TYPE(String ZB_TYPE) {
        this.ZB_TYPE = ZB_TYPE;
    }
}
