package com.calbedor.mediacloud.mine;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.login.LoginRepo;
import com.calbedor.mediacloud.login.entity.ImageInfo;
import com.calbedor.mediacloud.login.entity.UserInfo;

import io.reactivex.disposables.Disposable;

/**
 * Carries the two server calls behind the avatar screen: onUploadAvator saves the uploaded image's
 * source and name as the user's header and publishes the reply through result, and getCurrUserInfo
 * then reloads the user, caching it as JSON and as the current UserInfo. Subscriptions are added
 * to the inherited mCompositeDisposable. Failures are shown as toasts and are not passed to the
 * LiveData.
 */
public class MineAvatorViewModel extends BaseViewModel {

    private MutableLiveData<OperationResultItem> result;

    private Gson gson;

    {
        result = new MutableLiveData<>();
        gson = new Gson();
    }

    public MutableLiveData<OperationResultItem> getResult() {
        return result;
    }

    public void onUploadAvator(ImageInfo info) {
        Disposable disposable =
                LoginRepo.saveUserHeader(info.getImgSrc(), info.getImgName())
                        .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                            @Override
                            public void _onError(RuntimeException e) {
                                // A failed save only shows a toast; result is not updated, so the
                                // fragment does not refresh the user.
                                TRSToastUtil.showShort("上传失败：[" + e.getMessage() + "]");
                            }

                            @Override
                            public void onNext(OperationResultItem result) {
                                getResult().setValue(result);
                            }
                        });

        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<Boolean> getCurrUserInfo() {
        // A new LiveData per call; it receives true once the cache and current user are updated,
        // and stays empty on error or a null reply.
        MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

        Disposable disposable =
                LoginRepo.getCurrUserInfo()
                        .subscribeWith(new HttpDisposableObserver<UserInfo>() {
                            @Override
                            public void _onError(RuntimeException e) {
                                dealException(e);
                            }

                            @Override
                            public void onNext(UserInfo userInfo) {
                                if (userInfo == null) {
                                    TRSToastUtil.showLong("用户信息接口返回为空");
                                    return;
                                }

                                String json = gson.toJson(userInfo);

                                // Stored in the package-named preferences under SpUserInfo, then
                                // set as the in-memory current user, before observers are
                                // notified.
                                SPUtils.getInstance(AppUtils.getAppPackageName())
                                        .put("SpUserInfo", json);

                                UserInfo.setCurrUserInfo(userInfo);

                                isSuccess.setValue(true);
                            }
                        });

        mCompositeDisposable.add(disposable);

        return isSuccess;
    }

    private void dealException(RuntimeException e) {
        // A parse error shows its own toast and, unless it is also an HttpLibException, the raw
        // message as well; a network library error shows the connection message.
        if (e instanceof JsonParseException) {
            TRSToastUtil.showLong("返回数据解析异常");
        }

        if (e instanceof HttpLibException) {
            TRSToastUtil.showLong("网络连接异常");
        } else {
            TRSToastUtil.showLong(e.getMessage());
        }
    }
}
