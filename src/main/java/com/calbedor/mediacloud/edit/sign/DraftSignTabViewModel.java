/*
 * Fills the draft sign tabs with channels. The list is either a fixed pair chosen by opType, or
 * fetched from the server in a fixed order of media types and then given per-type counts. Progress
 * is reported through status as Gloading codes. queryChannels first sorts the channels, then
 * passes them to queryChannelsWithCount, which merges in counts and posts the result to mChannels.
 * getSiteId chains into initPictureSize to publish the picture size config. Every subscription is
 * added to mCompositeDisposable so it can be disposed with the view model.
 */
package com.calbedor.mediacloud.edit.sign;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.compose.EditComposeRepo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DraftSignTabViewModel extends BaseViewModel {

    /**
     * 1 加载中，2 加载成功，3 加载失败，4 HttpLibException 失败，5 栏目为空
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    //当前tab栏的栏目名及doCount
    public MutableLiveData<List<MediaChannel>> mChannels = new MutableLiveData<>();

    //0待编，1待审，2已签
    public int opType = 0;

    //图片尺寸
    public MutableLiveData<PictureSizeConfig> pictureSizeConfigMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * 默认的栏目，按 opType 取纸媒和新媒体
     */
    public void getChannelsInit() {
        // Each known opType posts two channels, with second arguments "0" and "1". Any opType
        // other than 0, 1 or 2 posts an empty list.
        List<MediaChannel> draftChannel = new ArrayList<>();
        if (opType == 0) {
            draftChannel.add(new MediaChannel("纸媒待编", "0"));
            draftChannel.add(new MediaChannel("新媒体待编", "1"));
        }
        else if (opType == 1) {
            draftChannel.add(new MediaChannel("纸媒待审", "0"));
            draftChannel.add(new MediaChannel("新媒体待审", "1"));
        }
        else if (opType == 2) {
            draftChannel.add(new MediaChannel("纸媒已签", "0"));
            draftChannel.add(new MediaChannel("新媒体已签", "1"));

        }
        mChannels.setValue(draftChannel);
    }

    public void getSiteId() {
        Disposable disposable = EditComposeRepo.queryAPPInfo()
                .subscribeWith(new HttpDisposableObserver<PageData<SiteEntity>>() {
                    @Override
                    public void onNext(PageData<SiteEntity> siteEntityMap) {
                        // Only the first site in the response is used. Null or empty data sends no
                        // picture size request, and errors are ignored, so
                        // pictureSizeConfigMutableLiveData keeps its old value.
                        if (siteEntityMap != null && siteEntityMap.getDATA() != null && siteEntityMap.getDATA().size() > 0) {
                            SiteEntity siteEntity = siteEntityMap.getDATA().get(0);
                            initPictureSize(siteEntity.getSiteId());
                        }
                    }

                    @Override
                    public void _onError(RuntimeException t) {
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void initPictureSize(String siteId) {
       // On failure the stack trace is only printed and the LiveData is left unchanged.
       Disposable disposable = EditComposeRepo.getPicSize(siteId)
                .subscribe(pictureSizeConfig ->{
                            pictureSizeConfigMutableLiveData.setValue(pictureSizeConfig);
                        }
        ,t -> {
                    t.printStackTrace();
        });
       mCompositeDisposable.add(disposable);
    }


    public void queryChannels() {
        status.setValue(Gloading.STATUS_LOADING);
        Disposable disposable = DraftSignRepo.queryMediaChannels()
                .flatMap(mediaChannels -> Observable.just(sort(mediaChannels)))
                .subscribeWith(new HttpDisposableObserver<List<MediaChannel>>() {
                    @Override
                    public void onNext(List<MediaChannel> mediaChannels) {
                        // The list is empty not only when the server returns nothing but also when
                        // sort drops every channel whose media type is outside
                        // MediaType.mediaTypesOrderSign. The count query is called with true for
                        // opType 1 or 2 and with false for opType 0.
                        if (mediaChannels.size() > 0) {
                            status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                            queryChannelsWithCount(mediaChannels, opType != 0);
                        }
                        else
                            status.setValue(Gloading.STATUS_EMPTY_DATA);
                    }

                    @Override
                    public void _onError(RuntimeException t) {
                        // HttpLibException failures map to the network error state, and every
                        // other failure maps to the generic failed state.
                        if (t instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        }
                        else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void queryChannelsWithCount(List<MediaChannel> mediaChannels, Boolean bDashup) {
        // When called from queryChannels, status goes back to loading after the first success, so
        // observers see loading, success, loading and then the final state.
        status.setValue(Gloading.STATUS_LOADING);
        Disposable disposable = DraftSignRepo.queryMediaChannelsWithCount(bDashup)
                .flatMap(mediaChannelsWithCount -> Observable.just(count(mediaChannels, mediaChannelsWithCount)))
                .subscribeWith(new HttpDisposableObserver<List<MediaChannel>>() {
                    @Override
                    public void onNext(List<MediaChannel> mediaChannelsnumber) {
                        if (mediaChannelsnumber.size() > 0) {
                            status.setValue(Gloading.STATUS_LOAD_SUCCESS);

                            //去掉报纸类型的栏目
                            for (MediaChannel mediaChannel : mediaChannelsnumber) {
                                if (mediaChannel.getMediaTypeName().equals("报纸")) {
                                    mediaChannelsnumber.remove(mediaChannel);
                                    break;
                                }
                            }
                            mChannels.setValue(mediaChannelsnumber);
                        }
                        else
                            status.setValue(Gloading.STATUS_EMPTY_DATA);
                    }

                    @Override
                    public void _onError(RuntimeException t) {
                        if (t instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        }
                        else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 按 MediaType.mediaTypesOrderSign 的固定顺序排列，并填入类型名
     */

    private List<MediaChannel> sort(List<MediaChannel> mediaChannels) {
        // Builds the output type by type, so the order follows mediaTypesOrderSign and not the
        // input. With order [A, B] and input [B1, A1, B2], the result is [A1, B1, B2]. Channels
        // with unlisted types are dropped, and matched channels get their type name set on the
        // same objects.
        List<MediaChannel> mediaChannels1 = new ArrayList<>();

        for (MediaType mediaType : MediaType.mediaTypesOrderSign) {
            for (MediaChannel mediaChannel : mediaChannels) {
                if (mediaType.id.equals(mediaChannel.getMediaType())) {
                    mediaChannel.setMediaTypeName(mediaType.name);
                    mediaChannels1.add(mediaChannel);
                }
            }
        }
        return mediaChannels1;
    }

    /**
     * 整合数据：把同类型的 doCount 写入原栏目
     */
    private List<MediaChannel> count(List<MediaChannel> mediaChannels, List<MediaChannel> mediaChannels1) {
        List<MediaChannel> mediaChannelList = new ArrayList<>();
        // Works in place on the channels from queryChannels and returns that same list. When
        // several count entries share a type, the last one wins, so counts X:3 then X:5 give 5. A
        // channel with no matching type keeps its earlier doCount.
        for (MediaChannel original : mediaChannels) {
            for (MediaChannel withCount : mediaChannels1) {
                if (original.getMediaType().equals(withCount.getMediaType())) {
                    original.setDoCount(withCount.getDoCount());
                }
            }
        }
        return mediaChannels;
    }
}
