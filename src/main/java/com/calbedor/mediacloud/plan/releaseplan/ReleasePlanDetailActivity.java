/*
 * Hooks a release plan detail screen into EditBaseDetailActivity; getViewModelClass and getDetail
 * return null and loadDetail has an empty body.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ReleasePlanDetailActivity extends EditBaseDetailActivity<ReleasePlanDetailViewModel> {

    @Override
    protected Class<ReleasePlanDetailViewModel> getViewModelClass() {
        return null;
    }

    @Override
    protected EditDetail getDetail() {
        return null;
    }

    @Override
    protected void loadDetail(String s) {

    }


}
