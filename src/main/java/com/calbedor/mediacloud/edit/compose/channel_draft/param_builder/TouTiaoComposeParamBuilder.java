/*
 * Fills the caller's request map with a save request for the mlf_toutiao service from an offline
 * draft and returns the same map. It adds a method name chosen by draft type, the draft id, the
 * title, the HTML with hosts restored, its plain text and that text's length, and then the shared
 * fields from appendFGDParams.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.Html;
import android.text.TextUtils;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Map;

public class TouTiaoComposeParamBuilder extends IChannelDraftComposeParamBuilder{

    @Override
    public Map<String, String> generatePostParam(Map<String, String> param, OfflineDraft draft) {
        param.put("serviceid", "mlf_toutiao");
        // Only types 1 and 7 set methodname; any other type leaves whatever value the map already
        // held.
        switch (draft.getDraftType()) {
            case 1:
                param.put("methodname", "save");
                break;
            case 7:
                param.put("methodname", "saveVideoDoc");
                break;
        }
        if (TextUtils.isEmpty(draft.getDraftId())) {
            param.put("METADATAID", "0");
        } else {
            param.put("METADATAID", draft.getDraftId());
        }
        param.put("TITLE", draft.getTitle());
        String html = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());

        String content = TextUtils.isEmpty(html) ? "" : Html.fromHtml(html).toString().trim();
        // Removes only the first character in the range U+FFF0 to U+FFFF, so any later ones stay
        // in CONTENT and are counted in DOCWORDSCOUNT.
        content = content.replaceFirst("[\\ufff0-\\uffff]", "");

        param.put("CONTENT", content);
        param.put("HTMLCONTENT", "" + html);
        param.put("DOCWORDSCOUNT", String.valueOf(content.length()));
        appendFGDParams(param,draft);
        return param;
    }
}
