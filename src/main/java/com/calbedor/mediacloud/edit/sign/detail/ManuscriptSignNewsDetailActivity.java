/*
 * Shows a text manuscript in a RichEditor. loadDetail inflates the editor, registers the parent's
 * layout listener, and requests the document from the WeChat call when mediaType is the WeChat
 * type and from the news call otherwise; onDetailLoad then picks which HTML field to render.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import android.text.TextUtils;
import android.view.ViewStub;

import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.entity.EditDetail;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 功能描述：文字稿详情
 */
public class ManuscriptSignNewsDetailActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
	
	@Override
	protected void loadDetail(String id) {
		super.loadDetail(id);
		ViewStub viewStub = findViewById(R.id.vs_news);
		if (viewStub != null) {
			// The stub is inflated only once; richEditor must be set here because onDetailLoad
			// writes into it.
			RichEditor wv_news = (RichEditor) viewStub.inflate();
			initWebView(wv_news);
			richEditor = wv_news;
			richEditor.getViewTreeObserver().removeOnGlobalLayoutListener(onWebViewLayoutListener);
			richEditor.getViewTreeObserver().addOnGlobalLayoutListener(onWebViewLayoutListener);
		}
		if (MediaType.WECHAT.id.equals(mediaType)) {
			//微信文章稿加载接口去获取内容
			viewModel.getWechatNewsDoc(id);
		} else {
			viewModel.getNewsDoc(id);
		}
	}
	
	/**
	 * 根据稿件类型的结构加载稿件详情
	 */
	@Override
	public EditDetail onDetailLoad(EditDetail editDetail) {
		setDetailTitle(editDetail.getTITLE());
		setDetailFontCount(editDetail.getDOCWORDSCOUNT());

		// Types 16 and 17 that carry any picture or related video render CONTENT directly. Every
		// other case renders HTMLCONTENT, or CONTENT when HTMLCONTENT is empty, after
		// UrlReplaceUtil.replaceIP2Domain. E.g. type "17" with one picture takes the first branch;
		// type "17" with none takes the second.
		if (!TextUtils.isEmpty(editDetail.getDOCTYPEID()) && (Integer.parseInt(editDetail.getDOCTYPEID()) == 16 || Integer.parseInt(editDetail.getDOCTYPEID()) == 17)) {
			if (editDetail.getDOC_PICTURELIST().size() > 0 || editDetail.getVIDEOREL().size() > 0) {
				richEditor.setHtml(editDetail.getCONTENT());
			} else {
				richEditor.setHtml(UrlReplaceUtil.replaceIP2Domain(TextUtils.isEmpty(editDetail.getHTMLCONTENT()) ? editDetail.getCONTENT() : editDetail.getHTMLCONTENT()));
			}
		} else {
			richEditor.setHtml(UrlReplaceUtil.replaceIP2Domain(TextUtils.isEmpty(editDetail.getHTMLCONTENT()) ? editDetail.getCONTENT() : editDetail.getHTMLCONTENT()));
		}

		return editDetail;
	}
	
	@Override
	protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
		return ManuscriptSignDetailActivityViewModel.class;
	}
}
