/*
 * Wraps an upload callback so that a successful file upload is reported only after the server has
 * finished processing the resource. onSuccess parses the upload response and then hands its data
 * to getDetailInfo. getDetailInfo queries the resource detail by relation id and queries again
 * every 3000 ms while the status is still pending. retry schedules the same query again after a
 * failed lookup. The retry and wait counters live on the instance, so one wrapper serves one
 * upload, and each place that reports a final result to the wrapped observer follows it with
 * onCompleted.
 */
package com.calbedor.mediacloud.upload.medium_resource;

import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.upload.UploadObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeoutException;

class QueryVideoDetailUploadObserverWrapper implements UploadObserver {

    private UploadObserver uploadObserver;
    private String resourceType;
    /**
     * Counts failed detail lookups that were scheduled again; it is never reset, so the limit of
     * three in retry applies across the whole polling session.
     */
    private int retryCount = 0;
    /**
     * Wait limits counted in detail queries: at 3000 ms apart, 40 queries give a video
     * (resourceType "2") roughly two minutes to finish processing, and 10 give other types roughly
     * half a minute.
     */
    private int MAX_TIME_OUT_COUNT_OF_VIDEO = 40;
    private int MAX_TIME_OUT_COUNT_OF_OTHER = 10;
    /**
     * Incremented on every detail query, including those started by retry, and compared against
     * the limits above while the resource is still pending.
     */
    private int timeoutCount;

    public QueryVideoDetailUploadObserverWrapper(UploadObserver uploadObserver, String resourceType) {
        this.uploadObserver = uploadObserver;
        this.resourceType = resourceType;
    }

    /**
     * Left empty: this wrapper calls the wrapped observer's onCompleted itself once the detail
     * lookup or an error settles the result, not when the raw upload finishes.
     */
    @Override
    public void onCompleted(long taskId) {

    }

    @Override
    public void onProgress(long taskId, int progress) {
        if (uploadObserver != null) {
            uploadObserver.onProgress(taskId, progress);
        }
    }

    @Override
    public void onSuccess(long taskId, String result) {
        // A parse failure is caught and leaves the result null, which the check below reports as
        // an upload failure.
        MediumResourceHttpResult<UploadMiddleResult> uploadResult = null;
        try {
            uploadResult = GsonUtils.fromJson(result,
                    new TypeToken<MediumResourceHttpResult<UploadMiddleResult>>() {
                    }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediumResourceHttpResult<UploadMiddleResult> finalUploadResult = uploadResult;

        // Any code other than the string "200", or an unparsable body, ends the task with an error
        // instead of starting the detail query.
        if (finalUploadResult == null || !"200".equals(finalUploadResult.getCode())) {
            if (uploadObserver != null) {
                uploadObserver.onError(taskId, new RuntimeException("文件上传失败"));
                uploadObserver.onCompleted(taskId);
            }
        } else {
            getDetailInfo(taskId, finalUploadResult.getDatas());
        }
    }

    @Override
    public void onError(long taskId, Throwable exception) {
        if (uploadObserver != null) {
            uploadObserver.onError(taskId, exception);
            uploadObserver.onCompleted(taskId);
        }
    }

    /**
     * 上传完成后查询详情,处理中时每3000毫秒轮询一次,失败时会进行重试再结束
     *
     * @param taskId
     * @param middleResult
     */
    private void getDetailInfo(long taskId, UploadMiddleResult middleResult) {
        //增加超时计数
        timeoutCount++;
        // Each call subscribes afresh, and the new Handler instances below post to the looper of
        // the thread that creates them, so that thread must have one.
        MediumResourceUploadRepo
                .queryDetailByRelationId(middleResult.getRelationid(), resourceType)
                .subscribe(new Observer<MediumResourceHttpResult<List<MaterialEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MediumResourceHttpResult<List<MaterialEntity>> listMediumResourceHttpResult) {
                        if ("200".equals(listMediumResourceHttpResult.getCode())) {
                            // Only the first entry of the returned list is inspected, and its
                            // status string is parsed as an int.
                            int status = Integer.valueOf(listMediumResourceHttpResult.getDatas().get(0).getResourcestatus());
                            // Status 1 is final success: progress is forced to 100 and the entry
                            // is serialized back to JSON as the result string.
                            if (status == 1) {
                                Log.e(UploadObserver.class.getSimpleName(), "上传完成:" + listMediumResourceHttpResult.getDatas().get(0).getRelationid());
                                if (uploadObserver != null) {
                                    uploadObserver.onProgress(taskId, 100);
                                    uploadObserver.onSuccess(taskId, GsonUtils.toJson(listMediumResourceHttpResult.getDatas().get(0)));
                                    uploadObserver.onCompleted(taskId);
                                }
                            } else if (status != 10 && status != 0) {//审核失败或转码失败
                                Log.e(UploadObserver.class.getSimpleName(), (status == -1 ? "审核失败" : "转码失败") + " " + " " + listMediumResourceHttpResult.getDatas().get(0).getRelationid());
                                if (uploadObserver != null) {
                                    // Here -1 yields the review-failure message and every other
                                    // value the transcode-failure message.
                                    uploadObserver.onError(taskId, new RuntimeException(status == -1 ? "审核失败" : "转码失败"));
                                    uploadObserver.onCompleted(taskId);
                                }
                            } else {//审核中或转码中
                                Log.e(UploadObserver.class.getSimpleName(), "媒资" + (status == 10 ? "转码中" : "审核中") + " " + " " + listMediumResourceHttpResult.getDatas().get(0).getRelationid());
                                //查看是否超过最大等待次数
                                boolean isWaitOutTime;
                                // Statuses 10 and 0 count as pending, and the limit depends on
                                // resource type: a video times out on its 40th query, while after
                                // its 39th it schedules another.
                                if ("2".equals(resourceType)) {
                                    isWaitOutTime = timeoutCount >= MAX_TIME_OUT_COUNT_OF_VIDEO;
                                } else {
                                    isWaitOutTime = timeoutCount >= MAX_TIME_OUT_COUNT_OF_OTHER;
                                }

                                if (isWaitOutTime) {
                                    if (uploadObserver != null) {
                                        uploadObserver.onError(taskId, new TimeoutException("上传超时"));
                                        uploadObserver.onCompleted(taskId);
                                    }
                                    return;
                                }

                                //查询审核状态
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Calls this method again after 3000 ms, which increments
                                        // timeoutCount once more.
                                        getDetailInfo(taskId, middleResult);

                                    }
                                }, 3000);
                            }
                        } else {
                            Log.e(UploadObserver.class.getSimpleName(), "上传后查询详情结果失败:" + listMediumResourceHttpResult.getMsg());
                            // A non-200 detail response is handled like a network error and goes
                            // through retry.
                            retry(taskId, middleResult, new Exception(listMediumResourceHttpResult.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        retry(taskId, middleResult, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void retry(long taskId, UploadMiddleResult middleResult, Throwable e) {
        // With retryCount at 0, 1 and 2 a new query is scheduled, so three further queries run
        // before the error is forwarded.
        if (retryCount < 3) {//重试
            Log.e(UploadObserver.class.getSimpleName(), "获取详情失败:" + e.getMessage());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDetailInfo(taskId, middleResult);
                    // The counter rises only when the delayed query actually starts, right after
                    // getDetailInfo has been called.
                    retryCount++;
                }
            }, 3000);
        } else {//结束
            if (uploadObserver != null) {
                uploadObserver.onError(taskId, e);
                uploadObserver.onCompleted(taskId);
            }
        }
    }
}
