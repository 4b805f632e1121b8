/*
 * Live-stream detail screen. loadDetail goes through EditDetailLiveViewModel, and when the detail
 * arrives the title, word count and link-style content are rendered from it. The other observers
 * fill the detail info, flow info and the bottom and menu right items.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

/**
 * @Type EditDetailLiveActivity
 * @Desc 视频直播
 */
public class EditDetailLiveActivity extends EditBaseDetailActivity<EditDetailLiveViewModel> {

    protected EditDetail detail;

    @Override
    protected void loadDetail(String docId) {
        viewModel.loadLiveDetail(docId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailLiveViewModel> getViewModelClass() {
        return EditDetailLiveViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The lambda parameter shadows the field. After the assignment both refer to the same
        // object, so the lines below can read either one.
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            setDetailLinkContent(this.detail);
        });
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flows -> setFlowInfo(flows));
        viewModel.getRightItems().observe(this, rightItems -> setBottomRightItems(rightItems));
        viewModel.getRightMenuItems().observe(this, rightMenuItems -> setMenuRightItems(rightMenuItems));
    }
}
