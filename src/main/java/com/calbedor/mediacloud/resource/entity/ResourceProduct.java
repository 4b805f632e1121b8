/*
 * Pairs a media type and a product id, parsing both with Integer.parseInt, so non-numeric text
 * throws NumberFormatException.
 */
package com.calbedor.mediacloud.resource.entity;

public class ResourceProduct {
    public int MEDIATYPE;
    public int PRODUCTID;
    public ResourceProduct(String mediaType,String productId){
        this.MEDIATYPE=Integer.parseInt(mediaType);
        this.PRODUCTID=Integer.parseInt(productId);
    }
}
