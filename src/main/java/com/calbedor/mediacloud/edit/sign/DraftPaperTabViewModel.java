/*
 * Builds the tab list for the draft-paper screen and publishes it, along with other results,
 * through LiveData. querySites fetches paper info and passes the first site to setChannel.
 * setChannel uses opType and the site's multi-review flag to choose between two named tabs and one
 * unnamed "-1" tab, then publishes mChannels for the fragment. queryChannels chains requests: it
 * fetches channels, sorts and names them by MediaType.mediaTypesOrderSign, merges counts in
 * queryChannelsWithCount and publishes the list without the "报纸" entry, updating status along the
 * way. getSiteId leads to initPictureSize, which fills pictureSizeConfigMutableLiveData. Every
 * subscription is added to mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.sign;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.compose.EditComposeRepo;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DraftPaperTabViewModel extends BaseViewModel {

    /**
     * Set to 1 when a request starts, 2 when data arrives, 5 when the list is empty, 4 on an
     * HttpLibException and 3 on any other error.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    public MutableLiveData<List<MediaChannel>> mChannels = new MutableLiveData<>();
    /**
     * The fragment sets this before calling querySites; it also picks the `before` flag in
     * queryChannels.
     */
    public int opType = DraftPaperTabFragment.JIN_RI_GAO;
    public MutableLiveData<PictureSizeConfig> pictureSizeConfigMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<Integer> getStatus() {
        return status;
    }


    public void setChannel(SiteEntity paper) {
        // 今日稿模式下多审核的报纸显示今日稿和待用稿两个标签，否则只显示一个标签
        List<MediaChannel> mediaChannels = new ArrayList<>();
        // Two tabs appear only when the mode is JIN_RI_GAO and the site's flag equals "1".
        if (opType== DraftPaperTabFragment.JIN_RI_GAO) {
            if (paper.isMultiReview().equals("1")) {
                if(!TextUtils.isEmpty(BaseApplication.appConfig.getText().getDai_bian_tab_name())){
                    // The tab names come from a comma-separated setting, and only its first two
                    // entries are used. For example, "A,B,C" gives tab A with type "0" and tab B
                    // with type "1".
                    String[] split = BaseApplication.appConfig.getText().getDai_bian_tab_name().split(",");
                    mediaChannels.add(new MediaChannel(split[0], String.valueOf(DraftPaperTabFragment.JIN_RI_GAO)));
                    mediaChannels.add(new MediaChannel(split[1], String.valueOf(DraftPaperTabFragment.DAI_YONG_GAO)));

                }else {
                    mediaChannels.add(new MediaChannel("今日稿", String.valueOf(DraftPaperTabFragment.JIN_RI_GAO)));
                    mediaChannels.add(new MediaChannel("待用稿", String.valueOf(DraftPaperTabFragment.DAI_YONG_GAO)));

                }
            } else {
                // One tab with an empty name and type "-1" gives the fragment a single page and a
                // hidden strip.
                mediaChannels.add(new MediaChannel("", "-1"));
            }
        } else {
            mediaChannels.add(new MediaChannel("", "-1"));
        }
        // LiveData.setValue must run on the main thread.
        mChannels.setValue(mediaChannels);

    }

    public void querySites() {
        Disposable subscribe = SampleRepo.queryPaperInfo().subscribeWith(new HttpDisposableObserver<PageData<SiteEntity>>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            public void onNext(PageData<SiteEntity> pageData) {
                if (pageData != null) {
                    ArrayList<SiteEntity> data = (ArrayList<SiteEntity>) pageData.getDATA();
                    if (data != null && data.size() > 0) {
                        // Only the first site decides the tab layout.
                        SiteEntity siteEntity = data.get(0);
                        setChannel(siteEntity);
                    } else {
                        // An empty site list still publishes the single "-1" tab so that the pager
                        // has a page; a null pageData publishes nothing.
                        List<MediaChannel> mediaChannels = new ArrayList<>();
                        mediaChannels.add(new MediaChannel("", "-1"));
                        mChannels.setValue(mediaChannels);
                    }
                }
            }
        });
        mCompositeDisposable.add(subscribe);
    }

    public void getSiteId() {
        Disposable subscribe = EditComposeRepo.queryAPPInfo().subscribeWith(new HttpDisposableObserver<PageData<SiteEntity>>() {
            @Override
            public void onNext(PageData<SiteEntity> pageData) {
                if (pageData != null && pageData.getDATA() != null && pageData.getDATA().size() > 0) {
                    String siteId = pageData.getDATA().get(0).getSiteId();
                    initPictureSize(siteId);
                }
            }

            @Override
            public void _onError(RuntimeException e) {

            }
        });
        mCompositeDisposable.add(subscribe);
    }

    public void initPictureSize(String siteId) {
        Disposable subscribe = EditComposeRepo.getPicSize(siteId)
                .subscribe(pictureSizeConfig -> {

                    pictureSizeConfigMutableLiveData.setValue(pictureSizeConfig);
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(subscribe);
    }

    /**
     * 报纸媒体频道
     */
    public void queryChannels() {
        status.setValue(1);
        Disposable subscribe = DraftSignRepo.queryMediaChannels()
                .flatMap(mediaChannels -> {
                    return Observable.just(sort(mediaChannels));
                })
                .subscribeWith(new HttpDisposableObserver<List<MediaChannel>>() {
                    @Override
                    public void onNext(List<MediaChannel> mediaChannels) {
                        if (mediaChannels.size() > 0) {
                            status.setValue(2);
                            // The before flag is true in every mode except JIN_RI_GAO.
                            queryChannelsWithCount(mediaChannels, opType != DraftPaperTabFragment.JIN_RI_GAO);
                        } else {
                            status.setValue(5);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(4);
                        } else {
                            getStatus().setValue(3);
                        }
                    }
                });
        mCompositeDisposable.add(subscribe);
    }


    /**
     * 各媒体待送审稿件数量
     */
    public void queryChannelsWithCount(List<MediaChannel> mediaChannels, Boolean before) {
        status.setValue(1);
        Disposable subscribe = DraftSignRepo.queryMediaChannelsWithCount(before)
                .flatMap(doCount -> {
                    // Adds counts to the channels from queryChannels and passes on that same list.
                    return Observable.just(count(mediaChannels, doCount));
                })
                .subscribeWith(new HttpDisposableObserver<List<MediaChannel>>() {

                    @Override
                    public void onNext(List<MediaChannel> mediaChannels) {
                        if (mediaChannels.size() > 0) {
                            status.setValue(2);

                            for (MediaChannel channel : mediaChannels) {
                                // Removes the first "报纸" entry; breaking right after the removal
                                // stops the for-each before its iterator can throw
                                // ConcurrentModificationException.
                                if (channel.getMediaTypeName().equals("报纸")) {
                                    mediaChannels.remove(channel);
                                    break;
                                }
                            }

                            DraftPaperTabViewModel.this.mChannels.setValue(mediaChannels);
                        } else {
                            status.setValue(5);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(4);
                        } else {
                            getStatus().setValue(3);
                        }
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    /**
     * The output follows the order of mediaTypesOrderSign, and each kept channel gets that type's
     * name. Channels whose type is not listed are dropped. For example, if the order is [A, B] and
     * the input is [B, C, A], the result is [A, B].
     */
    private List<MediaChannel> sort(List<MediaChannel> mediaChannels) {
        List<MediaChannel> newMediaChannels = new ArrayList<>();
        // 给mediachannel设置媒体名
        for (MediaType mt : MediaType.mediaTypesOrderSign) {
            for (MediaChannel mediaChannel : mediaChannels) {
                if (mt.id.equals(mediaChannel.getMediaType())) {
                    mediaChannel.setMediaTypeName(mt.name);
                    newMediaChannels.add(mediaChannel);
                }
            }
        }
        return newMediaChannels;
    }

    /**
     * Updates the input channels in place and returns the same list. When doCountList has several
     * entries with one type, the last one wins; a channel with no match keeps its old doCount.
     */
    private List<MediaChannel> count(List<MediaChannel> mediaChannels, List<MediaChannel> doCountList) {
        List<MediaChannel> newMediaChannels = new ArrayList<>();
        // 给mediachannel设置稿件数量
        for (MediaChannel mediaChannel : mediaChannels) {
            for (MediaChannel mediaChannel1 : doCountList) {
                if (mediaChannel.getMediaType().equals(mediaChannel1.getMediaType())) {
                    mediaChannel.setDoCount(mediaChannel1.getDoCount());
                }
            }
        }
        return mediaChannels;
    }
}
