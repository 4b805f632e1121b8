/*
 * Shows the detail of an activity manuscript. It reads ChnlDocId from the intent, asks its view
 * model to load the document and the rights, then fills the title, word count, activity time and
 * HTML body when the detail arrives.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

/**
 * 活动稿查看详情
 */
public class EditDetailActivityActivity extends EditBaseDetailActivity<EditDetailActivityViewModel> {

    /**
     * This holds the last detail delivered by the view model. getDetail returns it, and the
     * related-info observer reads it, so it stays null until the first load finishes.
     */
    protected EditDetail detail;
    private String chnlDocId;

    @Override
    protected void loadDetail(String languageName) {
        // When the intent has no ChnlDocId extra, chnlDocId stays null and is passed on as null.
        if (getIntent() != null) {
            chnlDocId = getIntent().getStringExtra("ChnlDocId");
        }
        viewModel.loadActivityDetail(chnlDocId, languageName);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailActivityViewModel> getViewModelClass() {
        return EditDetailActivityViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The activity time is shown in the subtitle slot, which is where this page differs from
        // other manuscript types.
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            setDetailSubTitle(this.detail.getActivityTime());
            setDetailNewsContent(this.detail.getHTMLCONTENT());
        });
        // The related info is built from this.detail, so it only makes sense once the detail
        // observer above has run.
        viewModel.getRelated().observe(this, t -> setDetailInfo(getDetailInfo(this.detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, this::setFlowInfo);
        viewModel.getRightItems().observe(this, this::setBottomRightItems);
        viewModel.getRightMenuItems().observe(this, this::setMenuRightItems);
    }
}
