/*
 * Receives upload-service callbacks for medium uploads whose upload id has the form "type-taskId",
 * and forwards progress and errors to one shared UploadObserver under the numeric task id. On
 * success, non-"9" responses become a MediumDetailQueryTask, kept in a static map keyed by upload
 * id. "9" responses are turned into a material entity and recorded with
 * OfflineDraftAttachmentUtil. addMediumDetailQueryTask reads the observer through the static
 * INSTANCE, so a delegate must be constructed before it is called.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceHttpResult;
import com.calbedor.mediacloud.upload.medium_resource.UploadMiddleResult;

import java.util.HashMap;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import org.json.JSONObject;

class MediumUploadGlobalObserverDelegate implements RequestObserverDelegate {
    /**
     * Each constructor call overwrites this, so the static helpers use the observer of the most
     * recently built delegate.
     */
    private static MediumUploadGlobalObserverDelegate INSTANCE = null;
    private UploadObserver uploadObserver;
    // 存放mediumDetail查询操作 <uploadId, task>
    private static HashMap<String, MediumDetailQueryTask> mediumDetailQueryOperMap = new HashMap<>();

    public MediumUploadGlobalObserverDelegate(UploadObserver uploadObserver) {
        this.uploadObserver = uploadObserver;
        INSTANCE =  this;
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo) {
        Log.e(GlobalUploadObserver.class.getSimpleName(), "上传操作结束:"+uploadInfo.toString());
    }

    @Override
    public void onCompletedWhileNotObserving() {

    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
        // An id such as "3-1024" splits into {"3", "1024"}; ids with no hyphen or more than one
        // give another length and the callback is dropped.
        String[] infos = uploadInfo.getUploadId().split("-");
        if(infos.length != 2){
            return;
        }
        // The second part is the task id passed to the observer.
        long taskId = Long.valueOf(infos[1]);

        if (uploadObserver != null) {
            uploadObserver.onError(taskId, throwable);
        }
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        String[] infos = uploadInfo.getUploadId().split("-");
        if(infos.length != 2){
            return;
        }
        long taskId = Long.valueOf(infos[1]);

        if (uploadObserver != null) {
            uploadObserver.onProgress(taskId, uploadInfo.getProgressPercent());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        Log.e(GlobalUploadObserver.class.getSimpleName(), "上传操作成功:"+uploadInfo.toString());
        Log.e(GlobalUploadObserver.class.getSimpleName(), "resp:"+ serverResponse.getBodyString());

        // The first part selects the branch below and the second part is the task id; any other
        // shape ends handling with no observer call.
        String[] infos = uploadInfo.getUploadId().split("-");
        if(infos.length != 2){
            //TODO:无法解析uploadId;
            return;
        }
        long taskId;
        try {
            // A non-numeric second part also ends handling, with only a stack trace.
            taskId = Long.parseLong(infos[1]);
        }catch (Exception e){
            e.printStackTrace();
            //TODO:无法解析taskId;
            return;
        }

        // 类型9为背景素材，其上传结果是同步返回的；其余素材需再查询详情
        if( !"9".equals(infos[0])){
            String json = serverResponse.getBodyString();
            // 解析素材上传的返回值
            try {
                MediumResourceHttpResult<UploadMiddleResult> result = GsonUtils.fromJson(json, new TypeToken<MediumResourceHttpResult<UploadMiddleResult>>() {
                }.getType());
                // Cancels and removes any earlier query task for the same upload id before storing
                // the new one, so the map keeps at most one task per id.
                cancel(uploadInfo.getUploadId());
                MediumDetailQueryTask task = new MediumDetailQueryTask(uploadObserver, uploadInfo, result);
                mediumDetailQueryOperMap.put(uploadInfo.getUploadId(), task);
            }catch (Exception e){
                // 上传失败，进行错误处理
                String serverMessage = tryToGetMessageFromServer(json);
                // The error text defaults to the parse exception's message. When the body has a
                // "msg" field, it becomes "服务器错误:" plus that text and is attached to the logged
                // exception as a suppressed one.
                String finalMsg = e.getMessage();
                if(serverMessage != null) {
                    finalMsg = "服务器错误:" + serverMessage;
                    e.addSuppressed(new RuntimeException(finalMsg));
                }
                e.printStackTrace();
                if (uploadObserver != null) {
                    uploadObserver.onError(taskId, new IllegalArgumentException(finalMsg));
                }
            }
        }else {
            // 编稿中用的背景素材
            try {
                // 解析UploadEntity
                UploadEntity draftBgUploadEntity = GsonUtils.fromJson(serverResponse.getBodyString(), UploadEntity.class);
                // A non-empty error field in the parsed entity is reported as a failure even
                // though the HTTP upload succeeded.
                if (!TextUtils.isEmpty(draftBgUploadEntity.getError())) {
                    // 上传失败
                    if (uploadObserver != null) {
                        uploadObserver.onError(taskId, new IllegalArgumentException(draftBgUploadEntity.getError()));
                    }
                }else{
                    // The local path is taken from the first file of the upload.
                    String localPath = uploadInfo.getFiles().get(0).getPath();
                    DraftBgAttachment uploadedBgAttachment = new DraftBgAttachment()
                            .getInfoFromUploadEntity(localPath, draftBgUploadEntity);
                    // 转换上传后相关信息为 MaterialEntity，并更新离线稿件任务
                    OfflineDraftAttachmentUtil.setOfflineAttachmentUploadSuccess(taskId, uploadedBgAttachment.convertToMaterialEntity());
                }
            } catch (Exception e) {
                // 上传失败，进行错误处理
                e.printStackTrace();
                if (uploadObserver != null) {
                    uploadObserver.onError(taskId, e);
                }
            }
        }
    }

    /**
     * Returns the body's "msg" string, or null for an empty body, a body that is not a JSON
     * object, or a missing key, because getString throws in that case.
     */
    private String tryToGetMessageFromServer(String json) {
        if(TextUtils.isEmpty(json)){
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString("msg");
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Rebuilds a detail query for an upload without a server response. For example, type "1",
     * taskId "55" and relationId "7" give key "1-55" and a result with code "200" and relationid
     * 7. Any task already stored under that key is cancelled first.
     */
    public static void addMediumDetailQueryTask(String relationId, String taskId, String type){
        UploadInfo uploadInfo = new UploadInfo(type+"-"+taskId);
        if(mediumDetailQueryOperMap.containsKey(uploadInfo.getUploadId())){
            MediumDetailQueryTask dQueryTask = mediumDetailQueryOperMap.remove(uploadInfo.getUploadId());
            dQueryTask.cancel();
        }

        MediumResourceHttpResult<UploadMiddleResult> result = new MediumResourceHttpResult<>();
        result.setCode("200");
        UploadMiddleResult uploadMiddleResult = new UploadMiddleResult();
        // With an empty relationId, relationid stays unset. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(relationId)){
            uploadMiddleResult.setRelationid(Integer.valueOf(relationId));
        }
        result.setDatas(uploadMiddleResult);

        // INSTANCE must already be set by the constructor.
        MediumDetailQueryTask task = new MediumDetailQueryTask(INSTANCE.uploadObserver, uploadInfo, result);
        mediumDetailQueryOperMap.put(uploadInfo.getUploadId(), task);
    }

    /**
     * Removes and cancels the task for this id. An unknown id does nothing.
     */
    public static void cancel(String uploadId) {
        MediumDetailQueryTask task = clean(uploadId);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Only removes the task from the map without cancelling it, and returns it, or null if none
     * was stored.
     */
    protected static MediumDetailQueryTask clean(String uploadId){
        return mediumDetailQueryOperMap.remove(uploadId);
    }
}
