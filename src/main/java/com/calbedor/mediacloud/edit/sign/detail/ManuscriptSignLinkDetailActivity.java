/*
 * Shows a link manuscript, fetched by manuscript id alone with no channel document id;
 * onDetailLoad fills in the title and word count and passes the full EditDetail to the shared link
 * renderer.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ManuscriptSignLinkDetailActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
    
    @Override
    protected void loadDetail(String id) {
        super.loadDetail(id);
        //加载链接稿接口去获取内容
        viewModel.getLinkDoc(id);
    }
    
    @Override
    public EditDetail onDetailLoad(EditDetail editDetail) {
        setDetailTitle(editDetail.getTITLE());
        setDetailFontCount(editDetail.getDOCWORDSCOUNT());
        setDetailLinkContent(editDetail);
        return editDetail;
    }
    
    @Override
    protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
        return ManuscriptSignDetailActivityViewModel.class;
    }
}
