/*
 * Builds the form fields that save a draft through the mlf_appmetadata service. generatePostParam
 * first picks the save method and any media payload from the draft type. It then adds the id,
 * title, subtitle, plain and HTML content with a character count, and the shared fields from
 * appendFGDParams. Last come the comment, like, list-style, list-picture, focus-image and label
 * fields. getParamListStyle turns the draft's list-style label into the numeric code that both
 * LISTSTYLE and the list-picture trimming depend on, and the caller's map is filled in place and
 * returned.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.VideoComposeEntity;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class APPComposeParamBuilder extends IChannelDraftComposeParamBuilder {
    /**
     * Adds this channel's fields to the caller's map and returns that same map, so earlier entries
     * with the same keys are overwritten.
     */
    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        postParam.put("serviceid", "mlf_appmetadata");
        int draftType = draft.getDraftType();
        // Draft types not listed here, such as 3, leave methodname unset, so only the common
        // fields after the switch are sent.
        switch (draftType) {
            case 1:
                postParam.put("methodname", "saveNewsDoc");
                break;
            case 2: {
                postParam.put("methodname", "savePicsDoc");
                // CloneUtils.deepClone copies the picture list, so restoring hosts and clearing
                // extraAttributes change only the copy that is serialised into DOC_PICTURELIST,
                // not the draft's own PictureInfo objects.
                List<PictureInfo> pictureComposeEntities = CloneUtils.deepClone(draft.getPictureInfos(), GsonUtils.getListType(PictureInfo.class));
                for (PictureInfo imageComposeEntity : pictureComposeEntities) {
                    imageComposeEntity.setUrl(HtmlSrcHostReplaceUtil.restoreHost(imageComposeEntity.getUrl()));
                    imageComposeEntity.setThumb(HtmlSrcHostReplaceUtil.restoreHost(imageComposeEntity.getThumb()));
                    imageComposeEntity.setExtraAttributes(null);
                }
                postParam.put("DOC_PICTURELIST", GsonUtils.toJson(new Gson(), pictureComposeEntities));
            }
            break;
            case 8: {
                postParam.put("methodname", "saveLiveDoc");
                postParam.put("URL", draft.getLink());
            }
            break;
            case 7: {
                postParam.put("methodname", "saveVideoDoc");
                List<VideoComposeEntity> videoComposeEntities = new ArrayList<>();
                // VIDEOREL is a JSON array holding one entry built from the draft's video. Its URL
                // and thumbnail are rewritten after it is added, which still affects the listed
                // element because the list holds the same reference.
                VideoComposeEntity videoComposeEntity = VideoComposeEntity.create(draft.getVideo());
                videoComposeEntities.add(videoComposeEntity);
                videoComposeEntity.setURL(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getURL()));
                videoComposeEntity.setThumbImg(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getThumbImg()));
                postParam.put("VIDEOREL", GsonUtils.toJson(videoComposeEntities));
                break;
            }
            // Types 10 and 12 share one path: saveAudioDoc with the same single-entry VIDEOREL
            // array that video drafts use.
            case 10:
            case 12: {
                postParam.put("methodname", "saveAudioDoc");
                List<VideoComposeEntity> videoComposeEntities = new ArrayList<>();
                VideoComposeEntity videoComposeEntity = VideoComposeEntity.create(draft.getVideo());
                videoComposeEntities.add(videoComposeEntity);
                videoComposeEntity.setURL(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getURL()));
                videoComposeEntity.setThumbImg(HtmlSrcHostReplaceUtil.restoreHost(videoComposeEntity.getThumbImg()));
                postParam.put("VIDEOREL", GsonUtils.toJson(videoComposeEntities));
            }
            break;
            case 4: {
                postParam.put("methodname", "saveLinkDoc");
                postParam.put("URL", draft.getLink());
            }
            break;
            default:
        }
        // A null or empty draft id is sent as METADATAID "0"; any other id is sent as given.
        if (TextUtils.isEmpty(draft.getDraftId())) {
            postParam.put("METADATAID", "0");
        } else {
            postParam.put("METADATAID", draft.getDraftId());
        }
        postParam.put("TITLE", draft.getTitle());
        // For picture drafts LISTTITLE starts as the title; the list-title step further down
        // replaces it only when a non-empty list title exists.
        if (draft.getDraftType() == 2) {
            postParam.put("LISTTITLE", draft.getTitle());
        }
        addAlways(postParam, "SUBTITLE", draft.getAttribute().getSubtitle());
        String htmlContent = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());
        // Plain text comes from Jsoup via getPlainText, and its length becomes DOCWORDSCOUNT; for
        // example, the text "你好 world" gives "8".
        String pureText = TextUtils.isEmpty(htmlContent) ? "" : getPlainText(htmlContent);
        postParam.put("CONTENT", pureText);
        // The concatenation turns a null htmlContent into the text "null", not an empty value.
        postParam.put("HTMLCONTENT", "" + htmlContent);
        postParam.put("DOCWORDSCOUNT", String.valueOf(pureText.length()));

        appendFGDParams(postParam, draft);
        //评论设置：关闭=0，先审后发=1，其他=2
        String liveCommentSetting = draft.getAttribute().getLiveDraftExtraAttr().getLiveCommentSetting();
        // Exact label match only: "关闭" gives "0", "先审后发" gives "1", and any other value, null
        // included, gives "2".
        String commentSet = "关闭".equals(liveCommentSetting) ? "0" : ("先审后发".equals(liveCommentSetting) ? "1" : "2");
        postParam.put("COMMENTSET", commentSet);

        boolean thumsupFlag = draft.getAttribute().getLiveDraftExtraAttr().isEnableLikeOper();
        postParam.put("THUMB", thumsupFlag ? "1" : "0");

        // The code computed here drives both LISTSTYLE and which list pictures survive below.
        String paramListStyle = getParamListStyle(draft.getAttribute().getLiveDraftExtraAttr().getListStyle());
        //listStyle
        postParam.put("LISTSTYLE", paramListStyle);
        //列表标题
        if (draft.getDraftType() != 2 || !TextUtils.isEmpty(draft.getAttribute().getLiveDraftExtraAttr().getListTitle())) {
            postParam.put("LISTTITLE", draft.getAttribute().getLiveDraftExtraAttr().getListTitle());
        }
        //分享插图
        if (draft.getAttribute().getWECHATSHAREPICS() != null) {
            postParam.put("WECHATSHAREPICS", GsonUtils.toJson(draft.getAttribute().getWECHATSHAREPICS()));
        }
        // listPictureInfo is the draft's own list. subList gives a view of it, while clear() for
        // style 2 (and style 5 when the flag is not 1) empties the draft's list itself.
        List<PictureInfo> listPictureInfo = draft.getAttribute().getLiveDraftExtraAttr().getListPic();
        // The config flag changes only how style "5" is handled: with flag 1 up to four pictures
        // are kept, otherwise all are dropped. In both branches styles 0/3/4 keep the first
        // picture, style 1 keeps the first three (5 pictures become 3), and style 2 keeps none.
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            //按照前台配置控制是否切割图片
            if ("0".equals(paramListStyle) || "3".equals(paramListStyle) || "4".equals(paramListStyle)) {
                //取第一张
                if (listPictureInfo.size() > 1) {
                    listPictureInfo = listPictureInfo.subList(0, 1);
                }
            } else if ("1".equals(paramListStyle)) {
                //多图 最多三张
                if (listPictureInfo.size() > 3) {
                    listPictureInfo = listPictureInfo.subList(0, 3);
                }
            } else if ("2".equals(paramListStyle)) {
                //无图要求图片为空
                listPictureInfo.clear();
            } else if ("5".equals(paramListStyle)) {
                //四图 最多四张
                if (listPictureInfo.size() > 4) {
                    listPictureInfo = listPictureInfo.subList(0, 4);
                }
            }
        } else {
            if ("0".equals(paramListStyle) || "3".equals(paramListStyle) || "4".equals(paramListStyle)) {
                //取第一张
                if (listPictureInfo.size() > 1) {
                    listPictureInfo = listPictureInfo.subList(0, 1);
                }
            } else if ("1".equals(paramListStyle)) {
                //多图 最多三张
                if (listPictureInfo.size() > 3) {
                    listPictureInfo = listPictureInfo.subList(0, 3);
                }
            } else if ("2".equals(paramListStyle)) {
                //无图要求图片为空
                listPictureInfo.clear();
            } else if ("5".equals(paramListStyle)) {
                //四图 要求图片为空
                listPictureInfo.clear();
            }
        }
        // LISTPICS is omitted only when the draft has no list at all; an emptied list is still
        // sent as "[]".
        if (listPictureInfo != null) {
            postParam.put("LISTPICS", GsonUtils.toJson(listPictureInfo));
        }

        //焦点图及焦点图描述
        boolean enableCenterImage = draft.getAttribute().getLiveDraftExtraAttr().isEnableFocusImage();
        // With the focus image disabled, empty title and description plus "[]" are sent, so values
        // stored on the draft are ignored.
        if (enableCenterImage) {
            String temp = draft.getAttribute().getLiveDraftExtraAttr().getFocusImageTitle();
            postParam.put("FOCUSIMGTITLE", TextUtils.isEmpty(temp) ? "" : temp);
            temp = draft.getAttribute().getLiveDraftExtraAttr().getFocusImageDesc();
            postParam.put("FOCUSIMAGEDESC", TextUtils.isEmpty(temp) ? "" : temp);
            postParam.put("FOCUSIMAGE", GsonUtils.toJson(draft.getAttribute().getLiveDraftExtraAttr().getFocusImage()));
        } else {
            postParam.put("FOCUSIMGTITLE", "");
            postParam.put("FOCUSIMAGEDESC", "");
            postParam.put("FOCUSIMAGE", "[]");
        }

        // LABEL is sent only when non-empty, so a draft with no labels leaves any earlier LABEL
        // entry in the map untouched.
        String labels = draft.getAttribute().getLabels();
        if (!TextUtils.isEmpty(labels)) {
            postParam.put("LABEL", labels);
        }
        return postParam;
    }

    /**
     * Maps a list-style label to its code, and any unknown label falls back to "2", the text-only
     * style. "四图" maps to "5" only when isShowListStyleInCreateDraft is 1; otherwise it also falls
     * back to "2". Because the switch is on a String, a null label throws NullPointerException.
     */
    public static String getParamListStyle(String str) {
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1) {
            String paramListStyle;
            switch (str) {
                case "图文":
                    paramListStyle = "0";
                    break;
                case "多图":
                    paramListStyle = "1";
                    break;
                case "文字":
                    paramListStyle = "2";
                    break;
                case "大图":
                    paramListStyle = "3";
                    break;
                case "窄图":
                    paramListStyle = "4";
                    break;
                case "四图":
                    paramListStyle = "5";
                    break;
                default:
                    paramListStyle = "2";
                    break;
            }
            return paramListStyle;
        }
        String paramListStyle;
        switch (str) {
            case "图文":
                paramListStyle = "0";
                break;
            case "多图":
                paramListStyle = "1";
                break;
            case "文字":
                paramListStyle = "2";
                break;
            case "大图":
                paramListStyle = "3";
                break;
            case "窄图":
                paramListStyle = "4";
                break;
            default:
                paramListStyle = "2";
                break;
        }
        return paramListStyle;
    }
}
