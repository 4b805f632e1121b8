/*
 * Builds the form parameters for saving a single-channel draft to the remote draft box and posts
 * them. save accepts only chnlType 11 with an attribute that carries an original edit detail. It
 * restores video and audio tags in the HTML and copies every top-level key of the stored
 * source-detail JSON into the map. A builder chosen by the detail's media type then adds channel
 * fields, timestamps are stamped, and the map is posted to mlfappcenter. For draft type 8, a
 * second post from saveLiveDocExtroInfo follows, keyed by the METADATAID the first post returned,
 * and the caller still receives the first result.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.APPComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.BaiJiaHaoComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.DouyinComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.KuaiShouComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.PaperComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.QiEComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.TVComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.TouTiaoComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.WebsiteComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.WechatComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.WeiboComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.richeditor.RichEditorPCVideoAudioTagReplaceUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static methods, so callers never create an instance.
 */
public abstract class EditComposeChannelDraftRepo extends BaseRepo {

    /**
     * 保存单渠道至远程服务器草稿箱
     *
     * @param chnlType 保存的渠道类型
     * @param draft    包含最新文稿内容的待保存草稿实体
     */
    public static Observable<EditComposeResult> save(int chnlType, OfflineDraft draft) {
        // Any other chnlType, or a missing attribute or edit detail, skips the whole build and
        // ends in the error at the bottom; draft itself must be non-null.
        if (chnlType == 11 && draft.getAttribute() != null && draft.getAttribute().getOriginalEditDetail() != null) {
            // 添加app对应的参数到参数
            draft.setHtmlContent(RichEditorPCVideoAudioTagReplaceUtil.recover(draft.getHtmlContent()));
            // One map collects everything, and later put calls overwrite earlier ones: builder
            // fields override copied JSON keys, and the time fields override both.
            Map<String, String> param = new HashMap<>();
            param.put("data", data);

            // If parsing or copying throws, the error is only logged and the save goes on with the
            // keys copied before the failure.
            try {
                String intentContent = draft.getAttribute()
                        .getOriginalEditDetail()
                        .getSourceDetailJsonContent();
                JSONObject jsonObj = new JSONObject(intentContent);
                Iterator<String> it = jsonObj.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = jsonObj.getString(key);
                    param.put(key, value);
                }
                // DOCTYPE is dropped even when the source detail JSON carried it, so it is never
                // posted from this copy.
                param.remove("DOCTYPE");
                Log.e(EditComposeChannelDraftRepo.class.getSimpleName(),
                        "填充远程获取详情信息到post参数中：" + param.size());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(EditComposeChannelDraftRepo.class.getSimpleName(),
                        "填充远程获取详情信息到post参数失败:" + e.getMessage());
            }

            // Only draft type 1 sends ATTACHFILE, as the attachment list in JSON or "[]" when
            // there is none.
            if(draft.getDraftType()==1){
                param.put("ATTACHFILE",
                        draft.getAttribute().getAttachmentFile() != null ?
                                GsonUtils.toJson(draft.getAttribute().getAttachmentFile()) : "[]");
            }

            // Each builder writes into the same param map from the draft; unlisted media types
            // reach default and are saved with the map unchanged.
            MediaType mediaType = MediaType.valueOfId(draft.getAttribute().getOriginalEditDetail().getMEDIATYPES());
            switch (mediaType) {
                case APP:
                    APPComposeParamBuilder appParamBuilder = new APPComposeParamBuilder();
                    appParamBuilder.generatePostParam(param, draft);
                    break;

                case WEBSITE:
                    WebsiteComposeParamBuilder webParamBuilder = new WebsiteComposeParamBuilder();
                    webParamBuilder.generatePostParam(param, draft);
                    break;

                case PAPER:
                    PaperComposeParamBuilder paperParamBuilder = new PaperComposeParamBuilder();
                    paperParamBuilder.generatePostParam(param, draft);
                    break;

                case WECHAT:
                    WechatComposeParamBuilder wechatParamBuilder = new WechatComposeParamBuilder();
                    wechatParamBuilder.generatePostParam(param, draft);
                    break;

                case WEIBO:
                    WeiboComposeParamBuilder weiboParamBuilder = new WeiboComposeParamBuilder();
                    weiboParamBuilder.generatePostParam(param, draft);
                    break;

                case TV:
                    TVComposeParamBuilder tvParamBuilder = new TVComposeParamBuilder();
                    tvParamBuilder.generatePostParam(param, draft);
                    break;

                case DOUYIN:
                    DouyinComposeParamBuilder douyinComposeParamBuilder = new DouyinComposeParamBuilder();
                    douyinComposeParamBuilder.generatePostParam(param, draft);
                    break;

                case KUAISHOU:
                    KuaiShouComposeParamBuilder kuaishouComposeParamBuilder = new KuaiShouComposeParamBuilder();
                    kuaishouComposeParamBuilder.generatePostParam(param, draft);
                    break;

                case BAIJIA:
                    BaiJiaHaoComposeParamBuilder baijiahaoComposeParamBuilder = new BaiJiaHaoComposeParamBuilder();
                    baijiahaoComposeParamBuilder.generatePostParam(param, draft);
                    break;

                case QIE:
                    QiEComposeParamBuilder qieComposeParamBuilder = new QiEComposeParamBuilder();
                    qieComposeParamBuilder.generatePostParam(param, draft);
                    break;

                case TOUTIAO:
                    TouTiaoComposeParamBuilder toutiaoComposeParamBuilder = new TouTiaoComposeParamBuilder();
                    toutiaoComposeParamBuilder.generatePostParam(param, draft);
                    break;

                case ALL:
                case OTHER:
                case BROADCAST:
                case IWO:
                    // These four types fail before any request is made, with the channel name in
                    // the message.
                    return Observable.error(new Throwable("保存失败：渠道不支持（" + mediaType.name + "）")).compose(RxTransformUtil.defaultSchedulers());

                default:
                    break;
            }

            // 添加system对应的参数
            String crTimeStr = TimeUtils.getNowString();

            // A single timestamp is taken after the builders ran, so CRTIME and OPERTIME are equal
            // and replace any copied values.
            param.put("CRTIME", crTimeStr);
            param.put("OPERTIME", crTimeStr);

            // An empty first-publish type leaves any value copied from the source JSON in place.
            if (!TextUtils.isEmpty(draft.getAttribute().getFirstPublishType())) {
                param.put("FIRSTPUBLISHTYPE", draft.getAttribute().getFirstPublishType());
            }
            // The list keeps the first response so the final map can return it; the live-info
            // response is discarded, and an error from the second post fails the whole observable
            // after the app draft was already posted.
            if (draft.getDraftType() == 8) {
                // 如果是直播文稿,需要保存APP文稿的同时保存直播信息
                List<EditComposeResult> liveDocSaveResult = new ArrayList<>();
                return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, EditComposeResult.class)
                        .flatMap(saveAppResult -> {
                            liveDocSaveResult.add(saveAppResult);
                            return saveLiveDocExtroInfo(draft, saveAppResult);
                        })
                        .map(editComposeResult -> liveDocSaveResult.get(0))
                        .compose(RxTransformUtil.defaultSchedulers());
            } else {
                // 如果是普通文稿则只需保存app对应文稿
                return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, EditComposeResult.class).compose(RxTransformUtil.defaultSchedulers());
            }
        }
        // Reached only when the guard at the top fails.
        return Observable.error(new Throwable("保存失败：APP参数错误")).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 保存直播文稿额外信息
     */
    private static Observable<EditComposeResult> saveLiveDocExtroInfo(OfflineDraft draft, EditComposeResult saveAppObj) {

        // Stays null when the attribute is missing; later it is sent as "0".
        String liveDocID = null;
        if (draft.getAttribute() != null) {
            liveDocID = draft.getAttribute().getLiveDraftExtraAttr().getLiveDocId();
        }

        DraftAttribute attribute = draft.getAttribute();

        Map<String, String> param = new HashMap<>();
        param.put("serviceid", "mlf_fusionapp");
        param.put("methodname", "saveFictitionsLiveDoc");
        // Links the live record to the app draft through the METADATAID returned by the first
        // save.
        param.put("SourceDocId", saveAppObj.getMETADATAID());

        param.put("TITLE", draft.getTitle());
        param.put("URL", draft.getLink());
        param.put("TOPICSTARTTIME", attribute.getLiveDraftExtraAttr().getStartTime());
        param.put("TOPICENDTIME", attribute.getLiveDraftExtraAttr().getEndTime());
        // An empty or null live doc ID sends "0".
        param.put("METADATAID", TextUtils.isEmpty(liveDocID) ? "0" : liveDocID);
        // Any label other than "视频直播", including null, sends 2; LIVESTATUS likewise sends 1 only
        // for "直播".
        param.put("LIVELABLE", "视频直播".equals(attribute.getLiveDraftExtraAttr().getLiveTag()) ? "1" : "2");
        param.put("LIVESTATUS", "直播".equals(attribute.getLiveDraftExtraAttr().getLiveStatus()) ? "1" : "2");
        // Default "2" covers null and every setting other than "关闭" (0) and "先审后发" (1).
        String commentset = "2";

        String liveCommentSetting = attribute.getLiveDraftExtraAttr().getLiveCommentSetting();

        if ("关闭".equals(liveCommentSetting)) {
            commentset = "0";
        } else if ("先审后发".equals(liveCommentSetting)) {
            commentset = "1";
        }

        param.put("COMMENTSET", commentset);

        param.put("THUMB", attribute.getLiveDraftExtraAttr().isEnableLikeOper() ? "1" : "0");

        // The stored list style goes through the APP builder's converter so both saves encode it
        // the same way.
        param.put("LISTSTYLE", APPComposeParamBuilder.getParamListStyle(attribute.getLiveDraftExtraAttr().getListStyle()));
        param.put("LISTTITLE", attribute.getLiveDraftExtraAttr().getListTitle());
        param.put("LISTPICS", GsonUtils.toJson(attribute.getLiveDraftExtraAttr().getListPic()));

        // When the focus image is off, blank title and description and an empty image array are
        // sent.
        if (attribute.getLiveDraftExtraAttr().isEnableFocusImage()) {
            param.put("FOCUSIMGTITLE", attribute.getLiveDraftExtraAttr().getFocusImageTitle());
            param.put("FOCUSIMAGEDESC", attribute.getLiveDraftExtraAttr().getFocusImageDesc());
            param.put("FOCUSIMAGE", GsonUtils.toJson(attribute.getLiveDraftExtraAttr().getFocusImage()));
        } else {
            param.put("FOCUSIMGTITLE", "");
            param.put("FOCUSIMAGEDESC", "");
            param.put("FOCUSIMAGE", "[]");
        }

        param.put("data", data);

        // Same endpoint as the app save; serviceid and methodname select the live-doc operation.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, EditComposeResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
