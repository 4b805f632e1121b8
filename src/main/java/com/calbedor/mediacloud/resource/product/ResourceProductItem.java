/*
 * Product item that keeps ResourceXJRBItem's behaviour except that it always reports an empty
 * draft source site.
 */
package com.calbedor.mediacloud.resource.product;

import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;

/**
 * 产品bean
 */
public class ResourceProductItem extends ResourceXJRBItem {

    @Override
    public String getDraftSourceSite() {
        return "";
    }
}
