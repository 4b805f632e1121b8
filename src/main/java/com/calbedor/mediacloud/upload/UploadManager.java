/*
 * Sends one local file per call as a multipart POST through the gotev upload service and relays
 * its events, keyed by the entity id, to an UploadObserver. Every public upload method funnels
 * into the four-argument uploadFile. That method picks the URL, attaches the session cookie and
 * token, starts the request and subscribes with the activity as both context and lifecycle owner.
 * A reply flagged as not logged in triggers a login and a resend of the same request. The entity
 * id is also the upload ID, which is how stopUpload finds a running upload.
 */
package com.calbedor.mediacloud.upload;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.login.LoginRepo;
import com.calbedor.mediacloud.login.entity.LoginInfo;
import com.calbedor.mediacloud.login.entity.LoginSettingInfo;

import java.io.FileNotFoundException;
import java.util.List;

import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

public class UploadManager {
    public static final String NOTIFICATION_CHANNEL_ID_UPLOAD =
            "NotificationChannelIdUpload";

    /**
     * Returns a new manager on every call; nothing is cached between calls.
     */
    public static UploadManager with(AppCompatActivity ctx) {
        return new UploadManager(ctx);
    }

    private AppCompatActivity ctx;

    public UploadManager(AppCompatActivity ctx) {
        this.ctx = ctx;
    }

    /**
     * Image endpoint with isStore sent as false.
     */
    public void uploadIMImage(UploadEntity uploadEntity, UploadObserver uploadObserver) {
        uploadFile(uploadEntity, false, uploadObserver, UploadRepo.URL_UPLOAD_IMAGE);
    }

    public void uploadIMImage(UploadEntity uploadEntity, boolean isStore, UploadObserver uploadObserver) {
        uploadFile(uploadEntity, isStore, uploadObserver, UploadRepo.URL_UPLOAD_IMAGE);
    }



    public void uploadImageAPP(UploadEntity uploadEntity, UploadObserver uploadObserver) {
        uploadFile(uploadEntity, false, uploadObserver, UploadRepo.URL_UPLOAD_IMAGE_APP);
    }


    /**
     * Defaults isStore to false; the URL rules of the main overload apply.
     */
    public void uploadFile(final UploadEntity uploadEntity, UploadObserver uploadObserver, String... uploadUrl) {
        uploadFile(uploadEntity, false, uploadObserver, uploadUrl);
    }

    /**
     * A null entity returns at once and the observer hears nothing.
     */
    public void uploadFile(final UploadEntity uploadEntity, boolean isStore, final UploadObserver resultObserver, String... uploadUrl) {
        if (uploadEntity == null) {
            return;
        }

        String url;

        // Only the first URL argument is used, and it gets the data query parameter appended, e.g.
        // URL_UPLOAD_IMAGE becomes URL_UPLOAD_IMAGE + '?data=' + BaseRepo.data; with no argument
        // or an empty one the plain URL_UPLOAD is used without that parameter.
        if (uploadUrl.length != 0 && !TextUtils.isEmpty(uploadUrl[0])) {
            url = uploadUrl[0]+ "?data=" +BaseRepo.data;
        } else {
            url = UploadRepo.URL_UPLOAD;
        }


        final MultipartUploadRequest request = new MultipartUploadRequest(ctx, url);

        try {
            // The file goes in the part named 'file' with the entity's name and MIME type, and the
            // entity id as a string becomes the upload ID, so every callback below can turn it
            // back into the same long.
            request.setMethod("POST")
                    .addParameter("isStore", isStore ? "true" : "false")
                    .addFileToUpload(uploadEntity.getLocalPath(), "file", uploadEntity.getName(), uploadEntity.getMimeType())
                    .setUploadID(String.valueOf(uploadEntity.getId()))
                    .addHeader("Cookie", HttpUtil.getInstance().getCookie())
                    .addHeader("token",BaseRepo.data)
                    .startUpload();
            // Subscribing with the activity as lifecycle owner ties event delivery to it; an
            // upload that finishes while it isn't observing reaches only
            // onCompletedWhileNotObserving, which does nothing here.
            request.subscribe(ctx, ctx, new RequestObserverDelegate() {
                @Override
                public void onProgress(Context context, UploadInfo uploadInfo) {
                    if (resultObserver != null) {
                        // Long.valueOf parses the upload ID set above; progress is forwarded
                        // unchanged.
                        resultObserver.onProgress(Long.valueOf(uploadInfo.getUploadId()), uploadInfo.getProgressPercent());
                    }
                }

                @Override
                public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                    if (resultObserver != null) {
                        // A reply with the TRSNotLogin header set to "true" is not passed on. The
                        // app logs in again with the stored account and resends if the login
                        // succeeds; a failed login is reported to the observer as an error. With
                        // no stored login, the observer hears nothing more
                        // about this reply.
                        if(serverResponse.getHeaders().containsKey("TRSNotLogin")){
                            // Any other header value is treated as an ordinary success and the
                            // body is forwarded.
                            if(serverResponse.getHeaders().get("TRSNotLogin").equals("true")){

                                // 登录失效时重新登录，再带上新的凭据重新上传
                                LoginSettingInfo loginSettingInfo=LoginSettingInfo.getCurrentLoginSettingInfo();
                                if(loginSettingInfo!=null) {
                                    // The resend reuses this request object, adding the refreshed
                                    // cookie and token headers to it before startUpload.
                                    LoginRepo.doLogin(loginSettingInfo.getAccount(), loginSettingInfo.getPwd()).subscribeWith(new HttpDisposableObserver<LoginInfo>() {
                                        @Override
                                        public void _onError(RuntimeException e) {
                                            resultObserver.onError(Long.valueOf(uploadInfo.getUploadId()), e);
                                        }

                                        @Override
                                        public void onNext(LoginInfo loginInfo) {
                                            request
                                                    .addHeader("Cookie", HttpUtil.getInstance().getCookie())
                                                    .addHeader("token", BaseRepo.data)
                                                    .startUpload();
                                        }
                                    });
                                }
                            }else {
                                resultObserver.onSuccess(Long.valueOf(uploadInfo.getUploadId()), serverResponse.getBodyString());
                            }
                        }else{
                            resultObserver.onSuccess(Long.valueOf(uploadInfo.getUploadId()), serverResponse.getBodyString());
                        }

                    }
                }

                @Override
                public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                    if (resultObserver != null) {
                        resultObserver.onError(Long.valueOf(uploadInfo.getUploadId()), exception);
                    }
                }

                @Override
                public void onCompleted(Context context, UploadInfo uploadInfo) {
                    if (resultObserver != null) {
                        // Forwarded as reported by the service, whether or not onSuccess passed
                        // the reply on.
                        resultObserver.onCompleted(Long.valueOf(uploadInfo.getUploadId()));
                    }
                }

                @Override
                public void onCompletedWhileNotObserving() {
                }
            });
        } catch (FileNotFoundException e) {
            // A missing local file ends the upload here and is reported to the observer as an error.
            e.printStackTrace();
            // Unlike the success path, no onCompleted is sent here.
            if (resultObserver != null) {
                resultObserver.onError(uploadEntity.getId(), e);
            }
        }
    }

    /**
     * Uploads each entity independently with isStore false and the default URL_UPLOAD, all sharing
     * one observer that tells them apart by id.
     */
    public void uploadFile(List<UploadEntity> uploadEntityList, final UploadObserver resultObserver) {
        for (UploadEntity uploadEntity : uploadEntityList) {
            uploadFile(uploadEntity, resultObserver);
        }
    }


    public void stopAllUploads() {
        UploadService.stopAllUploads();
    }

    /**
     * Takes the entity id, matching the upload ID set in uploadFile.
     */
    public void stopUpload(long id) {
        UploadService.stopUpload(String.valueOf(id));
    }
}
