/*
 * Shows a video manuscript, fetched by manuscript id only; onDetailLoad fills in the title and
 * word count and passes the full EditDetail to the parent's video renderer.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ManuscriptSignVideoDetailActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
	
	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		viewModel.getVideoDoc(id);
	}
	
	/**
	 * 根据稿件类型的结构加载稿件详情
	 */
	@Override
	public EditDetail onDetailLoad(EditDetail editDetail) {
		setDetailTitle(editDetail.getTITLE());
		setDetailFontCount(editDetail.getDOCWORDSCOUNT());
		setDetailVideoContent(editDetail);
		return editDetail;
	}
	
	@Override
	protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
		return ManuscriptSignDetailActivityViewModel.class;
	}
}
