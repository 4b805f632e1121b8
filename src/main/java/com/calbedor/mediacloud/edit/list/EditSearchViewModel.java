/*
 * Runs keyword searches for the edit lists and publishes the matches as Draft lists. The fragment
 * sets the list type once, then calls loadSearchData on each text change. Only one search is kept
 * alive at a time: each call disposes the previous subscription before it starts a new one or
 * signals toBlank for empty text. Results from any backend query are turned into Drafts with
 * transferToDraft, passed through Draft.filterDraft, and posted by SearchObserver into the
 * inherited data LiveData as a single page.
 */
package com.calbedor.mediacloud.edit.list;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.entity.SearchItem;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EditSearchViewModel extends ListViewModelBRVAH {

    /**
     * 列表类型
     */
    private int type;

    /**
     * The search still in flight, if any.
     */
    private Disposable searchDisposable;

    /**
     * Set only when the search text is empty; observers react to the event, and the Boolean value
     * itself is always true.
     */
    public final MutableLiveData<Boolean> toBlank = new MutableLiveData<>();

    public MutableLiveData<Boolean> getToBlank() {
        return toBlank;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void loadListData(String requestUrl, int pageIndex, int pageSize) {

    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int pageIndex, int pageSize) {

    }

    /**
     * Shared observer for every search type, so each list type follows the same success and error
     * path.
     */
    private class SearchObserver extends HttpDisposableObserver<List<Draft>> {

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(List<Draft> draftList) {
            // Every search result is wrapped as one page with LibPageInfo(1, 1), which fits the
            // fragment turning off load more.
            final Pair<LibPageInfo, List<Draft>> pair = Pair.create(new LibPageInfo(1, 1), draftList);
            getData().setValue(pair);
        }
    }

    /**
     * 加载搜索后的数据
     */
    public void loadSearchData(String k) {
        // Cancels the previous query first, so a slow response for older text cannot overwrite
        // newer results; typing "a" then "ab" drops the "a" request.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (TextUtils.isEmpty(k)) {
            // Runs after the disposal above, so no stale result can arrive after the list has been
            // cleared.
            getToBlank().setValue(true);
            return;
        }
        Disposable disposable = null;
        // Types 1, 2 and 3 each call their own repo query, while 5 and 6 share queryForXiudingDoc
        // with "1" and "2" as the second argument. Any other type starts no request.
        switch (type) {
            case 1:
                disposable = EditListRepo.queryForIwoPersonalDoc(k)
                        .flatMap(draftPageData -> Observable.just(draftPageData.getDATA()))
                        .flatMap(iwoPersonalDocItemList -> Observable.just(transferToDraft(iwoPersonalDocItemList)))
                        .flatMap(drafts -> Observable.just(Draft.filterDraft(drafts)))
                        .subscribeWith(new SearchObserver());
                break;
            case 2:
                disposable = EditListRepo.queryForIwoReceivedDoc(k)
                        .flatMap(draftPageData -> Observable.just(draftPageData.getDATA()))
                        .flatMap(iwoPersonalDocItemList -> Observable.just(transferToDraft(iwoPersonalDocItemList)))
                        .flatMap(drafts -> Observable.just(Draft.filterDraft(drafts)))
                        .subscribeWith(new SearchObserver());
                break;
            case 3:
                disposable = EditListRepo.queryForIwoRecordDoc(k)
                        .flatMap(draftPageData -> Observable.just(draftPageData.getDATA()))
                        .flatMap(iwoPersonalDocItemList -> Observable.just(transferToDraft(iwoPersonalDocItemList)))
                        .flatMap(drafts -> Observable.just(Draft.filterDraft(drafts)))
                        .subscribeWith(new SearchObserver());
                break;
            case 5:
                disposable = EditListRepo.queryForXiudingDoc(k, "1")
                        .flatMap(draftPageData -> Observable.just(draftPageData.getDATA()))
                        .flatMap(iwoPersonalDocItemList -> Observable.just(transferToDraft(iwoPersonalDocItemList)))
                        .flatMap(drafts -> Observable.just(Draft.filterDraft(drafts)))
                        .subscribeWith(new SearchObserver());
                break;
            case 6:
                disposable = EditListRepo.queryForXiudingDoc(k, "2")
                        .flatMap(draftPageData -> Observable.just(draftPageData.getDATA()))
                        .flatMap(iwoPersonalDocItemList -> Observable.just(transferToDraft(iwoPersonalDocItemList)))
                        .flatMap(drafts -> Observable.just(Draft.filterDraft(drafts)))
                        .subscribeWith(new SearchObserver());
                break;
            default:
                break;
        }
        // Stored even when null, so a later call has nothing left to dispose from an unhandled
        // type.
        searchDisposable = disposable;
        if (disposable != null) {
            // Also added to the composite so it is tracked with the view model's other
            // subscriptions.
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Copies seven fields from each SearchItem into a new Draft, in the same order as the input.
     * The item's DOCTITLE goes into the Draft's ABSTRACT, and an empty input gives an empty list.
     */
    private List<Draft> transferToDraft(List<SearchItem> searchItems) {
        List<Draft> drafts = new ArrayList<>();
        for (SearchItem searchItem : searchItems) {
            Draft draft = new Draft();
            draft.setMETADATAID(searchItem.getMETADATAID());
            draft.setTITLE(searchItem.getTITLE());
            draft.setABSTRACT(searchItem.getDOCTITLE());
            draft.setOPERTIME(searchItem.getOPERTIME());
            draft.setDOCTYPE(searchItem.getDOCTYPE());
            draft.setDOCTYPEID(searchItem.getDOCTYPEID());
            draft.setCHNLDOCID(searchItem.getCHNLDOCID());
            drafts.add(draft);
        }
        return drafts;
    }
}
