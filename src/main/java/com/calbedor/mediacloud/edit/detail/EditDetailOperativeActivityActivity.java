/*
 * Detail screen that fetches its document by the ChnlDocId intent extra rather than by the plain
 * document id. It then renders the title, word count and link-style content, and fills the
 * remaining detail sections as their LiveData emit.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class EditDetailOperativeActivityActivity extends EditBaseDetailActivity<EditDetailOperativeActivityViewModel> {

    protected EditDetail detail;
    private String chnndId;

    @Override
    protected void loadDetail(String docId) {
        if (getIntent() != null) {
            this.chnndId = getIntent().getStringExtra("ChnlDocId");
        }
        // chnndId is the channel id read just above and is null when the intent or the extra is
        // absent. docId still goes to the view model for the DetailObserver.
        viewModel.loadOperativeDetail(chnndId, docId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailOperativeActivityViewModel> getViewModelClass() {
        return EditDetailOperativeActivityViewModel.class;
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
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flows -> setFlowInfo(flows));
        viewModel.getRightItems().observe(this, rightItems -> setBottomRightItems(rightItems));
        viewModel.getRightMenuItems().observe(this, rightMenuItems -> setMenuRightItems(rightMenuItems));
    }
}
