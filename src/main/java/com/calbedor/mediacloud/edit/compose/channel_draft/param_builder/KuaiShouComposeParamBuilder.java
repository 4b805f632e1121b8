/*
 * Builds the save request for the mlf_kuaishou service. It adds an ACCOUNTID read from the draft's
 * attribute JSON, the draft id or "0", the title, plain and HTML content with a character count,
 * and then the shared fields from appendFGDParams.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.Html;
import android.text.TextUtils;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Map;

import org.json.JSONObject;

public class KuaiShouComposeParamBuilder extends IChannelDraftComposeParamBuilder {
    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        postParam.put("serviceid", "mlf_kuaishou");
        postParam.put("methodname", "save");
        // ACCOUNTID is copied from the ACCOUNTIDS key of the attribute JSON. If the JSON can't be
        // parsed or lacks that key, the exception is swallowed and ACCOUNTID is simply not sent.
        if (!TextUtils.isEmpty(draft.getAttributeJson())) {
            try {
                JSONObject jsonObject = new JSONObject(draft.getAttributeJson());
                postParam.put("ACCOUNTID", jsonObject.getString("ACCOUNTIDS"));
            } catch (Exception e) {
            }
        }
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
            // Html.fromHtml provides the plain text, trimmed, with only its first U+FFF0–U+FFFF
            // character removed; an empty or null body gives "" and a count of "0".
            textContent = Html.fromHtml(htmlContent).toString().trim().replaceFirst("[\\ufff0-\\uffff]", "");
        }
        postParam.put("CONTENT", textContent);
        postParam.put("HTMLCONTENT", "" + htmlContent);
        postParam.put("DOCWORDSCOUNT", String.valueOf(textContent.length()));

        appendFGDParams(postParam, draft);
        return postParam;
    }
}
