/*
 * Shows an activity-type manuscript: loadDetail requests it by the ChnlDocId extra and the
 * manuscript id, and onDetailLoad fills in the title, the word count, the activity time as
 * subtitle and the HTML body.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ManuscriptSignDetailActivityActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {

	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		// Stays empty when there is no intent; a missing extra yields null instead.
		String channelId = "";
		if (getIntent() != null) {
			channelId = getIntent().getStringExtra("ChnlDocId");
		}
		viewModel.getActivityDoc(channelId, id);
	}

	/**
	 * 根据稿件类型的结构加载稿件详情
	 */
	@Override
	public EditDetail onDetailLoad(EditDetail editDetail) {

		setDetailTitle(editDetail.getTITLE());
		setDetailFontCount(editDetail.getDOCWORDSCOUNT());
		setDetailSubTitle(editDetail.getActivityTime());
		setDetailNewsContent(editDetail.getHTMLCONTENT());

		return editDetail;
	}

	@Override
	protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
		return ManuscriptSignDetailActivityViewModel.class;
	}


}
