/*
 * Backs the revised-drafts list. A load fetches a page of revised drafts and attaches thumbnail
 * data; on page 1 it also merges matching offline drafts from the Room table in front of the
 * server rows before EditListObserver receives the page. queryAllImg, injectImg and findImgs are
 * static helpers that turn an image failure into an empty list and attach at most one DraftImg per
 * draft. loadRights and transferDraft publish their results through LiveData, and each
 * subscription is added to mCompositeDisposable.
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
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 修订列表ViewModel
 */
public class EditRevisedListViewModel extends EditListViewModel {

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();
    // 修订稿件 按钮权限
    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();
    // 去干传 按钮 权限
    private final MutableLiveData<Boolean> quGangChuanGaoRightItem = new MutableLiveData<>();
    /**
     * Written with each fetched page. The second stage's lambda parameter of the same name hides
     * this field, so the merge works on the page passed down the chain.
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
     * Decides which offline drafts are merged on page 1; the server query here does not receive
     * it.
     */
    private int docType = DraftType.ALL;

    public void setDocType(int docType) {
        this.docType = docType;
    }

    @Override
    public void loadListData(String requestUrl, int page, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = EditListRepo.queryRevisedRelease(page, pageSize)
                .flatMap((Function<PageData<Draft>, ObservableSource<PageData<Draft>>>) draftPageData ->
                {
                    tempDraftPageData = draftPageData;
                    // Images are fetched for this page and injected into the same page object,
                    // which then moves on down the chain.
                    return queryAllImg(draftPageData).map(draftImgs -> {
                        injectImg(draftImgs, draftPageData);
                        return draftPageData;
                    });
                })
                .observeOn(Schedulers.io())
                .flatMap((Function<PageData<Draft>, ObservableSource<PageData<Draft>>>) tempDraftPageData -> {
                    // Only page 1 gets the merge, so local drafts appear once, at the top, and are
                    // not repeated on later pages.
                    if (page == 1) {
                        //如果加载列表为第一页，查询room中的草稿表内容，合并到列表头部
                        List<OfflineDraft> offlineDraftOrderByDesc = MobileEditDatabase.getInstance(Utils.getApp()).offlineDraftDao().getOfflineDraftOrderByDesc();

                        // The Room query runs on the io scheduler set by observeOn above. A null
                        // or empty result leaves the page unchanged.
                        if (offlineDraftOrderByDesc != null && offlineDraftOrderByDesc.size() > 0) {
                            List<Draft> offlineDrafts = new ArrayList<>();

                            for (OfflineDraft offlineDraft : offlineDraftOrderByDesc) {
                                // Only offline drafts of type 1 are merged, and only when docType
                                // is ALL or equals the draft's own type; with docType ALL every
                                // type-1 draft is merged.
                                if (offlineDraft.getType() == 1) {
                                    if (docType == DraftType.ALL || docType == offlineDraft.getDraftType()) {
                                        Draft draft1 = offlineDraft.getDraft();
                                        //标记正在上传的草稿bean
                                        draft1.setLocalDraftUploading(EditComposeDraftViewModel.uploadingLocalDraftSet.contains(draft1.getLocalDraftCreateTime()));
                                        offlineDrafts.add(draft1);
                                    }
                                }
                            }

                            if (offlineDrafts.size() > 0) {
                                //存在草稿
                                for (Draft draft : offlineDrafts) {
                                    // A draft without a METADATAID has nothing to match and is
                                    // skipped. Otherwise every server row with the same id is
                                    // removed, so a draft present both locally and on the server
                                    // shows once, as the local copy.
                                    if (TextUtils.isEmpty(draft.getMETADATAID())) continue;
                                    for (Iterator<Draft> iterator = tempDraftPageData.getDATA().iterator(); iterator.hasNext(); ) {
                                        if (iterator.next().getMETADATAID().equals(draft.getMETADATAID())) {
                                            iterator.remove();
                                        }
                                    }
                                }

                                // Inserting at index 0 keeps the Room order ahead of the server
                                // rows. For example, two local drafts and 20 server rows, one of
                                // them shared, give 21 rows with the two local drafts first.
                                tempDraftPageData.getDATA().addAll(0, offlineDrafts);
                            }
                        }
                    }

                    return Observable.just(tempDraftPageData);
                })
                .compose(RxTransformUtil.<PageData<Draft>>defaultSchedulers())
                .subscribeWith(new EditListObserver(page));

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String requestUrl, int page, int pageSize) {

    }

    /**
     * Queries the "iwo.xiuding" module. The qugangchuan flag comes from PersonalRightHelper, while
     * the published items come from XiudingRightHelper.rightMaskList.
     */
    public void loadRights() {
        Disposable disposable = RightRepo.findMyOperRightByModal("iwo.xiuding")
                .map(rightItems -> {
                    getQuGangChuanGaoRightItem().setValue(PersonalRightHelper.hasQuGangChuanGao(rightItems));
                    return rightItems;
                })
                .map(rightItems -> XiudingRightHelper.rightMaskList(rightItems))
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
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
     * Any error from the image request becomes an empty list, so a failing image lookup does not
     * fail the list load.
     */
    public static Observable<List<DraftImg>> queryAllImg(PageData<Draft> pageData) {
        return EditListRepo.queryAllImgLogoForApp(pageData.getDATA())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<DraftImg>>>() {
                    @Override
                    public ObservableSource<? extends List<DraftImg>> apply(Throwable throwable) throws Exception {
                        return Observable.just(new ArrayList<>());
                    }
                });
    }

    public static void injectImg(List<DraftImg> imgs, PageData<Draft> pageData) {
        // With null or no images, the drafts are left untouched. Otherwise each draft's image is
        // replaced by its match, or by null when none matches.
        if (imgs != null && imgs.size() > 0) {
            for (Draft draft : pageData.getDATA()) {
                draft.setDraftImg(findImgs(draft.getMETADATAID(), imgs));
            }
        }
    }

    /**
     * A linear scan that returns the first DraftImg with the same METADATAID, or null. id must not
     * be null, since equals is called on it.
     */
    public static DraftImg findImgs(String id, List<DraftImg> imgs) {
        for (DraftImg draftimgs : imgs) {
            if (id.equals(draftimgs.getMETADATAID())) {
                return draftimgs;
            }
        }
        return null;
    }

    /**
     * Works the same way as transferDraft in the received list: waiting is raised before the
     * request and cleared on both outcomes, and only success reaches transferResult.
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
}
