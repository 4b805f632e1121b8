/*
 * Builds the save request for the mlf_douyin service. It sends the method save, the draft id or
 * "0", the title, plain and HTML content with a character count, then the shared source, genre,
 * payment, staff and attachment fields from appendFGDParams.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.Html;
import android.text.TextUtils;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Map;

public class DouyinComposeParamBuilder extends IChannelDraftComposeParamBuilder {

    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        postParam.put("serviceid", "mlf_douyin");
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
            // Plain text here comes from Html.fromHtml, not the Jsoup path in getPlainText, so the
            // same HTML can give a different CONTENT and count than the APP channel. Only the
            // first U+FFF0–U+FFFF character is stripped.
            textContent = Html.fromHtml(htmlContent).toString().trim().replaceFirst("[\\ufff0-\\uffff]", "");
        }
        postParam.put("CONTENT", textContent);
        postParam.put("HTMLCONTENT", "" + htmlContent);
        postParam.put("DOCWORDSCOUNT", String.valueOf(textContent.length()));

        //附加稿件FGD稿件数据参数
        appendFGDParams(postParam, draft);
        return postParam;
    }

}
