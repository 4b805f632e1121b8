/*
 * Backs the received-drafts list. Each list load refreshes button rights, then fetches a page of
 * received drafts, attaches thumbnail data and per-draft read flags, and hands the page to
 * EditListObserver. Separate calls check whether a received draft can still be read, transfer
 * selected drafts to a user, and mark a message read in two requests: first look up its read
 * record, then change its state. Results reach the fragment only through MutableLiveData fields,
 * and every subscription made here is added to mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.list;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.DraftCanReadResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.ReceivedRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.workbench.entity.DraftReadStatus;
import com.calbedor.mediacloud.workbench.entity.UnReadResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 已收稿件列表ViewModel
 */
public class EditReceivedListViewModel extends EditListViewModel {
    /**
     * Set to false when changing a message's state fails; the fragment opens its pending draft
     * only on true.
     */
    public MutableLiveData<Boolean> readSuccess = new MutableLiveData<>();
    /**
     * Forwarded to queryAllUnRead on each list load; the fragment sets it before its first load.
     */
    private int messageType;
    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    /**
     * True while a transfer request is in flight; the fragment shows or hides its waiting dialog
     * from it.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();
    // 已收稿件 按钮权限
    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();
    // 去干传 按钮 权限
    private final MutableLiveData<Boolean> quGangChuanGaoRightItem = new MutableLiveData<>();
    /**
     * Written with each fetched page, while the load pipeline reads its own AtomicReference
     * instead.
     */
    private PageData<Draft> tempDraftPageData;
    public MutableLiveData<List<RightItem>> getRightItems() {
        return rightItems;
    }

    public MutableLiveData<Boolean> getQuGangChuanGaoRightItem() {
        return quGangChuanGaoRightItem;
    }

    public MutableLiveData<OperationResult> getTransferResult() {
        return transferResult;
    }

    private final MutableLiveData<OperationResult> transferResult = new MutableLiveData<>();

    /**
     * Defaults to all types. The fragment's filter sets it before reloading, and each loadListData
     * passes the current value to the server query.
     */
    private int docType = DraftType.ALL;

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    @Override
    public void loadListData(String requestUrl, int page, int pageSize) {
        // Rights are fetched again on every list load, including resumes and filter changes, in
        // parallel with the list request.
        loadRights();
        getStatus().setValue(Gloading.STATUS_LOADING);
        // The later flatMap stages receive other values as input (the image list, then the read
        // statuses), so the page is carried to them through this holder.
        final AtomicReference<PageData<Draft>> loadPageData = new AtomicReference<>();
        Disposable disposable = EditListRepo.queryReceivedRelease(page, pageSize, docType)
                .flatMap((Function<PageData<Draft>, ObservableSource<List<DraftImg>>>) draftPageData -> {
                    // Later stages read this load's own holder, so overlapping loads do not mix.
                    this.tempDraftPageData = draftPageData;
                    loadPageData.set(draftPageData);
                    return EditPersonalListViewModel.queryAllImg(draftPageData);
        }).flatMap((Function<List<DraftImg>, ObservableSource<PageData<Draft>>>) draftImgs -> {
            EditPersonalListViewModel.injectImg(draftImgs, loadPageData.get());
            return Observable.just(loadPageData.get());
        }).flatMap((Function<PageData<Draft>, ObservableSource<List<DraftReadStatus>>>) draftPageData -> EditPersonalListViewModel.queryAllUnRead(loadPageData.get(), messageType)
        ).flatMap((Function<List<DraftReadStatus>, ObservableSource<PageData<Draft>>>) draftReadStatuses -> {
            // Nested match by id: a status applies to the draft whose METADATAID equals the status
            // docid as text, so docid 42 matches METADATAID "42". A draft with no status keeps its
            // current isRead. The cost is statuses times drafts.
            for (DraftReadStatus status : draftReadStatuses) {
                for (Draft draft : loadPageData.get().getDATA()) {
                    if (draft.getMETADATAID().equals(String.valueOf(status.docid))){
                        draft.isRead = status.isread;
                    }
                }
            }
            return Observable.just(loadPageData.get());
        }).subscribeWith(new EditListObserver(page));
        mCompositeDisposable.add(disposable);
    }

    //查询已收稿件是否已被追回
    public MutableLiveData<DraftCanReadResult> isCanRead = new MutableLiveData<>();
    /**
     * Both outcomes post to isCanRead. Success passes the server result through; failure builds a
     * result with ISSUCCESS "error" and the message in DETAIL, so the fragment toasts instead of
     * opening the draft.
     */
    public void checkIfNewsBacked(String docid){
        Disposable disposable = EditListRepo.checkIfNewsBacked(docid, "1").subscribeWith(new HttpDisposableObserver<DraftCanReadResult>() {
            @Override
            public void onNext(DraftCanReadResult draftCanReadResult) {
                LogUtils.e("查询已收稿件是否已追回：" + draftCanReadResult);
                isCanRead.setValue(draftCanReadResult);
            }

            @Override
            public void _onError(RuntimeException e) {
                LogUtils.e("查询已收稿件是否已追回失败：" + e.getMessage());
                String message = "查询已收稿件是否已追回失败：" + e.getMessage();
                DraftCanReadResult canReadResult = new DraftCanReadResult();
                canReadResult.ISSUCCESS = "error";
                canReadResult.DETAIL = message;
                isCanRead.setValue(canReadResult);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Left empty, so calls through this entry load nothing for this list.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int page, int pageSize) {

    }

    /**
     * Fetches rights for the "iwo.received" module. The first map sets the qugangchuan flag from
     * the full list before rightMaskList narrows it to the items published in rightItems.
     */
    public void loadRights() {
        Disposable disposable = RightRepo.findMyOperRightByModal("iwo.received")
                .map(rightItems -> {
                    getQuGangChuanGaoRightItem().setValue(ReceivedRightHelper.hasQuGangChuanGao(rightItems));
                    return rightItems;
                })
                .map(rightItems -> ReceivedRightHelper.rightMaskList(rightItems))
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // On failure rightItems keeps its previous value, which is null before any
                        // success.
                        TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                    }

                    @Override
                    public void onNext(List<RightItem> items) {
                        getRightItems().setValue(items);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * ids is the joined id string from the fragment and users the target user id. The waiting flag
     * is cleared on both success and error, and only success posts to transferResult.
     */
    public void transferDraft(String ids, String users) {
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo.personalTransferMetaDatas(ids, users, "")
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult data) {
                        getWaiting().setValue(false);
                        getTransferResult().setValue(data);
                    }
                });

        mCompositeDisposable.add(disposable);
    }
    //未读信息读取成功，设置为已读
    public void readMessage(String docid) {
        // The request uses the fixed value 122 rather than the messageType field.
        Disposable observer = EditListRepo.readNews(docid, 122).subscribeWith(new HttpDisposableObserver<List<DraftReadStatus>>() {
            @Override
            public void onNext(List<DraftReadStatus> draftReadStatuses) {
                // Only the first record is checked; an empty list, or a first record whose isread
                // is not 0, makes no second request.
                if (draftReadStatuses.size() >0 && draftReadStatuses.get(0).isread == 0) {
                    changeMessageState(draftReadStatuses.get(0).msgsocketrelid, 122);
                }
            }

            @Override
            public void _onError(RuntimeException e) {
                LogUtils.e("获取文章的msgsocketrelid失败");
            }
        });
        mCompositeDisposable.add(observer);
    }

    /**
     * isTj is forwarded unchanged to the repository. Success only logs, while failure also posts
     * false to readSuccess.
     */
    private void changeMessageState(long msgsocketrelid, int isTj) {
        Disposable disposable = EditListRepo.changeMessageState(msgsocketrelid, isTj)
                .subscribeWith(new HttpDisposableObserver<UnReadResponse>() {
                    @Override
                    public void onNext(UnReadResponse unReadResponse) {
                        LogUtils.e("将文章设置为已读成功");
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("将文章设置为已读失败");

                        readSuccess.setValue(false);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
