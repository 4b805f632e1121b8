/*
 * Shows an operative manuscript: loadDetail requests it by the ChnlDocId extra and the manuscript
 * id, and onDetailLoad shows the title and word count and hands the whole EditDetail to the shared
 * link-content renderer.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ManuscriptSignDetailOperativeActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {

	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		String channelId = "";
		if (getIntent() != null) {
			channelId = getIntent().getStringExtra("ChnlDocId");
		}
		viewModel.getOperativeDoc(channelId, id);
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
