/*
 * Builds the save request for the mlf_kuaibaoarticle service. The draft type selects the method: 1
 * for image-text, 2 for an atlas with a copied, host-restored DOC_PICTURELIST, and 7 for video
 * with a one-entry VIDEOREL array. Any other type gets no method. Every type then gets the draft
 * id or "0", the title, plain and HTML content with a character count, and the shared fields from
 * appendFGDParams.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.Html;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.VideoComposeEntity;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QiEComposeParamBuilder extends IChannelDraftComposeParamBuilder {
    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        postParam.put("serviceid", "mlf_kuaibaoarticle");
        // No default method is set, so types other than 1, 2 and 7 reach the common fields without
        // a methodname.
        switch (draft.getDraftType()) {
            case 1:
                postParam.put("methodname", "saveImgTextDoc");
                break;
            case 2:
                postParam.put("methodname", "saveAtlasDoc");
                // CloneUtils.deepClone works on a copy, so the host rewrite and cleared
                // extraAttributes affect only the serialised DOC_PICTURELIST, not the stored
                // draft.
                List<PictureInfo> pictureComposeEntities = CloneUtils.deepClone(draft.getPictureInfos(), GsonUtils.getListType(PictureInfo.class));
                for (PictureInfo imageComposeEntity : pictureComposeEntities) {
                    imageComposeEntity.setUrl(HtmlSrcHostReplaceUtil.restoreHost(imageComposeEntity.getUrl()));
                    imageComposeEntity.setThumb(HtmlSrcHostReplaceUtil.restoreHost(imageComposeEntity.getThumb()));
                    imageComposeEntity.setExtraAttributes(null);
                }
                postParam.put("DOC_PICTURELIST", GsonUtils.toJson(new Gson(), pictureComposeEntities));
                break;
            case 7: {
                postParam.put("methodname", "saveVideoDoc");
                List<VideoComposeEntity> videoComposeEntities = new ArrayList<>();
                // The entity is created from the draft's video and added first. Rewriting its URL
                // and thumbnail afterwards still reaches the serialised array, because the list
                // holds the same object.
                VideoComposeEntity videoComposeEntity = VideoComposeEntity.create(draft.getVideo());
                videoComposeEntities.add(videoComposeEntity);
                videoComposeEntity.setURL(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getURL()));
                videoComposeEntity.setThumbImg(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getThumbImg()));
                postParam.put("VIDEOREL", GsonUtils.toJson(videoComposeEntities));
                break;
            }
            default:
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
            // Html.fromHtml gives the plain text. After trimming, only the first U+FFF0–U+FFFF
            // character is stripped, and the remaining length becomes DOCWORDSCOUNT.
            textContent = Html.fromHtml(htmlContent).toString().trim().replaceFirst("[\\ufff0-\\uffff]", "");
        }
        postParam.put("CONTENT", textContent);
        postParam.put("HTMLCONTENT", "" + htmlContent);
        postParam.put("DOCWORDSCOUNT", String.valueOf(textContent.length()));
        // The shared fields come last, so any key they share with the fields above takes the
        // shared value.
        appendFGDParams(postParam, draft);
        return postParam;
    }
}
