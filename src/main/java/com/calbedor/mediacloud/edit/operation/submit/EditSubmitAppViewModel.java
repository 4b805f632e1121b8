/*
 * Loads the app sites for the selected SubmitSite's media type, drops sites according to isRemove
 * and the shielded channel id, then fetches each kept site's channels and posts the page as list
 * data. tmpAppSite holds the last page of sites; every channel reply writes into it and reposts
 * the whole page, so the list fills in one site at a time. queryAppChannleByChannel loads the
 * sub-channels of one channel on demand and announces its row position on the onAPPChannelChange
 * bus key. All subscriptions join mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditSubmitAppViewModel extends ListViewModelBRVAH {
    public static final String ONAPP_DATA_CHANGE = "onAPPChannelChange";

    private final MutableLiveData<SubmitSite> site = new MutableLiveData<>();
    private PageData<SubmitAppSite> tmpAppSite;

    public MutableLiveData<SubmitSite> getSite() {
        return site;
    }

    /**
     * Set by the fragment from its arguments; -1 turns off every shielded-channel rule below.
     */
    public int isRemove;
    public String shiedChannelId;

    @Override
    public void loadListData(String requestUrl, int index, int pageSize) {
        // Without a site there is no media type to query, so nothing loads until the fragment sets
        // one.
        if (getSite().getValue() == null) {
            return;
        }
        Disposable disposable = OperationRepo.queryAppSites(getSite().getValue().getMEDIATYPE())
                .map(data -> {
                    for (Iterator<SubmitAppSite> iterator = data.getDATA().iterator(); iterator.hasNext(); ) {
                        SubmitAppSite site = iterator.next();
                        // Mode 1 drops the site whose SITEID equals the shielded id: with shielded
                        // id 12, site 12 is removed and site 15 is kept.
                        if (shiedChannelId != null && (isRemove == 1) && site.getSITEID().equals(shiedChannelId)) {
                            iterator.remove();
                        }
                        // Mode 0 keeps only sites whose SITEID equals the first selected entry's
                        // CHANNELID, and is skipped when SITES is null or empty or that CHANNELID
                        // is null; removal edits the reply's own list.
                        if (shiedChannelId != null && (isRemove == 0) && getSite().getValue().getSITES() != null && getSite().getValue().getSITES().size() != 0 && getSite().getValue().getSITES().get(0).getCHANNELID() != null && !getSite().getValue().getSITES().get(0).getCHANNELID().equals(site.getSITEID())) {
                            iterator.remove();
                        }
                    }
                    return data;
                })
                .subscribeWith(new HttpDisposableObserver<PageData<SubmitAppSite>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<SubmitAppSite> appSitePageData) {
                        // Stored before any channel request starts, because AppSiteChannelObserver
                        // looks up its site by id in this page.
                        tmpAppSite = appSitePageData;
                        for (SubmitAppSite site : appSitePageData.getDATA()) {
                            // With exactly one selected site, only the app site with the same
                            // SITEDESC gets its channels, and the loop stops. Otherwise, including
                            // a null SITES, channels are fetched for every site.
                            if (getSite().getValue().getSITES() == null || getSite().getValue().getSITES().size() != 1) {
                                queryAppSiteChannels(site.getSITEID(), new AppSiteChannelObserver(site.getSITEID()));
                            } else {
                                if (getSite().getValue().getSITES().get(0).getSITEDESC().equals(site.getSITEDESC())) {
                                    queryAppSiteChannels(site.getSITEID(), new AppSiteChannelObserver(site.getSITEID()));
                                    break;
                                }
                            }
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int index, int pageSize) {
        // Does nothing; data arrives only through loadListData.
        return;
    }

    /**
     * Carries the site id because the channel reply holds only the channel list, which must be
     * matched back to its site.
     */
    private class AppSiteChannelObserver extends HttpDisposableObserver<List<AppChannel>> {
        private String siteId;

        public AppSiteChannelObserver(String siteId) {
            this.siteId = siteId;
        }

        @Override
        public void _onError(RuntimeException e) {
            e.printStackTrace();
            dealException(e);
        }

        @Override
        public void onNext(List<AppChannel> appChannels) {
            if (!TextUtils.isEmpty(shiedChannelId) && isRemove != -1) {
                List<AppChannel> list = new ArrayList<>();
                for (AppChannel channel : appChannels) {
                    if (!channel.getCHANNELID().equals(shiedChannelId) && isRemove == 1) {
                        list.add(channel);
                        continue;
                    }
                    list.add(channel);
                }
                appChannels.clear();
                appChannels.addAll(list);
            }
            // A reply attaches its channels, at level 1, collapsed and labelled with the site
            // name, to the site with the same id; with two sites, the first reply posts a page
            // where only one site has channels.
            for (int i = 0; i < tmpAppSite.getDATA().size(); i++) {
                SubmitAppSite site = tmpAppSite.getDATA().get(i);
                if (site.getSITEID().equals(siteId)) {
                    site.setCHILDREN(appChannels);
                    for (AppChannel channel : appChannels) {
                        channel.setParentNodeName(site.getSITENAME());
                        channel.setExpanded(false);
                        channel.setLevel(1);
                        if (isRemove == -1 || TextUtils.isEmpty(shiedChannelId)) {
                            continue;
                        } else {
                            // the shielded channel stays visible but can't be picked
                            if (channel.getCHANNELID().equals(shiedChannelId)) {
                                channel.setClickAble(false);
                            } else {
                                continue;
                            }
                        }
                    }
                }
                // Runs outside the id check, so every site in the page is marked expanded on each
                // reply, not only the one just filled.
                site.setExpanded(true);
            }
            // Builds page info from the stored pager and posts the whole page, replacing the
            // previous value.
            Pair<LibPageInfo, List<SubmitAppSite>> data = Pair.create(new LibPageInfo(tmpAppSite.getPAGER().getCURRPAGE(), tmpAppSite.getPAGER().getPAGECOUNT()), tmpAppSite.getDATA());
            getData().setValue(data);
        }
    }

    private void queryAppSiteChannels(String id, HttpDisposableObserver<List<AppChannel>> observer) {
        // The reply is a site object; only its CHILDREN list reaches the observer.
        Disposable disposable = OperationRepo.queryAppSiteChannels(id)
                .flatMap(site -> Observable.just(site.getCHILDREN()))
                .subscribeWith(observer);
        mCompositeDisposable.add(disposable);
    }

    /**
     * Each fetched sub-channel sits one level below the given channel, and its label joins the
     * channel's label and description: a label of App and a CHNLDESC of Sports give App-Sports.
     * Under the shielding rules, the shielded sub-channel becomes unclickable.
     */
    public void queryAppChannleByChannel(String keyword, AppChannel channel, int position) {

        Disposable disposable = OperationRepo.queryChannelsByChannel("mlf_appconfig", "7", channel.getCHANNELID())
                .subscribeWith(new HttpDisposableObserver<SubmitAppSite>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        ToastUtil.toastLongMessage("接口无响应,请重试");
                    }

                    @Override
                    public void onNext(SubmitAppSite submitAppSite) {
                        // A null reply returns without posting, so the fragment is not asked to
                        // expand.
                        if (submitAppSite == null) {
                            return;
                        }
                        List<AppChannel> data = submitAppSite.getCHILDREN();
                        if (data != null && data.size() > 0) {
                            for (AppChannel appChannel : data) {
                                appChannel.setParentNodeName(channel.getParentNodeName() + "-" + channel.getCHNLDESC());
                                appChannel.setLevel(channel.getLevel() + 1);
                                appChannel.setExpanded(false);
                                if (TextUtils.isEmpty(shiedChannelId) || isRemove == -1)
                                    continue;
                                if (appChannel.getCHANNELID().equals(shiedChannelId)) {
                                    appChannel.setClickAble(false);
                                }
                            }
                            channel.setSubChannels(data);
                            channel.setExpanded(false);
                        } else {
                            channel.setHASCHILDREN("false");
                        }
                        LiveDataBus.get().with(ONAPP_DATA_CHANGE).postValue(position);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
