/*
 * Holds one eagerly created instance, returned by getInstance; the private constructor prevents
 * other instances, and initBusiness does nothing.
 */
package com.garsadex.sandbox.business.recentlistblur;

import com.garsadex.sandbox.common.BaseBusiness;

public class RecentListBlurBusiness extends BaseBusiness {

    private static final RecentListBlurBusiness sRecentListBlurBusiness = new RecentListBlurBusiness();

    public static RecentListBlurBusiness getInstance() {
        return sRecentListBlurBusiness;
    }

    private RecentListBlurBusiness() {
    }

    @Override
    public void initBusiness() {
    }
}
