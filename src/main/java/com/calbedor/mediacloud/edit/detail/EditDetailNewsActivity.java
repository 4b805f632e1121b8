/*
 * Text-document detail screen that loads through EditDetailNewsViewModel and renders the title,
 * word count and HTML content when the detail arrives. The other observers fill the detail info,
 * flow info and the bottom and menu right items.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

/**
 * @Type EditDetailNewsActivity
 * @Desc 文字编辑详情
 */
public class EditDetailNewsActivity extends EditBaseDetailActivity<EditDetailNewsViewModel> {


    /**
     * Only the detail observer sets this field, so getDetail returns null until the first detail
     * has been delivered.
     */
    protected EditDetail detail;

    @Override
    protected void loadDetail(String docId) {
        viewModel.loadNewsDetail(docId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            setDetailNewsContent(this.detail.getHTMLCONTENT());
        });
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flows -> setFlowInfo(flows));
        viewModel.getRightItems().observe(this, rightItems -> setBottomRightItems(rightItems));
        viewModel.getRightMenuItems().observe(this, rightMenuItems -> setMenuRightItems(rightMenuItems));
    }

    @Override
    protected Class<EditDetailNewsViewModel> getViewModelClass() {
        return EditDetailNewsViewModel.class;
    }

}
