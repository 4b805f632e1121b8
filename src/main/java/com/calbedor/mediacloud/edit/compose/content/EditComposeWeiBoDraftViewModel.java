/*
 * Keeps the picture list of a Weibo draft in step with offline attachment uploads, and fetches
 * preview bitmaps for the Weibo editor. updatePicture compares the previous and new picture lists
 * by URL. It cancels uploads for pictures that were dropped, starts uploads for pictures that are
 * new, and then publishes the filtered list through the shared draft view model. The viewModel
 * field must be set before updatePicture runs, because every upload, cancel and publish goes
 * through it and its offline draft's creation time.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.thin.downloadmanager.util.Log;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.PictureInfo;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraftAttachmentUtil;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.filepicker.FileEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditComposeWeiBoDraftViewModel extends BaseViewModel {

    public MutableLiveData<String> stringPicture = new MutableLiveData<>();
    /**
     * Owning draft view model; it supplies the offline draft whose creation time keys every upload
     * and cancel, and it receives the final picture list.
     */
    public EditComposeDraftViewModel viewModel;

    public MutableLiveData<Bitmap> getWeiboPicture(String url) {
        return getWeiboPicture(url, null);
    }

    /**
     * Returns a fresh LiveData on each call; it is set only when the request emits a Bitmap, and
     * it stays empty on error, which is only logged.
     */
    public MutableLiveData<Bitmap> getWeiboPicture(String url, String title) {
        MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();

        Disposable disposable = EditDetailRepo.getWeiBoPicture(url, title).subscribeWith(new HttpDisposableObserver() {
            @Override
            public void _onError(RuntimeException e) {
                Log.e(e.getMessage());
            }

            @Override
            public void onNext(Object o) {

                if (o instanceof Bitmap) {
                    bitmap.setValue((Bitmap) o);
                }

            }
        });

        // Registers the subscription in the inherited composite disposable alongside this view
        // model's other requests.
        mCompositeDisposable.add(disposable);

        return bitmap;
    }


    /**
     * newPictures must not be null; oldPictures may be null or empty, in which case every new
     * picture without a relationId is uploaded.
     */
    public void updatePicture(List<PictureInfo> oldPictures, List<PictureInfo> newPictures) {

        {
            if (oldPictures != null) {
                // Iterates over a copy so entries with a null URL can be removed from the caller's
                // own list without a ConcurrentModificationException; this mutates oldPictures in
                // place.
                List<PictureInfo> oldTemp = new ArrayList<>(oldPictures);
                for (PictureInfo pictureInfo : oldTemp) {
                    if (pictureInfo.getUrl() == null) {
                        oldPictures.remove(pictureInfo);
                    }
                }
            }
        }
        List<PictureInfo> temp = new ArrayList<>(newPictures);
        // pictureInfos is the published result: newPictures minus null-URL entries, leaving the
        // caller's newPictures untouched.
        List<PictureInfo> pictureInfos = new ArrayList<>(newPictures);
        for (PictureInfo pictureInfo : temp) {
            if (pictureInfo.getUrl() == null) {
                pictureInfos.remove(pictureInfo);
            }
        }
        // 更新数据到服务端
        if (oldPictures == null || oldPictures.size() == 0) {
            if (pictureInfos.size() > 0) {
                for (PictureInfo pictureInfo : pictureInfos) {
                    // relationId不为空则跳过
                    if (!TextUtils.isEmpty(pictureInfo.getRelationId())) {

                        continue;
                    }
                    FileEntity fileEntity = new FileEntity();
                    fileEntity.setLocalPath(pictureInfo.getUrl());
                    fileEntity.setMimeType("image/jpeg");

                    OfflineDraftAttachmentUtil.uploadAttachment(viewModel.getOfflineDraft().getCreateTime(), Utils.getApp(), fileEntity);
                }
            }
        } else {
            // Diff by URL, skipping pictures that already have a relationId. For example, old [a,
            // b] and new [b, c] cancels the upload for a and starts one for c, while b is left
            // alone. An empty URL never matches, so an old picture with one is cancelled and a new
            // one is uploaded.
            for (PictureInfo oldPicture : oldPictures) {
                // relationId不为空则跳过
                if (!TextUtils.isEmpty(oldPicture.getRelationId())) {
                    continue;
                }
                boolean remove = true;
                if (pictureInfos.size() > 0) {
                    for (PictureInfo newpicture : pictureInfos) {
                        if (!TextUtils.isEmpty(newpicture.getUrl()) && !TextUtils.isEmpty(oldPicture.getUrl()) && newpicture.getUrl().equals(oldPicture.getUrl())) {
                            remove = false;
                        }
                    }
                }
                if (remove) {
                    OfflineDraftAttachmentUtil.cancelUpload(viewModel.getOfflineDraft().getCreateTime(), oldPicture.getUrl());
                }
            }
            if (pictureInfos.size() > 0) {
                for (PictureInfo newPicture : pictureInfos) {
                    // relationId不为空则跳过
                    if (!TextUtils.isEmpty(newPicture.getRelationId())) {
                        continue;
                    }
                    boolean add = true;
                    for (PictureInfo oldpicture : oldPictures) {
                        if (!TextUtils.isEmpty(newPicture.getUrl()) && !TextUtils.isEmpty(oldpicture.getUrl()) && newPicture.getUrl().equals(oldpicture.getUrl())) {
                            add = false;
                        }
                    }
                    if (add) {
                        FileEntity fileEntity = new FileEntity();
                        fileEntity.setLocalPath(newPicture.getUrl());
                        fileEntity.setMimeType("image/jpeg");
                        OfflineDraftAttachmentUtil.uploadAttachment(viewModel.getOfflineDraft().getCreateTime(), Utils.getApp(), fileEntity);
                    }
                }
            }
        }


        // Published with setValue, so this method must run on the main thread.
        viewModel.getPictureInfoLiveData().setValue(pictureInfos);

    }

}
