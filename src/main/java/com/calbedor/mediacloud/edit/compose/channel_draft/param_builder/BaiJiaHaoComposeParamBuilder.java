/*
 * Builds the save request for the mlf_baijiahao service. It sends the fixed method save,
 * METADATAID ("0" when the draft has no id), the title, the content as plain text and as HTML with
 * a character count, and then the shared fields from appendFGDParams. The draft type is not used.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.Html;
import android.text.TextUtils;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Map;

public class BaiJiaHaoComposeParamBuilder extends IChannelDraftComposeParamBuilder {
    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        postParam.put("serviceid", "mlf_baijiahao");
        postParam.put("methodname", "save");

        if (TextUtils.isEmpty(draft.getDraftId())) {
            postParam.put("METADATAID", "0");
        } else {
            postParam.put("METADATAID", draft.getDraftId());
        }
        postParam.put("TITLE", draft.getTitle());
        String htmlContent = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());
        String textContent;
        if (TextUtils.isEmpty(htmlContent)) {
            textContent = "";
        } else {
            // Html.fromHtml flattens the markup. After trimming, only the first character in
            // U+FFF0–U+FFFF is removed, so any later ones stay in CONTENT and count toward
            // DOCWORDSCOUNT.
            textContent = Html.fromHtml(htmlContent).toString().trim().replaceFirst("[\\ufff0-\\uffff]", "");
        }
        postParam.put("CONTENT", textContent);
        postParam.put("HTMLCONTENT", "" + htmlContent);
        postParam.put("DOCWORDSCOUNT", String.valueOf(textContent.length()));

        appendFGDParams(postParam, draft);
        return postParam;
    }
}
