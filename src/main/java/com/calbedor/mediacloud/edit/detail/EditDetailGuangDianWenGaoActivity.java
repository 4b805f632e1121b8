/*
 * Detail screen that loads its document through EditDetailGuangDianWenGaoViewModel and renders the
 * title, word count and HTML content once the detail arrives. It keeps the ChnlDocId intent extra
 * read in loadDetail and copies it onto the loaded detail before the base class handles each
 * bottom-item click.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.right.RightItem;

public class EditDetailGuangDianWenGaoActivity extends EditBaseDetailActivity<EditDetailGuangDianWenGaoViewModel> {

    protected EditDetail detail;
    /**
     * Read from the intent in loadDetail; it stays null if there is no intent or no such extra.
     */
    private String chnlDocId;

    @Override
    protected void loadDetail(String docId) {
        if (getIntent() != null) {
            chnlDocId = getIntent().getStringExtra("ChnlDocId");
        }
        viewModel.loadGuangDianWenGaoDetail(docId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailGuangDianWenGaoViewModel> getViewModelClass() {
        return EditDetailGuangDianWenGaoViewModel.class;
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
        // Reads the detail field at the moment related data arrives, so it uses whatever detail
        // the observer above last stored.
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flows -> setFlowInfo(flows));
        viewModel.getRightItems().observe(this, rightItems -> setBottomRightItems(rightItems));
        viewModel.getRightMenuItems().observe(this, rightMenuItems -> setMenuRightItems(rightMenuItems));
    }

    @Override
    public void onItemClick(RightItem rightItem) {
        if (getDetail() != null) {
            getDetail().setCHNLDOCID(this.chnlDocId);
        }
        super.onItemClick(rightItem);
    }
}
