/*
 * Loads the site list for the "other" media types. loadListData asks OperationRepo for the sites
 * of the current SubmitSite's media type and receives raw JSON. It reads the pager from that JSON,
 * then parses the same text again into an entity list chosen by media type, leaving out the
 * shielded channel. The page info and list are published together through getData for the
 * fragment. Nothing loads until site has a value.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitBaiJiaHaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitBroadcastSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitDouYinSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitKuaiShouSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitQiEHaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitTVSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitTouTiaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWeChatSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWeiBoSite;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditSubmitOtherViewModel extends ListViewModelBRVAH {
    /**
     * Set by the fragment from its arguments; its media type picks both the request and the
     * parsing branch below.
     */
    private final MutableLiveData<SubmitSite> site = new MutableLiveData<>();

    /**
     * Written directly by the fragment; null means every site is kept.
     */
    public String ShiedChannelId;
    public MutableLiveData<SubmitSite> getSite() {
        return site;
    }

    @Override
    public void loadListData(String requestUrl, int pageIndex, int pageSize) {
        // Without a site no request is made and getData is never set.
        if (getSite().getValue() == null) {
            return;
        }
        Disposable disposable = OperationRepo.queryOtherSites(getSite().getValue().getMEDIATYPE()).subscribeWith(new HttpDisposableObserver<String>() {

            @Override
            public void _onError(RuntimeException e) {
                dealException(e);
            }

            @Override
            public void onNext(String pageData) {
                // The response stays a raw string because the item type depends on the media type;
                // Gson maps the response's top-level fields onto Pager for the page numbers.
                PageData.Pager pager = GsonUtils.fromJson(pageData, PageData.Pager.class);
                // The same JSON is parsed a second time here, into the typed site list.
                Pair<LibPageInfo, List> pair = Pair.create(new LibPageInfo(pager.getCURRPAGE(), pager.getPAGECOUNT()), getSubmitOtherSiteList(pageData));
                getData().setValue(pair);
            }
        });
        // Kept in mCompositeDisposable with this view model's other subscriptions.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String openCacheUrl, int i, int j) {

    }

    /**
     * Parses the site list for the current media type, leaving out the shielded channel if one is set.
     */
    private List<SubmitOtherSite> getSubmitOtherSiteList(String json) {
        // Stays empty when there is no site or the media type matches no branch.
        List<SubmitOtherSite> returnList = new ArrayList<>();

        if (getSite().getValue() == null) {
            return returnList;
        }

        String submitMedia = getSite().getValue().getMEDIATYPE();

        // Each branch parses with its own entity type through a TypeToken. For example, with
        // ShiedChannelId "5" and sites whose CHANNELID are "3", "5" and "7", the result holds "3"
        // and "7".
        if (submitMedia.equals(MediaType.WECHAT.id)) {
            PageData<SubmitWeChatSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitWeChatSite>>() {
            }.getType());

            for (SubmitWeChatSite site : rawList.getDATA()) {
                // A null shield keeps every site; otherwise a site is dropped only on an exact
                // string match.
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.WEIBO.id)) {
            PageData<SubmitWeiBoSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitWeiBoSite>>() {
            }.getType());

            for (SubmitWeiBoSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        }   else  if (submitMedia.equals(MediaType.TV.id)) {
            PageData<SubmitTVSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitTVSite>>() {
            }.getType());

            // TV sites are matched on SITEID rather than CHANNELID, though the field compared
            // against is still ShiedChannelId.
            for (SubmitTVSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getSITEID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.BROADCAST.id)) {
            PageData<SubmitBroadcastSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitBroadcastSite>>() {
            }.getType());

            // Broadcast sites are also matched on SITEID.
            for (SubmitBroadcastSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getSITEID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.DOUYIN.id)) {
            PageData<SubmitDouYinSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitDouYinSite>>() {
            }.getType());

            for (SubmitDouYinSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.BAIJIA.id)) {
            PageData<SubmitBaiJiaHaoSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitBaiJiaHaoSite>>() {
            }.getType());

            for (SubmitBaiJiaHaoSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.QIE.id)) {
            PageData<SubmitQiEHaoSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitQiEHaoSite>>() {
            }.getType());

            for (SubmitQiEHaoSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.TOUTIAO.id)) {
            PageData<SubmitTouTiaoSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitTouTiaoSite>>() {
            }.getType());

            for (SubmitTouTiaoSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        } else if (submitMedia.equals(MediaType.KUAISHOU.id)) {
            PageData<SubmitKuaiShouSite> rawList = GsonUtils.fromJson(json, new TypeToken<PageData<SubmitKuaiShouSite>>() {
            }.getType());

            for (SubmitKuaiShouSite site : rawList.getDATA()) {
                if (ShiedChannelId != null) {
                    if (!site.getCHANNELID().equals(ShiedChannelId))
                        returnList.add(site);
                } else {
                    returnList.add(site);
                }
            }
        }
        // A media type with no branch gives an empty list, so the fragment shows no sites.
        return returnList;
    }
}
