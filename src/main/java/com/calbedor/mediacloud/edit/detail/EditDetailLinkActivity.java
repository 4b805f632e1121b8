/*
 * Detail screen for link documents. loadDetail asks EditDetailLinkViewModel for the document, and
 * the observers render the title, word count and link content from the loaded detail. They then
 * fill the detail info, flow info and the bottom and menu right items as each LiveData emits.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class EditDetailLinkActivity extends EditBaseDetailActivity<EditDetailLinkViewModel> {

    protected EditDetail detail;

    @Override
    protected void loadDetail(String docId) {
        viewModel.loadLinkDetail(docId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailLinkViewModel> getViewModelClass() {
        return EditDetailLinkViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            setDetailLinkContent(this.detail);
        });
        // Uses the detail field as last stored by the detail observer, not a value from the
        // related emission.
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flows -> setFlowInfo(flows));
        viewModel.getRightItems().observe(this, rightItems -> setBottomRightItems(rightItems));
        viewModel.getRightMenuItems().observe(this, rightMenuItems -> setMenuRightItems(rightMenuItems));
    }
}
