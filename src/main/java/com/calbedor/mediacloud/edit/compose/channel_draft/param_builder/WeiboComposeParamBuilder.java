/*
 * Builds a saveMicroBlogToJson request for the wcm61_scmmicrocontent service from an offline
 * draft, writing into and returning the caller's map. Account fields and the draft id come first.
 * Type 17 drafts then send TEXT and COVER, while every other type sends a comma-joined picture
 * list and a JSON video list. The word count and ObjectId are filled last, before appendFGDParams
 * adds the shared fields.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.VideoComposeEntity;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeiboComposeParamBuilder extends IChannelDraftComposeParamBuilder {

    @Override
    public Map<String, String> generatePostParam(Map<String, String> param, OfflineDraft draft) {
        param.put("serviceid", "wcm61_scmmicrocontent");
        // PUBLISHACCOUNTNAME is sent only when non-empty, while ACCOUNTIDS is put whatever its
        // value.
        if (!TextUtils.isEmpty(draft.getAttribute().getPUBLISHACCOUNTNAME())) {
            param.put("PUBLISHACCOUNTNAME", draft.getAttribute().getPUBLISHACCOUNTNAME());
        }
        param.put("ACCOUNTIDS", draft.getAttribute().getACCOUNTIDS());
        param.put("methodname", "saveMicroBlogToJson");

        String content;
        String html;
        if (TextUtils.isEmpty(draft.getDraftId())) {
            param.put("METADATAID", "0");
        } else {
            param.put("METADATAID", draft.getDraftId());
        }
        param.put("TITLE", draft.getTitle());

        html  = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());

        // The draft's own content is preferred over text derived from the HTML; the fallback is
        // handled further down.
        content = draft.getContent();

        param.put("HTMLCONTENT", "" + html);

        if (draft.getDraftType() == 17) {
            param.put("TEXT", draft.getAttribute().getTEXT());
            param.put("COVER", draft.getAttribute().getCOVER());
        } else {
            List<PictureInfo> images = draft.getPictureInfos();
            if (images != null && images.size() > 0) {
                StringBuilder picUrls = new StringBuilder();
                // Each picture adds its URL, or its name when the URL is null, followed by a
                // comma. For example, URLs a and b give "a,b" once the trailing comma is removed.
                for (PictureInfo img : images) {
                    if (img.getUrl() != null) {
                        picUrls.append(img.getUrl()).append(",");
                    } else {
                        picUrls.append(img.getName()).append(",");
                    }
                }
                if (picUrls.length() > 0) {
                    picUrls.deleteCharAt(picUrls.length()  - 1);
                }
                param.put("PICTURE", picUrls.toString());
            } else {
                param.put("PICTURE", "");
            }

            if (draft.getVideo() != null) {
                List<VideoComposeEntity> videoComposeEntities = new ArrayList<>();
                VideoComposeEntity videoComposeEntity = VideoComposeEntity.create(draft.getVideo());
                videoComposeEntities.add(videoComposeEntity);
                videoComposeEntity.setURL(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getURL()));
                videoComposeEntity.setThumbImg(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getThumbImg()));
                param.put("VIDEOREL", GsonUtils.toJson(videoComposeEntities));
            } else {
                // Without a video, VIDEOREL is sent as an empty JSON array.
                param.put("VIDEOREL", "[]");
            }
        }

        // CONTENT is put only when the draft carries its own content. A null content is replaced
        // by plain text from the HTML, or by "" when there is no HTML, and then feeds only
        // DOCWORDSCOUNT.
        if (content == null) {
            if (TextUtils.isEmpty(html)) {
                content = "";
            } else {
                content = getPlainText(html);
            }
        } else {
            param.put("CONTENT", content);
        }
        param.put("DOCWORDSCOUNT", String.valueOf(content.length()));
        // ObjectId mirrors METADATAID, so a new draft sends "0" for both.
        param.put("ObjectId", param.get("METADATAID"));
        appendFGDParams(param,draft);
        return param;
    }
}
