/*
 * Holds the avatar URL LiveData that the group info fragment observes. onUploadAvator sends the
 * uploaded image's name to IMRepo.saveGroupHeader and publishes the returned OPERATIONRESULT as
 * the new URL; the subscription is added to the base class's composite disposable.
 */
package com.calbedor.mediacloud.im.group;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.im.IMRepo;
import com.calbedor.mediacloud.login.entity.ImageInfo;

import io.reactivex.disposables.Disposable;

public class GroupInfoViewModel extends BaseViewModel {
    private MutableLiveData<String> result = new MutableLiveData<>();
    private Gson gson = new Gson();

    public MutableLiveData<String> getResult() {
        return result;
    }

    public void onUploadAvator(ImageInfo imageInfo) {
        Disposable da = IMRepo.saveGroupHeader(imageInfo.getImgName())
                .subscribeWith(new HttpDisposableObserver<GroupAvatorEntity>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        Log.e("lee", "上传失败" + e.getMessage());
                        // A failed save only shows a toast and leaves result unchanged, so the
                        // group's face URL is not touched.
                        TRSToastUtil.showShort("上传失败："+"["+e.getMessage()+"]");
                    }

                    @Override
                    public void onNext(GroupAvatorEntity entity) {
                        // Each value set here triggers the fragment's observer, which writes it to
                        // the group as its face URL.
                        getResult().setValue(entity.getOPERATIONRESULT());
                        Log.e("lee", "上传成功" + GsonUtils.toJson(entity));
                    }
                });
        mCompositeDisposable.add(da);
    }

}
