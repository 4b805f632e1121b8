/*
 * Follows up a finished file upload by polling the server until the uploaded resource is ready.
 * The constructor either reports failure at once or saves the remote relation id and sends the
 * first detail query. Each query ends in one of four ways: success, a definite failure, a fresh
 * poll 3 seconds later while the resource is still processing, or a retry through retryHandler
 * when the query itself fails. Every terminal path calls onError or onSuccess, then onCompleted,
 * then MediumUploadGlobalObserverDelegate.clean with the upload id. cancel() disposes pending
 * requests and removes the retry runnable.
 */
package com.calbedor.mediacloud.edit.compose.offline;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.upload.UploadObserver;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceHttpResult;
import com.calbedor.mediacloud.upload.medium_resource.MediumResourceUploadRepo;
import com.calbedor.mediacloud.upload.medium_resource.UploadMiddleResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeoutException;

import net.gotev.uploadservice.data.UploadInfo;

/**
 * 上传成功后查询媒资详细信息的任务类
 */
class MediumDetailQueryTask {
    /**
     * Holds every detail-query subscription so cancel() can dispose them together.
     */
    private CompositeDisposable mCompositeDisposable;
    // 独立重试的次数
    private int retryCount = 0;
    /**
     * Bound to the main looper, so retries run on the main thread wherever the failure was
     * reported.
     */
    private Handler retryHandler;
    private Runnable retryRunnable;
    private UploadObserver uploadObserver;
    private UploadInfo uploadInfo;
    // 转码的超时次数计数，发现尚未转码完成次数达到上限时，回调超时
    private int timeoutCount;
    /**
     * 40 polls at 3 seconds apart is about two minutes of waiting for resource type "2".
     */
    private int MAX_TIME_OUT_COUNT_OF_VIDEO = 10 * 4;
    /**
     * 10 polls is about 30 seconds for every other resource type.
     */
    private int MAX_TIME_OUT_COUNT_OF_OTHER = 10;

    private MediumDetailQueryTask() {
        mCompositeDisposable = new CompositeDisposable();
        retryHandler = new Handler(Looper.getMainLooper());
    }

    public MediumDetailQueryTask(UploadObserver uploadObserver, UploadInfo uploadInfo, MediumResourceHttpResult<UploadMiddleResult> middleResultHttpResult) {
        this();
        this.uploadObserver = uploadObserver;
        this.uploadInfo = uploadInfo;
        // The upload id must look like "<resourceType>-<localAttachmentId>". For example, "2-15"
        // gives type "2" and attachment 15. An id without "-" or with a non-numeric second part
        // throws from the constructor.
        String[] idInfo = uploadInfo.getUploadId().split("-");
        long localAttachmentId = Long.valueOf(idInfo[1]);
        // A null result or any code other than the string "200" fails immediately, and no query is
        // sent.
        if (middleResultHttpResult == null || !"200".equals(middleResultHttpResult.getCode())) {
            if (uploadObserver != null) {
                uploadObserver.onError(localAttachmentId, new RuntimeException("文件上传失败"));
                uploadObserver.onCompleted(localAttachmentId);
            }
            MediumUploadGlobalObserverDelegate.clean(uploadInfo.getUploadId());
        } else {
            // 保存远程id
            OfflineSaveThreadExecutor.getInstance().execute(() -> {
                try {
                    OfflineDraftDao offlineDraftDao = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao();
                    OfflineDraft.OfflineAttachment offlineAttachment = offlineDraftDao.getOfflineDraftsAttachment(localAttachmentId);
                    if (offlineAttachment != null) {
                        offlineAttachment.setRemoteId(String.valueOf(middleResultHttpResult.getDatas().getRelationid()));
                        offlineDraftDao.updateAttachment(offlineAttachment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Only created on this path, and retry() posts nothing when it is null, which includes
            // after cancel().
            retryRunnable = new Runnable() {
                @Override
                public void run() {
                    getDetailInfo(idInfo[0], localAttachmentId, middleResultHttpResult.getDatas());
                    // Incremented after the new query is started, so it counts the retries already
                    // launched.
                    retryCount++;
                }
            };
            // The first query runs immediately. Later polls and retries are delayed by 3 seconds.
            getDetailInfo(idInfo[0], localAttachmentId, middleResultHttpResult.getDatas());
        }
    }

    private void getDetailInfo(String resourceType, long localAttachmentId, UploadMiddleResult uploadMiddleResult) {
        // Incremented before the request, so the nth call sees timeoutCount == n.
        timeoutCount++;
        Disposable disposable = MediumResourceUploadRepo.queryDetailByRelationId(uploadMiddleResult.getRelationid(), resourceType)
                .subscribeWith(new HttpDisposableObserver<MediumResourceHttpResult<List<MaterialEntity>>>() {
                    @Override
                    public void onNext(MediumResourceHttpResult<List<MaterialEntity>> listMediumResourceHttpResult) {
                        if ("200".equals(listMediumResourceHttpResult.getCode())) {
                            List<MaterialEntity> resourceEntityList = listMediumResourceHttpResult.getDatas();
                            // Only the first returned entry's status is considered. The status
                            // arrives as a string and is parsed here.
                            int resourceStatus = Integer.valueOf(resourceEntityList.get(0).getResourcestatus());
                            // resourcestatus:1完成,10转码中,0审核中,-1审核失败,其余为转码失败
                            if (resourceStatus == 1) {
                                Log.e(UploadObserver.class.getSimpleName(), "上传完成:" + listMediumResourceHttpResult.getDatas().get(0).getRelationid());
                                if (uploadObserver != null) {
                                    // Progress is reported as 100 before success, so listeners see
                                    // completion before the resource JSON.
                                    uploadObserver.onProgress(localAttachmentId, 100);
                                    uploadObserver.onSuccess(localAttachmentId, GsonUtils.toJson(listMediumResourceHttpResult.getDatas().get(0)));
                                    uploadObserver.onCompleted(localAttachmentId);
                                }
                                MediumUploadGlobalObserverDelegate.clean(resourceType + "-" + localAttachmentId);
                            } else if (resourceStatus == 10 || resourceStatus == 0) {
                                Log.e(UploadObserver.class.getSimpleName(), "媒资" + (resourceStatus == 10 ? "转码中" : "审核中") + "  " + listMediumResourceHttpResult.getDatas().get(0).getRelationid());
                                boolean isTimeout = false;
                                // Example: the 10th call for type "1" sees 10 >= 10 and reports a
                                // timeout. Type "2" would keep polling until its 40th call.
                                if ("2".equals(resourceType)) {
                                    isTimeout = timeoutCount >= MAX_TIME_OUT_COUNT_OF_VIDEO;
                                } else {
                                    isTimeout = timeoutCount >= MAX_TIME_OUT_COUNT_OF_OTHER;
                                }
                                if (isTimeout) {
                                    if (uploadObserver != null) {
                                        uploadObserver.onError(localAttachmentId, new TimeoutException("上传超时"));
                                        uploadObserver.onCompleted(localAttachmentId);
                                    }
                                    MediumUploadGlobalObserverDelegate.clean(resourceType + "-" + localAttachmentId);
                                } else {
                                    // Polls again 3 seconds later. This path does not touch
                                    // retryCount.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getDetailInfo(resourceType, localAttachmentId, uploadMiddleResult);
                                        }
                                    }, 3000);
                                }
                            } else {
                                // Status -1 maps to one failure message and every other unknown
                                // status to the other. GlobalUploadObserver turns these two
                                // messages into distinct error codes.
                                Log.e(UploadObserver.class.getSimpleName(), (resourceStatus == -1 ? "审核失败" : "转码失败") + "  " + listMediumResourceHttpResult.getDatas().get(0).getRelationid());
                                if (uploadObserver != null) {
                                    uploadObserver.onError(localAttachmentId, new RuntimeException(resourceStatus == -1 ? "审核失败" : "转码失败"));
                                    uploadObserver.onCompleted(localAttachmentId);
                                }
                                MediumUploadGlobalObserverDelegate.clean(resourceType + "-" + localAttachmentId);
                            }
                        } else {
                            Log.e(UploadObserver.class.getSimpleName(), "上传后查询详情结果失败:" + listMediumResourceHttpResult.getMsg());
                            // A non-"200" reply to the detail query is treated like a network
                            // error and goes through retry().
                            retry(resourceType, localAttachmentId, uploadMiddleResult, new Exception("" + listMediumResourceHttpResult.getMsg()));
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        retry(resourceType, localAttachmentId, uploadMiddleResult, e);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    private void retry(String resourceType, long localAttachmentId, UploadMiddleResult uploadMiddleResult, Throwable throwable) {
        // Trace: the first failure posts with retryCount 0, and each run raises it to 1, 2, then
        // 3. The fourth failure then finds 3 and reports a timeout. That makes three retries in
        // total.
        if (retryCount < 3) {
            Log.e(UploadObserver.class.getSimpleName(), "获取详情失败:" + throwable.getMessage());
            if (retryRunnable != null) {
                retryHandler.postDelayed(retryRunnable, 3000);
            }
        } else {
            if (uploadObserver != null) {
                // The same timeout exception that polling raises, so GlobalUploadObserver marks it
                // as a timeout.
                uploadObserver.onError(localAttachmentId, new TimeoutException("上传超时"));
                uploadObserver.onCompleted(localAttachmentId);
            }
            MediumUploadGlobalObserverDelegate.clean(resourceType + "-" + localAttachmentId);
        }
    }

    /**
     * Safe to call more than once. After the first call the disposable is already disposed and the
     * runnable is null.
     */
    public void cancel() {
        if(!this.mCompositeDisposable.isDisposed()){
            this.mCompositeDisposable.dispose();
        }
        if(retryRunnable  != null){
            retryHandler.removeCallbacks(retryRunnable);
            retryRunnable = null;
        }
        // Uses the full upload id, the same key as the terminal paths, which build it from type
        // and attachment id.
        MediumUploadGlobalObserverDelegate.clean(uploadInfo.getUploadId());
    }
}
