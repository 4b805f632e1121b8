/*
 * Builds the save request for the mlf_paper service. It chooses a news or picture save method from
 * the draft type, and picture drafts also get a copied, host-restored DOC_PICTURELIST. It then
 * adds the id, title, lead title and subtitle (always present, "" when empty), plain and HTML
 * content with a character count, an ObjectId mirroring METADATAID, and the shared fields from
 * appendFGDParams.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.List;
import java.util.Map;

public class PaperComposeParamBuilder extends IChannelDraftComposeParamBuilder {
    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        postParam.put("serviceid", "mlf_paper");
        // Only types 1 and 2 set methodname; any other type sends the common fields without one.
        switch (draft.getDraftType()) {
            case 1:
                postParam.put("methodname", "saveNewsDocument");
                break;
            case 2:
                postParam.put("methodname", "savePicDocument");
                // The picture list is deep-copied so restoring hosts and clearing extraAttributes
                // change only what is sent, never the draft's own PictureInfo objects.
                List<PictureInfo> pictureComposeEntities = CloneUtils.deepClone(draft.getPictureInfos(), GsonUtils.getListType(PictureInfo.class));
                for (PictureInfo imageComposeEntity : pictureComposeEntities) {
                    imageComposeEntity.setUrl(HtmlSrcHostReplaceUtil.restoreHost(imageComposeEntity.getUrl()));
                    imageComposeEntity.setThumb(HtmlSrcHostReplaceUtil.restoreHost(imageComposeEntity.getThumb()));
                    imageComposeEntity.setExtraAttributes(null);
                }
                postParam.put("DOC_PICTURELIST", GsonUtils.toJson(new Gson(), pictureComposeEntities));
                break;
        }

        if (TextUtils.isEmpty(draft.getDraftId())) {
            postParam.put("METADATAID", "0");
        } else {
            postParam.put("METADATAID", draft.getDraftId());
        }
        postParam.put("TITLE", draft.getTitle());
        addAlways(postParam, "JTITLE", draft.getAttribute().getPrimersTitle());
        addAlways(postParam, "SUBTITLE", draft.getAttribute().getSubtitle());

        String htmlContent = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());

        String textContent;
        if (TextUtils.isEmpty(htmlContent)) {
            textContent = "";
        } else {
            textContent = Html.fromHtml(htmlContent).toString().trim().replaceFirst("[\\ufff0-\\uffff]", "");
        }
        postParam.put("CONTENT", textContent);
        postParam.put("HTMLCONTENT", "" + htmlContent);
        postParam.put("DOCWORDSCOUNT", String.valueOf(textContent.length()));
        // ObjectId repeats METADATAID, so it reads "0" for a new draft. It must stay after the
        // METADATAID put, or it would pick up whatever value the map held before.
        postParam.put("ObjectId",postParam.get("METADATAID"));

        appendFGDParams(postParam, draft);

        return postParam;
    }
}
