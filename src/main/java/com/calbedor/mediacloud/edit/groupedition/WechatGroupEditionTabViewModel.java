/*
 * Fetches the WeChat channel list from GroupEditionRepo and publishes its DATA list through
 * wechatChannelBeanLiveData for the group-edit tab to observe. The request's Disposable is added
 * to the inherited mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.groupedition;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatChannelBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @description: 组版tab对应的vm
 */
public class WechatGroupEditionTabViewModel extends BaseViewModel {

    public MutableLiveData<List<WechatChannelBean>> wechatChannelBeanLiveData = new MutableLiveData<>();

    public void queryWebSitesByMediaType() {
        Disposable subscribe = GroupEditionRepo.queryWebSitesByMediaType().subscribeWith(new HttpDisposableObserver<PageData<WechatChannelBean>>() {
            @Override
            public void onNext(PageData<WechatChannelBean> data) {
                wechatChannelBeanLiveData.setValue(data.getDATA());
            }

            @Override
            public void _onError(RuntimeException e) {
            }
        });
        mCompositeDisposable.add(subscribe);
    }
}
