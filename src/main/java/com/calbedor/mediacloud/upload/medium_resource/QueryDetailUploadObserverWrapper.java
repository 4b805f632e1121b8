/*
 * Wraps an UploadObserver so that an upload counts as done only once the server has also returned
 * the stored resource's details. The upload reply is parsed for a code and a relation id. On code
 * '200' a detail query by that id follows, retried a second apart while the retry counter is below
 * three, and the first material found is passed on as JSON. Progress is held at 99 until then.
 * This wrapper, not the upload service, sends onCompleted after each outcome.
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

class QueryDetailUploadObserverWrapper implements UploadObserver {
    private UploadObserver uploadObserver;
    private String resourceType;
    /**
     * Counts delayed re-queries for the whole wrapper, not per id, so uploads sharing one wrapper
     * share the limit; it is never reset.
     */
    private int retryCount = 0;

    public QueryDetailUploadObserverWrapper(UploadObserver uploadObserver, String resourceType) {
        this.uploadObserver = uploadObserver;
        this.resourceType = resourceType;
    }

    @Override
    public void onProgress(long id, int percent) {
        // Upload progress of 99 or more is reported as 99, e.g. 100 becomes 99; the real 100 is
        // sent only after the detail query succeeds.
        if (percent >= 99) {
            percent = 99;
        }

        if (uploadObserver != null) {
            uploadObserver.onProgress(id, percent);
        }
    }

    @Override
    public void onSuccess(long id, String body) {
        // 上传成功后，主动去查详情
        MediumResourceHttpResult<UploadMiddleResult> result = null;

        // A body that fails to parse is caught and leaves result null, which falls into the error
        // branch below.
        try {
            result = GsonUtils.fromJson(body, new TypeToken<MediumResourceHttpResult<UploadMiddleResult>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The code is compared as the string '200'; any other code, or no result, ends the upload
        // with an error and a completion.
        if (result != null && "200".equals(result.getCode())) {
            getDetailInfo(id, result.getDatas());
        } else {
            if (uploadObserver != null) {
                uploadObserver.onError(id, new RuntimeException("文件上传失败"));
                uploadObserver.onCompleted(id);
            }
        }

    }

    @Override
    public void onError(long id, Throwable e) {
        if (uploadObserver != null) {
            uploadObserver.onError(id, e);
            uploadObserver.onCompleted(id);
        }
    }

    /**
     * The upload service's completion is dropped. This wrapper sends onCompleted itself after the
     * detail query ends, the upload is rejected or the upload fails.
     */
    @Override
    public void onCompleted(long id) {

    }


    private void getDetailInfo(long id, UploadMiddleResult uploadMiddleResult) {
        MediumResourceUploadRepo.queryDetailByRelationId(uploadMiddleResult.getRelationid(), resourceType)
                .subscribe(new Observer<MediumResourceHttpResult<List<MaterialEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MediumResourceHttpResult<List<MaterialEntity>> result) {
                        // On success the observer gets progress 100, then only the first material
                        // of the result as JSON, then completion, in that order.
                        if ("200".equals(result.getCode())) {
                            Log.e(UploadObserver.class.getSimpleName(), "上传完成:" + id);
                            if (uploadObserver != null) {
                                uploadObserver.onProgress(id, 100);
                                uploadObserver.onSuccess(id, GsonUtils.toJson(result.getDatas().get(0)));
                                uploadObserver.onCompleted(id);
                            }
                        } else {
                            Log.e(UploadObserver.class.getSimpleName(), "上传后查询详情结果失败:" + result.getMsg());
                            retry(id, uploadMiddleResult, new Exception(result.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(UploadObserver.class.getSimpleName(), "上传后查询详情接口调用失败:" + e.getMessage());
                        retry(id, uploadMiddleResult, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Below three, the query is re-run after 1000 ms; otherwise the last failure goes to the
     * observer, followed by completion. new Handler() binds to the calling thread's Looper, so
     * this must run on a thread that has one.
     */
    private void retry(final long id, final UploadMiddleResult uploadMiddleResult, Throwable e) {
        if (retryCount < 3) {
            Log.e(UploadObserver.class.getSimpleName(), "获取详情失败:" + e.getMessage());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getDetailInfo(id, uploadMiddleResult);
                    // The counter rises only after the re-query has been started.
                    retryCount++;
                }
            }, 1000);

        } else {
            if (uploadObserver != null) {
                uploadObserver.onError(id, e);
                uploadObserver.onCompleted(id);
            }
        }
    }
}
