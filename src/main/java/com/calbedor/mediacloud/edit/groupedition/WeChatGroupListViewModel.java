/*
 * Loads pages of signed WeChat manuscripts and attaches cover images to them. Each request runs a
 * chain that first records the pager values and then walks the page's items. During that walk,
 * items whose METADATAID appears in selectZuban are flagged and merged into initSelects, which is
 * kept in the order the caller gave. Covers for all IDs on the page are then fetched and attached,
 * and finally the page info and items are published to getData and status. setSelectList must be
 * called before loading for pre-selection to apply to the fetched items.
 */
package com.calbedor.mediacloud.edit.groupedition;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.base.net.util.impl.StatusResult;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatRight;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WeChatGroupListViewModel extends ListViewModelBRVAH {

    public static final int DOING = 0;
    public static final int ERROR = -1;
    public static final int DONE = -2;

    /**
     * Carries the Gloading page state and is only set for page 1.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>();
    /**
     * Emits the index, within the current page's result, of each manuscript that just received a
     * cover.
     */
    public MutableLiveData<Integer> positionImageLoad = new MutableLiveData<>();

    public NewsAndSitesFilterParam extraParam;

    //已选中的group
    private HashMap<String, Integer> selectZuban = new HashMap<>();
    /**
     * Holds the fetched manuscripts that match selectZuban, ordered by their place in the caller's
     * selection.
     */
    private List<ManuscriptEntity> initSelects = new ArrayList<>();

    @Override
    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    @Override
    public void loadListData(String catId, int page, int pageSize) {
        // Only the first page switches the full-screen loading state. Later pages load silently.
        if (page == 1) {
            status.setValue(Gloading.STATUS_LOADING);
        }
        // Maps METADATAID to the item's index in result, so covers returned by ID can be placed on
        // the right item.
        HashMap<String, Integer> _ids = new HashMap<>();
        StringBuilder metaDataIds = new StringBuilder();
        List<ManuscriptEntity> result = new ArrayList<>();
        // These holders are created per call and filled inside the chain, so concurrent pages do
        // not share them.
        LibPageInfo pageInfo = new LibPageInfo(0, 0);
        Disposable disposable = GroupEditionRepo.querySignedDoc(String.valueOf(page), MediaType.WECHAT.id, extraParam)
                .flatMap(new Function<PageData<ManuscriptEntity>, ObservableSource<List<ManuscriptEntity>>>() {
                    @Override
                    public ObservableSource<List<ManuscriptEntity>> apply(PageData<ManuscriptEntity> manuscriptEntityPageData) {
                        pageInfo.page_index = manuscriptEntityPageData.getPAGER().getCURRPAGE();
                        pageInfo.page_count = manuscriptEntityPageData.getPAGER().getPAGECOUNT();
                        return Observable.just(manuscriptEntityPageData.getDATA());
                    }
                })
                .flatMap((Function<List<ManuscriptEntity>, ObservableSource<INetResult<List<ZuBanArticleCover>>>>) manuscriptEntities -> {
                    // result starts empty for every call, so indices and IDs cover this page
                    // alone.
                    result.addAll(manuscriptEntities);
                    for (int i = 0; i < result.size(); i++) {
                        ManuscriptEntity entity = result.get(i);
                        _ids.put(entity.getMETADATAID(), i);
                        metaDataIds.append(entity.getMETADATAID()).append(",");
                        //1、同步已选列表中的data selected属性
                        if (selectZuban.containsKey(entity.getMETADATAID())) {
                            entity.setSelected(true);
                            entity.setCheck(true);
                            //2、已经选择的集合中加入稿件,之后要获取正确的索引
                            Integer index = selectZuban.get(entity.getMETADATAID());
                            int pos = -1;//看看已选有没有同一稿件（刷新后是新对象，按 METADATAID 比）
                            for (int k = 0; k < initSelects.size(); k++) {
                                if (entity.getMETADATAID().equals(initSelects.get(k).getMETADATAID())) pos = k;
                            }
                            // index is the article's place in the caller's selection. An entity
                            // already held is replaced in place, otherwise it is inserted before
                            // the first entry with a later place, or appended when none has one.
                            if (pos >= 0) {
                                initSelects.set(pos, entity);
                            } else if (insertPosition(index) == initSelects.size()) {//未取出元素
                                //直接放到后面（所有已选以循环最后一位元素的角标为准）
                                initSelects.add(entity);
                            } else {//此时未处理元素比已经处理要多
                                //直接放到同角标上（老数据应该自带角标）
                                initSelects.add(insertPosition(index), entity);
                            }
                        }
                    }
                    // Strips the trailing comma before querying. A page with no items skips the
                    // request and passes on an empty StatusResult instead.
                    if (metaDataIds.length() > 0) {
                        return GroupEditionRepo.queryImages(metaDataIds.substring(0, metaDataIds.lastIndexOf(",")));
                    }
                    return Observable.just(new StatusResult<>());
                })
                .flatMap((Function<INetResult<List<ZuBanArticleCover>>, ObservableSource<List<ManuscriptEntity>>>) listINetResult -> {
                    // When the image query fails, the items are still published without covers.
                    if (listINetResult.isSuccess()) {
                        //图片绑定
                        for (ZuBanArticleCover attItem : listINetResult.getData()) {
                            DraftImg draftImg = new DraftImg();
                            draftImg.setMETADATAID(attItem.getDOCID());
                            DraftImg.PICSBean picsBean = new DraftImg.PICSBean();
                            // The cover's top picture goes to PICSLOGO and its source picture to
                            // SLOGO, wrapped in a one-element list.
                            picsBean.setPICSLOGO(attItem.getTopSrcPicUrl());
                            picsBean.setSLOGO(attItem.getSRCPICURL());
                            draftImg.setPICS(Collections.singletonList(picsBean));
                            // Finds the manuscript by the cover's DOCID through the ID-to-index
                            // map built earlier.
                            int i = _ids.get(attItem.getDOCID());
                            result.get(i).setDraftImg(draftImg);
                            positionImageLoad.setValue(i);
                        }
                    }
                    return Observable.just(result);
                })
                .subscribeWith(new HttpDisposableObserver<List<ManuscriptEntity>>() {

                    @Override
                    public void onNext(List<ManuscriptEntity> manuscriptEntities) {
                        // Publishes this call's pageInfo together with result, which is the same
                        // list passed to onNext.
                        Pair<LibPageInfo, List<ManuscriptEntity>> pair = Pair.create(pageInfo, result);
                        getData().setValue(pair);
                        if (page == 1) {
                            if (result.size() > 0) {
                                status.setValue(Gloading.STATUS_LOAD_SUCCESS);
                            } else {
                                status.setValue(Gloading.STATUS_EMPTY_DATA);
                            }
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // Only first-page failures change the status. HttpLibException maps to a
                        // network error, and any other exception maps to a load failure.
                        if (page == 1) {
                            if (e instanceof HttpLibException) {
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    }
                });
        // Adds the subscription to the base class's composite disposable.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String catId, int page, int pageSize) {
        // There is no cache step here, so this runs the same network load.
        loadListData(catId, page, pageSize);
    }

    /**
     * Records each article's place in the list, for example [X, Y] gives X→0 and Y→1. indexOf
     * returns the first match, so a duplicate shares its first copy's place. Entries add up across
     * calls and are not cleared here.
     */
    public void setSelectList(List<ZuBanArticle> selectedItems) {
        for (ZuBanArticle selectedItem : selectedItems) {
            selectZuban.put(selectedItem.getMETADATAID(), selectedItems.indexOf(selectedItem));
        }
    }

    public List<ManuscriptEntity> getInitSelects() {
        return initSelects;
    }

    /**
     * Returns the first slot whose article has a later place than index, or the end of the list.
     * For example, with places {A:0, B:1, C:2} and initSelects [A, C], index 1 stops at C, so B is
     * inserted at 1 to give [A, B, C].
     */
    private int insertPosition(int index) {
        for (int i = 0; i < initSelects.size(); i++) {
            Integer order = selectZuban.get(initSelects.get(i).getMETADATAID());
            if (order != null && order > index) {
                return i;
            }
        }
        return initSelects.size();
    }

    /**
     * Swaps in the caller's list, so later page loads merge pre-selected items into that list.
     */
    public void setInitSelects(List<ManuscriptEntity> initSelects) {
        this.initSelects = initSelects;
    }

    /**
     * Passes the site ID straight to the repository and returns its observable without
     * subscribing.
     */
    public Observable<WechatRight> queryCanOperOfWeChat(String siteId) {
        return GroupEditionRepo.queryCanOperOfWeChat(siteId);
    }
}
