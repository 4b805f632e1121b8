/*
 * Loads all drafts for one department id in a single request, fills in their images and publishes
 * them as one page. It also sends selected drafts for that department and stores the single result
 * for the fragment's isFinish observer. setQueryRecentDeptDoc must be called before loadListData
 * and getRecentTransferedDoc, since both read the id.
 */
package com.calbedor.mediacloud.edit.list;

import androidx.core.util.Pair;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.entity.Draft;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditQuGangChuanForDeptListViewModel extends EditQuGangChuanListViewModel{

    private String queryRecentDeptDoc;

    public String getQueryRecentDeptDoc() {
        return queryRecentDeptDoc;
    }

    public void setQueryRecentDeptDoc(String queryRecentDeptDoc) {
        this.queryRecentDeptDoc = queryRecentDeptDoc;
    }

    @Override
    public void loadListData(String filterParamsechartype, int pageIndex, int start) {
        Disposable subscribe = EditListRepo.queryRecentDeptDoc(queryRecentDeptDoc)
                .flatMap(data -> {
                    List<Draft> drafts = new ArrayList<>(data);
                    // tempDraftPageData points at the same list object that injectImg fills in
                    // next, so it ends up holding the drafts with their images.
                    tempDraftPageData = drafts;
                    return queryAllImg(data).map(img -> {
                        injectImg(img, drafts);
                        return drafts;
                    });
                })
                .observeOn(Schedulers.io())
                .compose(RxTransformUtil.<List<Draft>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<List<Draft>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(List<Draft> data) {
                        // The whole result is posted as one page, using LibPageInfo(1, 1).
                        Pair<LibPageInfo, List<Draft>> pair = Pair.create(new LibPageInfo(1,1), data);
                        getData().setValue(pair);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    public void getRecentTransferedDoc (List<Draft> drafts) {
        Disposable subscribe = EditListRepo.zhuiHuiForDept(queryRecentDeptDoc,drafts)
                .subscribe(transferDocResult -> {
                    // Each call replaces the list with a new one holding only this result. The
                    // fragment therefore counts just the latest request. On error only a toast
                    // appears and isFinish is not set, so no dialog is shown.
                    OperationResultlist = new ArrayList<>();
                    OperationResultlist.add(transferDocResult);
                    getIsFinish().setValue(true);
                }, throwable -> {
                    TRSToastUtil.showLong("追回失败");
                });
        mCompositeDisposable.add(subscribe);
    }

}
