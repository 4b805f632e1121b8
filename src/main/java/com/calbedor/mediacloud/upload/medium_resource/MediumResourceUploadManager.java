/*
 * Uploads images, audio and video to the media-resource service and registers remote files there
 * by URL. Each local upload is a multipart POST to a path built from the numeric type, with the
 * material token and data in the query. Its events go to a wrapper observer built around the
 * caller's observer, not straight to the caller. The list variants loop over the single-entity
 * path with one shared caller observer, and stopUpload uses the entity id set as the upload ID.
 * uploadNetSource skips the network for an empty list and otherwise hands the batch to
 * MediumResourceUploadRepo.
 */
package com.calbedor.mediacloud.upload.medium_resource;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadObserver;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.util.List;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

public class MediumResourceUploadManager {
    /**
     * Type codes become the URL path segment and, as strings, the resource type sent to the
     * service: 0 image, 1 audio, 2 video.
     */
    public static final int UPLOAD_TYPE_IMG = 0;
    public static final int UPLOAD_TYPE_AUDIO = 1;
    public static final int UPLOAD_TYPE_VIDEO = 2;

    public static final String NOTIFICATION_CHANNEL_ID_UPLOAD = "NotificationChannelIdUpload";

    /**
     * Returns a new manager on every call.
     */
    public static MediumResourceUploadManager with(AppCompatActivity ctx) {
        return new MediumResourceUploadManager(ctx);
    }

    private AppCompatActivity ctx;

    public MediumResourceUploadManager(AppCompatActivity ctx) {
        this.ctx = ctx;
    }


    public void uploadImg(UploadEntity uploadEntity, UploadObserver uploadObserver) {
        upload(uploadEntity, UPLOAD_TYPE_IMG, uploadObserver);
    }


    public void uploadImg(List<UploadEntity> uploadEntityList, UploadObserver uploadObserver) {
        upload(uploadEntityList, UPLOAD_TYPE_IMG, uploadObserver);
    }

    public void uploadVideo(UploadEntity uploadEntity, UploadObserver uploadObserver) {
        upload(uploadEntity, UPLOAD_TYPE_VIDEO, uploadObserver);
    }

    public void uploadVideo(List<UploadEntity> uploadEntityList, UploadObserver uploadObserver) {
        upload(uploadEntityList, UPLOAD_TYPE_VIDEO, uploadObserver);
    }


    public void uploadAudio(UploadEntity uploadEntity, UploadObserver uploadObserver) {
        upload(uploadEntity, UPLOAD_TYPE_AUDIO, uploadObserver);
    }


    /**
     * A null entity returns at once without any callback.
     */
    private void upload(final UploadEntity uploadEntity, int uploadType, final UploadObserver resultObserver) {
        if (uploadEntity == null) {
            return;
        }

        // Both branches build the same wrapper, so every type gets
        // QueryVideoDetailUploadObserverWrapper with the type code as a string, e.g. '2' for
        // video. resultObserverFinal is therefore never null even when resultObserver is, which is
        // why the catch below calls it without a check.
        UploadObserver resultObserverFinal = (uploadType == MediumResourceUploadManager.UPLOAD_TYPE_AUDIO || uploadType == MediumResourceUploadManager.UPLOAD_TYPE_VIDEO)
                ? new QueryVideoDetailUploadObserverWrapper(resultObserver, uploadType + "") :
                new QueryVideoDetailUploadObserverWrapper(resultObserver, uploadType + "");
        // For a video this gives portal + '/bigdata/mr/personal/2/upload'; the BIGDATA_TOKEN and
        // data query parameters are then appended.
        String url = BaseRepo.getPortal() + String.format("/bigdata/mr/%s/%s/%s", "personal", uploadType + "", "upload");
        url += "?BIGDATA_TOKEN=" + BaseRepo.materialToken + "&data=" + BaseRepo.data;


        final MultipartUploadRequest request = new MultipartUploadRequest(ctx, url);

        try {
            // Besides the 'file' part, the name is also sent as the fileName parameter; only the
            // cookie goes in a header, while the token travels in the query string. The entity id
            // becomes the upload ID that the callbacks parse back with Long.valueOf.
            request.setMethod("POST")
                    .addFileToUpload(uploadEntity.getLocalPath(), "file", uploadEntity.getName(), uploadEntity.getMimeType())
                    .addParameter("fileName", uploadEntity.getName())
                    .setUploadID(String.valueOf(uploadEntity.getId()))
                    .addHeader("Cookie", HttpUtil.getInstance().getCookie())
                    .startUpload();
            // Every event is passed to the wrapper, not the caller's observer, so what the caller
            // finally sees depends on the wrapper.
            request.subscribe(ctx, ctx, new RequestObserverDelegate() {
                @Override
                public void onProgress(Context context, UploadInfo uploadInfo) {
                    if (resultObserverFinal != null) {
                        resultObserverFinal.onProgress(Long.valueOf(uploadInfo.getUploadId()), uploadInfo.getProgressPercent());
                    }
                }

                @Override
                public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                    if (resultObserverFinal != null) {
                        resultObserverFinal.onSuccess(Long.valueOf(uploadInfo.getUploadId()), serverResponse.getBodyString());
                    }
                }

                @Override
                public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                    if (resultObserverFinal != null) {
                        resultObserverFinal.onError(Long.valueOf(uploadInfo.getUploadId()), exception);
                    }
                }

                @Override
                public void onCompleted(Context context, UploadInfo uploadInfo) {
                    if (resultObserverFinal != null) {
                        resultObserverFinal.onCompleted(Long.valueOf(uploadInfo.getUploadId()));
                    }
                }

                @Override
                public void onCompletedWhileNotObserving() {
                }
            });
        } catch (FileNotFoundException e) {
            // A missing local file stops the upload here; the observer gets the error and completion.
            e.printStackTrace();
            resultObserverFinal.onError(uploadEntity.getId(), e);
            resultObserverFinal.onCompleted(uploadEntity.getId());
        }
    }


    /**
     * Each entity is uploaded independently with the same type and the same caller observer; each
     * call builds its own wrapper.
     */
    private void upload(List<UploadEntity> uploadEntityList, int uploadType, final UploadObserver resultObserver) {
        for (UploadEntity uploadEntity : uploadEntityList) {
            upload(uploadEntity, uploadType, resultObserver);
        }
    }

    public void stopAllUploads() {
        UploadService.stopAllUploads();
    }

    public void stopUpload(long id) {
        UploadService.stopUpload(String.valueOf(id));
    }


    /**
     * A null or empty list returns Observable.empty(), which completes without emitting, so
     * subscribers get onComplete and no result.
     */
    public static Observable<MediumResourceHttpResult<List<MaterialEntity>>> uploadNetSource(List<UploadNetSourceEntity> uploadNetSourceEntities) {
        if (uploadNetSourceEntities == null || uploadNetSourceEntities.size() <= 0) {
            return Observable.empty();
        }

        return MediumResourceUploadRepo.uploadNetSource(uploadNetSourceEntities);
    }


    /**
     * One remote file to register: its name, its type code as a string and a tempUrl, all sent in
     * the batch request.
     */
    public static class UploadNetSourceEntity {
        String fileName;
        String resourceType;
        String tempUrl;

        /**
         * Factories take (fileName, tempUrl) and fill in the type code, while the constructor
         * takes the type first: createImg('a.jpg', url) matches new UploadNetSourceEntity('0',
         * 'a.jpg', url).
         */
        public static UploadNetSourceEntity createImg(String fileName, String tempUrl) {
            return new UploadNetSourceEntity(UPLOAD_TYPE_IMG + "", fileName, tempUrl);
        }

        public static UploadNetSourceEntity createAudio(String fileName, String tempUrl) {
            return new UploadNetSourceEntity(UPLOAD_TYPE_AUDIO + "", fileName, tempUrl);
        }

        public static UploadNetSourceEntity createVideo(String fileName, String tempUrl) {
            return new UploadNetSourceEntity(UPLOAD_TYPE_VIDEO + "", fileName, tempUrl);
        }

        public UploadNetSourceEntity(String resourceType, String fileName, String tempUrl) {
            this.fileName = fileName;
            this.resourceType = resourceType;
            this.tempUrl = tempUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getTempUrl() {
            return tempUrl;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setTempUrl(String tempUrl) {
            this.tempUrl = tempUrl;
        }
    }
}
