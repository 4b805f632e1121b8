package com.calbedor.mediacloud.resource.product;

/**
 * A theme of the product library (navigation "zyzxfield"): its id and its dictionary name.
 */
public class ProductThemeBean {

    private String id;
    private String dictName;

    public String getId() {
        return id;
    }

    public String getDictName() {
        return dictName;
    }
}
