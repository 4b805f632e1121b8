/*
 * Turns editor drafts and ids into form-parameter maps for the app-center endpoints and returns
 * each request as an RxJava Observable with the default schedulers applied. The heaviest path is
 * save. It flattens an OfflineDraft into string fields: a method name chosen from the entry source
 * and draft type, media lists serialised to JSON, plain text and a word count derived from the
 * HTML, and attribute flags. For live drafts it then chains saveLiveDocExtroInfo and emits the
 * first response. The other methods each send one request, mostly built on the inherited portal,
 * data and materialToken fields.
 */
package com.calbedor.mediacloud.edit.compose;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.data.BaseRepository;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.channel_draft.param_builder.APPComposeParamBuilder;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.compose.entity.PidResult;
import com.calbedor.mediacloud.edit.compose.entity.VideoComposeEntity;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.operation.result.DraftLockResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.releaseplan.EditReleasePlanResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.ProofreadResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Every member is static and no field is declared here, so calls share only the inherited BaseRepo
 * state and the global app config read in save.
 */
public class EditComposeRepo extends BaseRepo {

    /**
     * 保存草稿
     *
     * @param composeSource 草稿入口（9：待采，6：部门，其他：个人）
     * @param draft         草稿对象
     * @return 保存草稿的结果
     */
    public static Observable<EditComposeResult> save(int composeSource, OfflineDraft draft) {
        // Collects every form field as a string. serviceid is fixed, while methodname is built
        // from the prefix below plus a suffix picked by draft type.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_myrelease");

        // Prefix by entry source: 9 gives saveReceived, 6 gives saveDept, and any other value
        // gives savePersonal. For example, source 3 with draft type 7 yields savePersonalVideo.
        String methodNamePrefix;
        if (composeSource == 9) {
            //待采
            methodNamePrefix = "saveReceived";
        } else if (composeSource == 6) {
            //部门
            methodNamePrefix = "saveDept";
        } else {
            //个人资料库、媒体资料库
            methodNamePrefix = "savePersonal";
        }

        int type = draft.getDraftType();
        // Type values not listed here leave methodname unset, unless the department branch below
        // writes it.
        switch (type) {
            case 2: {
                params.put("methodname", methodNamePrefix + "PicsDoc");
                // Deep-copies the picture list so that rewriting url and thumb and clearing extra
                // attributes affects only what is sent. The draft's own PictureInfo objects stay
                // unchanged.
                List<PictureInfo> picList = CloneUtils.deepClone(draft.getPictureInfos(), GsonUtils.getListType(PictureInfo.class));
                for (PictureInfo pictureInfo : picList) {
                    // Passes each url and thumb through restoreHost, the same treatment the HTML
                    // body gets before upload.
                    pictureInfo.setUrl(HtmlSrcHostReplaceUtil.restoreHost(pictureInfo.getUrl()));
                    pictureInfo.setThumb(HtmlSrcHostReplaceUtil.restoreHost(pictureInfo.getThumb()));
                    //清除自定义属性
                    pictureInfo.setExtraAttributes(null);
                }
                // Serialised with a plain Gson instance, so DOC_PICTURELIST is a JSON array of the
                // cleaned copies.
                params.put("DOC_PICTURELIST", GsonUtils.toJson(new Gson(), picList));
                break;
            }
            case 1: {
                params.put("methodname", methodNamePrefix + "News");
                break;
            }
            case 4: { //链接
                params.put("methodname", methodNamePrefix + "LinkDoc");
                params.put("URL", draft.getLink());
                break;
            }
            // Types 10 and 12 share the audio branch. Only the URL is restored here; unlike video,
            // the thumbnail is not touched.
            case 10:
            case 12: { //音频
                params.put("methodname", methodNamePrefix + "Audio");
                List<VideoComposeEntity> array = new ArrayList<>();
                VideoComposeEntity entity = VideoComposeEntity.create(draft.getVideo());
                array.add(entity);

                // The entity is edited after being added to the list. This still reaches the JSON
                // because the list holds the same reference.
                entity.setURL(HtmlSrcHostReplaceUtil.restoreHost(entity.getURL()));

                // VIDEOREL is always a one-element JSON array built from draft.getVideo().
                params.put("VIDEOREL", GsonUtils.toJson(array));
                break;
            }
            case 7: { //视频
                params.put("methodname", methodNamePrefix + "Video");
                List<VideoComposeEntity> array = new ArrayList<>();
                VideoComposeEntity entity = VideoComposeEntity.create(draft.getVideo());
                array.add(entity);

                entity.setURL(HtmlSrcHostReplaceUtil.restoreHost(entity.getURL()));
                entity.setThumbImg(HtmlSrcHostReplaceUtil.restoreHost(entity.getThumbImg()));

                params.put("VIDEOREL", GsonUtils.toJson(array));
                break;
            }
            case 8: {
                //直播
                params.put("methodname", methodNamePrefix + "Live");
                // A live draft sends its link as URL here. Its live-specific fields go out in the
                // second request chained at the end of this method.
                params.put("URL", draft.getLink());
                break;
            }
        }

        // Department saves overwrite methodname with prefix+"News" whatever the type, so a
        // department video is sent as saveDeptNews. The real type survives in DocTypeId, for
        // example "7".
        if (composeSource == 6) {
            //部门草稿箱需要提交部门稿件id、稿件类型和栏目id
            params.put("methodname", methodNamePrefix + "News");
            // Expects the attribute and its compose args to be non-null. Only a null department id
            // is turned into "".
            String departmentId = draft.getAttribute().getEditComposeArgs().getDepartmentId();
            if (departmentId == null) {
                departmentId = "";
            }
            params.put("DeptmentalDocId", departmentId);
            params.put("DocTypeId", type + "");

            // Channel id comes from the original edit detail. A missing detail or a null CHANNELID
            // is both sent as "".
            String chnlId = draft.getAttribute().getOriginalEditDetail() == null ? "" : draft.getAttribute().getOriginalEditDetail().getCHANNELID();
            if (chnlId == null) {
                chnlId = "";
            }
            params.put("ChannelId", chnlId);
        }

        /*
            文章id,新增0
         */
        if (TextUtils.isEmpty(draft.getDraftId())) {
            params.put("METADATAID", "0");
        } else {
            // A non-empty draft id updates that document; the server receives it unchanged.
            params.put("METADATAID", draft.getDraftId());
        }
        params.put("TITLE", draft.getTitle());

        String content = "";
        // Host restoration runs on the HTML before it is both stripped to text and sent as
        // HTMLCONTENT, so the two fields stay consistent.
        String realContent = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());
        if (!TextUtils.isEmpty(realContent)) {
            // Jsoup drops the markup. The first "稿件详情" and the first character in the
            // U+FFF0–U+FFFF range are removed, then the text is trimmed. Example: "<p>稿件详情
            // Hello</p>" becomes "稿件详情 Hello", then " Hello", then "Hello".
            content = Jsoup.parse(realContent).text().replaceFirst("稿件详情", "").replaceFirst("[\\ufff0-\\uffff]", "").trim();
        }
        params.put("CONTENT", content);

        params.put("HTMLCONTENT", TextUtils.isEmpty(realContent) ? "" : realContent);
        // The word count is the length of the stripped text in UTF-16 units. "Hello" gives "5",
        // and empty HTML gives "0".
        params.put("DOCWORDSCOUNT", String.valueOf(content.length()));

        DraftAttribute attribute = draft.getAttribute();
        // SPECIAL and UNKNOWN sources both count as original. SPECIAL gives ORIGINAL "0",
        // SPECIALDOC "1" and ORIGINALTYPE "0". UNKNOWN gives "0", "0", "0". Any other source gives
        // ORIGINAL "1", SPECIALDOC "0" and its own getType() as ORIGINALTYPE.
        boolean isOriginalDoc = (attribute.getDraftSource() == DraftAttribute.Source.SPECIAL) || attribute.getDraftSource() == DraftAttribute.Source.UNKNOWN;
        boolean isSpecialDoc = attribute.getDraftSource() == DraftAttribute.Source.SPECIAL;
        params.put("ORIGINAL", isOriginalDoc ? "0" : "1");
        params.put("SPECIALDOC", isSpecialDoc ? "1" : "0");

        if (isOriginalDoc) {
            params.put("ORIGINALTYPE", 0 + "");
        } else {
            params.put("ORIGINALTYPE", attribute.getDraftSource().getType() + "");
        }
        // The custom source name is sent only when non-empty; otherwise the key is absent rather
        // than blank.
        if (!TextUtils.isEmpty(attribute.getDraftCustomSource())) {
            params.put("NewDocSourceName", attribute.getDraftCustomSource());
        }

        //列表图相关属性（区分直播的列表图相关属性）
        if (BaseApplication.appConfig.getGlobal().getIsShowListStyleInCreateDraft() == 1
                && (type == 1 || type == 2 || type == 4 || type == 7)) {
            // Reached only when the global config flag is 1 and the type is 1, 2, 4 or 7. Live
            // drafts (8) send their list fields in saveLiveDocExtroInfo instead. Expects
            // getLiveDraftExtraAttr() to be non-null.
            String listStyle = attribute.getLiveDraftExtraAttr().getListStyle(); //列表图样式
            // Converts the editor's style label into the submitted code, which the caps below
            // compare against.
            listStyle = APPComposeParamBuilder.getParamListStyle(listStyle); //转为提交字段值

            params.put("LISTSTYLE", listStyle);
            params.put("LISTTITLE", attribute.getLiveDraftExtraAttr().getListTitle());

            List<?> listPic = attribute.getLiveDraftExtraAttr().getListPic();
            //不同列表图样式最多提交不同数量的图片
            if ("0".equals(listStyle) || "3".equals(listStyle) || "4".equals(listStyle)) {
                // Picture caps per style code: "0", "3" and "4" keep 1, "1" keeps 3, "2" sends
                // none, "5" keeps 4, and any other code is uncapped. Example: style "1" with five
                // pictures sends the first three. subList is a view of the attribute's list,
                // serialised at once.
                if (listPic.size() > 1) {
                    listPic = listPic.subList(0, 1);
                }
            } else if ("1".equals(listStyle)) {
                if (listPic.size() > 3) {
                    listPic = listPic.subList(0, 3);
                }
            } else if ("2".equals(listStyle)) {
                listPic = new ArrayList<>();
            } else if ("5".equals(listStyle)) {
                if (listPic.size() > 4) {
                    listPic = listPic.subList(0, 4);
                }
            }

            // A null list leaves LISTPICS out of the request.
            if (listPic != null) {
                params.put("LISTPICS", GsonUtils.toJson(listPic));
            }
        }

        // DOCGENRE carries the selected genre as both name and value, e.g.
        // {"name":"X","value":"X"}. A JSONException is only printed, and whatever was put so far
        // is still sent.
        JSONObject docGenre = new JSONObject();
        try {
            docGenre.put("name", attribute.getSelectedGenre());
            docGenre.put("value", attribute.getSelectedGenre());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("DOCGENRE", docGenre.toString());

        // The flag is inverted: a draft that needs payment sends ISNOPAYMENT "0", otherwise "1".
        params.put("ISNOPAYMENT", attribute.isNeedPay() ? "0" : "1");

        // Editor info is serialised as JSON. When absent, "[]" is sent so the field is always
        // present.
        if (attribute.getEditor() != null) {
            //编辑信息
            String value = new Gson().toJson(attribute.getEditor());
            params.put("FGD_EDITINFO", value);
        } else {
            params.put("FGD_EDITINFO", "[]");
        }
        if (attribute.getAuthor() != null) {
            //作者信息
            String value = GsonUtils.toJson(new Gson(), attribute.getAuthor());
            params.put("FGD_AUTHINFO", value);
        } else {
            //无作者时传空数组
            params.put("FGD_AUTHINFO", "[]");
        }

        // 分享到媒体栏目，提交字段为：DocShareMedia
        if (BaseApplication.appConfig.getGlobal().getIsEnableRecommendChannel() == 1) {
            // DocShareMedia is sent only when recommend channels are enabled in config. It carries
            // the ids joined by RecommendChannelEntity.getIdStringFromEntity, or "" when none are
            // selected.
            if (attribute.getRecommendChannels() != null) {
                params.put("DocShareMedia", RecommendChannelEntity.getIdStringFromEntity(attribute.getRecommendChannels()));
            } else {
                params.put("DocShareMedia", "");
            }
        }

        //备注字段
        params.put("REMARKS", draft.getComment() != null ? draft.getComment() : "");

        //附件字段：嵌套JSON字符串
        if (draft.getOtherAttachments() != null) {
            // This Gson skips fields without @Expose, so only annotated attachment fields reach
            // BGAPPENDIX.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            params.put("BGAPPENDIX", gson.toJson(draft.getOtherAttachments()));
        } else {
            //无附件需要传入空序列
            params.put("BGAPPENDIX", "[]");
        }
        //其他参数
        if (!TextUtils.isEmpty(draft.getAttribute().getFirstPublishType())) {
            // FIRSTPUBLISHTYPE is omitted when empty instead of being sent blank.
            params.put("FIRSTPUBLISHTYPE", draft.getAttribute().getFirstPublishType());
        }

        // One timestamp is taken so that CRTIME and OPERTIME are identical.
        final String now = TimeUtils.getNowString();
        params.put("CRTIME", now);
        params.put("OPERTIME", now);

        // Session data inherited from BaseRepo, sent with most requests in this class.
        params.put("data", data);

        // Holds the save response so the final map can return it after the second request. A list
        // is used because the anonymous functions can capture only effectively final locals. Each
        // call gets its own list.
        List<EditComposeResult> ret = new ArrayList<>();
        //直播稿件
        if (type == 8) {
            // Live drafts run two requests in order. The save runs first, and its METADATAID feeds
            // saveLiveDocExtroInfo. The second result is then replaced by the first, and an error
            // from either request ends the stream.
            return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditComposeResult.class)
                    .flatMap(new Function<EditComposeResult, ObservableSource<EditComposeResult>>() {
                        @Override
                        public ObservableSource<EditComposeResult> apply(EditComposeResult editComposeResult) throws Exception {
                            ret.add(editComposeResult);

                            return saveLiveDocExtroInfo(draft, editComposeResult);
                        }
                    })
                    //返回保存草稿接口的结果
                    .map(new Function<EditComposeResult, EditComposeResult>() {
                        @Override
                        public EditComposeResult apply(EditComposeResult editComposeResult) throws Exception {
                            return ret.get(0);
                        }
                    })
                    .compose(RxTransformUtil.<EditComposeResult>defaultSchedulers());
        }
        // All non-live drafts finish with this single post, and its response is emitted as is.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, EditComposeResult.class)
                .compose(RxTransformUtil.<EditComposeResult>defaultSchedulers());
    }

    /**
     * 获取黑马校对的pid
     *
     * @return pid
     */
    public static Observable<PidResult> getHeiMaPid() {
        // Sends the current user's USERNAME. Uses BaseRepository.getPortal() rather than the
        // inherited portal field, and sends no data field. loadHeiMaProofreadList takes a pid
        // argument that it sends as PID.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_collatetext");
        params.put("methodname", "getCheckArticlePIDByUser");
        params.put("userName", UserInfo.getCurrUserInfo().getUSERNAME());
        params.put("authNo", "YOUR_AUTH_NO");
        return HttpUtil
                .getInstance()
                .postData(BaseRepository.getPortal() +
                                "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<PidResult>() {
                        }.getType())
                .compose(RxTransformUtil.<PidResult>defaultSchedulers());
    }

    /**
     * 采用黑马校对
     */
    public static Observable<ProofreadResult> loadHeiMaProofreadList(String pid, String text) {
        // Sends the pid and text with a fixed set of checking options, each "1" or "0". It also
        // sends the inherited material token as a header.
        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("serviceid", "mlf_collatetext");
        params.put("methodname", "checkArticle");
        params.put("PID", pid);
        params.put("article", text);
        params.put("CheckSentence", "1");
        params.put("CheckLeaderSort", "1");
        params.put("CheckMatchDots", "1");
        params.put("ChkDefault", "1");
        params.put("HtmlTag", "1");
        params.put("ChkReturnResultType", "1");
        params.put("ChkEng", "1");
        params.put("UserErr", "1");
        params.put("Weight", "0");
        params.put("TaiWan", "0");
        params.put("FanTi", "1");
        params.put("Leader", "1");
        params.put("ProfType", "1");
        params.put("Needsug", "1");

        HashMap<String, String> headers = new HashMap<>();
        // The token travels as an HTTP header, not as a form field like data.
        headers.put("token", materialToken);

        return HttpUtil
                .getInstance()
                .postData(BaseRepository.getPortal() + "/wcm/mlfappcenter.do", headers, params,
                        new TypeToken<ProofreadResult>() {
                        }.getType())
                .compose(RxTransformUtil.<ProofreadResult>defaultSchedulers());
    }

    /**
     * 采用大数据校对
     */
    public static Observable<ProofreadResult> loadProofreadList(String text) {
        // Uses a different endpoint, appbigdata.do, and selects the checker through serviceid
        // "article" and modelid "proofread", with strict_degree "h".
        Map<String, String> params = new HashMap<>();
        params.put("data", data);

        params.put("serviceid", "article");
        //接口名
        params.put("modelid", "proofread");
        params.put("text", text);
        params.put("strict_degree", "h");
        params.put("typeid", "ifuncun");

        HashMap<String, String> httpHeader = new HashMap<>();
        httpHeader.put("token", materialToken);

        return HttpUtil
                .getInstance()
                .postData(BaseRepository.getPortal() +
                                "/wcm/appbigdata.do",
                        httpHeader,
                        params,
                        new TypeToken<ProofreadResult>() {
                        }.getType())
                .compose(RxTransformUtil.<ProofreadResult>defaultSchedulers());
    }

    /**
     * 保存直播稿件的额外信息
     *
     * @param draft             草稿信息
     * @param editComposeResult 保存草稿接口返回的草稿信息
     */
    private static Observable<EditComposeResult> saveLiveDocExtroInfo(final OfflineDraft draft, EditComposeResult editComposeResult) {
        // The live record's own id decides insert or update: an empty liveDocId sends METADATAID
        // "0", which creates a new record.
        String docid;
        if (draft.getAttribute() == null) {
            docid = null;
        } else {
            docid = draft.getAttribute().getLiveDraftExtraAttr().getLiveDocId();
        }

        // The rest of this method reads the attribute and its live extra attributes directly.
        DraftAttribute attribute = draft.getAttribute();
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusionapp");
        params.put("methodname", "saveFictitionsLiveDoc");

        // SourceDocId links the live record to the METADATAID returned by the draft save that ran
        // first.
        params.put("SourceDocId", editComposeResult.getMETADATAID());
        params.put("TITLE", draft.getTitle());
        params.put("URL", draft.getLink());
        params.put("TOPICSTARTTIME", attribute.getLiveDraftExtraAttr().getStartTime());
        params.put("TOPICENDTIME", attribute.getLiveDraftExtraAttr().getEndTime());

        params.put("METADATAID", TextUtils.isEmpty(docid) ? "0" : docid); //新增时传0

        // Exact string matches only. "视频直播" gives LIVELABLE "1" and "直播" gives LIVESTATUS "1"; any
        // other value, including null, gives "2".
        params.put("LIVELABLE", "视频直播".equals(attribute.getLiveDraftExtraAttr().getLiveTag()) ? "1" : "2");
        params.put("LIVESTATUS", "直播".equals(attribute.getLiveDraftExtraAttr().getLiveStatus()) ? "1" : "2");
        // Comment setting defaults to "2". "关闭" maps to "0" and "先审后发" maps to "1", so null or
        // unknown labels are sent as "2".
        String commentSetting = "2";
        String liveComment = attribute.getLiveDraftExtraAttr().getLiveCommentSetting();
        if ("关闭".equals(liveComment)) {
            commentSetting = "0";
        } else if ("先审后发".equals(liveComment)) {
            commentSetting = "1";
        }
        params.put("COMMENTSET", commentSetting);
        params.put("THUMB", attribute.getLiveDraftExtraAttr().isEnableLikeOper() ? "1" : "0");

        // This mapping differs from the one in save: "图文" gives "0", "大图" gives "3", and
        // everything else, null included, gives "4". The whole picture list is sent with no cap.
        String listStyle = attribute.getLiveDraftExtraAttr().getListStyle();
        listStyle = "图文".equals(listStyle) ? "0" : (
                "大图".equals(listStyle) ? "3" : "4"
        );
        params.put("LISTSTYLE", listStyle);
        params.put("LISTTITLE", attribute.getLiveDraftExtraAttr().getListTitle());
        params.put("LISTPICS", GsonUtils.toJson(attribute.getLiveDraftExtraAttr().getListPic()));

        // With the focus image disabled, empty strings and "[]" are still sent, so the keys are
        // always present.
        if (attribute.getLiveDraftExtraAttr().isEnableFocusImage()) {
            params.put("FOCUSIMGTITLE", attribute.getLiveDraftExtraAttr().getFocusImageTitle());
            params.put("FOCUSIMAGEDESC", attribute.getLiveDraftExtraAttr().getFocusImageDesc());
            params.put("FOCUSIMAGE", GsonUtils.toJson(attribute.getLiveDraftExtraAttr().getFocusImage()));
        } else {
            params.put("FOCUSIMGTITLE", "");
            params.put("FOCUSIMAGEDESC", "");
            params.put("FOCUSIMAGE", "[]");
        }

        params.put("data", data);

        // Applies its own schedulers. In the save chain the outer compose applies them again.
        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, EditComposeResult.class)
                .compose(RxTransformUtil.<EditComposeResult>defaultSchedulers());
    }

    /**
     * 关联任务命令
     *
     * @param taskId            任务id
     * @param editComposeResult 保存草稿结果
     */
    public static Observable<OperationResultItem> relateTask(String taskId, EditComposeResult editComposeResult) {
        // Needs a result from save. Its METADATAID and CHNLDOCID link the saved draft to the task,
        // with MEDIATYPE fixed at "-1".
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_taskcommand");
        params.put("methodname", "saveTaskCommandMetaDatas");
        params.put("TaskCommandId", taskId);
        params.put("metadataid", editComposeResult.getMETADATAID());
        params.put("MEDIATYPE", "-1");
        params.put("CHANNELID", editComposeResult.getCHNLDOCID());
        params.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 关联报题决策
     *
     * @param reportTopicId     报题决策id
     * @param topicName         标题
     * @param editComposeResult 保存草稿结果
     */
    public static Observable<OperationResultItem> relateReport(String reportTopicId, String topicName, EditComposeResult editComposeResult) {
        // Links the saved draft's METADATAID to the report, with MediaType fixed at "-1" and the
        // given title.
        Map<String, String> param = new HashMap<>();

        param.put("serviceid", "mlf_newreport");
        param.put("methodname", "saveReportMetaDatas");
        param.put("ReportId", reportTopicId);
        param.put("MetaDataId", editComposeResult.getMETADATAID());
        param.put("MediaType", "-1");
        param.put("Title", topicName);
        param.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", param, OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 根据远程链接生成草稿
     *
     * @param remoteUrl 远程链接
     * @return 远程链接所指向的内容所生成的草稿
     */
    public static Observable<OperationResult> generateDraftByRemoteDoc(String remoteUrl) {
        // The server builds the draft from the URL; the client only forwards the link.
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_extmyrelease");
        params.put("methodname", "releaseSourceImportWebDoc");
        params.put("url", remoteUrl);
        params.put("data", data);
        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        OperationResult.class)
                .compose(RxTransformUtil.<OperationResult>defaultSchedulers());
    }

    /**
     * 接口名称(methodName)：checkLock
     * <p>
     * 备注：检查当前文章锁定状态
     *
     * @param metaDataId        文章id
     * @param mediaTypeId       媒体类型
     * @param departmentalDocId 部门稿件id，可为null
     */
    public static Observable<DraftLockResult> checkLock(String metaDataId, String mediaTypeId, String departmentalDocId) {
        Map<String, String> params = new HashMap<>();

        // Weibo items use a different service and send the id as ObjectId. Other media send
        // MetaDataId and MediaType.
        if (MediaType.WEIBO.id.equals(mediaTypeId)) {
            //微博稿件
            params.put("serviceid", "wcm61_scmmicrocontent");
            params.put("methodname", "checkLockToJson");
            params.put("ObjectId", metaDataId);
        } else {
            params.put("serviceid", "mlf_metadata");
            params.put("methodname", "checkLock");
            params.put("MetaDataId", metaDataId);
            params.put("MediaType", mediaTypeId);
            //仅在非空时传递
            addIfNonNull(params, "DepartmentalDocId", departmentalDocId);
        }
        params.put("data", data);

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        DraftLockResult.class)
                .compose(RxTransformUtil.<DraftLockResult>defaultSchedulers());
    }

    /**
     * 接口名称(methodName)：checkLockReleasePlan
     * <p>
     * 备注：检查当前计划的锁定
     *
     * @param releasePlanId 发布计划id
     */
    public static Observable<DraftLockResult> checkReleasePlanLock(String releasePlanId) {
        // Besides service and method, only ReleasePlanId is sent; this request carries no data
        // field.
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "checkLockReleasePlan");
        params.put("ReleasePlanId", releasePlanId);

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        DraftLockResult.class)
                .compose(RxTransformUtil.<DraftLockResult>defaultSchedulers());
    }

    /**
     * 接口名称(methodName)：forcedUnLockReleasePlan
     * <p>
     * 备注：发布计划草稿强制解锁
     *
     * @param releasePlanId 发布计划id
     */
    public static Observable<OperationResultItem> forcedUnLockReleasePlan(String releasePlanId) {
        // Same shape as checkReleasePlanLock, differing only in methodname.
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "forcedUnLockReleasePlan");
        params.put("ReleasePlanId", releasePlanId);

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 接口名称(methodName)：lockReleasePlan
     * <p>
     * 备注：锁定发布计划
     *
     * @param releasePlanId 发布计划id
     */
    public static Observable<OperationResultItem> lockReleasePlan(String releasePlanId) {
        // Lock, unlock and forced unlock of release plans all key on ReleasePlanId. Only
        // unLockReleasePlan also sends data.
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "lockReleasePlan");
        params.put("ReleasePlanId", releasePlanId);

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 接口名称(methodName)：unLockReleasePlan
     * <p>
     * 备注：发布计划草稿解锁
     *
     * @param releasePlanId 发布计划id
     */
    public static Observable<OperationResultItem> unLockReleasePlan(String releasePlanId) {
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "unLockReleasePlan");
        params.put("ReleasePlanId", releasePlanId);
        params.put("data", data);

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 解锁文章
     * <p>
     * 强制解锁：forcedUnLockMetaData；普通解锁：unLock
     *
     * @param isForce     是否强制解锁（如果锁被他人锁定只能强制解锁）
     * @param sourceId    文章id
     * @param mediaTypeId 媒体类型
     */
    public static Observable<OperationResultItem> unlock(boolean isForce, String sourceId, int mediaTypeId) {
        // A forced unlock always goes to forcedUnLockMetaData with MetaDataId, whatever the media
        // type. Only the normal unlock splits out weibo items.
        Map<String, String> params = new HashMap<>();

        if (isForce) {
            /* 强制解锁 */
            params.put("serviceid", "mlf_metadata");
            params.put("methodname", "forcedUnLockMetaData");
            params.put("MetaDataId", sourceId);
        } else {
            if (MediaType.WEIBO.id.equals(mediaTypeId)) {
                //微博稿件
                params.put("serviceid", "wcm61_scmmicrocontent");
                params.put("methodname", "unLockToJson");
                params.put("ObjectId", sourceId);
            } else {
                params.put("serviceid", "mlf_metadata");
                params.put("methodname", "unLock");

                params.put("MetaDataId", sourceId);
            }
        }
        params.put("data", data);
        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 接口名称(methodName)：lockDoc
     * <p>
     * 备注：锁定文章
     *
     * @param docId  文档ID
     * @param typeId 媒体类型
     */
    public static Observable<OperationResultItem> lock(String docId, int typeId) {
        Map<String, String> params = new HashMap<>();

        // Weibo items send ObjectId to lockDocToJson. Others send the id under DocId, not
        // MetaDataId as unlock does.
        if (MediaType.WEIBO.id.equals(typeId)) {
            //微博稿件
            params.put("serviceid", "wcm61_scmmicrocontent");
            params.put("methodname", "lockDocToJson");
            params.put("ObjectId", docId);
        } else {
            params.put("serviceid", "mlf_metadata");
            params.put("methodname", "lockDoc");
            params.put("DocId", docId);
        }

        params.put("data", data);
        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        OperationResultItem.class)
                .compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * 保存发布计划
     *
     * @param params 发布计划参数
     * @return 操作结果
     */
    public static Observable<EditReleasePlanResult> saveReleasePlan(Map<String, String> params) {
        // Writes into the caller's map, so it must be mutable. Any serviceid or methodname it
        // already held is overwritten, and no data field is added here.
        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "saveReleasePlan");

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<EditReleasePlanResult>() {
                        }.getType())
                .compose(RxTransformUtil.<EditReleasePlanResult>defaultSchedulers());
    }

    /**
     * 获取发布计划的详情
     *
     * @param id 发布计划id
     * @return 后台返回的结果信息
     */
    public static Observable<EditReleasePlanResult> getReleasePlanDetail(String id) {
        // The plan id goes under the lower-camel key releasePlanId, unlike the ReleasePlanId used
        // by the lock calls.
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_releaseplan");
        params.put("methodname", "getReleasePlanById");
        params.put("releasePlanId", id);
        params.put("data", data);

        return HttpUtil
                .getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<EditReleasePlanResult>() {
                        }.getType())
                .compose(RxTransformUtil.<EditReleasePlanResult>defaultSchedulers());
    }

    /**
     * 查询媒体app基本信息
     */
    public static Observable<PageData<SiteEntity>> queryAPPInfo() {
        // MediaType is fixed at "1", and the response is parsed as a page of SiteEntity.
        Map<String, String> params = new HashMap<>();

        //后台接口的名称是这个
        params.put("methodname", "queryWebSitesByMediaType");
        params.put("serviceid", "mlf_mediasite");
        params.put("data", data);
        params.put("MediaType", "1");

        return HttpUtil
                .getInstance()
                .postData(portal
                                + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<PageData<SiteEntity>>() {
                        }.getType())
                .compose(RxTransformUtil.<PageData<SiteEntity>>defaultSchedulers());
    }

    /**
     * 获取图片配置信息
     *
     * @param siteId app的站点id
     */
    public static Observable<PictureSizeConfig> getPicSize(String siteId) {
        // The only request here sent with getData instead of postData. The site id travels as
        // objectid.
        HashMap<String, String> params = new HashMap<>();
        params.put("methodname", "getPicsSize");
        //app的站点id
        params.put("objectid", siteId);
        params.put("serviceid", "mlf_appconfig");

        return HttpUtil
                .getInstance()
                .getData(portal
                                + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<PictureSizeConfig>() {
                        }.getType())
                .compose(RxTransformUtil.<PictureSizeConfig>defaultSchedulers());
    }

    /**
     * Returns a constant JSON array of two picture records with keys such as PERPICURL, APPFILE
     * and APPSIZE.
     */
    private static String getTestPicInfo() {
        return "[{\n" +
                "\t\"PERPICURL\": \"http://172.16.101.100/xjbucket3/e5f316e1-81fb-4856-b4f9-187b7be6b3d8.jpg\",\n" +
                "\t\"APPFILE\": \"e5f316e1-81fb-4856-b4f9-187b7be6b3d8.jpg\",\n" +
                "\t\"APPDESC\": \"4bed9d815806d1dc83f0ec3f6b6dc11e\",\n" +
                "\t\"APPSIZE\": 22184,\n" +
                "\t\"meiziId\": 2268,\n" +
                "\t\"relationId\": 2124\n" +
                "}, {\n" +
                "\t\"PERPICURL\": \"http://172.16.101.100/xjbucket3/6cd763d6-3e37-45a2-b38d-9f4a525fdf09.jpg\",\n" +
                "\t\"APPFILE\": \"6cd763d6-3e37-45a2-b38d-9f4a525fdf09.jpg\",\n" +
                "\t\"APPDESC\": \"3\",\n" +
                "\t\"APPSIZE\": 105199,\n" +
                "\t\"meiziId\": 2329,\n" +
                "\t\"relationId\": 2187\n" +
                "}]";
    }

    /**
     * Returns a constant one-element JSON array describing a video record with URL, ThumbImg and
     * relation ids.
     */
    private static String getTestVideoInfo() {
        return "[{\"AUDIOVIDEOID\":1522,\"URL\":\"http://172.16.25.100/media_resource/aav/B23F3473FFD0448D/QMTNRK_YUNSHI/evterio/E76CD322707E45DCA3014738E5543FE9_MP4-264-0800-0064-0960.mp4\",\"REMARKS\":\"\",\"PLATFORMFLAG\":\"BDVideoObject\",\"ThumbImg\":\"http://172.16.25.100/media_resource/aav/B23F3473FFD0448D/QMTNRK_YUNSHI/evterio/F0764C158CE947A5B6067DB1FDE55D5E.jpg\",\"relationId\":1975,\"meiziId\":1941}]";
    }
}
