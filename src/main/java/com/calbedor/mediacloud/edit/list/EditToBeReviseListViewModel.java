/*
 * Loads the to-be-revised draft list and runs the actions on it. loadListData fetches a server
 * page and adds image logos to its drafts. On page 1 it also merges in matching offline drafts
 * from the local database before handing the page to EditListObserver. loadRights publishes the
 * rights list and a QuGangChuanGao flag, and transferDraft wraps the personal transfer call in the
 * waiting flag. The static image helpers are public so other list view models can reuse the logo
 * lookup.
 */
package com.calbedor.mediacloud.edit.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.database.MobileEditDatabase;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.PersonalRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.edit.right.XiudingRightHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditToBeReviseListViewModel extends EditListViewModel {

    /**
     * Drives the fragment's waiting dialog: true while a transfer request is running, false once
     * it succeeds or fails.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();

    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();

    private final MutableLiveData<Boolean> quGangChuanGaoRightItem = new MutableLiveData<>();

    private final MutableLiveData<OperationResult> transferResult = new MutableLiveData<>();

    /**
     * Holds the server page of the latest load. Each load overwrites it.
     */
    private PageData<Draft> tempDraftPageData;

    /**
     * 文档类型,用于过滤本地草稿
     */
    private int docType = DraftType.ALL;

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public MutableLiveData<List<RightItem>> getRightItems() {
        return rightItems;
    }

    public MutableLiveData<Boolean> getQuGangChuanGaoRightItem() {
        return quGangChuanGaoRightItem;
    }

    public MutableLiveData<OperationResult> getTransferResult() {
        return transferResult;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    @Override
    public void loadListData(String requestUrl, int pageIndex, int pageSize) {
        final int finalPageIndex = pageIndex;
        // Shown as loading before the request so the list shows progress while the server call,
        // image lookup and database read run.
        getStatus().setValue(Gloading.STATUS_LOADING);

        Disposable disposable = EditListRepo.queryToBeReviseRelease(pageIndex, pageSize)
                .flatMap(draftPageData -> {
                    // Keeps this page in the field before images are injected; the steps below
                    // change the same page object in place.
                    tempDraftPageData = draftPageData;
                    return queryAllImg(draftPageData).map(img -> {
                        injectImg(img, draftPageData);
                        return draftPageData;
                    });
                })
                .observeOn(Schedulers.io())
                .flatMap(tempDraftPageData -> {
                    // Local drafts are merged only into the first page, so later pages never
                    // repeat them.
                    if (finalPageIndex == 1) {
                        // 加载本地缓存的稿件
                        List<OfflineDraft> offlineDraftList = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao().getOfflineDraftOrderByDesc();
                        if (offlineDraftList != null && offlineDraftList.size() > 0) {
                            List<Draft> offlineDraftEntityList = new ArrayList<>();
                            for (OfflineDraft offlineDraft : offlineDraftList) {
                                // Only offline entries of type 1 are used, and only when their
                                // draft type equals docType or docType is DraftType.ALL.
                                if (offlineDraft.getType() == 1) {
                                    if (docType == offlineDraft.getDraftType() || docType == DraftType.ALL) {
                                        Draft draft = offlineDraft.getDraft();
                                        // Marks drafts whose local create time is in the shared
                                        // uploading set, so the list can show that they are still
                                        // uploading.
                                        boolean isUploading = EditComposeDraftViewModel.uploadingLocalDraftSet.contains(draft.getLocalDraftCreateTime());
                                        draft.setLocalDraftUploading(isUploading);
                                        offlineDraftEntityList.add(draft);
                                    }
                                }
                            }
                            if (offlineDraftEntityList.size() > 0) {
                                for (Draft offlineDraft : offlineDraftEntityList) {
                                    // A local draft with no METADATAID has no server copy to
                                    // replace, so it is simply added at the top.
                                    if (TextUtils.isEmpty(offlineDraft.getMETADATAID())) {
                                        continue;
                                    }
                                    Iterator<Draft> iterator = tempDraftPageData.getDATA().iterator();
                                    while (iterator.hasNext()) {
                                        Draft draft = iterator.next();
                                        // Removes the server entry that shares an id with a local
                                        // draft so the item appears once. If the server sends
                                        // [A(id1), B(id2)] and a local draft X has id2, the page
                                        // becomes [X, A].
                                        if (draft.getMETADATAID().equals(offlineDraft.getMETADATAID())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // Local drafts go to the top, in the order the DAO returned them.
                                tempDraftPageData.getDATA().addAll(0, offlineDraftEntityList);
                            }
                        }
                    }
                    return Observable.just(tempDraftPageData);
                })
                .compose(RxTransformUtil.<PageData<Draft>>defaultSchedulers())
                .subscribeWith(new EditListObserver(finalPageIndex));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int pageIndex, int pageSize) {

    }

    /**
     * 加载权限
     */
    public void loadRights() {
        Disposable disposable = RightRepo.findMyOperRightByModal("iwo.xiuding")
                .map(rights -> {
                    // Side step inside the chain: publishes the QuGangChuanGao flag from the raw
                    // rights before they are mapped to RightItems.
                    getQuGangChuanGaoRightItem().setValue(PersonalRightHelper.hasQuGangChuanGao(rights));
                    return rights;
                })
                .map(rights -> XiudingRightHelper.rightMaskList(rights))
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                    }

                    @Override
                    public void onNext(List<RightItem> rightItems) {
                        getRightItems().setValue(rightItems);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public static Observable<List<DraftImg>> queryAllImg(PageData<Draft> draftPageData) {
        // Any error from the logo request becomes an empty list, so a failed image lookup still
        // lets the page load without images.
        return EditListRepo.queryAllImgLogoForApp(draftPageData.getDATA())
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Observable<List<DraftImg>>>) throwable -> Observable.just(new ArrayList<>()));
    }

    public static void injectImg(List<DraftImg> imgLogos, PageData<Draft> draftPageData) {
        // A null or empty logo list leaves the drafts untouched; otherwise each draft gets its
        // matching logo, or null when none matches.
        if (imgLogos != null && imgLogos.size() > 0) {
            // 遍历列表
            List<Draft> drafts = draftPageData.getDATA();
            for (Draft draft : drafts) {
                draft.setDraftImg(findImgs(draft.getMETADATAID(), imgLogos));
            }
        }
    }

    /**
     * Linear scan that returns the first logo whose METADATAID matches, so for duplicate ids the
     * earlier entry wins.
     */
    public static DraftImg findImgs(String metadataid, List<DraftImg> imgLogos) {
        for (DraftImg logo : imgLogos) {
            if (metadataid.equals(logo.getMETADATAID())) {
                return logo;
            }
        }
        return null;
    }

    /**
     * 转让给个人
     *
     * @param draftIds     稿件ID
     * @param targetUserId 接收者用户ID
     */
    public void transferDraft(String draftIds, String targetUserId) {
        getWaiting().setValue(true);
        Disposable disposable = OperationRepo.personalTransferMetaDatas(draftIds, targetUserId, "")
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Waiting is cleared on both the error and success paths before the toast
                        // or result, so the dialog always closes.
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult result) {
                        getWaiting().setValue(false);
                        // The result is passed to observers through transferResult rather than
                        // handled here.
                        getTransferResult().setValue(result);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
