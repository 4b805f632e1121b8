/*
 * Tracks the attachments of offline drafts from local file to remote resource. Each attachment is
 * stored as a database row, uploaded with a multipart request, and finally written back into the
 * draft so the video, pictures, HTML, background attachments and live-draft image lists point at
 * remote data. Database work runs on OfflineSaveThreadExecutor, and callers get results through
 * MutableLiveData posted from that thread. Uploads and UploadService calls are posted to a
 * main-looper Handler owned by the singleton. Upload outcomes come back through
 * setOfflineAttachmentUploadSuccess and setOfflineAttachmentUploadFailed, which update the row and
 * broadcast on LiveDataBus, while EditComposeDraftViewModel.uploadingLocalDraftSet marks drafts
 * whose uploads were resumed.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.content.RichEditorMediaInsertUtil;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.upload.UploadRepo;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceHttpResult;
import com.calbedor.mediacloud.upload.medium_resource.UploadMiddleResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The only instance state is the main-thread handler. Every operation is static and reaches the
 * handler through getInstance().
 */
public class OfflineDraftAttachmentUtil {
    /**
     * Bound to the main looper, so runnables posted from executor tasks (doUpload,
     * UploadService.stopUpload, medium query tasks) run on the main thread.
     */
    private Handler mainHandler;
    private OfflineDraftAttachmentUtil(){
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holder idiom: the class loader creates INSTANCE once, the first time getInstance touches
     * this class.
     */
    private static final class Singleton {
        private static final OfflineDraftAttachmentUtil INSTANCE = new OfflineDraftAttachmentUtil();
    }

    public static OfflineDraftAttachmentUtil getInstance(){
        return Singleton.INSTANCE;
    }

    /**
     * LiveDataBus keys. The success payload is a long[] of {draftCreateTime, remaining attachments
     * without a remote resource}. The failure payload is an UploadResult.
     */
    public static final String EVENT_ATTACHMENT_UPLOAD_SUCCESS = "event_attachment_upload_completed";
    public static final String EVENT_ATTACHMENT_UPLOAD_FAILED = "event_attachment_upload_failed";
    /**
     * Negative codes cannot collide with the row ids or counts posted through the same LiveData.
     * uploadAttachment posts -1 where a row id is expected, and setOfflineAttachmentUploadFailed
     * compares httpRespCode against -1.
     */
    public static final int ERR_TYPE_UPLOAD_FAIL = -1;
    public static final int ERR_TYPE_ZHUANGMA_FAIL = -2;
    public static final int ERR_TYPE_SHENHE_FAIL = -3;

    /**
     * Posts one of these values: the new or existing attachment row id; 0 when an upload for that
     * row is already running in UploadService; or -1 when inserting a new row throws. Attachments
     * are keyed by draft creation time plus local path, so picking the same file again for the
     * same draft reuses its row. For example, a second call while the first upload is still listed
     * in the task list posts 0 and starts nothing.
     */
    public static MutableLiveData<Long> uploadAttachment(long draftCreateTime, Context context, FileEntity fileEntity) {
        MutableLiveData<Long> liveData = new MutableLiveData<>();
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            MobileEditDatabase appDatabase = MobileEditDatabase.getInstance(context);
            OfflineDraftDao offlineDraftDao = appDatabase.offlineDraftDao();
            // Returns null when this file has not yet been recorded for this draft.
            OfflineDraft.OfflineAttachment offlineDraftsAttachment = offlineDraftDao.getOfflineDraftsAttachment(draftCreateTime, fileEntity.getLocalPath());
            if(offlineDraftsAttachment == null) {
                OfflineDraft.OfflineAttachment offlineAttachment = OfflineDraft.OfflineAttachment.create(draftCreateTime, fileEntity);
                try {
                    long r = offlineDraftDao.addOfflineAttachment(offlineAttachment);
                    // With picture description editing enabled, the row is only stored and no
                    // upload starts here. A non-positive insert result also skips the upload.
                    if(!RichEditor.isEnablePictureDescEdit() && r > 0) {
                        // The row object built before the insert is handed to doUpload, which uses
                        // its upload tag as the request id.
                        getInstance().mainHandler.post(()->{
                            doUpload(context, offlineAttachment);
                        });
                    }
                    // Posted whether or not an upload was started, so the caller always gets the
                    // id on success.
                    liveData.postValue(r);
                } catch (Exception e) {
                    e.printStackTrace();
                    liveData.postValue((long) ERR_TYPE_UPLOAD_FAIL);
                }
            } else {
                // In description-editing mode, an existing row is only reported back, never
                // re-uploaded or queried.
                if(RichEditor.isEnablePictureDescEdit()) {
                    liveData.postValue(offlineDraftsAttachment.getId());
                    return;
                }
                String uploadTag = offlineDraftsAttachment.getUploadTag();
                // The running-task check keeps a second request from starting for the same upload
                // tag.
                if(!UploadService.getTaskList().contains(uploadTag)) {
                    getInstance().mainHandler.post(()->{
                        // A stored remote id means the bytes already reached the server. Only the
                        // medium status is queried, which avoids uploading the file again.
                        if(!TextUtils.isEmpty(offlineDraftsAttachment.getRemoteId())) {
                            // 已有远程ID，查询媒资处理状态
                            MediumUploadGlobalObserverDelegate.addMediumDetailQueryTask(offlineDraftsAttachment.getRemoteId(),
                                    offlineDraftsAttachment.getUploadTime() + "",
                                    offlineDraftsAttachment.getResourceType());
                        } else {
                            doUpload(context, offlineDraftsAttachment);
                        }
                    });
                    // The id is posted right away, while the upload or query runs later on the
                    // main thread.
                    liveData.postValue(offlineDraftsAttachment.getId());
                } else {
                    // 0 tells the caller the upload is already in progress, which is distinct from
                    // any row id and from -1.
                    liveData.postValue(0L);
                }
            }
        });
        return liveData;
    }

    /**
     * Deletes the row first, then stops the transfer and the medium status query on the main
     * thread. Both are addressed with the key "resourceType-uploadTime"; for example, type "0"
     * with uploadTime 12345 gives "0-12345". Nothing happens if no row matches the draft and path.
     */
    public static void cancelUpload(long draftCreateTime, String localPath){
        Context context = BasicApplication.getInstance();
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            OfflineDraft.OfflineAttachment offlineDraftsAttachment = MobileEditDatabase.getInstance(context).offlineDraftDao().getOfflineDraftsAttachment(draftCreateTime, localPath);
            if(offlineDraftsAttachment != null) {
                try {
                    // A failed delete is only logged; the stop calls are still posted.
                    MobileEditDatabase.getInstance(context).offlineDraftDao().deleteOfflineAttachment(offlineDraftsAttachment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getInstance().mainHandler.post(()->{
                    UploadService.stopUpload(offlineDraftsAttachment.getResourceType() + "-" + offlineDraftsAttachment.getUploadTime());
                    MediumUploadGlobalObserverDelegate.cancel(offlineDraftsAttachment.getResourceType() + "-" + offlineDraftsAttachment.getUploadTime());
                });
            }
        });
    }

    /**
     * True only while the draft is in the shared set. checkAndUploadDraftAttachment adds it when
     * it resumes uploads, and setOfflineAttachmentUploadFailed removes it.
     */
    public static boolean checkIsUpload(long draftCreateTime) {
        return EditComposeDraftViewModel.uploadingLocalDraftSet.contains(draftCreateTime);
    }

    /**
     * Reconciles a draft's attachment rows on the executor, then posts a count. It posts 0 when
     * the draft or its rows are missing, and -1 when pruning fails. Otherwise it posts the number
     * of rows whose local file still exists. Rows that already carry a remote URL are merged into
     * the draft, and rows whose file vanished are removed from the draft and the table. Example:
     * three rows (one uploaded, one with a deleted file, one present) post 1. Rows with no remote
     * URL and a null path are ignored.
     */
    public static MutableLiveData<Integer> checkAndUploadDraftAttachment(long draftCreateTime) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            MobileEditDatabase appDatabase = MobileEditDatabase.getInstance(Utils.getApp());
            OfflineDraftDao offlineDraftDao = appDatabase.offlineDraftDao();
            OfflineDraft offlineDraft = offlineDraftDao.getOfflineDraftByCreateTime(draftCreateTime);
            if(offlineDraft == null) {
                liveData.postValue(0);
                return;
            }

            List<OfflineDraft.OfflineAttachment> attachmentList = offlineDraftDao.getOfflineDraftsAttachments(draftCreateTime);
            if(attachmentList == null || attachmentList.size() == 0) {
                liveData.postValue(0);
                return;
            }

            // Rows still needing an upload or a status query, because their source file is
            // present.
            List<OfflineDraft.OfflineAttachment> existsAttachments = new ArrayList<>();

            List<OfflineDraft.OfflineAttachment> needToDelAttachments = new ArrayList<>();// 源文件已不存在、需要删除的附件列表

            for(OfflineDraft.OfflineAttachment attachment : attachmentList) {
                if(attachment.getRemoteResource() != null && !TextUtils.isEmpty(attachment.getRemoteResource().getResourceurl())) {// 文件已上传并入库，则更新草稿
                    // Queued as a separate executor task rather than done inline.
                    updateLocalDraftAttachment(offlineDraft.getCreateTime(), attachment);
                } else if(attachment.getLocalPath() != null) {
                    if(new File(attachment.getLocalPath()).exists()) {// 检测源文件是否存在
                        existsAttachments.add(attachment);
                    } else {// 文件不存在时，删除该稿件的所有相关与该文件有关的信息
                        needToDelAttachments.add(attachment);
                    }
                }
            }

            if(needToDelAttachments.size() > 0) {
                // The draft edits and the row deletions commit together. If any step throws,
                // endTransaction runs without success so nothing is applied, -1 is posted, and no
                // uploads are resumed.
                appDatabase.beginTransaction();
                try {
                    for(OfflineDraft.OfflineAttachment attachment : needToDelAttachments) {
                        // Edits the in-memory draft only; a single draft update below persists the
                        // removals for all missing files.
                        deleteNotExistsAttachments(offlineDraft, attachment);
                        offlineDraftDao.deleteOfflineAttachment(attachment);
                    }
                    offlineDraftDao.update(offlineDraft);
                    appDatabase.setTransactionSuccessful();
                    appDatabase.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                    appDatabase.endTransaction();
                    liveData.postValue(-1);
                    return;
                }
            }

            if(existsAttachments.size() > 0) {
                // Marked before any task is posted, so checkIsUpload reports true immediately.
                EditComposeDraftViewModel.uploadingLocalDraftSet.add(draftCreateTime);
                for(OfflineDraft.OfflineAttachment attachment : existsAttachments) {
                    String uploadTag = attachment.getUploadTag();
                    // Rows whose upload tag is already running are counted but not restarted.
                    if(!UploadService.getTaskList().contains(uploadTag)) {
                        getInstance().mainHandler.post(()->{
                            if(!TextUtils.isEmpty(attachment.getRemoteId())) {
                                // 已有远程ID，添加查询任务
                                MediumUploadGlobalObserverDelegate.addMediumDetailQueryTask(attachment.getRemoteId(),
                                        attachment.getUploadTime() + "",
                                        attachment.getResourceType());
                            } else {
                                doUpload(Utils.getApp(), attachment); // 尚无远程ID，重新上传
                            }
                        });
                    }
                }
            }
            // The count includes attachments whose upload was already running.
            liveData.postValue(existsAttachments.size());
        });
        return liveData;
    }

    /**
     * 更新草稿附件信息
     * @param draftCreatetime 草稿创建的时间戳
     * @param attachment 当前上传的附件（上传回调时使用，用以只更新上传的附件信息，其他独立附件留待具体附件上传成功后更新）
     */
    public static void updateLocalDraftAttachment(long draftCreatetime, OfflineDraft.OfflineAttachment attachment) {
        // Reloads the draft and its rows inside one transaction. With an attachment given, only
        // the stored row equal to it is merged, and the remote URL is read from the caller's
        // object, not the stored row. With null, every stored row that has a remote URL is merged.
        // Each merge rewrites the draft, saves it and deletes the row, so a merged file no longer
        // counts as pending. Exceptions are only logged.
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            try {
                MobileEditDatabase appDatabase = MobileEditDatabase.getInstance(Utils.getApp());
                OfflineDraftDao offlineDraftDao = appDatabase.offlineDraftDao();
                OfflineDraft localDraft = offlineDraftDao.getOfflineDraftByCreateTime(draftCreatetime);
                List<OfflineDraft.OfflineAttachment> attachmentList = offlineDraftDao.getOfflineDraftsAttachments(draftCreatetime);
                // Nothing is done when the draft is gone or no rows remain.
                if(localDraft != null && (attachmentList != null && attachmentList.size() > 0)) {// 判断是否部分附件已上传入库，是则更新草稿，并移除已入库的附件信息

                    appDatabase.runInTransaction(()->{
                        if(attachment != null) {
                            for(OfflineDraft.OfflineAttachment otherAttachment : attachmentList) {
                                if(otherAttachment.equals(attachment) && attachment.getRemoteResource() != null && !TextUtils.isEmpty(attachment.getRemoteResource().getResourceurl())) {// 文件已上传并入库，则更新草稿
                                    replaceLocalPathToRemotePath(localDraft, attachment);
                                    // The draft is saved after each merge inside the transaction,
                                    // so all merges commit or roll back together.
                                    offlineDraftDao.update(localDraft);
                                    offlineDraftDao.deleteOfflineAttachment(otherAttachment);
                                }
                            }
                        } else {
                            for(OfflineDraft.OfflineAttachment otherAttachment : attachmentList) {
                                if(otherAttachment.getRemoteResource() != null && !TextUtils.isEmpty(otherAttachment.getRemoteResource().getResourceurl())) {// 文件已上传并入库，则更新草稿
                                    replaceLocalPathToRemotePath(localDraft, otherAttachment);
                                    offlineDraftDao.update(localDraft);
                                    offlineDraftDao.deleteOfflineAttachment(otherAttachment);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Called with a row id once the server returns the material. The material is stored on the
     * row, then the draft's rows still lacking a remote resource are counted. Example: a draft
     * with three rows, two of them now holding a resource, posts {createTime, 1}. If the id
     * matches no row, nothing is posted and no picture update is sent.
     */
    protected static void setOfflineAttachmentUploadSuccess(long offlineDraftAttachmentId, MaterialEntity materialEntity) {
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
            OfflineDraft.OfflineAttachment offlineDraftsAttachment = offlineDraftDao.getOfflineDraftsAttachment(offlineDraftAttachmentId);
            if(offlineDraftsAttachment != null) {
                offlineDraftsAttachment.setRemoteResource(materialEntity);
                try {
                    // A failed update is only logged, but the count and event still go out; the
                    // count then still includes this row.
                    offlineDraftDao.updateAttachment(offlineDraftsAttachment);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<OfflineDraft.OfflineAttachment> offlineDraftsAttachments = offlineDraftDao.getOfflineDraftsAttachments(offlineDraftsAttachment.getDraftCreateTime());
                int remainCount = 0;
                if(offlineDraftsAttachments != null && offlineDraftsAttachments.size() > 0) {
                    for(OfflineDraft.OfflineAttachment attachment : offlineDraftsAttachments) {
                        if(attachment.getRemoteResource() == null) {
                            remainCount++;
                        }
                    }
                }

                long[] data = {offlineDraftsAttachment.getDraftCreateTime(), remainCount};
                LiveDataBus.get().with(EVENT_ATTACHMENT_UPLOAD_SUCCESS).postValue(data);
                // Sends the picture metadata update using the relation id returned by the server.
                updatePictureInfo(offlineDraftsAttachment, materialEntity.getRelationid());
            }
        });
    }

    /**
     * Reports a failed upload or processing step for one row. The draft leaves the uploading set
     * and an UploadResult is broadcast. The remote id is cleared only when isMidCodeResponseFailed
     * is false and the code equals ERR_TYPE_UPLOAD_FAIL, so the next resume uploads the file
     * again. In other failures the id is kept, and uploadAttachment or
     * checkAndUploadDraftAttachment will query the medium status instead.
     */
    protected static void setOfflineAttachmentUploadFailed(boolean isMidCodeResponseFailed, long offlineDraftAttachmentId, int httpRespCode, String errMsg) {
        OfflineSaveThreadExecutor.getInstance().execute(()->{
            try {
                OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
                OfflineDraft.OfflineAttachment offlineDraftsAttachment = offlineDraftDao.getOfflineDraftsAttachment(offlineDraftAttachmentId);
                if(offlineDraftsAttachment != null) {
                    UploadResult result = new UploadResult(offlineDraftsAttachment.getDraftCreateTime(), httpRespCode, errMsg);
                    EditComposeDraftViewModel.uploadingLocalDraftSet.remove(offlineDraftsAttachment.getDraftCreateTime());
                    LiveDataBus.get().with(EVENT_ATTACHMENT_UPLOAD_FAILED).postValue(result);
                    if(!isMidCodeResponseFailed && httpRespCode == ERR_TYPE_UPLOAD_FAIL) {// 仅上传失败时清除远程ID，区分媒资编码/审核失败
                        offlineDraftsAttachment.setRemoteId(null);
                    }
                    // Saved even when the remote id is unchanged.
                    offlineDraftDao.updateAttachment(offlineDraftsAttachment);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Starts a multipart POST, using the row's upload tag as the request id so
     * UploadService.getTaskList and stopUpload can find it. Resource type "9" goes to
     * UploadRepo.URL_UPLOAD with a token header. Every other type goes to the portal material
     * endpoint with the token and data as query parameters. Returns the upload id, or null if the
     * file cannot be opened.
     */
    private static String doUpload(Context context, OfflineDraft.OfflineAttachment offlineDraftsAttachment) {
        String uploadID = null;
        if(!"9".equals(offlineDraftsAttachment.getResourceType())) {
            String urlUploadMaterialTemplate = "/bigdata/mr/%s/%s/%s";
            // Example: resource type "2" gives portal + "/bigdata/mr/personal/2/upload".
            String uploadUrl1 = BaseRepo.getPortal() + String.format(urlUploadMaterialTemplate, "personal", offlineDraftsAttachment.getResourceType(), "upload");
            uploadUrl1 = uploadUrl1 + "?BIGDATA_TOKEN=" + BaseRepo.materialToken + "&data=" + BaseRepo.data;
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(context, uploadUrl1);

            try {
                String fileName = FileUtils.getFileName(offlineDraftsAttachment.getLocalPath());
                // Only type "0" rows send their picture attributes, and only the non-empty ones.
                if("0".equals(offlineDraftsAttachment.getResourceType())) {
                    if (offlineDraftsAttachment.getExtraAttributes() != null) {
                        PictureInfo.ExtraAttributes pictureInfoAttrExtra = offlineDraftsAttachment.getExtraAttributes();
                        addParamIfNotNull(multipartUploadRequest, "resourceTitle", pictureInfoAttrExtra.getResourceTitle());
                        addParamIfNotNull(multipartUploadRequest, "author", pictureInfoAttrExtra.getAuthor());
                        addParamIfNotNull(multipartUploadRequest, "filmingTime", pictureInfoAttrExtra.getFilmingTime());
                        addParamIfNotNull(multipartUploadRequest, "filmingEvent", pictureInfoAttrExtra.getFilmingEvent());
                        addParamIfNotNull(multipartUploadRequest, "filmingLocation", pictureInfoAttrExtra.getFilmingLocation());
                        addParamIfNotNull(multipartUploadRequest, "eventmark", pictureInfoAttrExtra.getEventmark());
                        addParamIfNotNull(multipartUploadRequest, "placemark", pictureInfoAttrExtra.getPlacemark());
                        addParamIfNotNull(multipartUploadRequest, "personmark", pictureInfoAttrExtra.getPersonmark());
                    }
                }
                // The file part is named "file", and the file name is also sent as a plain
                // parameter.
                uploadID = multipartUploadRequest.setMethod("POST").addFileToUpload(offlineDraftsAttachment.getLocalPath(), "file",
                        fileName, FileEntity.getMimeType(offlineDraftsAttachment.getLocalPath()))
                        .addParameter("fileName", fileName)
                        .setUploadID(offlineDraftsAttachment.getUploadTag())
                        .addHeader("Cookie", HttpUtil.getInstance().getCookie())
                        .startUpload();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            String uploadUrl = UploadRepo.URL_UPLOAD;
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(context, uploadUrl);
            try {
                String fileName = FileUtils.getFileName(offlineDraftsAttachment.getLocalPath());
                uploadID = multipartUploadRequest.setMethod("POST").addFileToUpload(offlineDraftsAttachment.getLocalPath(), "file",
                        fileName, FileEntity.getMimeType(offlineDraftsAttachment.getLocalPath()))
                        .addParameter("fileName", fileName)
                        .setUploadID(offlineDraftsAttachment.getUploadTag())
                        .addHeader("Cookie", HttpUtil.getInstance().getCookie())
                        .addHeader("token", BaseRepo.data)
                        .startUpload();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return uploadID;
    }

    /**
     * Sends a picture's extra attributes to the material update endpoint for the given relation
     * id, and only when the row has extra attributes. The event, person and place label lists are
     * turned into the JSON strings eventmark, personmark and placemark, and event and person
     * labels are first stamped with the remote resource URL. The lists are then nulled, so the
     * body carries only the string forms. The attributes are changed in memory on the passed row,
     * and the response is only logged.
     */
    public static void updatePictureInfo(OfflineDraft.OfflineAttachment attachment, String relationid) {
        try {
            if (attachment != null && attachment.getExtraAttributes() != null) {
                String url = BaseRepo.getPortal() + String.format("/bigdata/mr/%s/%s/%s", "personal", "0", "update");
                url += "?relationId=" + relationid;
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", BaseRepo.materialToken);
                headers.put("Content-Type", "application/json");

                PictureInfo.ExtraAttributes pictureInfoAttrExtra = attachment.getExtraAttributes();
                // Serializes the labels while leaving out any field named isSelected.
                Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getName().equals("isSelected");
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).create();

                List<MaterialEntity.Label> eventLabels = pictureInfoAttrExtra.getEventLabels();
                if (eventLabels != null && eventLabels.size() > 0) {
                    if (attachment.getRemoteResource() != null) {
                        String resourceurl = attachment.getRemoteResource().getResourceurl();
                        for (MaterialEntity.Label label : eventLabels) {
                            label.setImageurl(resourceurl);
                        }
                    }
                    pictureInfoAttrExtra.setEventmark(gson.toJson(eventLabels));
                } else {
                    // An empty or missing event list becomes an empty string, not "[]".
                    pictureInfoAttrExtra.setEventmark("");
                }

                List<MaterialEntity.Label> personLabels = pictureInfoAttrExtra.getPersonLabels();
                if (personLabels != null && personLabels.size() > 0) {
                    if (attachment.getRemoteResource() != null) {
                        String resourceurl = attachment.getRemoteResource().getResourceurl();
                        for (MaterialEntity.Label label : personLabels) {
                            label.setImageurl(resourceurl);
                        }
                    }
                    pictureInfoAttrExtra.setPersonmark(gson.toJson(personLabels));
                } else {
                    pictureInfoAttrExtra.setPersonmark("");
                }

                // Place labels are converted whenever the list is non-null, so an empty list
                // becomes "[]".
                pictureInfoAttrExtra.setPlacemark(pictureInfoAttrExtra.getPlaceLabels() != null ? gson.toJson(pictureInfoAttrExtra.getPlaceLabels()) : "");

                // Cleared so that the request body does not repeat the labels as objects next to
                // their string forms.
                pictureInfoAttrExtra.setEventLabels(null);
                pictureInfoAttrExtra.setPlaceLabels(null);
                pictureInfoAttrExtra.setPersonLabels(null);

                // Fire and forget: onNext and onError only log, and no retry or row update
                // follows.
                HttpUtil.getInstance().postStringWithBodyAndHeader(url, headers, new TypeToken<MediumResourceHttpResult<UploadMiddleResult>>() {
                }.getType(), attachment.getExtraAttributes())
                        .compose(RxTransformUtil.<MediumResourceHttpResult<UploadMiddleResult>>defaultSchedulers())
                        .subscribe(new Observer<MediumResourceHttpResult<UploadMiddleResult>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MediumResourceHttpResult<UploadMiddleResult> uploadMiddleResultMediumResourceHttpResult) {
                                Log.e(OfflineDraftAttachmentUtil.class.getSimpleName(), "更新图片信息返回结果:" + uploadMiddleResultMediumResourceHttpResult.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(OfflineDraftAttachmentUtil.class.getSimpleName(), "更新图片信息失败：" + e.getMessage());
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so neither adds a parameter.
     */
    private static void addParamIfNotNull(MultipartUploadRequest mur, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            mur.addParameter(key, value);
        }
    }


    /**
     * Rewrites every place in the in-memory draft that still refers to the attachment's local path
     * with the server's ids and URLs. That covers the video, the picture list, the HTML of draft
     * types 7 and 1, background attachments, and the live-draft list and focus images. Matching is
     * by exact path equality, and once replaced the URL is remote, so running again finds no
     * match. The caller must save the draft. Without a remote resource, nothing changes.
     */
    private static void replaceLocalPathToRemotePath(OfflineDraft localDraft, OfflineDraft.OfflineAttachment attachment) {
        MaterialEntity remoteResource = attachment.getRemoteResource();
        if(remoteResource == null) {
            return;
        }
        DraftVid vid = localDraft.getVideo();
        // Filled only while the video has no MEIZIID and its URL is this attachment's local path,
        // so an already bound video or another file's video is left as is.
        if(vid != null && TextUtils.isEmpty(vid.getMEIZIID()) && attachment.getLocalPath().equals(vid.getURL())) {
            vid.setURL(remoteResource.getResourceurl());
            vid.setAUDIOVIDEOID(remoteResource.getVideoid());
            vid.setMEIZIID(remoteResource.getResourceid());
            vid.setRELATIONID(remoteResource.getRelationid());
            // The platform flag is set to the fixed value "BDVideoObject" whenever a local video
            // is bound.
            vid.setPLATFORMFLAG("BDVideoObject");
            vid.setTHUMBIMG(remoteResource.getThumbimg());
            localDraft.setVideo(vid);
        }

        List<PictureInfo> pictureInfos = localDraft.getPictureInfos();
        if(pictureInfos != null && pictureInfos.size() > 0) {
            for(PictureInfo pictureInfo : pictureInfos) {
                // Pictures are matched by their URL still being the local path.
                if(attachment.getLocalPath().equals(pictureInfo.getUrl())){
                    pictureInfo.setMeiziId(remoteResource.getResourceid());
                    pictureInfo.setRelationId(remoteResource.getRelationid());
                    pictureInfo.setUrl(remoteResource.getResourceurl());
                    pictureInfo.setThumb(remoteResource.getPreviewurl());
                    String title = remoteResource.getResourcetitle();
                    // The remote title is used for both name and description.
                    pictureInfo.setName(title);
                    pictureInfo.setDesc(title);
                }
            }
            localDraft.setPictureInfos(pictureInfos);
        }

        int type = localDraft.getDraftType();
        // HTML rewriting applies only to draft types 7 and 1, and only when the content is
        // non-empty.
        if((type == 7 || type == 1) && !TextUtils.isEmpty(localDraft.getHtmlContent())) {
            localDraft.setHtmlContent(RichEditorMediaInsertUtil.convertLocalFileToRemoteResourceInHtml(localDraft.getHtmlContent(), attachment));
        }

        List<DraftBgAttachment> otherAttachments = localDraft.getOtherAttachments();
        if(otherAttachments != null && otherAttachments.size() > 0) {
            for(DraftBgAttachment bgAttachment : otherAttachments) {
                // DraftBgAttachment copies its remote fields from the attachment itself.
                if(attachment.getLocalPath().equals(bgAttachment.getLocalPath()))
                    bgAttachment.getInfoFromMaterialEntity(attachment);
            }
            localDraft.setOtherAttachments(otherAttachments);
        }

        // The live-draft lists are edited in place. The same attribute object is then passed back
        // to setAttribute.
        List<PictureInfo> listPicInfo = localDraft.getAttribute().getLiveDraftExtraAttr().getListPic();
        if(listPicInfo.size()>0){
            for(PictureInfo pictureInfo : listPicInfo) {
                if(attachment.getLocalPath().equals(pictureInfo.getUrl())){
                    pictureInfo.setMeiziId(remoteResource.getResourceid());
                    pictureInfo.setRelationId(remoteResource.getRelationid());
                    pictureInfo.setUrl(remoteResource.getResourceurl());
                    pictureInfo.setThumb(remoteResource.getPreviewurl());
                    String title = remoteResource.getResourcetitle();
                    pictureInfo.setName(title);
                    pictureInfo.setDesc(title);
                }
            }
            localDraft.setAttribute(localDraft.getAttribute());
        }

        // Focus images get the same path-to-remote replacement as the list pictures above.
        List<PictureInfo> listFocusInfo = localDraft.getAttribute().getLiveDraftExtraAttr().getFocusImage();
        if(listFocusInfo.size()>0){
            for(PictureInfo pictureInfo : listFocusInfo) {
                if(attachment.getLocalPath().equals(pictureInfo.getUrl())){
                    pictureInfo.setMeiziId(remoteResource.getResourceid());
                    pictureInfo.setRelationId(remoteResource.getRelationid());
                    pictureInfo.setUrl(remoteResource.getResourceurl());
                    pictureInfo.setThumb(remoteResource.getPreviewurl());
                    String title = remoteResource.getResourcetitle();
                    pictureInfo.setName(title);
                    pictureInfo.setDesc(title);
                }
            }
            localDraft.setAttribute(localDraft.getAttribute());
        }
    }

    /**
     * The inverse of replaceLocalPathToRemotePath for a file that no longer exists: every
     * reference to the local path is removed from the in-memory draft. Unlike replacement, the
     * video is cleared whenever its URL matches, whatever its MEIZIID. The caller saves the draft
     * and deletes the row.
     */
    private static void deleteNotExistsAttachments(OfflineDraft localDraft, OfflineDraft.OfflineAttachment attachment) {
        DraftVid vid = localDraft.getVideo();
        if(vid != null && attachment.getLocalPath().equals(vid.getURL())) {
            localDraft.setVideo(null);
        }

        List<PictureInfo> pictureInfos = localDraft.getPictureInfos();
        if(pictureInfos != null && pictureInfos.size() > 0) {
            // Removing through the iterator avoids a ConcurrentModificationException while
            // filtering the list.
            Iterator<PictureInfo> iterator = pictureInfos.iterator();
            while (iterator.hasNext()){
                PictureInfo pictureInfo = iterator.next();
                if(attachment.getLocalPath().equals(pictureInfo.getUrl())){
                    iterator.remove();
                }
            }
            localDraft.setPictureInfos(pictureInfos);
        }

        int type = localDraft.getDraftType();
        if((type == 7 || type == 1) && !TextUtils.isEmpty(localDraft.getHtmlContent())) {
            // Jsoup.parse wraps the content in html, head and body elements, and outerHtml writes
            // the whole document back, wrappers included.
            Document document = Jsoup.parse(localDraft.getHtmlContent());
            // Only elements with a localPath attribute are removed, along with their children;
            // other markup is kept.
            Elements elements = document.getElementsByAttribute("localPath");
            for(Element element : elements) {
                String localPath = element.attr("localPath");
                if(attachment.getLocalPath().equals(localPath)) {
                    element.remove();
                }
            }
            localDraft.setHtmlContent(document.outerHtml());
        }

        List<DraftBgAttachment> otherAttachments = localDraft.getOtherAttachments();
        if(otherAttachments != null && otherAttachments.size() > 0) {
            Iterator<DraftBgAttachment> iterator = otherAttachments.iterator();
            while (iterator.hasNext()){
                DraftBgAttachment bgAttachment = iterator.next();
                if(attachment.getLocalPath().equals(bgAttachment.getLocalPath())){
                    iterator.remove();
                }
            }
            localDraft.setOtherAttachments(otherAttachments);
        }

        // Live-draft list pictures and focus images lose their entries for the missing file in the
        // same way.
        List<PictureInfo> listPicInfo = localDraft.getAttribute().getLiveDraftExtraAttr().getListPic();
        if(listPicInfo.size()>0){
            Iterator<PictureInfo> iterator = listPicInfo.iterator();
            while (iterator.hasNext()){
                PictureInfo pictureInfo = iterator.next();
                if(attachment.getLocalPath().equals(pictureInfo.getUrl())){
                    iterator.remove();
                }
            }
            localDraft.setAttribute(localDraft.getAttribute());
        }

        List<PictureInfo> listFocusInfo = localDraft.getAttribute().getLiveDraftExtraAttr().getFocusImage();
        if(listFocusInfo.size()>0){
            Iterator<PictureInfo> iterator = listFocusInfo.iterator();
            while (iterator.hasNext()){
                PictureInfo pictureInfo = iterator.next();
                if(attachment.getLocalPath().equals(pictureInfo.getUrl())){
                    iterator.remove();
                }
            }
            localDraft.setAttribute(localDraft.getAttribute());
        }
    }
}
