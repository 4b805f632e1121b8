/*
 * Backs a draft editing screen. It loads a draft from the server or from the local database into
 * one LiveData per field, gathers the user's edits back into a single OfflineDraft row and its
 * DraftAttribute, checks them, and then sends the draft to the server or keeps it on the device. A
 * server draft goes through an RxJava chain: it locks the draft, fetches the media duration,
 * rewrites the HTML, finds the related task and report, and inserts a mirror row. New and local
 * drafts come straight from the database. The fields offlineDraft, attribute, editDetail,
 * htmlContent and the related task and report are shared by the load, edit and save methods, so
 * init must finish before any update method, checkCommit or save runs. Attachments upload in the
 * background, keyed by the row's create time; save swaps their local paths for server resources,
 * or marks the row type 1 and keeps it on the device.
 */
package com.calbedor.mediacloud.edit.compose;

import android.content.Context;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.channel_draft.EditComposeChannelDraftRepo;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;
import com.calbedor.mediacloud.edit.compose.chose_channels.ChannelResult;
import com.calbedor.mediacloud.edit.compose.chose_channels.ChoseFirstChannelRepo;
import com.calbedor.mediacloud.edit.compose.chose_channels.FirstChannelBean;
import com.calbedor.mediacloud.edit.compose.chose_tags.EditTagBean;
import com.calbedor.mediacloud.edit.compose.content.RichEditorMediaInsertUtil;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.compose.entity.PidResult;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.BaseEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.LocalEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.NormalEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao;
import com.calbedor.mediacloud.edit.compose.offline.OfflineSaveThreadExecutor;
import com.calbedor.mediacloud.edit.detail.EditChannelDraftDetailRepo;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailPic;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sign.entity.AudioVideoEntity;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.plan.task.entity.TaskList;
import com.calbedor.mediacloud.richeditor.RichEditorPCVideoAudioTagReplaceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.wasabeef.richeditor.ProofreadItem;
import jp.wasabeef.richeditor.ProofreadResult;
import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbarView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class EditComposeDraftViewModel extends BaseViewModel {
    public static final String TAG = EditComposeDraftViewModel.class.getSimpleName();

    /**
     * Posted by initLocal when no row matches the requested create time. Success is posted as an
     * empty string and other failures as their message, so callers can tell a missing row from
     * other errors. saveLocalDraft passes this value on unchanged as the result's detail.
     */
    public static final String LOCAL_FILE_IS_EMPTY = "-2";

    /**
     * Static, so every instance of this class shares it. saveLocalDraft adds a row's create time
     * before the upload starts. Its last mapping step removes the time again, and that step only
     * runs once the returned LiveData is observed and delivers a result.
     */
    public static Set<Long> uploadingLocalDraftSet = new HashSet<>();
    /**
     * 稿件校对列表
     */
    public MutableLiveData<List<ProofreadItem>> proofreadLiveData = new MutableLiveData<>();

    /**
     * 以下标题可单独编辑,和OfflineDraft中的字段对应
     */
    //标签
    private MutableLiveData<String> labelLiveData = new MutableLiveData<>();
    /**
     * Title text. checkCommit rejects an empty value and copies it into the row, and
     * doRelateOperation sends it as the report title when it links a report.
     */
    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private MutableLiveData<String> primersTitleLiveData = new MutableLiveData<>();
    private MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    //首条标题
    private MutableLiveData<String> firstTitleLiveData = new MutableLiveData<>();
    //作者
    private MutableLiveData<String> nameAuthorLiveData = new MutableLiveData<>();
    //来源信息
    private MutableLiveData<String> draftFromLiveData = new MutableLiveData<>();
    //是否允许评论
    private MutableLiveData<Integer> commentAbleLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> dianZanAbleLiveData = new MutableLiveData<>();
    /**
     * Latest editor HTML. updateHtmlContent writes this field, not htmlContentLiveData, which is
     * set only while a draft is loaded. checkCommit, saveCurrentEditState and the save path read
     * the field, and replaceLocalPathToRemotePath rewrites it in place once an upload finishes.
     */
    private String htmlContent;
    private MutableLiveData<String> htmlContentLiveData = new MutableLiveData<>();//富文本内容
    /**
     * Plain-text body that arrives with the loaded draft. saveCurrentEditState stores this field,
     * while checkCommit for type 16 stores textContentLiveData's value instead.
     */
    private String textContent;
    private MutableLiveData<String> textContentLiveData = new MutableLiveData<>();//纯文本编辑内容可编辑
    /**
     * Remark text. It is set on load only when non-empty, and checkCommit and saveCurrentEditState
     * copy it into the row's comment.
     */
    private MutableLiveData<String> commentLiveData = new MutableLiveData<>();//备注

    /**
     * Background attachments. An entry with an empty SRCPICURL is treated as a local file:
     * updateDraftBgAttachments queues or cancels its upload, and deleteNotExistsAttachmentInDB
     * counts it as on screen.
     */
    private MutableLiveData<List<DraftBgAttachment>> draftBgLiveData = new MutableLiveData<>();//背景附件

    /**
     * Other attachments. checkCommit stores them as the attribute's attachment file list, and they
     * follow the same local-or-server rule as the background list.
     */
    private MutableLiveData<List<DraftBgAttachment>> draftAttachmentLiveData = new MutableLiveData<>();//附件


    //草稿背景是否可编辑
    private MutableLiveData<Boolean> isEnableDraftBgAndCommentLiveData = new MutableLiveData<>(false);
    //图片
    private MutableLiveData<List<PictureInfo>> pictureInfoLiveData = new MutableLiveData<>();
    //列表样式
    private MutableLiveData<List<PictureInfo>> listStylePictureInfoLiveData = new MutableLiveData<>();
    //焦点图
    private MutableLiveData<List<PictureInfo>> focusPictureInfoLiveData = new MutableLiveData<>();
    /**
     * The single video or audio item. An empty RELATIONID marks it as a local file, so updateVideo
     * queues or cancels its upload and the save path swaps its URL once the upload is done.
     */
    private MutableLiveData<DraftVid> videoInfoLiveData = new MutableLiveData<>();
    //可编辑链接
    private MutableLiveData<String> linkInfoLiveData = new MutableLiveData<>();

    /**
     * Set from the launch arguments before anything is loaded. The load, check and
     * path-replacement code unboxes getValue() to an int, so this must hold a value before any of
     * them runs.
     */
    private MutableLiveData<Integer> draftTypeLiveData = new MutableLiveData<>();

    //关联信息
    private MutableLiveData<String> relateInfoLiveData = new MutableLiveData<>();

    /**
     * 草稿可编辑属性 图集草稿的图集属性也在此属性中
     */
    private MutableLiveData<DraftAttribute> attributeLiveData = new MutableLiveData<>();

    //能否重做
    private MutableLiveData<Boolean> canRedoLiveData = new MutableLiveData<>();
    //能否撤销
    private MutableLiveData<Boolean> canUndoLiveData = new MutableLiveData<>();
    //富文本编辑器是否有焦点
    private MutableLiveData<Boolean> haveRichEditorFocusLiveData = new MutableLiveData<>();
    //草稿详情加载完成界面刷新
    private MutableLiveData<EditDetail> loadDetailCompleteLiveData = new MutableLiveData<>();
    //图片大小配置
    public MutableLiveData<PictureSizeConfig> pictureSizeConfigMutableLiveData = new MutableLiveData<>();

    /**
     * Getters like this one hand out the mutable LiveData itself. The screen writes text fields
     * straight into it, and checkCommit or saveCurrentEditState read the values later.
     */
    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<String> getPrimersTitleLiveData() {
        return primersTitleLiveData;
    }

    public MutableLiveData<String> getSubtitleLiveData() {
        return subtitleLiveData;
    }

    public MutableLiveData<String> getFirstTitleLiveData() {
        return firstTitleLiveData;
    }

    public MutableLiveData<String> getNameAuthorLiveData() {
        return nameAuthorLiveData;
    }

    public MutableLiveData<String> getDraftFromLiveData() {
        return draftFromLiveData;
    }

    public MutableLiveData<Integer> getCommentAbleLiveData() {
        return commentAbleLiveData;
    }

    public MutableLiveData<Integer> getDianZanAbleLiveData() {
        return dianZanAbleLiveData;
    }

    /**
     * Returns the field, not the LiveData, so the result reflects edits made through
     * updateHtmlContent and the path swaps made during save.
     */
    public String getHtmlContent() {
        return htmlContent;
    }

    public LiveData<String> getHtmlContentLiveData() {
        return htmlContentLiveData;
    }

    public String getTextContent() {
        return textContent;
    }

    public MutableLiveData<String> getTextContentLiveData() {
        return textContentLiveData;
    }

    public MutableLiveData<String> getCommentLiveData() {
        return commentLiveData;
    }

    public MutableLiveData<List<DraftBgAttachment>> getDraftBgLiveData() {
        return draftBgLiveData;
    }

    public MutableLiveData<List<DraftBgAttachment>> getDraftAttachmentLiveData() {
        return draftAttachmentLiveData;
    }

    public MutableLiveData<Boolean> getIsEnableDraftBgAndComment() {

        return isEnableDraftBgAndCommentLiveData;
    }

    public MutableLiveData<List<PictureInfo>> getPictureInfoLiveData() {
        return pictureInfoLiveData;
    }

    public MutableLiveData<List<PictureInfo>> getListStylePictureInfoLiveData() {
        return listStylePictureInfoLiveData;
    }

    public MutableLiveData<List<PictureInfo>> getFocusPictureInfoLiveData() {
        return focusPictureInfoLiveData;
    }

    public MutableLiveData<DraftVid> getVideoInfoLiveData() {
        return videoInfoLiveData;
    }

    public MutableLiveData<String> getLinkInfoLiveData() {
        return linkInfoLiveData;
    }

    public MutableLiveData<Boolean> getCanRedoLiveData() {
        return canRedoLiveData;
    }

    public MutableLiveData<Boolean> getCanUndoLiveData() {
        return canUndoLiveData;
    }

    public MutableLiveData<Boolean> getHaveRichEditorFocusLiveData() {
        return haveRichEditorFocusLiveData;
    }

    /**
     * The database row the editor works on. Its create time keys every attachment upload, and its
     * type decides whether saveCurrentEditState and deleteCurrentEditState touch it. It is null
     * until init has finished.
     */
    OfflineDraft offlineDraft;
    /**
     * Server detail. It is assigned only by the remote load chain, so for new and local drafts it
     * stays null, which makes checkCommit apply the news-source check to them.
     */
    private EditDetail editDetail;

    public EditDetail getEditDetail() {
        return editDetail;
    }

    public LiveData<EditDetail> getLoadDetailCompleteLiveData() {
        return loadDetailCompleteLiveData;
    }

    public OfflineDraft getOfflineDraft() {
        return offlineDraft;
    }

    public void initPictureSize() {
        // Reads SITEID from editDetail, so this must run after a server draft has loaded; the
        // remote chain calls it from onComplete. On error the stack trace is printed and the
        // config LiveData is left unset.
        EditComposeRepo.getPicSize(getEditDetail().getSITEID()).subscribe(new Consumer<PictureSizeConfig>() {
            @Override
            public void accept(PictureSizeConfig config) throws Exception {
                pictureSizeConfigMutableLiveData.setValue(config);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

    }

    public LiveData<String> init(Context context, BaseEditComposeArgs args) {
        // A local draft reopens a row already on the device. Everything else goes through
        // initRemote, which also handles brand-new drafts that have no server id.
        if (args.isLocalDraft()) {
            return initLocal(args);
        }
        return initRemote(context, args);
    }

    /**
     * 加载稿件/新建
     * 1.编辑新建稿件将会按照本地数据库新建，后期上传到远程服务器
     * 2.编辑草稿箱稿件将会直接加载远程服务器草稿箱稿件
     *
     * @return 加载成功与否 失败msg
     */
    private LiveData<String> initRemote(Context context, BaseEditComposeArgs args) {
        // These values are stored first because setInitDraftInfo, setInitDraftInfoFromOffline and
        // checkCommit read the draft type, media type and gaoku type from the fields rather than
        // from args.
        int draftType = args.getDraftType();
        String draftId = args.getDraftId();
        setDraftType(args.getDraftType());
        setMediaTypeId(args.getChannelDraftMediaType());
        setGaokuType(args.getGaokuType());
        // The returned LiveData receives an empty string once the draft is on screen, or the error
        // message if any step fails.
        MutableLiveData<String> loadCompleteLiveData = new MutableLiveData<>();
        // No server id means a new draft: the latest unsent row of this draft type is reused, or a
        // fresh row is inserted.
        if (TextUtils.isEmpty(args.getDraftId())) {//新稿件
            // loadLocalDraft delivers on the main thread, so the LiveData setters in
            // setInitDraftInfoFromOffline can use setValue here.
            Observable<OfflineDraft> oo = loadLocalDraft(args).map(draft -> {
                Log.e(TAG, "新建step2:稿件信息显示刷新");
                setInitDraftInfoFromOffline(draft);
                return draft;
            });
            // No Disposable is kept for this subscription. The only outcome is the message posted
            // to loadCompleteLiveData.
            oo.subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(Object o) {
                    Log.e(TAG, "新建step end:稿件信息请求设置完毕:加载成功");
                    loadCompleteLiveData.setValue("");

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    Log.e(TAG, "新建step end:稿件信息请求或初始化失败:" + e.getMessage());
                    loadCompleteLiveData.setValue(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } else {//草稿箱稿件
            // This can return null for a media type and draft type pair it cannot load. That case
            // is turned into an error, so the screen gets a readable message through onError
            // instead of a crash.
            Observable<EditDetail> oOriginalDetail = EditChannelDraftDetailRepo.getChannelDocDetail(args.getChannelDraftMediaType(), draftType, draftId, args.getDraftChannelId());
            if (oOriginalDetail == null) {
                oOriginalDetail = Observable.error(new Throwable("暂不支持该稿件类型编辑"));
            }
            // The detail request and the lock request are zipped, so both must succeed before the
            // chain continues. A lock reply whose ISSUCCESS is not "true" throws with the server's
            // DETAIL, and that text becomes the message on the returned LiveData.
            oOriginalDetail
                    .zipWith(EditComposeRepo.lock("" + draftId, draftType), (editDetail, status) -> {
                        if ("true".equals(status.getISSUCCESS())) {
                            Log.e(TAG, "step1:稿件详情获取及编辑前加锁完成");
                            return editDetail;
                        } else {
                            Log.e(TAG, "step1:稿件编辑前加锁失败:" + status.getDETAIL());
                            throw new IllegalArgumentException(status.getDETAIL());
                        }
                    })
                    .map(new io.reactivex.functions.Function<EditDetail, EditDetail>() {
                        @Override
                        public EditDetail apply(EditDetail detail) throws Exception {
                            // Stored in the field here because the later steps read and change
                            // editDetail through the field, not through the value passed down the
                            // chain.
                            editDetail = detail;
                            return detail;
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<EditDetail, ObservableSource<AudioVideoEntity>>() {
                        @Override
                        public ObservableSource<AudioVideoEntity> apply(EditDetail editDetail) throws Exception {
                            // Media info is fetched only when the first VIDEOREL entry has an
                            // AUDIOVIDEOID. Otherwise an empty AudioVideoEntity keeps the chain
                            // moving with nothing to copy.
                            EditComposeDraftViewModel.this.editDetail = editDetail;
                            if (EditComposeDraftViewModel.this.editDetail.getVIDEOREL() != null && EditComposeDraftViewModel.this.editDetail.getVIDEOREL().size() != 0 &&
                                    !TextUtils.isEmpty(EditComposeDraftViewModel.this.editDetail.getVIDEOREL().get(0).getAUDIOVIDEOID())) {
                                return EditDetailRepo.getVideoInfoAndUpdate(EditComposeDraftViewModel.this.editDetail.getVIDEOREL().get(0).getAUDIOVIDEOID());
                            } else {
                                return Observable.just(new AudioVideoEntity());
                            }
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<AudioVideoEntity, ObservableSource<EditDetail>>() {
                        @Override
                        public ObservableSource<EditDetail> apply(AudioVideoEntity entity) {
                            // A returned duration is written into the first VIDEOREL entry, so the
                            // loaded video shows it.
                            if (!TextUtils.isEmpty(entity.getDuration())) {
                                editDetail.getVIDEOREL().get(0).setDURATION(entity.getDuration());
                            }
                            return Observable.just(editDetail);
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<EditDetail, Observable<String>>() {
                        @Override
                        public Observable<String> apply(EditDetail editDetail) throws Exception {
                            // Type 2 HTML is passed on unchanged. Every other type goes through
                            // RichEditorPCVideoAudioTagReplaceUtil.replace before the editor sees
                            // it.
                            Log.e(TAG, "step2:稿件HTML内容处理前:");
                            Log.i(TAG, editDetail.getHTMLCONTENT() + "");
                            if (args.getDraftType() == 2) {
                                return Observable.just(EditComposeDraftViewModel.this.editDetail.getHTMLCONTENT());
                            }
                            return RichEditorPCVideoAudioTagReplaceUtil.replace(EditComposeDraftViewModel.this.editDetail.getHTMLCONTENT());
                        }
                    })
                    .map(new io.reactivex.functions.Function<String, EditDetail>() {
                        @Override
                        public EditDetail apply(String html) throws Exception {
                            Log.e(TAG, "step2:稿件HTML内容处理后:");
                            Log.i(TAG, html + "");
                            // The rewritten HTML replaces the detail's content, and
                            // setInitDraftInfo later copies it into htmlContent.
                            editDetail.setHTMLCONTENT(html);
                            return editDetail;
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<EditDetail, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(EditDetail editDetail) throws Exception {
                            // Fills relatedTask, relatedReport and their original copies. The
                            // Boolean it emits only moves the chain on.
                            return loadRelatedInfo(editDetail.getMETADATAID());
                        }
                    })
                    .map(aBoolean -> {

                        // Builds the row that mirrors this server draft on the device. Its draftId
                        // is the server METADATAID, so save and deleteCurrentEditState later lock
                        // and unlock that id. The new DraftAttribute keeps the launch args and the
                        // server values the screen shows.
                        offlineDraft = new OfflineDraft();
                        offlineDraft.setUserId(UserInfo.getCurrUserInfo().getID());
                        offlineDraft.setCreateTime(System.currentTimeMillis());
                        offlineDraft.setDraftType(draftType);
                        offlineDraft.setDraftId(editDetail.getMETADATAID());
                        attribute = new DraftAttribute();
                        attribute.setEditComposeArgs(args);
                        attribute.setPUBLISHACCOUNTNAME(editDetail.getPUBLISHACCOUNTNAME());
                        attribute.setACCOUNTIDS(editDetail.getACCOUNTIDS());
                        attribute.setOriginalEditDetail(editDetail);
                        attribute.setLabels(editDetail.getLABEL());
                        attribute.setFirstPublishType(editDetail.getFIRSTPUBLISHTYPE());
                        attribute.setWECHATSHAREPICS(editDetail.getWECHATSHAREPICS());
                        offlineDraft.setAttribute(attribute);
                        return editDetail;
                    })
                    .observeOn(OfflineSaveThreadExecutor.getScheduler())
                    .flatMap(editDetail -> {
                        // Runs on the save executor's scheduler because it writes the database. A
                        // returned value of zero or less is treated as a failed insert and ends
                        // the chain with an error message; any other value becomes the row's id.
                        long createTime = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao().insert(offlineDraft);
                        if (createTime <= 0) {
                            Log.e(TAG, "step4:更新稿件信息到本地数据库:失败" + createTime);
                            throw new RuntimeException("初始化错误,请重试!");
                        } else {
                            offlineDraft.setId(createTime);
                            Log.e(TAG, "step4:更新稿件信息到本地数据库:成功" + createTime);
                        }
                        return Observable.just(editDetail);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new io.reactivex.functions.Function<EditDetail, EditDetail>() {
                        @Override
                        public EditDetail apply(EditDetail editDetail) throws Exception {
                            // Back on the main thread, because setInitDraftInfo sets many LiveData
                            // values with setValue and needs offlineDraft, attribute and
                            // editDetail all in place.
                            Log.e(TAG, "step5:稿件信息显示刷新");
                            setInitDraftInfo();
                            return editDetail;
                        }
                    })
                    .subscribe(new Observer<EditDetail>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(EditDetail editDetail) {
                            Log.e(TAG, "step end:稿件信息请求设置完毕:加载成功");
                            loadCompleteLiveData.setValue("");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Log.e(TAG, "step end:稿件信息请求或初始化失败:" + e.getMessage());
                            loadCompleteLiveData.setValue(e.getMessage());
                        }

                        // The picture size config is fetched only after the chain completes
                        // normally, when editDetail is set. An error ends the chain without it.
                        @Override
                        public void onComplete() {
                            //全部完成后获取图片大小配置信息
                            initPictureSize();
                        }
                    });
        }
        return loadCompleteLiveData;
    }

    /**
     * Reads the row whose create time equals localDraftId on the save executor. A missing row
     * posts LOCAL_FILE_IS_EMPTY. A found row is handed to the main thread because
     * setInitDraftInfoFromOffline uses setValue. gaokuType is not set on this path.
     */
    private LiveData<String> initLocal(BaseEditComposeArgs args) {
        MutableLiveData<String> loadCompleteLiveData = new MutableLiveData<>();
        setDraftType(args.getDraftType());
        setMediaTypeId(args.getChannelDraftMediaType());
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            OfflineDraft currentEdit = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao().getOfflineDraftByCreateTime(args.getLocalDraftId());
            if (currentEdit == null) {
                Log.e(TAG, "本地稿件显示:本地稿件加载失败!无稿件：" + args.getLocalDraftId());
                loadCompleteLiveData.postValue(LOCAL_FILE_IS_EMPTY);
            } else {
                OfflineSaveThreadExecutor.getInstance().executeOnMain(() -> {
                    Log.e(TAG, "本地稿件显示:本地稿件加载成功：" + args.getLocalDraftId());
                    setInitDraftInfoFromOffline(currentEdit);
                    loadCompleteLiveData.setValue("");
                });
            }
        });
        return loadCompleteLiveData;
    }


    /**
     * 将草稿箱稿件信息更新到界面上
     */
    private void setInitDraftInfo() {
        // Copies the server detail into the field LiveData and into attribute, which the remote
        // chain has just created. Must run on the main thread.
        titleLiveData.setValue(editDetail.getTITLE());//标题
        primersTitleLiveData.setValue(editDetail.getLEADTITLE());//引题
        subtitleLiveData.setValue(editDetail.getSUBTITLE());//副标题
        nameAuthorLiveData.setValue(editDetail.getAUTHOR());
        firstTitleLiveData.setValue(editDetail.getHOMETITLE());
        //原稿编辑内容
        htmlContent = editDetail.getHTMLCONTENT();
        textContent = editDetail.getCONTENT();
        htmlContentLiveData.setValue(htmlContent);
        textContentLiveData.setValue(textContent);
        labelLiveData.setValue(editDetail.getLABEL());//标签
        //来源类型
        if ("1".equals(editDetail.getORIGINAL())) {
            // When ORIGINAL is "1", the source is taken from ORIGINALTYPE, falling back to OTHER's
            // type if the text does not parse as an int (for example an empty or null value). Any
            // other ORIGINAL value marks the draft SPECIAL.
            int originalType = DraftAttribute.Source.OTHER.getType();
            try {
                originalType = Integer.parseInt(editDetail.getORIGINALTYPE());
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateOriginalType(DraftAttribute.Source.valueOfTypeId(originalType));//来源类型
        } else {
            updateOriginalType(DraftAttribute.Source.SPECIAL);//来源类型
        }
        attribute.setDraftCustomSource(editDetail.getNEWSSOURCES());
        // Genre is optional in the detail; a null DOCGENRE leaves the attribute's genre as it was
        // created.
        if (editDetail.getDOCGENRE() != null) {
            updateGenre(editDetail.getDOCGENRE().getValue());//稿件文体
        }
        updateAuthors(editDetail.getFGD_AUTHINFO());//作者
        // Editors arrive as Staff, are converted to Contact here and back to Staff in
        // updateEditors, so only the id and name survive and the company becomes "". Each Staff id
        // must parse as an int.
        updateEditors(convertStaffToContact(editDetail.getFGD_EDITINFO()));//编辑
        updateRecommendChannel(RecommendChannelEntity.getFromIdString(editDetail.getDOCSHAREMEDIA()));//推荐频道

        //图集
        if (draftTypeLiveData.getValue() == 2) {
            // Type 2 builds its picture list from DOC_PICTURELIST. A null list leaves the picture
            // LiveData unset.
            if (editDetail.getDOC_PICTURELIST() != null) {
                List<PictureInfo> pictureInfoList = new ArrayList<>();
                for (EditDetailPic detailPic : editDetail.getDOC_PICTURELIST()) {
                    PictureInfo pictureInfo = PictureInfo.getPictureInfoFromEditDetail(detailPic);
                    pictureInfoList.add(pictureInfo);
                }
                pictureInfoLiveData.setValue(pictureInfoList);
            }
        } else if (draftTypeLiveData.getValue() == 7) {//视频
            if (editDetail.getVIDEOREL() != null && editDetail.getVIDEOREL().size() > 0) {
                videoInfoLiveData.setValue(editDetail.getVIDEOREL().get(0));
            }
        } else if (draftTypeLiveData.getValue() == 4 || draftTypeLiveData.getValue() == 8) {//链接
            linkInfoLiveData.setValue(editDetail.getURL());
        }
        // Apart from the type branches above, the first VIDEOREL entry is set for any type that
        // has one, and the picture list is set again for every type other than 16.
        if (editDetail.getVIDEOREL() != null && editDetail.getVIDEOREL().size() > 0) {
            videoInfoLiveData.setValue(editDetail.getVIDEOREL().get(0));
        }
        if (draftTypeLiveData.getValue() != 16 && editDetail.getDOC_PICTURELIST() != null) {
            List<PictureInfo> pictureInfoList = new ArrayList<>();
            for (EditDetailPic detailPic : editDetail.getDOC_PICTURELIST()) {
                PictureInfo pictureInfo = PictureInfo.getPictureInfoFromEditDetail(detailPic);
                pictureInfoList.add(pictureInfo);
            }
            pictureInfoLiveData.setValue(pictureInfoList);
        }

        //直播稿件属性
        DraftAttribute.LiveDraftExtraAttr extraAttr = attribute.getLiveDraftExtraAttr();
        extraAttr.setLiveDocId(editDetail.getLiveDocId());  //直播稿件的ID
        // Start and end times are parsed with TimeUtils' default pattern and written back as
        // yyyy-MM-dd HH:mm. A missing server value stays an empty string.
        String startTime = "";
        if (!TextUtils.isEmpty(editDetail.getTOPICSTARTTIME())) {
            startTime = TimeUtils.millis2String(TimeUtils.string2Millis(editDetail.getTOPICSTARTTIME()), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        }
        String endTime = "";
        if (!TextUtils.isEmpty(editDetail.getTOPICENDTIME())) {
            endTime = TimeUtils.millis2String(TimeUtils.string2Millis(editDetail.getTOPICENDTIME()), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        }

        extraAttr.setStartTime(startTime); //可编辑的赛程开始时间
        extraAttr.setEndTime(endTime); //可编辑的赛程结束时间

        extraAttr.setLiveTag(editDetail.getLIVELABLEName()); //直播广场标签

        extraAttr.setListTitle(editDetail.getLISTTITLE()); //列表标题
        extraAttr.setListPic(editDetail.getListPics()); //列表图片

        //列表样式
        extraAttr.setListStyle(editDetail.getLISTSTYLEName());

        extraAttr.setFocusImageTitle(editDetail.getFOCUSIMGTITLE()); //焦点图标题
        extraAttr.setFocusImageDesc(editDetail.getFOCUSIMAGEDESC()); //焦点图描述

        extraAttr.setFocusImage(editDetail.getFocusImages()); //焦点图

        extraAttr.setEnableFocusImage(editDetail.isEnableFocusImage()); //是否开启焦点图

        extraAttr.setLiveStatus(editDetail.getLIVESTATUSName()); //直播状态

        extraAttr.setLiveCommentSetting(editDetail.getCOMMENTSETName()); //评论设置

        extraAttr.setEnableLikeOper(editDetail.isEnableLike()); //是否开放点赞功能

        //是否需要付费
        attribute.setNeedPay("0".equals(editDetail.getISNOPAYMENT()));
        // At this point needPay is true only when ISNOPAYMENT equals "0". The attribute, with
        // every field set above, is published once here.
        attributeLiveData.setValue(attribute);


        //备注
        if (!TextUtils.isEmpty(editDetail.getREMARKS())) {
            // Remarks, background attachments and other attachments are set only when present, so
            // an absent value leaves the LiveData's earlier value in place.
            commentLiveData.setValue(editDetail.getREMARKS());
        }
        //草稿背景编辑属性
        if (editDetail.getBGAPPENDIX() != null && editDetail.getBGAPPENDIX().size() > 0) {
            draftBgLiveData.setValue(editDetail.getBGAPPENDIX());
        }
        if (editDetail.getATTACHFILE() != null && editDetail.getATTACHFILE().size() > 0) {
            draftAttachmentLiveData.setValue(editDetail.getATTACHFILE());
        }
        // Builds the related-info text from the task and report that loadRelatedInfo found.
        postRelatedInfo();
        // Tells the screen that the server draft is fully shown.
        loadDetailCompleteLiveData.setValue(editDetail);
    }

    /**
     * 将本地稿件信息更新到界面上
     */
    private void setInitDraftInfoFromOffline(OfflineDraft currentEdit) {
        // Replaces the shared row with the one just loaded, so every later save writes to it.
        offlineDraft = currentEdit;
        titleLiveData.setValue(offlineDraft.getTitle());//标题
        primersTitleLiveData.setValue(offlineDraft.getAttribute().getPrimersTitle());//引题
        subtitleLiveData.setValue(offlineDraft.getAttribute().getSubtitle());//副标题
        nameAuthorLiveData.setValue(offlineDraft.getAttribute().getNameAuthor());
        firstTitleLiveData.setValue(offlineDraft.getAttribute().getHOMETITLE());
        labelLiveData.setValue(offlineDraft.getAttribute().getLabels());//标签
        //原稿编辑内容
        htmlContent = offlineDraft.getHtmlContent();
        textContent = offlineDraft.getContent();
        // The HTML LiveData is pushed only when the stored word count is above zero. The
        // htmlContent field holds the stored HTML either way.
        if (offlineDraft.getWordsCount() > 0) {
            htmlContentLiveData.setValue(htmlContent);
        }
        textContentLiveData.setValue(textContent);
        //编辑状态缓存
        attribute = offlineDraft.getAttribute();
        // A row without an attribute gets a new empty one, which is not published. A stored
        // attribute is published as it is.
        if (attribute == null) {
            attribute = new DraftAttribute();
        } else {
            attributeLiveData.setValue(attribute);
        }
        if (!TextUtils.isEmpty(offlineDraft.getComment())) {
            commentLiveData.setValue(offlineDraft.getComment());//备注
        }
        //草稿背景编辑属性
        if (offlineDraft.getOtherAttachments() != null && offlineDraft.getOtherAttachments().size() > 0) {
            draftBgLiveData.setValue(offlineDraft.getOtherAttachments());
        }

        if (offlineDraft.getAttribute().getAttachmentFile() != null && offlineDraft.getAttribute().getAttachmentFile().size() > 0) {
            draftAttachmentLiveData.setValue(offlineDraft.getAttribute().getAttachmentFile());
        }

        // Type 2 takes the stored pictures. Types 4 and 8 take the link. Types 7 and 12 take the
        // stored video.
        if (draftTypeLiveData.getValue() == 2) {
            if (offlineDraft.getPictureInfos() != null) {
                pictureInfoLiveData.setValue(offlineDraft.getPictureInfos());
            }
        } else if (draftTypeLiveData.getValue() != 7 && draftTypeLiveData.getValue() != 12) {
            if (draftTypeLiveData.getValue() == 4 || draftTypeLiveData.getValue() == 8) {//链接
                linkInfoLiveData.setValue(offlineDraft.getLink());
            }
        } else if (offlineDraft.getVideo() != null) {//视频
            videoInfoLiveData.setValue(offlineDraft.getVideo());
        }
        // As on the server path, the stored video and pictures are set again whatever the branch
        // above did, with pictures for every type but 16.
        if (offlineDraft.getVideo() != null) {//视频
            videoInfoLiveData.setValue(offlineDraft.getVideo());
        }
        if (draftTypeLiveData.getValue() != 16 && offlineDraft.getPictureInfos() != null) {
            pictureInfoLiveData.setValue(offlineDraft.getPictureInfos());
        }

        // The related task and report come from the row itself, with no server query, so
        // doRelateOperation compares against the values saved with the row.
        relatedReport = offlineDraft.getSelectedRelatedReport();
        relatedTask = offlineDraft.getSelectedRelatedTask();
        originalSelectedReport = offlineDraft.getOriginalRelatedReport();
        originalSelectedTask = offlineDraft.getOriginalRelatedTask();

        postRelatedInfo();
        // Passes editDetail, which is null unless this instance loaded a server draft.
        loadDetailCompleteLiveData.setValue(editDetail);
    }

    /**
     * 取出本地稿件数据
     */
    private Observable<OfflineDraft> loadLocalDraft(BaseEditComposeArgs args) {
        Observable<BaseEditComposeArgs> oArgs = Observable.just(args);
        // The lookup runs on the save executor's scheduler and delivers its result on the main
        // thread.
        return oArgs.map(new io.reactivex.functions.Function<BaseEditComposeArgs, OfflineDraft>() {
            @Override
            public OfflineDraft apply(BaseEditComposeArgs args) throws Exception {
                //获取数据库中当前用户的本地稿件
                OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
                // The current user's rows that are being edited; which rows count as such is
                // decided by the DAO's query.
                List<OfflineDraft> offlineDraftList = offlineDraftDao.getRecentEditingOfflineDraft();
                OfflineDraft currentEdit = null;
                int draftType = args.getDraftType();
                if (offlineDraftList != null && offlineDraftList.size() > 0) {
                    //如果数据库中存在该类别的稿件 则找出来 并清除其他的
                    for (OfflineDraft offlineDraft : offlineDraftList) {
                        // A row qualifies when its type is 0, it has no server id and its draft
                        // type matches. If several qualify, the last one in the list is kept.
                        if (offlineDraft.getType() == 0 && TextUtils.isEmpty(offlineDraft.getDraftId()) && offlineDraft.getDraftType() == draftType) {
                            currentEdit = offlineDraft;
                        }
                    }
                    if (currentEdit != null) {
                        for (OfflineDraft offlineDraft : offlineDraftList) {
                            // Once a row is chosen, every other type-0 row of the same draft type
                            // is deleted, including rows with a server id. Example: rows A (no id)
                            // and B (id set), both type 0 with draft type 7, leave A kept and B
                            // deleted.
                            if (offlineDraft.getType() == 0 && offlineDraft.getDraftType() == draftType && currentEdit != offlineDraft) {
                                offlineDraftDao.delete(offlineDraft);
                            }
                        }
                    }
                }
                if (currentEdit != null) {
                    Log.e(TAG, "新建step1:取出草稿数据:" + currentEdit.getId());
                } else {
                    // No reusable row exists, so a new one is built with the current user as its
                    // only author.
                    currentEdit = new OfflineDraft();
                    currentEdit.setUserId(UserInfo.getCurrUserInfo().getID());
                    currentEdit.setCreateTime(System.currentTimeMillis());
                    currentEdit.setDraftType(draftType);
                    DraftAttribute attribute = new DraftAttribute();
                    attribute.setEditComposeArgs(args);
                    List<Staff> authorList = new ArrayList<>();

                    Staff staff = new Staff(0);
                    staff.setId(UserInfo.getCurrUserInfo().getID());
                    staff.setName(UserInfo.getCurrUserInfo().getTRUENAME());
                    staff.setCompany(UserInfo.getCurrUserInfo().getCOMPANY());
                    staff.setDept(UserInfo.getCurrUserInfo().getDEPT());
                    staff.setAddress(UserInfo.getCurrUserInfo().getADDRESS());
                    staff.setEmail(UserInfo.getCurrUserInfo().getEMAIL());
                    staff.setTelephone(UserInfo.getCurrUserInfo().getTELEPHONE());
                    authorList.add(staff);
                    attribute.setAuthor(authorList);

                    currentEdit.setAttribute(attribute);
                    // The global config flag preselects the INTERNAL source for new drafts, which
                    // satisfies checkCommit's source check.
                    if (BaseApplication.appConfig.getGlobal().getIsEnableOriginalTypeInner() == 1) {
                        attribute.setDraftSource(DraftAttribute.Source.INTERNAL);
                    }
                    // The insert result becomes the row id. A non-positive value throws, and the
                    // exception reaches initRemote's onError as the message.
                    long createTime = offlineDraftDao.insert(currentEdit);
                    if (createTime <= 0) {
                        Log.e(TAG, "新建step1:完全新建稿件，存入数据库失败:" + createTime);
                        throw new RuntimeException("初始化错误,请重试");
                    } else {
                        Log.e(TAG, "新建step1:完全新建稿件，存入数据库成功:" + createTime);
                        currentEdit.setId(createTime);
                    }
                }
                return currentEdit;
            }
        }).subscribeOn(OfflineSaveThreadExecutor.getScheduler()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 草稿属性
     */
    private DraftAttribute attribute;

    /**
     * 图文混编，检查富文本中是否有媒体标签（图片、音频、视频等）
     */
    private boolean isContainMediaTag(String html) {
        boolean ret = false;
        // A substring test on the lowercased HTML: "img", "video", "iframe" or "audio" anywhere
        // counts. So "<p>IMG</p>" returns true, just as "<img src=x>" does.
        if (TextUtils.isEmpty(html)) {
            return false;
        }
        html = html.toLowerCase();
        if (html.contains("img") || html.contains("video") || html.contains("iframe") || html.contains("audio")) {
            ret = true;
        }
        return ret;
    }

    /**
     * 稿件保存前检测
     * 1.原创类型
     * 2.稿件类型合法性
     */
    public String checkCommit() {
        //标题
        if (TextUtils.isEmpty(titleLiveData.getValue())) {
            // The checks stop at the first failure and return its message, and any fields copied
            // before that point stay copied. An empty string means everything passed and
            // offlineDraft is ready for save.
            return "标题不能为空！";
        } else {
            offlineDraft.setTitle(titleLiveData.getValue());
        }
        // The secondary titles and the author name are copied into attribute without any check.
        attribute.setPrimersTitle(primersTitleLiveData.getValue());
        attribute.setSubtitle(subtitleLiveData.getValue());
        attribute.setNameAuthor(nameAuthorLiveData.getValue());
        attribute.setHOMETITLE(firstTitleLiveData.getValue());
        // The news-source check applies only when no server draft was loaded, or when its
        // MEDIATYPES equals MediaType.ALL or MediaType.IWO.
        if (editDetail == null || MediaType.ALL.id.equals(editDetail.getMEDIATYPES()) || MediaType.IWO.id.equals(editDetail.getMEDIATYPES())) {
            //来源
            if (attribute.getDraftSource() == null) {
                return "请选择新闻来源(是否原创)";
            } else {
                // A SPECIAL source also needs its custom source text.
                if (attribute.getDraftSource() == DraftAttribute.Source.SPECIAL) {
                    if (TextUtils.isEmpty(attribute.getDraftCustomSource())) {
                        return "非原创稿-稿件来源不能为空!";
                    }
                }
            }
        }
        //纯文本内容
        int count = 0;
        // Word count: the html is rendered to text and trimmed, then every character in
        // U+FFF0..U+FFFF is removed. Html.fromHtml renders an image as U+FFFC, so "<p>ab</p>"
        // counts 2 and two images with no text count 0.
        if (!TextUtils.isEmpty(htmlContent)) {
            String content = Html.fromHtml(htmlContent).toString().trim();
            content = content.replaceAll("[\ufff0-\uffff]", ""); //将不可见字符清除
            if (!TextUtils.isEmpty(content)) {
                count = content.length();
            }
        }
        // The attribute is attached to the row before the per-type checks, so a failed check still
        // leaves it set.
        offlineDraft.setAttribute(attribute);
        // Type 1 needs body text or a media tag. Example: "<p><img src=a></p>" counts 0 characters
        // but passes because of its img tag.
        if (1 == draftTypeLiveData.getValue()) {//待编辑稿件类型
            if (count == 0 && !isContainMediaTag(htmlContent)) {
                return "请填写正文";
            }
        } else if (2 == draftTypeLiveData.getValue()) {//待编辑稿件类型
            // Type 2 needs at least one picture.
            if (pictureInfoLiveData.getValue() == null || pictureInfoLiveData.getValue().size() == 0) {
                return "请选择图片";
            }
        } else if (7 == draftTypeLiveData.getValue()) {//待编辑稿件类型
            // Types 7, 12 and 10 need a video value and, like type 1, either text or a media tag.
            if (videoInfoLiveData.getValue() == null) {
                return "请选择视频";
            }
            if (count == 0 && !isContainMediaTag(htmlContent)) {
                return "请填写正文";
            }
        } else if (12 == draftTypeLiveData.getValue() || 10 == draftTypeLiveData.getValue()) {
            if (videoInfoLiveData.getValue() == null) {
                return "请选择音频";
            }
            if (count == 0 && !isContainMediaTag(htmlContent)) {
                return "请填写正文";
            }
        } else if (4 == draftTypeLiveData.getValue()) {//待编辑稿件类型
            if (TextUtils.isEmpty(linkInfoLiveData.getValue())) {
                return "链接不能为空";
            } else {
                // Types 4 and 8 need a non-empty value that RegexUtils.isURL accepts. Type 8 must
                // then also pass the attribute's live-draft check.
                boolean success = RegexUtils.isURL(linkInfoLiveData.getValue());
                if (!success) {
                    return "URL格式不正确，请重新输入！";
                }
                offlineDraft.setLink(linkInfoLiveData.getValue());
            }
        } else if (8 == draftTypeLiveData.getValue()) {//待编辑稿件类型
            if (TextUtils.isEmpty(linkInfoLiveData.getValue())) {
                return "链接不能为空";
            } else {
                boolean success = RegexUtils.isURL(linkInfoLiveData.getValue());
                if (!success) {
                    return "URL格式不正确，请重新输入！";
                }
                offlineDraft.setLink(linkInfoLiveData.getValue());
            }
            //直播稿件的必选项
            String checkResult = attribute.checkLiveDraftCommit();
            if (!TextUtils.isEmpty(checkResult)) {
                return checkResult;
            }
        } else if (16 == draftTypeLiveData.getValue()) {//待编辑稿件类型
            // Type 16 stores the plain-text LiveData as the row's content; its HTML is still
            // handled below.
            offlineDraft.setContent(textContentLiveData.getValue());
        }
        // For MediaType.WECHAT with a gaokuType other than 1 (including the -1 default), both
        // cover pictures are required. mediaTypeId must be set, because equals is called on it.
        if (mediaTypeId.equals(MediaType.WECHAT.id) && gaokuType!= 1) {
            if (attribute.getTopbg() == null) {
                return "请选择头条封面";
            } else if (attribute.getAttachment() == null) {
                return "请选择非头条封面";
            }
        }

        if (!TextUtils.isEmpty(htmlContent)) {
            String htmlContentOufCompile = htmlContent;
            //保存视频 音频 图片原始地址
            htmlContentOufCompile = RichEditor.convertImageVideoTagToOringnal(htmlContentOufCompile);
            // The row stores the editor HTML after RichEditor.convertImageVideoTagToOringnal has
            // run on it. An empty editor body leaves the row's previous HTML.
            offlineDraft.setHtmlContent(htmlContentOufCompile);
        }
        // The remaining fields are copied whatever the draft type, so a link or video value is
        // stored on any type that has one.
        offlineDraft.setWordsCount(count);
        offlineDraft.setOriginalRelatedReport(originalSelectedReport);
        offlineDraft.setOriginalRelatedTask(originalSelectedTask);
        offlineDraft.setSelectedRelatedReport(relatedReport);
        offlineDraft.setSelectedRelatedTask(relatedTask);
        offlineDraft.setPictureInfos(pictureInfoLiveData.getValue());
        offlineDraft.setVideo(videoInfoLiveData.getValue());
        offlineDraft.setLink(linkInfoLiveData.getValue());
        offlineDraft.setComment(commentLiveData.getValue());
        offlineDraft.setOtherAttachments(draftBgLiveData.getValue());
        attribute.setAttachmentFile(draftAttachmentLiveData.getValue());
        return "";
    }

    /**
     * 草稿箱稿件属性编辑更新
     */
    public LiveData<Boolean> updateOfflineDraft() {
        MutableLiveData<Boolean> updateSuccessLiveData = new MutableLiveData<>();
        // Without a loaded row there is nothing to write, so false is returned at once.
        if (offlineDraft == null) {
            updateSuccessLiveData.setValue(false);
            return updateSuccessLiveData;
        }
        // Writes the row as it stands, without running checkCommit. Any exception from the DAO
        // posts false.
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            try {
                Log.e(TAG, "update 本地稿件");
                MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao().update(offlineDraft);
                updateSuccessLiveData.postValue(true);
            } catch (Exception e) {
                e.printStackTrace();
                updateSuccessLiveData.postValue(false);
            }
        });
        return updateSuccessLiveData;
    }

    /**
     * 保存稿件
     */
    public LiveData<EditComposeResult> save() {
        return save(false);
    }

    /**
     * 上传本地稿件
     */
    public LiveData<EditComposeResult> saveLocalDraft(int draftType, long localDraftCreateTime) {
        // Registers the upload before initLocal starts; the last mapping step below removes it.
        uploadingLocalDraftSet.add(localDraftCreateTime);
        // initLocal starts reading at once, but checkCommit and save(true) run only once the
        // result is observed, because Transformations steps are lazy. A load message other than ""
        // skips checkCommit and ends as a result whose code is the create time and whose detail is
        // that message.
        return Transformations.map(Transformations.switchMap(Transformations.map(initLocal(new LocalEditComposeArgs().withArgs(draftType, localDraftCreateTime)), new Function<String, String>() {
            @Override
            public String apply(String msg) {
                // An empty load message means the row is in place, so checkCommit copies the
                // LiveData into it. Its message, or "", is passed on.
                return TextUtils.isEmpty(msg) ? checkCommit() : msg;
            }
        }), new Function<String, LiveData<EditComposeResult>>() {
            @Override
            public LiveData<EditComposeResult> apply(String msg) {
                MutableLiveData<EditComposeResult> resultLiveData = new MutableLiveData<>();
                // An empty check message starts the upload. A non-empty one becomes an error
                // result without contacting the server.
                if (TextUtils.isEmpty(msg)) {//没有错误
                    return save(true);
                } else {
                    EditComposeResult result = new EditComposeResult();
                    result.setCode(String.valueOf(localDraftCreateTime));
                    result.setDetail(msg);
                    resultLiveData.setValue(result);
                    return resultLiveData;
                }
            }
        }), new Function<EditComposeResult, EditComposeResult>() {
            @Override
            public EditComposeResult apply(EditComposeResult editComposeResult) {
                uploadingLocalDraftSet.remove(localDraftCreateTime);
                return editComposeResult;
            }
        });
    }

    /**
     * 上传稿件 附件未上传完时保存到本地
     */
    private LiveData<EditComposeResult> save(boolean isLocalDraft) {
        // Removes every trsmark tag while keeping its text; for example "<trsmark
        // id=1>ab</trsmark>" becomes "ab".
        if (!TextUtils.isEmpty(offlineDraft.getHtmlContent())) {
            offlineDraft.setHtmlContent(offlineDraft.getHtmlContent().replaceAll("<(trsmark)[^>]*>", "").replaceAll("</trsmark>", ""));
        }

        // Sets the toolbar's static flag so that its next proofread is reloaded.
        RichEditorToolbarView.isNeedLoadProofread = true;
        MutableLiveData<EditComposeResult> editComposeLiveData = new MutableLiveData<>();
        // listType is read on the calling thread, before the work moves to the executor.
        int listType = attribute.getEditComposeArgs().getListType();
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
            // The attachments registered for this row's create time, read on the executor.
            List<OfflineDraft.OfflineAttachment> attachments = offlineDraftDao.getOfflineDraftsAttachments(offlineDraft.getCreateTime());

            // This queues its own comparison as a separate executor task instead of running it
            // inline.
            deleteNotExistsAttachmentInDB();
            boolean notUpload = false;
            // A single attachment without a remote resource stops the upload. Every attachment
            // that has one still gets its local path replaced, so finished uploads are recorded
            // even when the draft stays local.
            if (attachments.size() > 0) {
                for (OfflineDraft.OfflineAttachment attachment : attachments) {
                    if (attachment.getRemoteResource() == null) {//有附件没上传完
                        notUpload = true;
                        break;
                    }
                }
                for (OfflineDraft.OfflineAttachment attachment : attachments) {
                    replaceLocalPathToRemotePath(attachment);
                }
            }
            if (!notUpload) {
                Observable<String> oLock;
                // A draft with a server id is locked again first, and a failed lock reply is
                // turned into its DETAIL text, which becomes an error result below. New drafts
                // skip the lock.
                if (!TextUtils.isEmpty(offlineDraft.getDraftId())) {
                    oLock = EditComposeRepo.lock(offlineDraft.getDraftId(), offlineDraft.getDraftType())
                            .flatMap(new io.reactivex.functions.Function<OperationResultItem, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(OperationResultItem status) {
                                    if ("true".equals(status.getISSUCCESS())) {
                                        return Observable.just("");
                                    } else {
                                        return Observable.just(status.getDETAIL());
                                    }
                                }
                            });
                } else {
                    oLock = Observable.just("");
                }
                Observable<EditComposeResult> o = oLock
                        .flatMap(new io.reactivex.functions.Function<String, ObservableSource<EditComposeResult>>() {
                            @Override
                            public ObservableSource<EditComposeResult> apply(String msg) {
                                if (TextUtils.isEmpty(msg)) {
                                    // If any element in the stored HTML still carries a localPath
                                    // attribute, a media file was not swapped for its server copy,
                                    // and an error result is emitted instead of saving.
                                    if (!TextUtils.isEmpty(offlineDraft.getHtmlContent()) && Jsoup.parse(offlineDraft.getHtmlContent()).getElementsByAttribute("localPath").size() > 0) {
                                        return Observable.just(EditComposeResult.error("稿件资源数据异常"));
                                    }
                                    // listType 11 goes to EditComposeChannelDraftRepo; every other
                                    // list type goes to EditComposeRepo.
                                    if (listType != 11) {
                                        return EditComposeRepo.save(listType, offlineDraft);
                                    } else {
                                        return EditComposeChannelDraftRepo.save(listType, offlineDraft);
                                    }
                                } else {
                                    return Observable.just(EditComposeResult.error(msg));
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
                Disposable disposable = o.subscribeWith(new HttpDisposableObserver<EditComposeResult>() {
                    @Override
                    public void onNext(EditComposeResult item) {//保存成功
                        // A device-copy upload uses postValue for its results, and its error
                        // results carry the row's create time so the caller can match them to the
                        // row.
                        if (isLocalDraft) {
                            // isPublishFailed is true when the result is null or carries no
                            // METADATAID, and that case is handled as the failure branch.
                            boolean isPublishFailed = item == null || TextUtils.isEmpty(item.getMETADATAID());
                            if (!isPublishFailed) {
                                offlineDraft.setDraftId(item.getMETADATAID());
                                offlineDraft.setType(OfflineDraft.TYPE_DRAFT);
                                offlineDraft.setModifyTime(System.currentTimeMillis());
                                // Room refuses the main thread, so the row is written on the save
                                // executor and the result posted from there.
                                OfflineSaveThreadExecutor.getInstance().execute(() -> {
                                    int updateSuccessId = offlineDraftDao.update(offlineDraft);
                                    Log.e(TAG, "本地稿件发布成功,删除本地稿件:" + updateSuccessId);
                                    item.setDetail("");
                                    editComposeLiveData.postValue(item);
                                });
                            } else {

                                // This path covers both a null result and one without METADATAID;
                                // the server's detail is passed on when there is one.
                                EditComposeResult result = new EditComposeResult();
                                result.setCode(String.valueOf(offlineDraft.getCreateTime()));
                                result.setDetail(item == null ? "本地稿件上传失败，请重试" : item.getDetail());
                                editComposeLiveData.postValue(result);
                            }

                        } else if (item != null && !TextUtils.isEmpty(item.getMETADATAID())) {
                            // An editor save the server took: the editor gets the server's result
                            // and the copy kept on the device is deleted.
                            editComposeLiveData.setValue(item);
                            // onNext runs on the main thread because of the observeOn above, so
                            // setValue is used. The row is then deleted on the executor.
                            OfflineSaveThreadExecutor.getInstance().execute(() -> offlineDraftDao.delete(offlineDraft));
                        } else {
                            // An editor save the server refused is kept on the device, in the same
                            // shape as a local save.
                            saveDraftInfoToDB(offlineDraftDao, editComposeLiveData);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        // On a network or server error, a device-copy upload reports the message
                        // with the row's create time, while an editor save falls back to keeping
                        // the row on the device.
                        if (isLocalDraft) {
                            EditComposeResult result = new EditComposeResult();
                            result.setCode(String.valueOf(offlineDraft.getCreateTime()));
                            result.setDetail(e.getMessage());
                            editComposeLiveData.postValue(result);
                        } else {
                            saveDraftInfoToDB(offlineDraftDao, editComposeLiveData);
                        }
                        // The lock is released on error as well as on completion, so a failed
                        // request does not leave the server draft locked.
                        unlockSavedDraft();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After a successful device-copy upload, onNext has already set draftId,
                        // so this unlock targets the server id just returned.
                        unlockSavedDraft();
                    }
                });
                // A device copy's upload is not dropped with the screen that started it: the
                // server's answer must still reach the copy, or it would be sent a second time.
                if (!isLocalDraft) {
                    mCompositeDisposable.add(disposable);
                }
            } else {//没上传完
                Log.e(TAG, "没上传完");
                // An attachment is still uploading, so no request is made and the row is kept on
                // the device as type 1.
                saveDraftInfoToDB(offlineDraftDao, editComposeLiveData);
            }

        });
        return editComposeLiveData;
    }

    /**
     * Releases the lock that save() takes on a draft that already has a server id, whichever way
     * the request ended.
     */
    private void unlockSavedDraft() {
        if (!TextUtils.isEmpty(offlineDraft.getDraftId())) {
            // Fire and forget: the reply is ignored and errors are only printed.
            EditComposeRepo.unlock(false, offlineDraft.getDraftId(), offlineDraft.getDraftType())
                    .subscribe(resp -> {
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Marks the row as type 1 and writes it on the save executor. saveCurrentEditState and
     * deleteCurrentEditState skip type-1 rows, so after this call, leaving the editor neither
     * overwrites nor deletes the row. A result with an empty detail means the row was written. Its
     * METADATAID is offlineDraft's draftId: the server's id of a draft being edited, empty for a
     * new draft.
     */
    final void saveDraftInfoToDB(OfflineDraftDao offlineDraftDao, MutableLiveData<EditComposeResult> editComposeLiveData) {
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            try {
                offlineDraft.setType(1);
                offlineDraft.setModifyTime(System.currentTimeMillis());
                int rows = offlineDraftDao.update(offlineDraft);
                // A zero row count means no row with this id was found. The result then carries a
                // failure detail and no METADATAID.
                if (rows > 0) {
                    EditComposeResult result = new EditComposeResult();
                    result.setMETADATAID(offlineDraft.getDraftId());
                    result.setCode(String.valueOf(offlineDraft.getCreateTime()));
                    editComposeLiveData.postValue(result);
                    Log.e(TAG, "当稿件附件未上传完或者网络保存失败时 稿件保存到本地：成功:" + rows);
                } else {
                    EditComposeResult result = new EditComposeResult();
                    result.setCode(String.valueOf(offlineDraft.getCreateTime()));
                    result.setDetail("稿件保存失败,请重试！");
                    editComposeLiveData.postValue(result);
                    Log.e(TAG, "当稿件附件未上传完或者网络保存失败时 稿件保存到本地：成功:" + rows);
                }
            } catch (Exception e) {
                // A DAO exception is reported the same way as a zero row count.
                e.printStackTrace();
                EditComposeResult result = new EditComposeResult();
                result.setCode(String.valueOf(offlineDraft.getCreateTime()));
                result.setDetail("稿件保存失败,请重试！");
                editComposeLiveData.postValue(result);
                Log.e(TAG, "当稿件附件未上传完或者网络保存失败时 稿件保存到本地：失败:" + e.getMessage());
            }
        });
    }

    /**
     * 同步本地DB中和界面缓存的稿件中的附件
     * 用户操作删除UI上的附件时，如果本地DB中还没删除，将其删除（界面上的附件可能手动修改过，因此和DB中对比）
     */
    private void deleteNotExistsAttachmentInDB() {
        // The video, pictures and HTML are read on the calling thread. The two attachment lists
        // and the attribute's pictures are read inside the task.
        DraftVid videoInfo = getVideoInfoLiveData().getValue();
        long draftCreateTime = offlineDraft.getCreateTime();
        List<PictureInfo> pictureInfoList = getPictureInfoLiveData().getValue();
        String html = getHtmlContent();
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
            try {
                // The attachments registered for this row. An empty list ends the task at once.
                List<OfflineDraft.OfflineAttachment> dbAttachments = offlineDraftDao.getOfflineDraftsAttachments(draftCreateTime);
                if (dbAttachments.size() == 0) {//Attachment本就为空
                    return;
                }

                // Collects the local path of each on-screen item that has no server id yet.
                List<OfflineDraft.OfflineAttachment> uiAttachments = new ArrayList<>();
                //可编辑视频
                if (videoInfo != null && TextUtils.isEmpty(videoInfo.getRELATIONID())) {
                    // A video without RELATIONID is a local file and is kept by its URL.
                    OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                    attachment.setLocalPath(videoInfo.getURL());
                    uiAttachments.add(attachment);
                }
                //可编辑图片
                if (pictureInfoList != null && pictureInfoList.size() > 0) {
                    for (PictureInfo pictureInfo : pictureInfoList) {
                        // Pictures with a relationId are already on the server and are left out.
                        if (TextUtils.isEmpty(pictureInfo.getRelationId())) {
                            OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                            attachment.setLocalPath(pictureInfo.getUrl());
                            uiAttachments.add(attachment);
                        }
                    }
                }
                //富文本中的本地附件
                if (!TextUtils.isEmpty(html)) {
                    Document document = Jsoup.parse(html);
                    // Elements in the editor HTML that still carry a localPath attribute.
                    Elements images = document.getElementsByAttribute("localPath");
                    if (images.size() > 0) {
                        for (Element image : images) {
                            String url = image.attr("localPath");
                            OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                            attachment.setLocalPath(url);
                            uiAttachments.add(attachment);
                        }
                    }
                }
                //可编辑背景类附件
                if (draftBgLiveData.getValue() != null && draftBgLiveData.getValue().size() > 0) {
                    for (DraftBgAttachment bgAttachment : draftBgLiveData.getValue()) {
                        // Background and other attachments with an empty SRCPICURL are local, and
                        // are matched by their local path.
                        if (TextUtils.isEmpty(bgAttachment.getSRCPICURL())) {
                            OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                            attachment.setLocalPath(bgAttachment.getLocalPath());
                            uiAttachments.add(attachment);
                        }
                    }
                }
                //可编辑附件
                if (draftAttachmentLiveData.getValue() != null && draftAttachmentLiveData.getValue().size() > 0) {
                    for (DraftBgAttachment bgAttachment : draftAttachmentLiveData.getValue()) {
                        if (TextUtils.isEmpty(bgAttachment.getSRCPICURL())) {
                            OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                            attachment.setLocalPath(bgAttachment.getLocalPath());
                            uiAttachments.add(attachment);
                        }
                    }
                }
                //列表样式可编辑
                if (attribute.getLiveDraftExtraAttr().getListPic().size() > 0) {
                    // List-style and focus pictures in the live-draft attributes follow the same
                    // rule as the main pictures.
                    for (PictureInfo pictureInfo : attribute.getLiveDraftExtraAttr().getListPic()) {
                        if (TextUtils.isEmpty(pictureInfo.getRelationId())) {
                            OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                            attachment.setLocalPath(pictureInfo.getUrl());
                            uiAttachments.add(attachment);
                        }
                    }
                }
                //焦点图可编辑
                if (attribute.getLiveDraftExtraAttr().getFocusImage().size() > 0) {
                    for (PictureInfo pictureInfo : attribute.getLiveDraftExtraAttr().getFocusImage()) {
                        if (TextUtils.isEmpty(pictureInfo.getRelationId())) {
                            OfflineDraft.OfflineAttachment attachment = new OfflineDraft.OfflineAttachment();
                            attachment.setLocalPath(pictureInfo.getUrl());
                            uiAttachments.add(attachment);
                        }
                    }
                }
                if (dbAttachments.size() == 0) {
                    return;
                }
                // Only the counts are compared at this point: equal lengths are taken as matching,
                // and nothing is deleted.
                if (uiAttachments.size() == dbAttachments.size()) {
                    //数量一致时认为UI上的附件与DB中一致，不再对比
                    return;
                }
                //删除DB中已不在界面上的附件并取消上传
                for (Iterator<OfflineDraft.OfflineAttachment> dbIter = dbAttachments.iterator(); dbIter.hasNext(); ) {
                    // A database attachment is removed when no on-screen path equals its local
                    // path. Example: database {a.jpg, b.jpg} and screen {a.jpg} means b.jpg's
                    // record is deleted and its upload cancelled.
                    OfflineDraft.OfflineAttachment dbAttachment = dbIter.next();
                    boolean syncLocal = true;
                    for (OfflineDraft.OfflineAttachment uiAttachment : uiAttachments) {
                        if (dbAttachment.getLocalPath().equals(uiAttachment.getLocalPath())) {
                            syncLocal = false;
                        }
                    }
                    if (syncLocal) {
                        dbIter.remove();
                        offlineDraftDao.deleteOfflineAttachment(dbAttachment);
                        // The cancellation is posted to the main thread.
                        OfflineSaveThreadExecutor.getInstance().executeOnMain(() -> {
                            OfflineDraftAttachmentUtil.cancelUpload(dbAttachment.getDraftCreateTime(), dbAttachment.getLocalPath());
                        });
                    }
                }

            } catch (Exception e) {
                // Any failure here is printed and the comparison is dropped.
                e.printStackTrace();
            }
        });
    }

    /**
     * Puts one finished upload into every place that still shows its local path: the video, the
     * pictures, the HTML for types 7 and 1, both attachment lists, and the live-draft list and
     * focus pictures. The objects are changed in place, so observers of those LiveData are not
     * notified.
     */
    private void replaceLocalPathToRemotePath(OfflineDraft.OfflineAttachment attachment) {
        MaterialEntity entity = attachment.getRemoteResource();
        // An attachment without a server resource is still uploading and is left alone.
        if (entity == null) {
            return;
        }
        DraftVid videoInfo = videoInfoLiveData.getValue();
        // The video is chosen by having no MEIZIID and a URL equal to the attachment's local path.
        // Once MEIZIID is non-empty, later attachments leave the video alone. The
        // preview URL is preferred, and the resource URL is used when it is empty.
        if (videoInfo != null && TextUtils.isEmpty(videoInfo.getMEIZIID()) && attachment.getLocalPath().equals(videoInfo.getURL())) {//可编辑视频
            String url = TextUtils.isEmpty(entity.getPreviewurl()) ? entity.getResourceurl() : entity.getPreviewurl();
            videoInfo.setURL(url);
            videoInfo.setAUDIOVIDEOID(entity.getVideoid());
            videoInfo.setMEIZIID(entity.getResourceid());
            videoInfo.setRELATIONID(entity.getRelationid());
            videoInfo.setPLATFORMFLAG("BDVideoObject");
            videoInfo.setTHUMBIMG(entity.getThumbimg());
            offlineDraft.setVideo(videoInfo);
        }
        List<PictureInfo> pictureInfoList = pictureInfoLiveData.getValue();
        if (pictureInfoList != null && pictureInfoList.size() > 0) {
            for (PictureInfo pictureInfo : pictureInfoList) {
                // Every picture whose URL equals the local path takes the server ids, with the
                // resource URL as its url and the preview URL as its thumb.
                if (attachment.getLocalPath().equals(pictureInfo.getUrl())) {
                    pictureInfo.setMeiziId(entity.getResourceid());
                    pictureInfo.setRelationId(entity.getRelationid());
                    pictureInfo.setUrl(entity.getResourceurl());
                    pictureInfo.setThumb(entity.getPreviewurl());
                    pictureInfo.setName(entity.getResourcetitle());
                }
            }
            offlineDraft.setPictureInfos(pictureInfoList);
        }
        int draftType = draftTypeLiveData.getValue();
        // Only types 7 and 1 have their HTML rewritten. The new HTML goes to both the field and
        // the row.
        if (draftType == 7 || draftType == 1) {
            if (!TextUtils.isEmpty(htmlContent)) {
                htmlContent = RichEditorMediaInsertUtil.convertLocalFileToRemoteResourceInHtml(htmlContent, attachment);
                offlineDraft.setHtmlContent(htmlContent);
            }
        }
        List<DraftBgAttachment> draftBgList = draftBgLiveData.getValue();
        if (draftBgList != null && draftBgList.size() > 0) {
            for (DraftBgAttachment bgAttachment : draftBgList) {
                if (attachment.getLocalPath().equals(bgAttachment.getLocalPath())) {
                    // Background and other attachments are matched by local path and filled in by
                    // getInfoFromMaterialEntity.
                    bgAttachment.getInfoFromMaterialEntity(attachment);
                }
            }
            offlineDraft.setOtherAttachments(draftBgList);
        }
        List<DraftBgAttachment> draftAttachmentList = draftAttachmentLiveData.getValue();
        if (draftAttachmentList != null && draftAttachmentList.size() > 0) {
            for (DraftBgAttachment bgAttachment : draftAttachmentList) {
                if (attachment.getLocalPath().equals(bgAttachment.getLocalPath())) {
                    bgAttachment.getInfoFromMaterialEntity(attachment);
                }
            }
            attribute.setAttachmentFile(draftAttachmentList);
        }

        //列表样式图片
        List<PictureInfo> listStylePictureInfoList = attribute.getLiveDraftExtraAttr().getListPic();
        // List-style and focus pictures also take the resource title as their description, unlike
        // the main pictures.
        if (listStylePictureInfoList.size() > 0) {
            for (PictureInfo pictureInfo : listStylePictureInfoList) {
                if (attachment.getLocalPath().equals(pictureInfo.getUrl())) {
                    pictureInfo.setMeiziId(entity.getResourceid());
                    pictureInfo.setRelationId(entity.getRelationid());
                    pictureInfo.setUrl(entity.getResourceurl());
                    pictureInfo.setThumb(entity.getPreviewurl());
                    String resourceTitle = entity.getResourcetitle();
                    pictureInfo.setName(resourceTitle);
                    pictureInfo.setDesc(resourceTitle);
                }

            }
            offlineDraft.setAttribute(attribute);
        }
        //焦点图编辑
        List<PictureInfo> focusPictureInfoList = attribute.getLiveDraftExtraAttr().getFocusImage();
        if (focusPictureInfoList.size() > 0) {
            for (PictureInfo pictureInfo : focusPictureInfoList) {
                if (attachment.getLocalPath().equals(pictureInfo.getUrl())) {
                    pictureInfo.setMeiziId(entity.getResourceid());
                    pictureInfo.setRelationId(entity.getRelationid());
                    pictureInfo.setUrl(entity.getResourceurl());
                    pictureInfo.setThumb(entity.getPreviewurl());
                    String resourceTitle = entity.getResourcetitle();
                    pictureInfo.setName(resourceTitle);
                    pictureInfo.setDesc(resourceTitle);
                }
            }
            offlineDraft.setAttribute(attribute);
        }
    }

    /**
     * 用户保存当前手动操作的编辑状态
     */
    public void saveCurrentEditState(final Context context) {
        // Type-1 rows are skipped: they were kept for a later upload, and leaving the editor must
        // not overwrite them.
        if (offlineDraft != null && offlineDraft.getType() != 1) {
            offlineDraft.setModifyTime(System.currentTimeMillis());
            //标签
            attribute.setPrimersTitle(primersTitleLiveData.getValue());
            // Copies the on-screen fields into attribute and the row much as checkCommit does, but
            // without validation, so a half-filled draft is kept.
            attribute.setSubtitle(subtitleLiveData.getValue());
            attribute.setNameAuthor(nameAuthorLiveData.getValue());
            attribute.setHOMETITLE(firstTitleLiveData.getValue());
            attribute.setLabels(labelLiveData.getValue());
            offlineDraft.setAttribute(attribute);
            //标题
            offlineDraft.setTitle(titleLiveData.getValue());
            //文字内容
            offlineDraft.setHtmlContent(htmlContent);
            offlineDraft.setContent(textContent);
            //关联信息
            offlineDraft.setSelectedRelatedReport(relatedReport);
            offlineDraft.setSelectedRelatedTask(relatedTask);
            offlineDraft.setOriginalRelatedReport(originalSelectedReport);
            offlineDraft.setOriginalRelatedTask(originalSelectedTask);
            //纯文本内容
            int count = 0;
            // The character count is computed the same way as in checkCommit.
            if (!TextUtils.isEmpty(htmlContent)) {
                String content = Html.fromHtml(htmlContent).toString().trim();
                content = content.replaceAll("[\ufff0-\uffff]", ""); //将不可见字符清除
                if (!TextUtils.isEmpty(content)) {
                    count = content.length();
                }
            }
            offlineDraft.setWordsCount(count);

            //可编辑的链接
            offlineDraft.setLink(linkInfoLiveData.getValue());
            //图片
            offlineDraft.setPictureInfos(pictureInfoLiveData.getValue());
            //视频
            offlineDraft.setVideo(videoInfoLiveData.getValue());

            offlineDraft.setComment(commentLiveData.getValue());
            offlineDraft.setOtherAttachments(draftBgLiveData.getValue());

            // Written with the caller's context on the save executor; failures are printed and
            // ignored.
            OfflineSaveThreadExecutor.getInstance().execute(() -> {
                try {
                    int rows = MobileEditDatabase.getInstance(context).offlineDraftDao().update(offlineDraft);
                    Log.i(TAG, "保存编辑状态数据，影响行数:" + rows);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 删除当前编辑状态并解锁稿件
     */
    public void deleteCurrentEditState(final Context context) {
        // Type-1 rows kept for a later upload are neither deleted nor unlocked here.
        if (offlineDraft != null && offlineDraft.getType() != 1) {
            OfflineSaveThreadExecutor.getInstance().execute(() -> {
                try {
                    int rows = MobileEditDatabase.getInstance(context).offlineDraftDao().delete(offlineDraft);
                    Log.i(TAG, "返回删除编辑状态数据，影响行数:" + rows);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Releases the server lock taken when the draft was opened; the reply is ignored.
            if (!TextUtils.isEmpty(offlineDraft.getDraftId())) {
                EditComposeRepo.unlock(false, offlineDraft.getDraftId(), offlineDraft.getDraftType()).subscribe(new Consumer<OperationResultItem>() {
                    @Override
                    public void accept(OperationResultItem operationResultItem) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * 根据目标稿件类型创建新的稿件
     */
    public static LiveData<Integer> generateEditState(final Context context, final int draftType, final String html, final List<String> pictureList, final String videoUrl) {
        // Static and independent of any instance. It builds a new editing row for draftType from
        // shared content and posts draftType on success or -1 on failure.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        OfflineSaveThreadExecutor.getInstance().execute(() -> {
            try {
                OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(context).offlineDraftDao();
                List<OfflineDraft> offlineDraftList = offlineDraftDao.getRecentEditingOfflineDraft();
                if (offlineDraftList != null && offlineDraftList.size() > 0) {
                    //删除数据库中同类型的编辑中稿件，保证同一类型只有一条记录
                    for (OfflineDraft offlineDraft : offlineDraftList) {
                        // Every type-0 row of this draft type is deleted first, with or without a
                        // server id, so the new row is the only editing row of its type.
                        if (offlineDraft.getType() == 0 && offlineDraft.getDraftType() == draftType) {
                            offlineDraftDao.delete(offlineDraft);
                        }
                    }
                }
                OfflineDraft offlineDraft = new OfflineDraft();
                offlineDraft.setUserId(UserInfo.getCurrUserInfo().getID());
                // The create time is set before any upload starts, because uploads are keyed by
                // it.
                offlineDraft.setCreateTime(System.currentTimeMillis());
                offlineDraft.setDraftType(draftType);
                DraftAttribute attribute = new DraftAttribute();
                // Launch args for a new draft of this type with no server id, so the row reopens
                // as a new draft.
                attribute.setEditComposeArgs(new NormalEditComposeArgs().withArgs(draftType, null));
                //作者
                List<Staff> authorList = new ArrayList<>();
                Staff staff = new Staff(0);
                staff.setId(UserInfo.getCurrUserInfo().getID());
                staff.setName(UserInfo.getCurrUserInfo().getTRUENAME());
                staff.setCompany(UserInfo.getCurrUserInfo().getCOMPANY());
                staff.setDept(UserInfo.getCurrUserInfo().getDEPT());
                staff.setAddress(UserInfo.getCurrUserInfo().getADDRESS());
                staff.setEmail(UserInfo.getCurrUserInfo().getEMAIL());
                staff.setTelephone(UserInfo.getCurrUserInfo().getTELEPHONE());
                authorList.add(staff);
                attribute.setAuthor(authorList);

                if (BaseApplication.appConfig.getGlobal().getIsEnableOriginalTypeInner() == 1) {
                    attribute.setDraftSource(DraftAttribute.Source.INTERNAL);
                }
                offlineDraft.setModifyTime(System.currentTimeMillis());
                offlineDraft.setAttribute(attribute);
                if (draftType == 1) {
                    offlineDraft.setHtmlContent(html);
                    // Same count rule as checkCommit: "<p>abc</p>" counts 3.
                    offlineDraft.setWordsCount(!TextUtils.isEmpty(html) ? Html.fromHtml(html).toString().trim().replaceAll("[\ufff0-\uffff]", "").length() : 0);//字数统计
                } else if (draftType == 2) {//图集草稿
                    List<PictureInfo> pictureInfoList = new ArrayList<>();
                    if (pictureList != null) {
                        for (String picUrl : pictureList) {
                            PictureInfo pictureInfo = new PictureInfo();
                            pictureInfo.setUrl(picUrl);
                            pictureInfo.setThumb(picUrl);
                            // For "/dir/a.jpg" the description becomes "a" and the name "a.jpg".
                            // The path serves as both the URL and the thumbnail.
                            pictureInfo.setDesc(FileUtils.getFileNameNoExtension(picUrl));
                            pictureInfo.setName(FileUtils.getFileName(picUrl));
                            pictureInfoList.add(pictureInfo);
                            // Each picture is queued for upload as image/jpeg, keyed by the row's
                            // create time.
                            if (TextUtils.isEmpty(pictureInfo.getRelationId())) {//没打标的附件上传
                                FileEntity pic = new FileEntity();
                                pic.setLocalPath(pictureInfo.getUrl());
                                pic.setMimeType("image/jpeg");
                                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), pic);
                            }
                        }
                    }
                    offlineDraft.setPictureInfos(pictureInfoList);
                } else if (draftType == 7) {//视频
                    if (videoUrl != null) {
                        DraftVid videoInfo = new DraftVid();
                        // The video's URL doubles as its thumbnail.
                        videoInfo.setTHUMBIMG(videoUrl);
                        videoInfo.setURL(videoUrl);
                        offlineDraft.setVideo(videoInfo);
                    }
                }
                // A positive insert result means success; anything else posts -1.
                long createTime = offlineDraftDao.insert(offlineDraft);
                if (createTime > 0) {
                    offlineDraft.setId(createTime);
                    liveData.postValue(draftType);
                } else {
                    liveData.postValue(-1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                liveData.postValue(-1);
            }
        });
        return liveData;
    }

    /**
     * Sends link changes between the saved draft and its report and task, comparing the current
     * choice with the one loaded. The returned LiveData gets "" when nothing changed or every
     * change succeeded, and otherwise an error text.
     */
    public MutableLiveData<String> doRelateOperation(EditComposeResult result) {
        MutableLiveData<String> relateLiveData = new MutableLiveData<>();


        // Null means there is no report change to send.
        Observable<OperationResultItem> oReportRelateOperation = null;

        if (relatedReport != null) { //关联或更改选题
            // A report is sent when none was linked before or its NEWREPORTID differs from the
            // original. The same id sends nothing.
            if (originalSelectedReport != null && !originalSelectedReport.getNEWREPORTID().equals(relatedReport.getNEWREPORTID())) { //更改选题
                oReportRelateOperation = relateReport(relatedReport.getNEWREPORTID(), titleLiveData.getValue(), result);
            } else if (originalSelectedReport == null) { //关联选题
                oReportRelateOperation = relateReport(relatedReport.getNEWREPORTID(), titleLiveData.getValue(), result);
            }
        } else if (originalSelectedReport != null) { //解除关联
            // Clearing a report sends an empty id with "1" as the title argument.
            oReportRelateOperation = relateReport("", "1", result);
        }

        Observable<OperationResultItem> oTaskRelateOperation = null;

        if (relatedTask != null) { //任务关联或更改
            // Tasks follow the same rules, compared by TASKCOMMANDID, with an empty id meaning
            // unlink.
            if (originalSelectedTask != null && !originalSelectedTask.getTASKCOMMANDID().equals(relatedTask.getTASKCOMMANDID())) { //任务更改
                oTaskRelateOperation = relateTask(relatedTask.getTASKCOMMANDID(), result);
            } else if (originalSelectedTask == null) { //任务关联
                oTaskRelateOperation = relateTask(relatedTask.getTASKCOMMANDID(), result);
            }
        } else if (originalSelectedTask != null) { //解除关联
            oTaskRelateOperation = relateTask("", result);
        }

        // With no change, success is posted at once without any request.
        if (oReportRelateOperation == null && oTaskRelateOperation == null) { //无关联更改
            relateLiveData.setValue("");
        } else if (oReportRelateOperation == null || oTaskRelateOperation == null) { //关联更改或解除关联
            // With one change, its reply decides the message: "" when ISSUCCESS is "true",
            // otherwise Message, or DETAIL when Message is empty.
            Observable<OperationResultItem> o;
            if (oReportRelateOperation == null) {
                o = oTaskRelateOperation;
            } else {
                o = oReportRelateOperation;
            }
            Disposable disposable = o
                    .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            e.printStackTrace();
                            relateLiveData.setValue("稿件关联相关操作失败，请检查网络或重试");
                        }

                        @Override
                        public void onNext(OperationResultItem operationResultItem) {
                            if ("true".equals(operationResultItem.getISSUCCESS())) {
                                relateLiveData.setValue("");
                            } else {
                                if (!TextUtils.isEmpty(operationResultItem.getMessage())) {
                                    relateLiveData.setValue(operationResultItem.getMessage());
                                } else {
                                    relateLiveData.setValue(operationResultItem.getDETAIL());
                                }
                            }
                        }
                    });
            mCompositeDisposable.add(disposable);
        } else { //关联任务和选题
            // With both changes, the two replies are zipped. A failed task message overrides a
            // failed report message, and "" means both succeeded.
            Disposable disposable = Observable.zip(oReportRelateOperation, oTaskRelateOperation, new io.reactivex.functions.BiFunction<OperationResultItem, OperationResultItem, String>() {
                @Override
                public String apply(OperationResultItem operationReportResult, OperationResultItem operationTaskResult) {
                    String msg = "";
                    if (!"true".equals(operationReportResult.getISSUCCESS())) {
                        if (!TextUtils.isEmpty(operationReportResult.getMessage())) {
                            msg = operationReportResult.getMessage();
                        } else {
                            msg = operationReportResult.getDETAIL();
                        }
                    }
                    if (!"true".equals(operationTaskResult.getISSUCCESS())) {
                        if (!TextUtils.isEmpty(operationTaskResult.getMessage())) {
                            msg = operationTaskResult.getMessage();
                        } else {
                            msg = operationTaskResult.getDETAIL();
                        }
                    }
                    return msg;
                }
            })
                    .subscribeWith(new HttpDisposableObserver<String>() {
                        @Override
                        public void _onError(RuntimeException e) {
                            e.printStackTrace();
                            relateLiveData.setValue("稿件关联操作失败，请检查网络或重试");
                        }

                        @Override
                        public void onNext(String msg) {
                            relateLiveData.setValue(msg);
                        }
                    });
            mCompositeDisposable.add(disposable);
        }

        return relateLiveData;
    }

    /**
     * Errors become a reply with DETAIL and Message set and ISSUCCESS left unset, so callers read
     * it as a failure with text. An empty taskId gets the unlink wording.
     */
    private Observable<OperationResultItem> relateTask(String taskId, EditComposeResult createResult) {
        return EditComposeRepo.relateTask(taskId, createResult)
                .onErrorReturn(new io.reactivex.functions.Function<Throwable, OperationResultItem>() {
                    @Override
                    public OperationResultItem apply(Throwable throwable) throws Exception {
                        OperationResultItem item = new OperationResultItem();
                        item.setDETAIL(TextUtils.isEmpty(taskId) ? "解除关联任务失败" : "关联任务失败");
                        item.setMessage(item.getDETAIL());
                        return item;
                    }
                });
    }

    /**
     * Same error conversion as relateTask, applied to reports.
     */
    private Observable<OperationResultItem> relateReport(String reportId, String title, EditComposeResult createResult) {
        return EditComposeRepo.relateReport(reportId, title, createResult)
                .onErrorReturn(new io.reactivex.functions.Function<Throwable, OperationResultItem>() {
                    @Override
                    public OperationResultItem apply(Throwable throwable) throws Exception {
                        OperationResultItem item = new OperationResultItem();
                        item.setDETAIL(TextUtils.isEmpty(reportId) ? "解除关联选题失败" : "关联选题失败");
                        item.setMessage(item.getDETAIL());
                        return item;
                    }
                });
    }

    /**
     * 编辑稿件设置
     */
    //编辑富文本
    public void updateHtmlContent(String htmlContent) {
        // Compares the number of elements carrying localPath before and after the edit. Example: 3
        // before and 2 after triggers a database sync that deletes the removed file's record and
        // cancels its upload. Adding or keeping media does nothing here.
        int lastCount = !TextUtils.isEmpty(this.htmlContent) ? Jsoup.parse(this.htmlContent).getElementsByAttribute("localPath").size() : 0;
        int count = !TextUtils.isEmpty(htmlContent) ? Jsoup.parse(htmlContent).getElementsByAttribute("localPath").size() : 0;
        this.htmlContent = htmlContent;
        if (count < lastCount) {//富文本中的本地附件减少时同步删除DB中的附件
            deleteNotExistsAttachmentInDB();
        }
    }

    //编辑图集
    public void updatePicture(List<PictureInfo> lastPictureInfoList, List<PictureInfo> pictureInfoList) {
        // Diffs the old and new picture lists by URL. Local pictures (no relationId) missing from
        // the new list have their uploads cancelled, new local ones are queued, and pictures in
        // both lists are left alone.
        if (lastPictureInfoList != null && lastPictureInfoList.size() != 0) {
            for (PictureInfo lastPictureInfo : lastPictureInfoList) {
                if (!TextUtils.isEmpty(lastPictureInfo.getRelationId())) {
                    continue;
                }
                boolean cancleUpload = true;
                if (pictureInfoList != null && pictureInfoList.size() > 0) {
                    for (PictureInfo newPictureInfo : pictureInfoList) {
                        // Empty URLs are skipped while matching, so a picture without a URL is not
                        // counted as present in the other list.
                        if (TextUtils.isEmpty(newPictureInfo.getUrl()) || TextUtils.isEmpty(lastPictureInfo.getUrl()))
                            continue;
                        if (newPictureInfo.getUrl().equals(lastPictureInfo.getUrl())) {
                            cancleUpload = false;
                        }
                    }
                }
                if (cancleUpload) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), lastPictureInfo.getUrl());
                }
            }
            if (pictureInfoList != null && pictureInfoList.size() > 0) {
                for (PictureInfo newPictureInfo : pictureInfoList) {
                    if (!TextUtils.isEmpty(newPictureInfo.getRelationId())) {
                        continue;
                    }
                    boolean newUpload = true;
                    for (PictureInfo lastPictureInfo : lastPictureInfoList) {
                        if (TextUtils.isEmpty(newPictureInfo.getUrl()) || TextUtils.isEmpty(lastPictureInfo.getUrl()))
                            continue;
                        if (newPictureInfo.getUrl().equals(lastPictureInfo.getUrl())) {
                            newUpload = false;
                        }
                    }
                    if (newUpload) {
                        FileEntity entity = new FileEntity();
                        entity.setLocalPath(newPictureInfo.getUrl());
                        entity.setMimeType("image/jpeg");
                        OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
                    }
                }
            }
        } else if (pictureInfoList != null && pictureInfoList.size() > 0) {
            // With no old list, every new local picture is queued.
            for (PictureInfo newPictureInfo : pictureInfoList) {
                if (!TextUtils.isEmpty(newPictureInfo.getRelationId())) {
                    continue;
                }
                FileEntity entity = new FileEntity();
                entity.setLocalPath(newPictureInfo.getUrl());
                entity.setMimeType("image/jpeg");
                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
            }
        }
        // The new list is published last, after the upload changes.
        pictureInfoLiveData.setValue(pictureInfoList);
    }

    //编辑视频
    public void updateVideo(DraftVid vid) {
        // Cases: with nothing before, a new local video is queued. Removing a video cancels its
        // pending upload. A changed URL cancels the old local upload and queues the new local one.
        // A server video (with RELATIONID) is neither uploaded nor cancelled.
        DraftVid lastVideoInfo = videoInfoLiveData.getValue();
        if (lastVideoInfo == null) {
            if (vid != null && TextUtils.isEmpty(vid.getRELATIONID())) {
                FileEntity entity = new FileEntity();
                entity.setLocalPath(vid.getURL());
                entity.setMimeType("video/mp4");
                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
            }
        } else {
            if (vid == null) {
                if (TextUtils.isEmpty(lastVideoInfo.getRELATIONID())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), lastVideoInfo.getURL());
                }
            } else if (!lastVideoInfo.getURL().equals(vid.getURL())) {
                if (TextUtils.isEmpty(lastVideoInfo.getRELATIONID())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), lastVideoInfo.getURL());
                }
                if (TextUtils.isEmpty(vid.getRELATIONID())) {
                    FileEntity entity = new FileEntity();
                    entity.setLocalPath(vid.getURL());
                    entity.setMimeType("video/mp4");
                    OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
                }
            }
        }
        // Removing the video also clears the row's video. A replacement reaches the row through
        // checkCommit or saveCurrentEditState.
        if (vid == null) {
            offlineDraft.setVideo(null);
        }
        videoInfoLiveData.setValue(vid);
    }

    //编辑链接
    public void updateLink(String link) {
        linkInfoLiveData.setValue(link);
    }

    /**
     * The two-argument form works on the background list. The three-argument form lets a caller
     * pass draftAttachmentLiveData or any other list.
     */
    public void updateDraftBgAttachments(List<DraftBgAttachment> lastAttachments, List<DraftBgAttachment> currentAttachments) {
        updateDraftBgAttachments(lastAttachments, currentAttachments, draftBgLiveData);
    }

    //草稿背景附件
    public void updateDraftBgAttachments(List<DraftBgAttachment> lastAttachments, List<DraftBgAttachment> currentAttachments, MutableLiveData<List<DraftBgAttachment>> draftBgAttachmentsMutableLiveData) {
        if (lastAttachments != null && lastAttachments.size() != 0) {
            //取消已移除附件的上传
            for (DraftBgAttachment lastAttachment : lastAttachments) {
                if (!TextUtils.isEmpty(lastAttachment.getSRCPICURL())) {
                    continue;
                }
                boolean cancleUpload = true;
                if (currentAttachments != null && currentAttachments.size() > 0) {
                    for (DraftBgAttachment newAttachment : currentAttachments) {
                        if (newAttachment.equals(lastAttachment)) {
                            cancleUpload = false;
                        }
                    }
                }
                if (cancleUpload) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), lastAttachment.getLocalPath());
                }
            }
            if (currentAttachments != null && currentAttachments.size() > 0) {
                for (DraftBgAttachment newAttachment : currentAttachments) {
                    if (!TextUtils.isEmpty(newAttachment.getSRCPICURL())) {
                        continue;
                    }
                    boolean newUpload = true;
                    for (DraftBgAttachment lastAttachment : lastAttachments) {
                        if (newAttachment.equals(lastAttachment)) {
                            newUpload = false;
                        }
                    }
                    if (newUpload) {
                        FileEntity entity = new FileEntity();
                        entity.setLocalPath(newAttachment.getLocalPath());
                        entity.setMimeType("*/*");
                        OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
                    }
                }
            }
        } else if (currentAttachments != null && currentAttachments.size() > 0) {
            for (DraftBgAttachment newAttachment : currentAttachments) {
                if (!TextUtils.isEmpty(newAttachment.getSRCPICURL())) {
                    continue;
                }
                FileEntity entity = new FileEntity();
                entity.setLocalPath(newAttachment.getLocalPath());
                entity.setMimeType("*/*");
                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
            }
        }
        // The given LiveData, which need not be draftBgLiveData, receives the new list.
        draftBgAttachmentsMutableLiveData.setValue(currentAttachments);
    }

    /**
     * Cancels a local picture's pending upload, removes the picture from the list pictures
     * (matched by equals) and republishes the attribute.
     */
    public void deleteListTypePicture(PictureInfo pictureInfo) {
        if (TextUtils.isEmpty(pictureInfo.getRelationId())){
            OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), pictureInfo.getUrl());
        }
        if (pictureInfo != null) {
            attribute.getLiveDraftExtraAttr().getListPic().remove(pictureInfo);
        }
        attributeLiveData.setValue(attribute);
    }

    /**
     * Replaces the list contents in place, without starting or cancelling uploads and without
     * publishing.
     */
    public void updateClientDraftListTypeImage(List<PictureInfo> listPics) {
        attribute.getLiveDraftExtraAttr().getListPic().clear();
        attribute.getLiveDraftExtraAttr().getListPic().addAll(listPics);

    }

    //列表图片替换
    public void updateClientDraftListImage(PictureInfo pictureInfo, PictureInfo newPictureInfo) {
        // A null old picture means adding: the new one is uploaded if it is local, then appended.
        if (pictureInfo == null) {
            if (TextUtils.isEmpty(newPictureInfo.getRelationId())) {
                FileEntity entity = new FileEntity();
                entity.setLocalPath(newPictureInfo.getUrl());
                entity.setMimeType("image/jpeg");
                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
            }
        } else {
            if (!pictureInfo.getUrl().equals(newPictureInfo.getUrl())) {
                if (TextUtils.isEmpty(pictureInfo.getRelationId())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), pictureInfo.getUrl());
                }
                if (TextUtils.isEmpty(newPictureInfo.getRelationId())) {
                    FileEntity entity = new FileEntity();
                    entity.setLocalPath(newPictureInfo.getUrl());
                    entity.setMimeType("image/jpeg");
                    OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
                }
            }
        }
        // Replacing keeps the position: list [A, B] with A replaced by C becomes [C, B]. An old
        // picture that is not in the list makes the new one go to the end.
        int indexPictureInfo = -1;
        if (pictureInfo != null) {
            indexPictureInfo = attribute.getLiveDraftExtraAttr().getListPic().indexOf(pictureInfo);
            attribute.getLiveDraftExtraAttr().getListPic().remove(pictureInfo);
        }
        if (indexPictureInfo == -1) {
            attribute.getLiveDraftExtraAttr().getListPic().add(newPictureInfo);
        } else {
            attribute.getLiveDraftExtraAttr().getListPic().add(indexPictureInfo, newPictureInfo);
        }
        attributeLiveData.setValue(attribute);
    }

    //直播稿件列表图片更新
    public void updateLiveDraftListImage(PictureInfo pictureInfo) {
        // Manages only index 0 of the list pictures. That entry is swapped for pictureInfo, or
        // removed when pictureInfo is null, with uploads queued or cancelled as in updateVideo.
        List<PictureInfo> listPicList = attribute.getLiveDraftExtraAttr().getListPic();
        PictureInfo firstListPic = null;
        if (listPicList.size() > 0) {
            firstListPic = listPicList.get(0);
        }
        if (firstListPic == null) {
            if (pictureInfo != null && TextUtils.isEmpty(pictureInfo.getRelationId())) {
                FileEntity entity = new FileEntity();
                entity.setLocalPath(pictureInfo.getUrl());
                entity.setMimeType("image/jpeg");
                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
            }
        } else {
            if (pictureInfo == null) {
                if (TextUtils.isEmpty(firstListPic.getRelationId())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), firstListPic.getUrl());
                }
            } else if (!firstListPic.getUrl().equals(pictureInfo.getUrl())) {
                if (TextUtils.isEmpty(firstListPic.getRelationId())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), firstListPic.getUrl());
                }
                if (TextUtils.isEmpty(pictureInfo.getRelationId())) {
                    FileEntity entity = new FileEntity();
                    entity.setLocalPath(pictureInfo.getUrl());
                    entity.setMimeType("image/jpeg");
                    OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
                }
            }
        }
        if (firstListPic != null) {
            attribute.getLiveDraftExtraAttr().getListPic().remove(firstListPic);
        }
        if (pictureInfo != null) {
            // The new picture goes to the front, and the rest of the list keeps its order.
            attribute.getLiveDraftExtraAttr().getListPic().add(0, pictureInfo);
        }
        attributeLiveData.setValue(attribute);
    }

    //焦点图
    public void updateDraftFocusImage(PictureInfo pictureInfo) {
        attribute.getLiveDraftExtraAttr().getFocusImage();
        // Replaces the focus list with zero or one picture. No uploads are started or cancelled
        // here, unlike in updateLiveDraftFocusImage.
        List<PictureInfo> pictureInfos = new ArrayList<>();
        if (pictureInfo != null) {
            pictureInfos.add(pictureInfo);
        }
        attribute.getLiveDraftExtraAttr().setFocusImage(pictureInfos);

        attributeLiveData.setValue(attribute);
    }

    public void updateDraftWXShareImage(PictureInfo pictureInfo) {
        attribute.getWECHATSHAREPICS();
        // The same replacement for the share pictures, and the attribute is not republished.
        List<PictureInfo> pictureInfos = new ArrayList<>();
        if (pictureInfo != null) {
            pictureInfos.add(pictureInfo);
        }
        attribute.setWECHATSHAREPICS(pictureInfos);

    }

    /**
     * 编辑焦点图
     */
    public void updateLiveDraftFocusImage(PictureInfo pictureInfo) {
        // The same single-picture swap as updateLiveDraftListImage, but the focus list is rebuilt
        // to hold only the new picture.
        List<PictureInfo> focusImageList = attribute.getLiveDraftExtraAttr().getFocusImage();
        PictureInfo firstFocusImage = null;
        if (focusImageList.size() > 0) {
            firstFocusImage = focusImageList.get(0);
        }
        if (firstFocusImage == null) {
            if (pictureInfo != null && TextUtils.isEmpty(pictureInfo.getRelationId())) {
                FileEntity entity = new FileEntity();
                entity.setLocalPath(pictureInfo.getUrl());
                entity.setMimeType("image/jpeg");
                OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
            }
        } else {
            if (pictureInfo == null) {
                if (TextUtils.isEmpty(firstFocusImage.getRelationId())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), firstFocusImage.getUrl());
                }
            } else if (!firstFocusImage.getUrl().equals(pictureInfo.getUrl())) {
                if (TextUtils.isEmpty(firstFocusImage.getRelationId())) {
                    OfflineDraftAttachmentUtil.cancelUpload(offlineDraft.getCreateTime(), firstFocusImage.getUrl());
                }
                if (TextUtils.isEmpty(pictureInfo.getRelationId())) {
                    FileEntity entity = new FileEntity();
                    entity.setLocalPath(pictureInfo.getUrl());
                    entity.setMimeType("image/jpeg");
                    OfflineDraftAttachmentUtil.uploadAttachment(offlineDraft.getCreateTime(), Utils.getApp(), entity);
                }
            }
        }

        List<PictureInfo> pictureInfos = new ArrayList<>();
        if (pictureInfo != null) {
            pictureInfos.add(pictureInfo);
        }
        attribute.getLiveDraftExtraAttr().setFocusImage(pictureInfos);

        attributeLiveData.setValue(attribute);
    }

    /**
     * 关联选题
     */
    private Report originalSelectedReport;
    /**
     * relatedReport is the current choice, and originalSelectedReport (declared above) is what was
     * linked at load; doRelateOperation sends the difference.
     */
    private Report relatedReport;
    public void setRelatedReport(Report relatedReport) {
        this.relatedReport = relatedReport;
        postRelatedInfo();
    }
    /**
     * 关联任务
     */
    private TaskList originalSelectedTask;
    /**
     * The same current-and-original pair for tasks, compared by TASKCOMMANDID.
     */
    private TaskList relatedTask;
    public void setRelatedTask(TaskList task) {
        this.relatedTask = task;
        postRelatedInfo();
    }
    public TaskList getRelatedTask() {
        return relatedTask;
    }
    public Report getRelatedReport() {
        return relatedReport;
    }

    //更新稿件文体
    public void updateGenre(String genre) {
        // Returns without doing anything when the attribute has not been created yet.
        if(attribute == null){
            return;
        }
        attribute.setSelectedGenre(genre);
        attributeLiveData.setValue(attribute);
    }

    //是否需要付费
    public  void  updateIsNeedPay(boolean isNeedPay){
        // Changes the attribute without publishing it.
        attribute.setNeedPay(isNeedPay);
    }

    //更新原创类型
    public void updateOriginalType(DraftAttribute.Source draftSource) {
        attribute.setDraftSource(draftSource);
        attributeLiveData.setValue(attribute);
    }

    //更新编辑
    public void updateEditors(List<Contact> editors) {
        // Contacts become Staff with only the id, the name and an empty company.
        attribute.setEditor(convertContactToStaff(editors));
        attributeLiveData.setValue(attribute);
    }

    //更新作者
    public void updateAuthors(List<Staff> authors) {
        attribute.setAuthor(authors);
        attributeLiveData.setValue(attribute);
    }

    //更新推荐频道
    public void updateRecommendChannel(List<RecommendChannelEntity> channelEntities) {
        attribute.setRecommendChannels(channelEntities);
        attributeLiveData.setValue(attribute);
    }

    //更新推荐标签
    public void updateRecommendTag(List<EditTagBean> tags) {
        // Joins the label names with commas, for example ["a", "b"] becomes "a,b"; an empty list
        // gives "". The list must not be null.
        StringBuilder builder = new StringBuilder();

        for (EditTagBean editTagBean : tags) {
            builder.append(editTagBean.getLABELNAME());
            builder.append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        attribute.setLabels(builder.toString());
        attributeLiveData.setValue(attribute);
    }

    //更新首选频道
    public void updateFirstChannel(FirstChannelBean fcb) {
        if (fcb != null) {
            // The channel's index is stored as text; a null bean is ignored.
            attribute.setFirstPublishType(String.valueOf(fcb.getIndex()));
            attributeLiveData.setValue(attribute);
        }

    }

    //更新直播赛事赛程时间
    public void updateLiveTime(String startTime, String endTime) {
        // An empty value leaves the previous time in place.
        if (!TextUtils.isEmpty(startTime)) {//不为空才设置
            attribute.getLiveDraftExtraAttr().setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            attribute.getLiveDraftExtraAttr().setEndTime(endTime);
        }
        attributeLiveData.setValue(attribute);
    }

    /**
     * 更新直播焦点图是否开启
     */
    public void updateLiveFocusImageEnableStatus(boolean isEnable) {
        attribute.getLiveDraftExtraAttr().setEnableFocusImage(isEnable);
        // Disabling clears the title and description, then removes the focus picture through
        // updateLiveDraftFocusImage, which cancels its pending upload and publishes.
        if (!isEnable) {
            attribute.getLiveDraftExtraAttr().setFocusImageTitle(null);
            attribute.getLiveDraftExtraAttr().setFocusImageDesc(null);
            updateLiveDraftFocusImage(null);
        } else {
            attributeLiveData.setValue(attribute);
        }

    }

    /**
     * 更新直播点赞是否开启
     */
    public void updateLiveLikeEnableStatus(boolean isEnable) {
        attribute.getLiveDraftExtraAttr().setEnableLikeOper(isEnable);
        attributeLiveData.setValue(attribute);
    }

    /**
     * 更新直播列表样式
     */
    public void updateLiveListStyle(String listStyleDTO) {
        attribute.getLiveDraftExtraAttr().setListStyle(listStyleDTO);
        attributeLiveData.setValue(attribute);
    }

    /**
     * 更新直播标签
     */
    public void updateLiveTag(String liveTagDTO) {
        attribute.getLiveDraftExtraAttr().setLiveTag(liveTagDTO);
        attributeLiveData.setValue(attribute);
    }

    /**
     * 更新直播状态
     */
    public void updateLiveStatus(String liveStatusDTO) {
        attribute.getLiveDraftExtraAttr().setLiveStatus(liveStatusDTO);
        attributeLiveData.setValue(attribute);
    }

    /**
     * 更新直播评论设置
     */
    public void updateLiveCommentSetting(String liveCommentSettingDTO) {
        attribute.getLiveDraftExtraAttr().setLiveCommentSetting(liveCommentSettingDTO);
        attributeLiveData.setValue(attribute);
    }


    //草稿编辑属性
    public LiveData<DraftAttribute> getAttributeLiveData() {
        return attributeLiveData;
    }

    public DraftAttribute getAttribute() {
        return attribute;
    }

    private void setDraftType(int draftType) {
        draftTypeLiveData.setValue(draftType);
    }

    public LiveData<Integer> getDraftTypeLiveData() {
        return draftTypeLiveData;
    }

    /**
     * Set from the launch args in both init paths; checkCommit calls equals on it, so it must not
     * be null.
     */
    private String mediaTypeId;

    /**
     * Stays -1 until setGaokuType is called. checkCommit treats any value other than 1 as needing
     * both covers.
     */
    private int gaokuType=-1;

    public String getMediaTypeId() {
        return mediaTypeId;
    }

    public void setMediaTypeId(String mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public int getGaokuType() {
        return gaokuType;
    }

    public void setGaokuType(int gaokuType) {
        this.gaokuType = gaokuType;
    }

    /**
     * Builds the related-info text with the task line first and the report line second, joined by
     * a newline. Each line is prefixed and cut at the end to fit 14 * 14 = 196 pixels measured
     * with a default TextPaint. With neither link, "" is posted.
     */
    private void postRelatedInfo() {
        StringBuilder builder = new StringBuilder();
        if (relatedTask != null) {
            String taskName = "【任务】" + relatedTask.getTASKNAME();
            builder.append(TextUtils.ellipsize(taskName, new TextPaint(), 14 * 14, TextUtils.TruncateAt.END));
        }
        if (relatedReport != null) {
            if (!builder.toString().equals("")) {
                builder.append("\n");
            }
            String reportName = "【选题】" + relatedReport.getTITLE();
            builder.append(TextUtils.ellipsize(reportName, new TextPaint(), 14 * 14, TextUtils.TruncateAt.END));
        }
        relateInfoLiveData.setValue(builder.toString());
    }

    public MutableLiveData<String> getRelateInfoLiveData() {
        return relateInfoLiveData;
    }

    private Observable<Boolean> loadRelatedInfo(String metaDataId) {
        // A query error turns into an empty Task or Report, so a missing link does not fail the
        // draft load.
        Observable<Task> oTaskDetail = EditDetailRepo.queryRelateTaskCommandByMetaDataId(metaDataId)
                .onErrorResumeNext(new io.reactivex.functions.Function<Throwable, ObservableSource<? extends Task>>() {
                    @Override
                    public ObservableSource<? extends Task> apply(Throwable throwable) throws Exception {
                        Log.e(TAG, "step3:未获取到关联任务或获取关联任务失败");
                        return Observable.just(new Task());
                    }
                });
        Observable<Report> oReportDetail = EditDetailRepo.queryRelateReportByMetaId(metaDataId)
                .onErrorResumeNext(new io.reactivex.functions.Function<Throwable, ObservableSource<? extends Report>>() {
                    @Override
                    public ObservableSource<? extends Report> apply(Throwable throwable) throws Exception {
                        Log.e(TAG, "step3:未获取到关联选题或获取关联选题失败");
                        return Observable.just(new Report());
                    }
                });
        return Observable.zip(
                oTaskDetail,
                oReportDetail,
                new io.reactivex.functions.BiFunction<Task, Report, Boolean>() {
                    @Override
                    public Boolean apply(Task task, Report report) {
                        // When an id is found, the current and original values are set to the same
                        // object, so doRelateOperation sends nothing until the user changes the
                        // choice. When no id is found, only the current value is cleared.
                        if (!TextUtils.isEmpty(task.getTASKCOMMANDID())) {
                            relatedTask = new TaskList();
                            relatedTask.setTASKCOMMANDID(task.getTASKCOMMANDID());
                            relatedTask.setTASKNAME(task.getTASKNAME());
                            originalSelectedTask = relatedTask;
                            Log.e(TAG, "step3:查询到关联任务:" + task.getTASKCOMMANDID() + " " + task.getTASKNAME());
                        } else {
                            relatedTask = null;
                        }
                        if (!TextUtils.isEmpty(report.getNEWREPORTID())) {
                            relatedReport = report;
                            originalSelectedReport = relatedReport;
                            Log.e(TAG, "step3:查询到关联选题:" + report.getNEWREPORTID() + " " + report.getTITLE());
                        } else {
                            relatedReport = null;
                        }
                        return true;
                    }
                });
    }

    /**
     * A null or empty list gives a new empty list; otherwise each Contact's USERID is turned into
     * text.
     */
    private List<Staff> convertContactToStaff(List<Contact> contactList) {
        if (contactList == null || contactList.size() == 0) {
            return new ArrayList<>();
        }
        List<Staff> staffList = new ArrayList<>();
        for (Contact contact : contactList) {
            Staff staff = new Staff(0);
            staff.setId(contact.getUSERID() + "");
            staff.setName(contact.getTRUENAME());
            staff.setCompany("");
            staffList.add(staff);
        }
        return staffList;
    }

    public List<Contact> convertStaffToContact(List<Staff> staffList) {
        if (staffList == null || staffList.size() == 0) {
            return new ArrayList<>();
        }
        List<Contact> contactList = new ArrayList<>();
        for (Staff staff : staffList) {
            Contact contact = new Contact();
            // Staff ids must be numeric strings, otherwise parseInt throws NumberFormatException.
            contact.setUSERID(Integer.parseInt(staff.getId()));
            contact.setUSERNAME(staff.getName());
            contact.setTRUENAME(staff.getName());
            contactList.add(contact);
        }
        return contactList;
    }

    /**
     * 首选频道
     */
    public MutableLiveData<List<FirstChannelBean>> firstChannels = new MutableLiveData<>();

    /**
     * firstChannels is set only when the reply has data. Errors are ignored, and the subscription
     * is disposed together with the ViewModel.
     */
    public void loadFirstChannels() {
        Disposable disposable = ChoseFirstChannelRepo.queryFirstChannel()
                .subscribeWith(new HttpDisposableObserver<ChannelResult<FirstChannelBean>>() {

                    @Override
                    public void onNext(ChannelResult<FirstChannelBean> firstChannelBeanChannelResult) {
                        if (firstChannelBeanChannelResult != null && firstChannelBeanChannelResult.getData().size() > 0) {
                            firstChannels.setValue(firstChannelBeanChannelResult.getData());
                        }

                    }

                    @Override
                    public void _onError(RuntimeException e) {
                    }
                });


        mCompositeDisposable.add(disposable);

    }

    public void loadProofreadList(String content) {
        // Global config flag 1 selects a two-step proofread: a PID is fetched first, then the list
        // is requested with that PID. Any other value uses a single server request.
        if (BasicApplication.appConfig.getGlobal().getIsVerifyDocUseWPSForJYB() == 1) {//黑马校对
            Disposable disposable = EditComposeRepo.getHeiMaPid().subscribeWith(new HttpDisposableObserver<PidResult>() {
                @Override
                public void _onError(RuntimeException e) {
                    TRSToastUtil.showShort(e.getMessage());
                    proofreadLiveData.setValue(null);
                }

                @Override
                public void onNext(PidResult result) {
                    if (result != null) {
                        // An empty PID shows the reply's ErrCode and ErrMsg and clears the list.
                        if (!TextUtils.isEmpty(result.PID)) {
                            Disposable disposable = EditComposeRepo.loadHeiMaProofreadList(result.PID, content).subscribeWith(new HttpDisposableObserver<ProofreadResult>() {
                                @Override
                                public void _onError(RuntimeException e) {
                                    TRSToastUtil.showShort(e.getMessage());
                                    proofreadLiveData.setValue(null);
                                }

                                @Override
                                public void onNext(ProofreadResult proofreadResult) {
                                    // Every failure path shows a toast and sets null, so the
                                    // observer can end its loading state.
                                    if (proofreadResult.isSuccess()) {
                                        proofreadLiveData.setValue(proofreadResult.datas);
                                    } else {
                                        TRSToastUtil.showShort("接口错误：" + proofreadResult.code + (TextUtils.isEmpty(proofreadResult.msg) ? "" : proofreadResult.msg));
                                        proofreadLiveData.setValue(null);
                                    }
                                }
                            });
                            mCompositeDisposable.add(disposable);
                        } else {
                            TRSToastUtil.showShort("接口错误：" + result.ErrCode + (TextUtils.isEmpty(result.ErrMsg) ? "" : result.ErrMsg));
                            proofreadLiveData.setValue(null);
                        }
                    } else {
                        proofreadLiveData.setValue(null);
                    }
                }
            });
            mCompositeDisposable.add(disposable);
        } else {//服务器校对
            Disposable disposable = EditComposeRepo.loadProofreadList(content).subscribeWith(new HttpDisposableObserver<ProofreadResult>() {
                @Override
                public void _onError(RuntimeException e) {
                    TRSToastUtil.showShort(e.getMessage());
                    proofreadLiveData.setValue(null);
                }

                @Override
                public void onNext(ProofreadResult proofreadResult) {
                    if (proofreadResult.isSuccess()) {
                        proofreadLiveData.setValue(proofreadResult.datas);
                    } else {
                        TRSToastUtil.showShort("接口错误：" + proofreadResult.code + (TextUtils.isEmpty(proofreadResult.msg) ? "" : proofreadResult.msg));
                        proofreadLiveData.setValue(null);
                    }
                }
            });
            mCompositeDisposable.add(disposable);
        }
    }
}
