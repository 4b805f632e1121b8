/*
 * Loads one page of global search results and fills it in before publishing. The repository query
 * is followed by one batched image lookup keyed by the comma-joined metadata ids; a failed lookup
 * becomes an empty list, so images are only best-effort. The images are attached to matching
 * items, "channel-daibian" items are removed, and if CODE is "200" the items are filtered by
 * document type and posted to getData with their page info. A separate draft-permission check
 * posts either the item or null to hasRight.
 */
package com.calbedor.mediacloud.workbench;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.list.EditListRepo;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannelItem;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchItem;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchPage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalSearchListViewModel extends ListViewModelBRVAH {

    private GlobalSearchChannelItem channelItem;
    private GlobalSearchPage tempPageData;
    private String keywordsType;
    /**
     * This holds the checked item when viewing is allowed, and null when access is refused or the
     * check fails.
     */
    private MutableLiveData<GlobalSearchItem>  hasRight = new MutableLiveData();



    public void setChannelItem(GlobalSearchChannelItem channelItem) {
        this.channelItem = channelItem;
    }

    public MutableLiveData<GlobalSearchItem> getHasRight(){
        return hasRight;
    }

    public void setKeyType(String keywordsType) {
        this.keywordsType = keywordsType;
    }

    @Override
    public void loadListData(String key, int pageIndex, int pageSize) {
        Disposable disposable = GlobalSearchRepo.queryGlobalSearchList(key,channelItem,String.valueOf(pageIndex),String.valueOf(pageSize),keywordsType)
                .flatMap(page -> {
                    tempPageData = page;
                    // This step cannot fail the chain, because queryAllImg turns a lookup error
                    // into an empty list.
                    return queryAllImg(page).map(draftImgs -> {
                        injectImg(draftImgs, page);
                        return page;
                    });
                })
                .flatMap(page->{
                    hideChannelDaibian(page);
                   return Observable.just(page);
                })
                .subscribeWith(new HttpDisposableObserver<GlobalSearchPage>() {
                    @Override
                    public void _onError(RuntimeException t) {
                            dealException(t);
                    }

                    @Override
                    public void onNext(GlobalSearchPage globalSearchPage) {
                        // Any other code posts nothing, so the list is neither updated nor marked
                        // as failed.
                        if (globalSearchPage.getCODE().equals("200")){
                            // The total comes from SUMMARYINFO and is 0 when that is missing; for
                            // example, page 2 with a total of 57 gives LibPageInfo(2, 57).
                            Pair<LibPageInfo,List<GlobalSearchItem>> pair = Pair.create(new LibPageInfo(pageIndex,globalSearchPage.getSUMMARYINFO()!=null?globalSearchPage.getSUMMARYINFO().getTotal():0),packData(globalSearchPage.getDATAS()));
                            getData().setValue(pair);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String key, int pageIndex, int pageSize) {
        // There is no cache, so this path also loads from the network.
        loadListData(key,pageIndex,pageSize);
    }


    /**
     * Removes, in place, every item whose DOCTYPEID is not in DraftType.draftFilterSet; a
     * DOCTYPEID that is not numeric throws NumberFormatException.
     */
    private List<GlobalSearchItem>  packData(List<GlobalSearchItem> globalSearchItems){
        Iterator<GlobalSearchItem> iter = globalSearchItems.iterator();
        while (iter.hasNext()){
            GlobalSearchItem item = iter.next();
            if (!DraftType.draftFilterSet.contains(Integer.parseInt(item.getDOCTYPEID()))){
                iter.remove();
            }
        }
        return globalSearchItems;
    }

    private Observable<List<DraftImg>> queryAllImg(GlobalSearchPage indexPage) {
        // For ids a, b and c this builds "a,b,c," and then trims it to "a,b,c"; an empty page
        // sends an empty string.
        StringBuilder metaDatasBuilder = new StringBuilder();
        List<GlobalSearchItem> group = indexPage.getDATAS();
        for (GlobalSearchItem item : group) {
            String id = item.getMETADATAID();
            metaDatasBuilder.append(id).append(",");
        }
        String metaDatas = metaDatasBuilder.toString();
        if (!TextUtils.isEmpty(metaDatas) && metaDatas.length() > 0) {
            metaDatas = metaDatas.substring(0, metaDatas.lastIndexOf(","));
        }
        Observable<List<DraftImg>> observable = EditListRepo.queryAllImgLogoForApp(metaDatas)
                .onErrorResumeNext(throwable -> {
                    return Observable.just(new ArrayList<>());
                });
        return observable;
    }

    private void injectImg(List<DraftImg> draftImgs, GlobalSearchPage indexPage) {
        // An empty or null image list leaves the items untouched; otherwise each item gets its
        // matching image, or null if there is none.
        if (draftImgs != null && draftImgs.size() > 0) {
            for (GlobalSearchItem item : indexPage.getDATAS()) {
                String metaDataId = item.getMETADATAID();
                item.setDraftImg(findImgs(String.valueOf(metaDataId),draftImgs));
            }
        }
    }

    /**
     * A linear scan that returns the first image whose METADATAID equals the given id, or null if
     * none does.
     */
    private DraftImg findImgs(String metaDataId, List<DraftImg> draftImgs) {
        for (DraftImg img : draftImgs) {
            if (metaDataId.equals(img.getMETADATAID())) {
                return img;
            }
        }
        return null;
    }

    private void hideChannelDaibian(GlobalSearchPage indexPage){
        List<GlobalSearchItem> group = indexPage.getDATAS();
        Iterator<GlobalSearchItem> iterator = group.iterator();
        while (iterator.hasNext()){
            GlobalSearchItem item = iterator.next();
            // Items with this model type are dropped before publishing, so they never appear in
            // the list.
            if (item.getMODELTYPE().equals("channel-daibian")){
                if (!TextUtils.isEmpty(item.getMODELTYPE())){
                    iterator.remove();
                }
            }
        }
    }

    public void checkDraftRight(GlobalSearchItem globalSearchItem){
        Disposable disposable = GlobalSearchRepo.checkDraftRight(globalSearchItem.getMETADATAID())
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void _onError(RuntimeException t) {
                        // A network failure counts as no permission, so the fragment shows the
                        // refusal toast.
                        TRSToastUtil.showLong("全局搜索查询权限失败");
                        //失败无权限查看
                        getHasRight().setValue(null);
                    }

                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                            // Access is refused only when the code is "1008" and the message
                            // contains the no-permission phrase; any other well-formed JSON counts
                            // as allowed.
                            if (jsonObject.has("code") && jsonObject.getString("code").equals("1008")
                                    && jsonObject.has("message") && jsonObject.getString("message").contains("没有权限")){
                                getHasRight().setValue(null);
                            }else{
                                getHasRight().setValue(globalSearchItem);
                            }
                        } catch (JSONException e) {
                            TRSToastUtil.showLong("全局搜索查询权限结果解析失败");
                            // A reply that is not JSON also counts as no permission.
                            getHasRight().setValue(null);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
