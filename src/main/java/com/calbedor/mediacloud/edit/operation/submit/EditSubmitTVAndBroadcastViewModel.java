/*
 * Fetches site channels through OperationRepo.queryGuangDianWenGaoSiteChannels instead of the
 * inherited query. Before the observer receives the list, it tags every returned channel with the
 * media-type id that the fragment set.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EditSubmitTVAndBroadcastViewModel extends EditSubmitWebViewModel {


    /**
     * Null until setMediaTypeId runs; it is read inside map when results arrive, not when the
     * query is built.
     */
    private String mediaTypeId;
    public void setMediaTypeId(String mediaTypeId) {
        this.mediaTypeId=mediaTypeId;
    }
    @Override
    protected void queryWebSiteChannels(String docType, HttpDisposableObserver<List<WebChannel>> observer) {
        // The map step runs over the whole list before the observer's onNext, so observers never
        // see untagged channels.
        Disposable disposable = OperationRepo.queryGuangDianWenGaoSiteChannels(docType)
                .map(webChannels -> {
                    for(WebChannel webChannel :webChannels){
                        webChannel.setMediaTypeIdUsedByAppLocal(mediaTypeId);
                    }
                    return webChannels;
                })
                .subscribeWith(observer);
        // Adding the subscription to the composite means it is disposed together with the view
        // model.
        mCompositeDisposable.add(disposable);
    }
}
