/*
 * Loads a draft into editor state, either from the local offline-draft database or from the
 * server, and exposes each field as LiveData for the compose screen. init takes the local path
 * when the args mark the draft as local. Otherwise an empty draft id creates or reuses a local new
 * draft. A present draft id instead fetches the remote detail, takes an edit lock, rewrites the
 * HTML, fetches the related task and topic, stores an OfflineDraft row and publishes everything on
 * the main thread. Both populate methods fill the shared attribute, editDetail, offlineDraft and
 * related-task fields, which the update methods later change and re-emit. init must run on the
 * main thread because it calls setValue before any background work starts.
 */
package com.calbedor.mediacloud.edit.compose.viewmodel;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.compose.EditComposeRepo;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.choose_recommend_channel.RecommendChannelEntity;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.BaseEditComposeArgs;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftDao;
import com.calbedor.mediacloud.edit.compose.offline.OfflineSaveThreadExecutor;
import com.calbedor.mediacloud.edit.detail.EditChannelDraftDetailRepo;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailPic;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.plan.task.entity.TaskList;
import com.calbedor.mediacloud.richeditor.RichEditorPCVideoAudioTagReplaceUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends BaseViewModel, which supplies the mCompositeDisposable that the remote init subscription
 * is added to, so pending requests end with the view model.
 */
public class EditComposeDraftInitViewModel extends BaseViewModel {
    public static final String TAG=EditComposeDraftInitViewModel.class.getSimpleName();


    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();//标题
    private MutableLiveData<String> primersTitleLiveData = new MutableLiveData<>();//引题
    private MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();//副标题
    private MutableLiveData<String> firstTitleLiveData = new MutableLiveData<>();//首页标题
    private MutableLiveData<String> nameAuthorLiveData = new MutableLiveData<>(); //作者
    private MutableLiveData<String> draftFromLiveData = new MutableLiveData<>(); //稿件来源
    private MutableLiveData<Integer> commentAbleLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> dianZanAbleLiveData = new MutableLiveData<>();


    private MutableLiveData<String> htmlContentLiveData = new MutableLiveData<>();//稿件实体
    private MutableLiveData<String> textContentLiveData = new MutableLiveData<>();//稿件实体

    //文档备注
    private MutableLiveData<String> commentLiveData = new MutableLiveData<>();//label 备注描述
    //稿件背景
    private MutableLiveData<List<DraftBgAttachment>> draftBgLiveData = new MutableLiveData<>();//背景
    //稿件附件
    private MutableLiveData<List<DraftBgAttachment>> draftAttachmentLiveData = new MutableLiveData<>();//附件 稿件背景合用结构

    /**
     * Starts as false rather than null, so observers get a usable Boolean before anything else
     * sets it.
     */
    private MutableLiveData<Boolean> isEnableDraftBgAndCommentLiveData = new MutableLiveData<>(false);

    //图集数据
    private MutableLiveData<List<PictureInfo>> pictureInfoLiveData = new MutableLiveData<>();
    //列表展示图片数据
    private MutableLiveData<List<PictureInfo>> listStylePictureInfoLiveData = new MutableLiveData<>();
    //视频数据
    private MutableLiveData<DraftVid> videoInfoLiveData = new MutableLiveData<>();
    //链接数据
    private MutableLiveData<String> linkInfoLiveData = new MutableLiveData<>();
    //稿件类型
    private MutableLiveData<Integer> draftTypeLiveData = new MutableLiveData<>();

    private MutableLiveData<String> relateInfoLiveData = new MutableLiveData<>();//关联任务及选题


    private MutableLiveData<DraftAttribute> attributeLiveData = new MutableLiveData<>();



    /**
     * The original* pair holds the task and topic found when the draft was loaded, and the
     * related* pair holds the current selection. loadRelatedInfo sets both pairs to the same
     * objects, while the offline path restores each pair separately from the stored draft.
     */
    private Report originalSelectedReport;
    private TaskList originalSelectedTask;
    private Report relatedReport;
    private TaskList relatedTask;

    //焦点图
    private MutableLiveData<List<PictureInfo>> focusPictureInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> canRedoLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> canUndoLiveData = new MutableLiveData<>();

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
     * Plain copies of the loaded content. They are set even when htmlContentLiveData is not
     * pushed, so getHtmlContent can differ from what observers have seen.
     */
    private String htmlContent;

    private String textContent;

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

    /**
     * Only getters are defined for the redo, undo and focus flags; nothing in this class sets
     * them, so their values come from whoever holds the returned MutableLiveData.
     */
    public MutableLiveData<Boolean> getHaveRichEditorFocusLiveData() {
        return haveRichEditorFocusLiveData;
    }

    private MutableLiveData<Boolean> haveRichEditorFocusLiveData = new MutableLiveData<>();

    public EditDetail getEditDetail() {
        return editDetail;
    }

    public LiveData<EditDetail> getLoadDetailCompleteLiveData() {
        return loadDetailCompleteLiveData;
    }

    /**
     * Receives editDetail at the end of either populate method. On the local and new-draft paths
     * this is whatever the editDetail field holds, and only the edit branch of initRemote assigns
     * that field.
     */
    private MutableLiveData<EditDetail> loadDetailCompleteLiveData = new MutableLiveData<>();

    private EditDetail editDetail;

    /**
     * For a remote edit this is the row built and inserted during initRemote. For a local or new
     * draft it is the row read from the database.
     */
    private OfflineDraft offlineDraft;

    /**
     * Shared mutable attribute object. The update methods change it in place and then re-post the
     * same reference to attributeLiveData so observers re-read it.
     */
    private DraftAttribute attribute;

    public OfflineDraft getOfflineDraft() {
        return offlineDraft;
    }

    /**
     * Uses setValue, so it must be called on the main thread. Both init paths call it
     * synchronously before any background step, and the populate methods read the type back from
     * draftTypeLiveData.
     */
    private void setDraftType(int draftType) {
        draftTypeLiveData.setValue(draftType);
    }

    public LiveData<Integer> getDraftTypeLiveData() {
        return draftTypeLiveData;
    }


    /**
     * Static, so one set is shared by every instance in the process; it is not read or written
     * inside this class.
     */
    public static Set<Long> uploadingLocalDraftSet = new HashSet<>();

    /**
     * Both paths return a fresh LiveData that receives an empty string on success or an error
     * message on failure, so callers should treat any non-empty value as a failed load.
     */
    public LiveData<String> init(Context context, BaseEditComposeArgs editComposeArgs){
        if(editComposeArgs.isLocalDraft()){
            return initLocal(editComposeArgs);
        }else{
            return initRemote(context,editComposeArgs);
        }
    }

    /**
     * The database lookup runs on the offline executor. A missing row is reported with postValue
     * because that code is still off the main thread. The found draft is applied inside
     * executeOnMain because setInitDraftInfoFromOffline uses setValue throughout.
     */
    private LiveData<String> initLocal(BaseEditComposeArgs editComposeArgs){
        MutableLiveData<String> initResult =new MutableLiveData<>();
        setDraftType(editComposeArgs.getDraftType());
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            // The local draft id from the args is used as the key of getOfflineDraftByCreateTime.
            OfflineDraft offlineDraft= MobileEditDatabase.getInstance(com.blankj.utilcode.util.Utils.getApp()).offlineDraftDao()
                    .getOfflineDraftByCreateTime(editComposeArgs.getLocalDraftId());
            if(offlineDraft==null){
                Log.e(TAG,"本地稿件显示:本地稿件加载失败!无稿件："+editComposeArgs.getLocalDraftId());
                initResult.postValue("本地稿件加载失败!无稿件");
            }else{

                OfflineSaveThreadExecutor.getInstance().executeOnMain(()->{
                    Log.e(TAG,"本地稿件显示:本地稿件加载成功："+editComposeArgs.getLocalDraftId());
                    setInitDraftInfoFromOffline(offlineDraft);
                    // The empty success value is set only after the fields are populated, so an
                    // observer reacting to "" already sees the loaded state.
                    initResult.setValue("");
                });
            }
        });
        return initResult;
    }



    private LiveData<String> initRemote(Context context, BaseEditComposeArgs editComposeArgs){
        // draftType and docId are captured here because the later lambdas in the chain use them
        // after the args may no longer be at hand.
        int draftType=editComposeArgs.getDraftType();
        String docId=editComposeArgs.getDraftId();
        setDraftType(editComposeArgs.getDraftType());
        //必须要加锁、加锁失败不可编辑
        Observable<?> initObservable;
        //新建
        if(TextUtils.isEmpty(editComposeArgs.getDraftId())){//新建

            // The new-draft path needs no lock or network. loadLocalDraft already delivers on the
            // main thread, so the map can call setValue directly.
            initObservable=
                    loadLocalDraft(editComposeArgs)
                    .map(attr->{
                        //呈现稿件信息(新建)
                        Log.e(TAG,"新建step2:稿件信息显示刷新");
                        setInitDraftInfoFromOffline(attr);
                        return attr;
                    });

        }
        //编辑
        else{
            Observable<EditDetail> editDetailObservable= EditChannelDraftDetailRepo.getChannelDocDetail(editComposeArgs.getChannelDraftMediaType(),draftType,docId,editComposeArgs.getDraftChannelId());
            // A null observable from the repo means this combination of media type and draft type
            // has no detail source. It is turned into an error so the chain fails and the message
            // reaches initResult.
            Observable<EditDetail> detailObservable = editDetailObservable == null ? Observable.error(new Throwable("暂不支持该稿件类型编辑")) : editDetailObservable;

            // zipWith waits for both the detail request and the lock request. Editing proceeds
            // only when ISSUCCESS is exactly the string "true"; any other value throws with the
            // server DETAIL, which becomes the init error message.
            initObservable=detailObservable.zipWith(EditComposeRepo.lock("" + docId,draftType), (editDetail, lockResult) -> {
                    if("true".equals(lockResult.getISSUCCESS())){
                        Log.e(TAG,"step1:稿件详情获取及编辑前加锁完成");
                        return editDetail;
                    }
                    Log.e(TAG,"step1:稿件编辑前加锁失败:"+lockResult.getDETAIL());
                    throw new IllegalArgumentException(lockResult.getDETAIL());
                })
                    .map(editDetail -> {
                        //设置得到的稿件详情
                        EditComposeDraftInitViewModel.this.editDetail = editDetail;
                        return editDetail;
                    })
                    .flatMap(editDetail -> {
                        Log.e(TAG,"step2:稿件HTML内容处理前:");
                        Log.i(TAG,""+editDetail.getHTMLCONTENT());
                        //图集稿件不做音视频标签替换
                        if (editComposeArgs.getDraftType() ==2){
                            // Observable.just keeps the same stream shape as the replace branch,
                            // so the following map works the same way for both branches.
                            return Observable.just(editDetail.getHTMLCONTENT());
                        }else{
                            return RichEditorPCVideoAudioTagReplaceUtil.replace(editDetail.getHTMLCONTENT());
                        }
                    })
                    .map(htmlContent->{
                        Log.e(TAG,"step2:稿件HTML内容处理后:");
                        Log.i(TAG,""+htmlContent);
                        // editDetail here is the field, not a lambda parameter, so the rewritten
                        // HTML is written back into the object that setInitDraftInfo reads later.
                        editDetail.setHTMLCONTENT(htmlContent);
                        return editDetail;
                    })
                    .flatMap(editDetail -> {
                        //获取关联信息
                        return loadRelatedInfo(editDetail.getMETADATAID());
                    })
                    .map(editDetailSource->{
                        //更新为OfflineDraft(编辑)
                        offlineDraft= new OfflineDraft();
                        // The new row is stamped with the current user and the current time. Its
                        // draftId is the server METADATAID, which links the local row to the
                        // remote draft.
                        offlineDraft.setUserId(UserInfo.getCurrUserInfo().getID());
                        offlineDraft.setCreateTime(System.currentTimeMillis());
                        offlineDraft.setDraftType(draftType);
                        offlineDraft.setDraftId(editDetail.getMETADATAID());
                        // A fresh attribute is built here, before setInitDraftInfo runs, because
                        // that method and the update methods it calls write into attribute without
                        // creating one.
                        attribute=new DraftAttribute();
                        attribute.setEditComposeArgs(editComposeArgs);
                        attribute.setPUBLISHACCOUNTNAME(editDetail.getPUBLISHACCOUNTNAME());
                        attribute.setACCOUNTIDS(editDetail.getACCOUNTIDS());
                        attribute.setOriginalEditDetail(editDetail);
                        offlineDraft.setAttribute(attribute);
                        return editDetail;
                    })
                    .observeOn(OfflineSaveThreadExecutor.getScheduler())
                    .flatMap(editDetailSource->{
                        //更新OfflineDrfat到本地数据库(编辑）
                        long id=MobileEditDatabase.getInstance(com.blankj.utilcode.util.Utils.getApp()).offlineDraftDao().insert(offlineDraft);
                        // An id of 0 or less from insert counts as failure. The thrown message
                        // ends up in initResult through onError.
                        if(id<=0){
                            Log.e(TAG,"step4:更新稿件信息到本地数据库:失败"+id);
                            throw new RuntimeException("初始化错误,请重试!");
                        }else{
                            offlineDraft.setId(id);
                            Log.e(TAG,"step4:更新稿件信息到本地数据库:成功"+id);
                            return Observable.just(editDetailSource);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(editDetailSource->{
                        //呈现稿件信息(编辑）
                        Log.e(TAG,"step5:稿件信息显示刷新");
                        // Runs on the main thread because the preceding observeOn switched there,
                        // which setInitDraftInfo needs for its setValue calls.
                        setInitDraftInfo();
                        return editDetailSource;
                    });
        }

        //发起请求

        MutableLiveData<String> initResult=new MutableLiveData<>();
        // initResult carries an empty string on success and the error message on failure. The
        // Disposable is kept and disposed when the view model is cleared.
        initObservable.subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Object result) {
                Log.e(TAG,"step end:稿件信息请求设置完毕:加载成功");
                // Runs once for each item the chain emits. Each emission sets the same empty
                // success value.
                initResult.setValue("");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e(TAG,"step end:稿件信息请求或初始化失败:"+e.getMessage());
                // A throwable without a message sets null, which differs from the empty success
                // string.
                initResult.setValue(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
        return initResult;
    }


    /**
     * 加载本地草稿
     */
    private Observable<OfflineDraft> loadLocalDraft(BaseEditComposeArgs editComposeArgs) {
        // The whole lookup-or-create block runs on the offline executor because of subscribeOn,
        // and its result is delivered on the main thread.
        return Observable.just(editComposeArgs)
                .map(args->{
                    //新建:先搜索本地是否有草稿类型相同的新建草稿，没有则新建一个草稿，有则复用并清除其他类型相同的草稿
                    OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(com.blankj.utilcode.util.Utils.getApp()).offlineDraftDao();
                    // A null or empty list skips the search, so a brand-new draft is created.
                    List<OfflineDraft> all = offlineDraftDao.getRecentEditingOfflineDraft();
                    int draftType=editComposeArgs.getDraftType();
                    OfflineDraft needOfflineDraft = null;
                    if (all != null && all.size() > 0) {
                        for (OfflineDraft soffline : all) {
                            // A reusable candidate is a type-0 entry with no server draftId and
                            // the requested draft type. The loop keeps overwriting, so the last
                            // match in the list wins.
                            if ((soffline.getType() == 0) && TextUtils.isEmpty(soffline.getDraftId()) && soffline.getDraftType()==draftType ) {
                                needOfflineDraft = soffline;
                            }
                        }
                        if (needOfflineDraft != null) {
                            // Every other type-0 entry of the same draft type is deleted, whether
                            // or not it has a draftId, leaving only the chosen one. Example:
                            // entries A (no id), B (no id) and C (id "x"), all of this type, keep
                            // B and delete A and C.
                            for (OfflineDraft soffline : all) {
                                if ((soffline.getType() == 0) && soffline.getDraftType()==draftType) {
                                    if (needOfflineDraft != soffline) {
                                        //清除其他所有类型相同的草稿
                                        offlineDraftDao.delete(soffline);
                                    }
                                }
                            }
                        }
                    }

                    if (needOfflineDraft != null) {
                        Log.e(TAG,"新建step1:取出草稿数据:" + needOfflineDraft.getId());
                        // The reused draft is returned as stored, so its author and source are not
                        // reset to the defaults below.
                        return needOfflineDraft;
                    }

                    //更新为OfflineDraft(新建)
                    OfflineDraft offlineDraft= new OfflineDraft();
                    offlineDraft.setUserId(UserInfo.getCurrUserInfo().getID());
                    offlineDraft.setCreateTime(System.currentTimeMillis());
                    offlineDraft.setDraftType(draftType);
                    DraftAttribute attribute=new DraftAttribute();
                    attribute.setEditComposeArgs(args);
                    //默认作者为当前登录账号
                    List<Staff> author = new ArrayList<>();
                    // The new draft's author list holds exactly one entry, copied field by field
                    // from the logged-in user.
                    Staff staff = new Staff(0);
                    staff.setId(UserInfo.getCurrUserInfo().getID());
                    staff.setName(UserInfo.getCurrUserInfo().getTRUENAME());
                    staff.setCompany(UserInfo.getCurrUserInfo().getCOMPANY());
                    staff.setDept(UserInfo.getCurrUserInfo().getDEPT());
                    staff.setAddress(UserInfo.getCurrUserInfo().getADDRESS());
                    staff.setEmail(UserInfo.getCurrUserInfo().getEMAIL());
                    staff.setTelephone(UserInfo.getCurrUserInfo().getTELEPHONE());
                    author.add(staff);
                    attribute.setAuthor(author);
                    offlineDraft.setAttribute(attribute);
                    //根据配置（enableOriginalTypeInner）将稿件来源默认设置为INTERNAL
                    if(BaseApplication.appConfig.getGlobal().getIsEnableOriginalTypeInner() == 1){
                        attribute.setDraftSource(DraftAttribute.Source.INTERNAL);
                    }
                    long id=offlineDraftDao.insert(offlineDraft);
                    // A non-positive id fails the stream, and the error message becomes the init
                    // result.
                    if(id <=0){
                        Log.e(TAG,"新建step1:完全新建稿件，存入数据库失败:"+id);
                        throw new RuntimeException("初始化错误,请重试");
                    }

                    Log.e(TAG, "新建step1:完全新建稿件，存入数据库成功:" + id);
                    offlineDraft.setId(id);

                    return offlineDraft;

                })
                .subscribeOn(OfflineSaveThreadExecutor.getScheduler())
                .observeOn(AndroidSchedulers.mainThread());//回到主线程
    }


    private void setInitDraftInfoFromOffline(OfflineDraft offlineDraft){
        //本地数据
        this.offlineDraft=offlineDraft;
        titleLiveData.setValue(offlineDraft.getTitle());
        primersTitleLiveData.setValue(offlineDraft.getAttribute().getPrimersTitle());
        subtitleLiveData.setValue(offlineDraft.getAttribute().getSubtitle());
        //作者
        nameAuthorLiveData.setValue(offlineDraft.getAttribute().getNameAuthor());
        //首页标题
        firstTitleLiveData.setValue(offlineDraft.getAttribute().getHOMETITLE());
        //实体
        htmlContent=offlineDraft.getHtmlContent();
        textContent=offlineDraft.getContent();
        // The HTML is pushed to observers only when the stored word count is positive. The
        // htmlContent field is set regardless, so an empty draft does not overwrite the editor.
        if(offlineDraft.getWordsCount()>0)
            htmlContentLiveData.setValue(htmlContent);
        textContentLiveData.setValue(textContent);
        attribute = offlineDraft.getAttribute();
        // A draft without an attribute gets a fresh one so the update methods have an object to
        // write into. In that case attributeLiveData is not emitted.
        if(attribute==null){
            attribute=new DraftAttribute();
        }else{
            attributeLiveData.setValue(attribute);
        }
        //描述
        if(!TextUtils.isEmpty((offlineDraft.getComment())))
            commentLiveData.setValue(offlineDraft.getComment());

        if(offlineDraft.getOtherAttachments()!=null&&offlineDraft.getOtherAttachments().size()>0)
            draftBgLiveData.setValue(offlineDraft.getOtherAttachments());
        if(offlineDraft.getAttribute().getAttachmentFile()!=null&&offlineDraft.getAttribute().getAttachmentFile().size()>0)
            draftAttachmentLiveData.setValue(offlineDraft.getAttribute().getAttachmentFile());
        // The type-specific block fills the media for the picture-set, video and link types (2, 7,
        // and 4 or 8). The two unconditional checks after it run for every type and set video and
        // pictures again when they are present.
        if(getDraftTypeLiveData().getValue()==2){
            //图集
            if(offlineDraft.getPictureInfos()!=null)
                pictureInfoLiveData.setValue(offlineDraft.getPictureInfos());
        }else if(getDraftTypeLiveData().getValue()==7){
            //视频
            if(offlineDraft.getVideo()!=null)
                videoInfoLiveData.setValue(offlineDraft.getVideo());
        }else if(getDraftTypeLiveData().getValue()==4||getDraftTypeLiveData().getValue()==8){
            //链接
            linkInfoLiveData.setValue(offlineDraft.getLink());
        }
        if(offlineDraft.getVideo()!=null)
            videoInfoLiveData.setValue(offlineDraft.getVideo());

        // Pictures are published for every draft type except 16. For type 2 this repeats the value
        // already set above.
        if(getDraftTypeLiveData().getValue()!=16){
            if(offlineDraft.getPictureInfos()!=null)
                pictureInfoLiveData.setValue(offlineDraft.getPictureInfos());
        }

        relatedReport=offlineDraft.getSelectedRelatedReport();
        relatedTask=offlineDraft.getSelectedRelatedTask();

        originalSelectedReport=offlineDraft.getOriginalRelatedReport();
        originalSelectedTask=offlineDraft.getOriginalRelatedTask();

        // Builds the related-info label from the restored related* fields.
        postRelatedInfo();

        loadDetailCompleteLiveData.setValue(editDetail);
    }
    private void postRelatedInfo(){
        // Builds the label from the current selection. For example, a task only gives "【任务】name",
        // both give "【任务】name\n【选题】title", and neither gives an empty string, which is still
        // emitted so observers clear an old label.
        StringBuilder relateInfo = new StringBuilder();
        if (relatedTask != null) {
            // Each line is cut at the end with an ellipsis to fit 196 pixels, measured with a
            // default TextPaint.
            relateInfo.append(TextUtils.ellipsize("【任务】" + relatedTask.getTASKNAME(), new TextPaint(), 196.0F, TextUtils.TruncateAt.END));
        }
        if (relatedReport != null) {
            // The newline is added only when a task line is already present, so a topic alone has
            // no leading blank line.
            if (!relateInfo.toString().equals("")) {
                relateInfo.append("\n");
            }
            relateInfo.append(TextUtils.ellipsize("【选题】" + relatedReport.getTITLE(), new TextPaint(), 196.0F, TextUtils.TruncateAt.END));
        }
        relateInfoLiveData.setValue(relateInfo.toString());
    }
    public MutableLiveData<String> getRelateInfoLiveData() {
        return relateInfoLiveData;
    }

    /**
     * Runs the task and topic requests together through zip. Each request's error is replaced with
     * an empty entity, so a failed lookup counts as "no relation" and never fails the load.
     */
    private Observable<Boolean> loadRelatedInfo(String metaDataId){
        return Observable.zip(
                //请求关联任务
                EditDetailRepo.queryRelateTaskCommandByMetaDataId(metaDataId).onErrorResumeNext(throwable -> {
                    Log.e(TAG,"step3:未获取到关联任务或获取关联任务失败");
                    return Observable.just(new Task());
                }),
                //请求关联选题
                EditDetailRepo.queryRelateReportByMetaId(metaDataId).onErrorResumeNext(throwable -> {
                    Log.e(TAG,"step3:未获取到关联选题或获取关联选题失败");
                    return Observable.just(new Report());
                }),
                (task, relatedReport) -> {
                    //关联任务
                    if (!TextUtils.isEmpty(task.getTASKCOMMANDID())) {
                        //接收任务
                        relatedTask = new TaskList();
                        relatedTask.setTASKCOMMANDID(task.getTASKCOMMANDID());
                        relatedTask.setTASKNAME(task.getTASKNAME());
                        originalSelectedTask = relatedTask;
                        Log.e(TAG,"step3:查询到关联任务:"+task.getTASKCOMMANDID()+" "+task.getTASKNAME());
                    } else {
                        relatedTask = null;
                    }

                    //关联选题
                    if (!TextUtils.isEmpty(relatedReport.getNEWREPORTID())) {
                        //接收选题
                        this.relatedReport = relatedReport;
                        EditComposeDraftInitViewModel.this.originalSelectedReport =relatedReport;
                        Log.e(TAG,"step3:查询到关联选题:"+relatedReport.getNEWREPORTID()+" "+relatedReport.getTITLE());
                    } else {
                        this.relatedReport = null;
                    }
                    return true;
                });


    }

    /**
     * Null or empty input gives an empty list. Each staff id is parsed with Integer.valueOf, so an
     * id that is not numeric throws NumberFormatException. The name is used for both USERNAME and
     * TRUENAME.
     */
    public List<Contact> convertStaffToContact(List<Staff> fgd_editInfo) {
        if (fgd_editInfo == null || fgd_editInfo.size() == 0){
            return new ArrayList<>() ;
        }
        List<Contact> contacts = new ArrayList<>();
        for (Staff staff : fgd_editInfo){
            Contact contact = new Contact();
            contact.setUSERID(Integer.valueOf(staff.getId()));
            contact.setUSERNAME(staff.getName());
            contact.setTRUENAME(staff.getName());
            contacts.add(contact);
        }
        return contacts;
    }

    /**
     * Requires the editDetail and attribute fields set by initRemote, and the main thread. It
     * copies the detail into the LiveData fields and into attribute, then emits attribute and
     * signals completion last.
     */
    private void setInitDraftInfo() {
        titleLiveData.setValue(editDetail.getTITLE());
        primersTitleLiveData.setValue(editDetail.getLEADTITLE());
        subtitleLiveData.setValue(editDetail.getSUBTITLE());
        nameAuthorLiveData.setValue(editDetail.getAUTHOR());
        firstTitleLiveData.setValue(editDetail.getHOMETITLE());
        htmlContent = editDetail.getHTMLCONTENT();
        textContent = editDetail.getCONTENT();
        htmlContentLiveData.setValue(htmlContent);
        textContentLiveData.setValue(textContent);
        // Only ORIGINAL "1" parses ORIGINALTYPE. A null or non-numeric value falls back to OTHER,
        // for example "abc" gives OTHER. Any other ORIGINAL value gives SPECIAL.
        if("1".equals(editDetail.getORIGINAL())){
            //原创的情况下，解析原创类型
            int originTypeId = DraftAttribute.Source.OTHER.getType();
            try{
                originTypeId = Integer.parseInt(editDetail.getORIGINALTYPE());
            }catch (Exception e){
                e.printStackTrace();
            }
            updateOriginalType(DraftAttribute.Source.valueOfTypeId(originTypeId));
        }else{
            updateOriginalType(DraftAttribute.Source.SPECIAL);
        }
        attribute.setDraftCustomSource(editDetail.getNEWSSOURCES());
        if (editDetail.getDOCGENRE() != null){
            updateGenre(editDetail.getDOCGENRE().getValue());
        }

        updateAuthors(editDetail.getFGD_AUTHINFO());
        // Editors come as Staff, go through Contact and are converted back by updateEditors. Only
        // id and name survive, and company becomes empty.
        updateEditors(convertStaffToContact(editDetail.getFGD_EDITINFO()));
        updateRecommendChannel(RecommendChannelEntity.getFromIdString(editDetail.getDOCSHAREMEDIA()));
        //注册视频、图集、链接
        //根据不同的稿件类型加载不同的媒体内容
        if(getDraftTypeLiveData().getValue()==2){
            //图集
            if(editDetail.getDOC_PICTURELIST()!=null){
                List<PictureInfo> items=new ArrayList<>();
                for(EditDetailPic editDetailPic:editDetail.getDOC_PICTURELIST()){
                    items.add(PictureInfo.getPictureInfoFromEditDetail(editDetailPic));
                }
                pictureInfoLiveData.setValue(items);
            }
        }else if(getDraftTypeLiveData().getValue()==7){
            //视频，取视频列表中第一项
            if(editDetail.getVIDEOREL()!=null&&editDetail.getVIDEOREL().size()>0){
                videoInfoLiveData.setValue(editDetail.getVIDEOREL().get(0));
            }
        }else if(getDraftTypeLiveData().getValue()==4||getDraftTypeLiveData().getValue()==8){
            //链接
            linkInfoLiveData.setValue(editDetail.getURL());
        }
        if(editDetail.getVIDEOREL()!=null&&editDetail.getVIDEOREL().size()>0){
            videoInfoLiveData.setValue(editDetail.getVIDEOREL().get(0));
        }

        //图片列表
        if(getDraftTypeLiveData().getValue()!=16){
            if(editDetail.getDOC_PICTURELIST()!=null){
                List<PictureInfo> items=new ArrayList<>();
                for(EditDetailPic editDetailPic:editDetail.getDOC_PICTURELIST()){
                    items.add(PictureInfo.getPictureInfoFromEditDetail(editDetailPic));
                }
                pictureInfoLiveData.setValue(items);
            }
        }
        DraftAttribute.LiveDraftExtraAttr liveDraftExtraAttr = attribute.getLiveDraftExtraAttr();
        liveDraftExtraAttr.setLiveDocId(editDetail.getLiveDocId());
        // Empty start and end times stay empty. Otherwise the string is parsed with TimeUtils'
        // default pattern and reformatted to minute precision.
        String startTime = TextUtils.isEmpty(editDetail.getTOPICSTARTTIME())?"":
                TimeUtils.millis2String(TimeUtils.string2Millis(editDetail.getTOPICSTARTTIME()),new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        String endTime =  TextUtils.isEmpty(editDetail.getTOPICENDTIME())?"":
                TimeUtils.millis2String(TimeUtils.string2Millis(editDetail.getTOPICENDTIME()),new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        liveDraftExtraAttr.setStartTime(startTime);
        liveDraftExtraAttr.setEndTime(endTime);
        liveDraftExtraAttr.setLiveTag(editDetail.getLIVELABLEName());
        liveDraftExtraAttr.setListTitle(editDetail.getLISTTITLE());
        liveDraftExtraAttr.setListPic(editDetail.getListPics());
        liveDraftExtraAttr.setListStyle(editDetail.getLISTSTYLEName());
        liveDraftExtraAttr.setFocusImageTitle(editDetail.getFOCUSIMGTITLE());
        liveDraftExtraAttr.setFocusImageDesc(editDetail.getFOCUSIMAGEDESC());
        liveDraftExtraAttr.setFocusImage(editDetail.getFocusImages());
        liveDraftExtraAttr.setEnableFocusImage(editDetail.isEnableFocusImage());
        liveDraftExtraAttr.setLiveStatus(editDetail.getLIVESTATUSName());
        liveDraftExtraAttr.setLiveCommentSetting(editDetail.getCOMMENTSETName());
        liveDraftExtraAttr.setEnableLikeOper(editDetail.isEnableLike());
        // ISNOPAYMENT "0" means payment is needed. Any other value, including null, gives false.
        attribute.setNeedPay("0".equals(editDetail.getISNOPAYMENT()));
        attributeLiveData.setValue(attribute);

        //文档备注
        if(!TextUtils.isEmpty((editDetail.getREMARKS())))
            commentLiveData.setValue(editDetail.getREMARKS());
        //稿件背景
        if(editDetail.getBGAPPENDIX()!=null&&editDetail.getBGAPPENDIX().size()>0)
            draftBgLiveData.setValue(editDetail.getBGAPPENDIX());
        //附件
        if(editDetail.getATTACHFILE()!=null&&editDetail.getATTACHFILE().size()>0)
            draftAttachmentLiveData.setValue(editDetail.getATTACHFILE());
        // Uses the related fields that loadRelatedInfo set earlier in the same chain.
        postRelatedInfo();

        loadDetailCompleteLiveData.setValue(editDetail);
    }



    /**
     * Returns quietly while attribute is null. The other update methods have no such check and
     * need a finished init.
     */
    public void updateGenre(String genre) {
        if(attribute==null)
            return;
        attribute.setSelectedGenre(genre);
        attributeLiveData.setValue(attribute);
    }

    /**
     * Changes attribute without re-emitting attributeLiveData, so observers see the new value only
     * after another update emits.
     */
    public void updateIsNeedPay(boolean isNeedPay) {
        attribute.setNeedPay(isNeedPay);
    }

    public void updateOriginalType(DraftAttribute.Source source) {
        attribute.setDraftSource(source);
        attributeLiveData.setValue(attribute);
    }

    public void updateEditors(List<Contact> editors) {
        attribute.setEditor(convertContactToStaff(editors));
        attributeLiveData.setValue(attribute);
    }

    public void updateAuthors(List<Staff> authors) {
        attribute.setAuthor(authors);
        attributeLiveData.setValue(attribute);
    }

    public void updateRecommendChannel(List<RecommendChannelEntity> channels) {
        attribute.setRecommendChannels(channels);
        attributeLiveData.setValue(attribute);
    }

    /**
     * Null or empty input gives an empty list. USERID is turned into a string id and TRUENAME is
     * used as the name.
     */
    private List<Staff> convertContactToStaff(List<Contact> contacts) {
        if(contacts==null || contacts.size()==0)
            return new ArrayList<>();
        List<Staff> staffList = new ArrayList<>();
        for(Contact contact:contacts){
            Staff staff = new Staff(0);
            staff.setId(""+contact.getUSERID());
            staff.setName(contact.getTRUENAME());
            staff.setCompany("");
            staffList.add(staff);
        }
        return staffList;
    }
}
