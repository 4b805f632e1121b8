/*
 * Loads the channel list, splits it by ISGONGGAO into announcement and shared groups, and
 * publishes one group to getChannels depending on isShare. Loading, empty, success and error
 * states are reported through getStatus.
 */
package com.calbedor.mediacloud.resource.share;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.base.ResourceTabViewModel;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ResourceShareTabViewModel extends ResourceTabViewModel {
    /**
     * Announcement channels (ISGONGGAO "1"). The same list instance is cleared and refilled on
     * each response.
     */
    List<ResourceChannel> rxChannels = new ArrayList<>();
    /**
     * Shared channels (ISGONGGAO "0"), reused the same way.
     */
    List<ResourceChannel> shareChannels = new ArrayList<>();
    /**
     * Defaults to publishing the shared group until setIsShare changes it.
     */
    private boolean isShare = true;

    public void loadShareChannels(String url) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceRepo.loadShareChannels(url)
                .subscribeWith(new HttpDisposableObserver<List<ResourceChannel>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // HttpLibException failures show the network-error state; any other
                        // failure shows load-failed.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(List<ResourceChannel> dataSources) {
                        // Both lists are cleared first so repeated loads do not pile up channels.
                        // A channel whose ISGONGGAO is neither "0" nor "1" lands in neither list.
                        rxChannels.clear();
                        shareChannels.clear();
                        // ISGONGGAO "1" marks announcement channels, "0" shared channels
                        for (ResourceChannel channel : dataSources) {
                            if ("1".equals(channel.getISGONGGAO())) {
                                rxChannels.add(channel);
                            } else if ("0".equals(channel.getISGONGGAO())) {
                                shareChannels.add(channel);
                            }
                        }
                        // isShare is read when the response arrives, so the flag must be set
                        // before loadShareChannels is called. An empty selected group shows the
                        // empty state and publishes no channels.
                        if (isShare) {
                            if (shareChannels == null || shareChannels.size() == 0) {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                                getChannels().setValue(shareChannels);
                            }
                        } else {
                            if (rxChannels == null || rxChannels.size() == 0) {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                                getChannels().setValue(rxChannels);
                            }
                        }

                    }
                });
        // Tied to mCompositeDisposable, which disposes the request together with the view model's
        // other work.
        mCompositeDisposable.add(disposable);
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }
}
