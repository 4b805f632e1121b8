/*
 * Shows a live manuscript, fetched by manuscript id only and displayed like a link manuscript:
 * title, word count and the shared link-content renderer.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class ManuscriptSignLiveDetailActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
	
	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		//加载直播稿接口去获取内容
		viewModel.getLiveDoc(id);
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
