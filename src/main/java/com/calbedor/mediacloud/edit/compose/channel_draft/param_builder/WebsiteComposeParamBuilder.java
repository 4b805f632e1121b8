/*
 * Builds the save request for the mlf_website service from an offline draft, writing into and
 * returning the caller's map. The draft type picks the method name and its own payload: a JSON
 * picture list for type 2, the link for type 4, or a one-item JSON video list for type 7. Common
 * fields follow for every type: the id, the title, the attribute texts via addAlways, and the
 * host-restored HTML. Its plain text from getPlainText and that text's length come next, and
 * appendFGDParams adds the shared fields last.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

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

public class WebsiteComposeParamBuilder extends IChannelDraftComposeParamBuilder{

    @Override
    public Map<String, String> generatePostParam(Map<String, String> param, OfflineDraft draft) {
        String content;
        param.put("serviceid", "mlf_website");
        switch (draft.getDraftType()) {
            case 1:
                param.put("methodname", "saveImgTextDoc");
                break;
            case 2:
                param.put("methodname", "saveAtlasDoc");
                // Works on a deep copy, so restoring hosts and clearing extra attributes below
                // leaves the draft's own picture entries unchanged.
                List<PictureInfo> documentImages = CloneUtils.deepClone(draft.getPictureInfos(), GsonUtils.getListType(PictureInfo.class));
                for (PictureInfo documentImage : documentImages) {
                    documentImage.setUrl(HtmlSrcHostReplaceUtil.restoreHost(documentImage.getUrl()));
                    documentImage.setThumb(HtmlSrcHostReplaceUtil.restoreHost(documentImage.getThumb()));
                    // Nulling the extra attributes keeps them out of the DOC_PICTURELIST JSON,
                    // because a default Gson omits null fields.
                    documentImage.setExtraAttributes(null);
                }
                param.put("DOC_PICTURELIST", GsonUtils.toJson(new Gson(), documentImages));
                break;
            case 4:
                param.put("methodname", "saveLinkDoc");
                param.put("URL", draft.getLink());
                param.put("SRCURL", draft.getLink());
                break;
            case 7:
                param.put("methodname", "saveVideoDoc");
                List<VideoComposeEntity> videoComposeEntities = new ArrayList<>();
                // The single video is wrapped in a list because VIDEOREL is sent as a JSON array.
                // Its URL and thumbnail hosts are restored after it is added, which still changes
                // the listed object.
                VideoComposeEntity videoComposeEntity = VideoComposeEntity.create(draft.getVideo());
                videoComposeEntities.add(videoComposeEntity);
                videoComposeEntity.setURL(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getURL()));
                videoComposeEntity.setThumbImg(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getThumbImg()));
                param.put("VIDEOREL", GsonUtils.toJson(videoComposeEntities));
                break;
        }
        if (TextUtils.isEmpty(draft.getDraftId())) {
            param.put("METADATAID", "0");
        } else {
            param.put("METADATAID", draft.getDraftId());
        }
        param.put("TITLE", draft.getTitle());
        addAlways(param,"LEADTITLE", draft.getAttribute().getPrimersTitle());//主副标题
        addAlways(param,"SUBTITLE", draft.getAttribute().getSubtitle());
        addAlways(param,"AUTHOR", draft.getAttribute().getNameAuthor());
        addAlways(param,"HOMETITLE", draft.getAttribute().getHOMETITLE());
        String html = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());
        if (TextUtils.isEmpty(html)) {
            content = "";
        } else {
            content = getPlainText(html);
        }

        param.put("CONTENT", content);
        // Concatenating with an empty string gives the text "null" when html is null, so
        // HTMLCONTENT is never a null value.
        param.put("HTMLCONTENT", "" + html);
        param.put("DOCWORDSCOUNT", String.valueOf(content.length()));
        appendFGDParams(param,draft);
        return param;
    }



}
