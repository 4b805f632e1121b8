/*
 * Tab view model that keeps ResourceXJRBTabViewModel's behaviour and adds a page type that
 * defaults to grid and can be changed through setmPageType.
 */
package com.calbedor.mediacloud.resource.product;

import com.calbedor.mediacloud.resource.xjrb.ResourceXJRBTabViewModel;

public class ResourceProductEconomicTabViewModel extends ResourceXJRBTabViewModel {
    private int mPageType = ResourceProductEconomicTabFragment.PAGE_TYPE_GRID;

    public void setmPageType(int pageType) {
        mPageType = pageType;
    }
}
