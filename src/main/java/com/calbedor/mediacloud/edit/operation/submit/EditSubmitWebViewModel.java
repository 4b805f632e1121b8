/*
 * Loads the websites for the selected site's media type and filters them by the shielded id and
 * the remove flag. It then fetches the second-level channels and publishes the site list with
 * paging info through getData. The fragment must supply site, shiedChannelId and isRemove before
 * loading. tmpWebSite holds the latest site page, so each WebSiteChannelObserver can attach its
 * channels to the matching site. Deeper channels are fetched on demand by
 * queryAppChannleByChannel, which announces the changed row on the LiveDataBus.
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
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 网站列表viewmodel
 *
 */

public class EditSubmitWebViewModel extends ListViewModelBRVAH {
    /**
     * Bus key: queryAppChannleByChannel posts a row position under it, and the fragment observes
     * it to expand or collapse that row.
     */
    public static final String ONWEB_DATA_CHANGE = "onWebDataChange";
    public String shiedChannelId;//移除空间传递的父栏目id
    public int isRemove;//是否已存在，移除还是追加

    /**
     * Latest site page from loadListData; each WebSiteChannelObserver fills channels into it and
     * publishes it again.
     */
    private PageData<SubmitWebSite> tmpWebSite;

    private final MutableLiveData<SubmitSite> site = new MutableLiveData<>();//站点选择

    public MutableLiveData<SubmitSite> getSite() {
        return site;
    }

    @Override
    public void loadListData(String url, int page, int pageSize) {//此url无用
        // Nothing loads until a site is chosen, and the url argument is ignored.
        if (getSite().getValue() == null) return;
        Disposable subscribe = OperationRepo.queryWebSites(getSite().getValue().getMEDIATYPE())
                .map(pageData -> {
                    //1代表移除，0代表接收
                    for (Iterator<SubmitWebSite> it = pageData.getDATA().iterator(); it.hasNext(); ) {
                        SubmitWebSite datum = it.next();
                        // Filtering applies only when a shield id is set. With isRemove 1, the
                        // site whose SITEID equals that id is dropped. With isRemove 0, if the
                        // selected site's first entry has a CHANNELID, every site whose SITEID
                        // differs from it is dropped. For example, with CHANNELID "A" and sites A
                        // and B, only A remains.
                        if (shiedChannelId != null) {
                            if (isRemove == 1) {
                                if (datum.getSITEID().equals(shiedChannelId)) {
                                    it.remove();
                                }
                            } else if (isRemove == 0&&getSite().getValue().getSITES()!=null&&getSite().getValue().getSITES().size()!=0&&getSite().getValue().getSITES().get(0).getCHANNELID()!=null&&!getSite().getValue().getSITES().get(0).getCHANNELID().equals(datum.getSITEID())) {
                                it.remove();
                            }

                        }
                    }
                    return pageData;
                })
                .subscribeWith(new HttpDisposableObserver<PageData<SubmitWebSite>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<SubmitWebSite> pageData) {
                        //直接加载二级栏目
                        tmpWebSite = pageData;
                        for (SubmitWebSite datum : pageData.getDATA()) {
                            // With no selected entries, or with several, channels are requested
                            // for every site. With exactly one entry, only the site whose SITEDESC
                            // matches it is requested, and the loop stops there.
                            if (getSite().getValue().getSITES() == null || getSite().getValue().getSITES().size() != 1) {
                                queryWebSiteChannels(datum.getSITEID(), new WebSiteChannelObserver(datum.getSITEID()));
                                continue;
                            }
                            if (getSite().getValue().getSITES().get(0).getSITEDESC().equals(datum.getSITEDESC())) {
                                queryWebSiteChannels(datum.getSITEID(), new WebSiteChannelObserver(datum.getSITEID()));
                                break;
                            }
                        }

                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {

    }

    protected void queryWebSiteChannels(String siteId, HttpDisposableObserver<List<WebChannel>> httpObserver) {
        // The response is cut down to its CHILDREN list before it reaches the observer; the
        // disposable joins mCompositeDisposable with the other requests.
        Disposable subscribe = OperationRepo.queryWebSiteChannels(siteId)
                .flatMap(webSite -> Observable.just(webSite.getCHILDREN()))

                .subscribeWith(httpObserver);
        mCompositeDisposable.add(subscribe);
    }

    public void queryAppChannleByChannel(String url, WebChannel channel, int position) { //子列表异步回调
        // Uses the current site's media type, so a site must be set before any "more" click.
        Disposable disposable = OperationRepo.queryChannelsByChannel(getSite().getValue().getMEDIATYPE(), channel.getCHANNELID())
                .subscribeWith(new HttpDisposableObserver<SubmitWebSite>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        ToastUtil.toastLongMessage("接口无响应,请重试");
                    }

                    @Override
                    public void onNext(SubmitWebSite pageData) {
                        if (pageData == null)
                            return;
                        List<WebChannel> list = pageData.getCHILDREN();
                        if (list != null && list.size() > 0) {
                            for (WebChannel datum : list) {//为这几个栏目（从接口获取的时候，没有这些字段需要动态添加）
                                // Children get a path name and a level one deeper than their
                                // parent. For example, a level-1 channel "News" whose parent name
                                // is "Site A" gives children named "Site A-News" at level 2.
                                datum.setParentNodeName(channel.getParentNodeName() + "-" + channel.getCHNLDESC());
                                datum.setLevel(channel.getLevel() + 1);
                                datum.setExpanded(false);
                                // Only when a remove mode and a shield id were passed does the
                                // shielded channel stay visible while becoming unclickable.
                                if (isRemove != -1 && !TextUtils.isEmpty(shiedChannelId)) {
                                    if (datum.getCHANNELID().equals(shiedChannelId)) {
                                        datum.setClickAble(false);
                                    }
                                }
                            }
                            channel.setSubChannels(list);
                            channel.setExpanded(false);
                        } else {
                            // An empty or null child list marks the channel as having no children.
                            channel.setHASCHILDREN("false");
                        }
                        // Posted in both cases, so the fragment refreshes the clicked row either
                        // way; an error only shows a toast.
                        LiveDataBus.get().with(ONWEB_DATA_CHANGE).postValue(position);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Handles one site's channel list. siteId tells which entry of tmpWebSite gets it, since
     * several of these requests can be pending at once.
     */
    private class WebSiteChannelObserver extends HttpDisposableObserver<List<WebChannel>> {
        private String siteId;

        public WebSiteChannelObserver(String siteId) {
            this.siteId = siteId;
        }

        @Override
        public void _onError(RuntimeException e) {
            e.printStackTrace();
            dealException(e);
        }

        @Override
        public void onNext(List<WebChannel> pageData) {
            //1代表移除，0代表接收
            if (!TextUtils.isEmpty(shiedChannelId) && isRemove != -1) {
                List<WebChannel> list = new ArrayList<>();
                for (WebChannel c : pageData) {
                    if (!c.getCHANNELID().equals(shiedChannelId) && isRemove == 1) {
                        list.add(c);
                    } else {
                        list.add(c);
                    }
                }
                pageData.clear();
                pageData.addAll(list);
            }
            //为每个网站添加二级栏目
            for (int i = 0; i < tmpWebSite.getDATA().size(); i++) {
                SubmitWebSite cur = tmpWebSite.getDATA().get(i);
                if (cur.getSITEID().equals(siteId)) {
                    cur.setCHILDREN(pageData);
                    for (WebChannel channel : pageData) {//二级栏目ParentNodeName设置
                        channel.setParentNodeName(cur.getSITEDESC());
                        channel.setExpanded(false);
                        channel.setLevel(1);
                        if (isRemove != -1 && !TextUtils.isEmpty(shiedChannelId)) {
                            if (channel.getCHANNELID().equals(shiedChannelId)) {//已经接收过啦
                                channel.setClickAble(false);
                            }
                        }
                    }
                }
                cur.setExpanded(true);//添加二级栏目时，默认展开本级
            }
            // The whole site list is published again, with the current page and page count, each
            // time one site's channels arrive.
            Pair data = Pair.create(new LibPageInfo(tmpWebSite.getPAGER().getCURRPAGE(), tmpWebSite.getPAGER().getPAGECOUNT()), tmpWebSite.getDATA());
            getData().setValue(data);
        }
    }
}
