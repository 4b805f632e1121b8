/*
 * Loads the order channels for the tab bar and turns the result into a loading status. Channels
 * are published only when at least one exists.
 */
package com.calbedor.mediacloud.resource.order;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.base.ResourceTabViewModel;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceResult;

import io.reactivex.disposables.Disposable;

public class ResourceOrderTabViewModel extends ResourceTabViewModel {
    /**
     * 加载订阅栏目
     * @param queryUrl 请求地址
     */
    public void loadOrderChannels(String queryUrl) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceRepo.loadOrderChannels(queryUrl).subscribeWith(new HttpDisposableObserver<ResourceResult<ResourceChannel>>() {
            @Override
            public void _onError(RuntimeException e) {
                // HttpLibException failures show the network-error state, and every other error
                // shows the load-failed state.
                if (e instanceof HttpLibException){
                    getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);  //请求异常
                }else{
                    getStatus().setValue(Gloading.STATUS_LOAD_FAILED); //加载异常
                }
            }

            @Override
            public void onNext(ResourceResult<ResourceChannel> resourceChannelResourceResult) {
                // A null result, null content or empty content all show the empty state, and no
                // channels are published.
                if(resourceChannelResourceResult == null || resourceChannelResourceResult.content == null || resourceChannelResourceResult.content.size() == 0){
                    getStatus().setValue(Gloading.STATUS_EMPTY_DATA); //数据为空
                    return;
                }
                // The success status is set before the channels are posted.
                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS); //正常显示
                //数据
                getChannels().setValue(resourceChannelResourceResult.content);
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
