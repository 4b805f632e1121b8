/*
 * Shows a Weibo manuscript: loadDetail requests it by the ChnlDocId extra and the manuscript id,
 * and onDetailLoad sets only the title, with no word count, before handing the EditDetail to the
 * shared Weibo renderer.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ManuscriptSignDetailWeiBoActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
	
	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		String channelId = "";
		if (getIntent() != null) {
			channelId = getIntent().getStringExtra("ChnlDocId");
		}
		viewModel.loadWeiBoDetail(channelId, id);
	}
	
	/**
	 * 根据稿件类型的结构加载稿件详情
	 */
	@Override
	public EditDetail onDetailLoad(EditDetail editDetail) {
		setDetailTitle(editDetail.getTITLE());
		setDetailWeiBoContent(editDetail);
		return editDetail;
	}
	
	@Override
	protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
		return ManuscriptSignDetailActivityViewModel.class;
	}
}
