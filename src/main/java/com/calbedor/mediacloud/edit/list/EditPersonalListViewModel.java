/*
 * View model behind the personal draft list. Each load fetches one page of drafts and looks up and
 * attaches their images. On the first page it also merges locally stored offline drafts ahead of
 * the online ones, before EditListObserver posts the result. Every load also refetches operation
 * rights, publishing both the masked right list and a flag computed from the unmasked list.
 * transferDraft sends a transfer request, reporting progress through waiting and the outcome
 * through transferResult, both observed by the fragment.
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
import com.calbedor.mediacloud.workbench.entity.DraftReadStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditPersonalListViewModel extends EditListViewModel {

    /**
     * True while a transfer request is running, set back to false on success or error.
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();
    /**
     * Receives rights already passed through rightMaskList; the fragment reads it for its
     * operation items.
     */
    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();
    /**
     * Computed from the full right list before masking; null until the first rights response.
     */
    private final MutableLiveData<Boolean> quGangChuanGaoRightItem = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> transferResult = new MutableLiveData<>();

    /**
     * Draft type filter sent with each query and also applied to offline drafts; DraftType.ALL
     * matches every type.
     */
    private int docType = DraftType.ALL;
    /**
     * Holds the most recently queried page; each load carries its own page from the first
     * flatMap to the later step, which only receives the image list.
     */
    private PageData<Draft> tempDraftPageData;//《个人稿件》自己的草稿列表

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
    public void loadListData(String url, int pageIndex, int pageSize) {
        // Rights are reloaded alongside the page on every call, including later pages, and the two
        // streams finish independently.
        loadRights();
        getStatus().setValue(Gloading.STATUS_LOADING);
        @SuppressWarnings("unchecked")
        final PageData<Draft>[] pageHolder = new PageData[1];
        mCompositeDisposable.add(
                EditListRepo.queryPersonalRelease(pageIndex, pageSize, docType)
                        .flatMap(new Function<PageData<Draft>, ObservableSource<List<DraftImg>>>() {
                            @Override
                            public ObservableSource<List<DraftImg>> apply(@NonNull PageData<Draft> pageData) throws Exception {
                                tempDraftPageData = pageData;
                                pageHolder[0] = pageData;
                                //查询所有image
                                return EditPersonalListViewModel.queryAllImg(pageData);
                            }
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<List<DraftImg>, ObservableSource<PageData<Draft>>>() {
                            @Override
                            public ObservableSource<PageData<Draft>> apply(@NonNull List<DraftImg> draftImgs) throws Exception {
                                // Reads from the holder rather than the field; this local name
                                // shadows the field.
                                PageData<Draft> tempDraftPageData = pageHolder[0];
                                //图片
                                injectImg(draftImgs, tempDraftPageData);
                                // Offline drafts are merged only into page 1, so later pages
                                // contain only server data.
                                if(pageIndex == 1) {
                                    //离线草稿
                                    List<OfflineDraft> offlineDrafts = MobileEditDatabase.getInstance(Utils.getApp())
                                            .offlineDraftDao().getOfflineDraftOrderByDesc();
                                    if (offlineDrafts != null && offlineDrafts.size() > 0) {
                                        List<Draft> drafts = new ArrayList<>();
                                        Draft draft;
                                        for (OfflineDraft offlineDraft : offlineDrafts) {
                                            // Only offline entries of type 1 are kept, and only
                                            // when their draft type matches the filter or the
                                            // filter is DraftType.ALL.
                                            if (offlineDraft.getType() == 1) {
                                                if (docType == offlineDraft.getDraftType() || docType == DraftType.ALL) {
                                                    draft = offlineDraft.getDraft();
                                                    // Marks the draft as uploading when its creation
                                                    // time is in the set of local drafts currently being
                                                    // uploaded.
                                                    draft.setLocalDraftUploading(EditComposeDraftViewModel.uploadingLocalDraftSet.contains(draft.getLocalDraftCreateTime()));
                                                    drafts.add(draft);
                                                }
                                            }
                                        }
                                        // Online drafts that share a non-empty METADATAID with a
                                        // local draft are removed. The local drafts are then
                                        // inserted at the front in the DAO's descending order, so
                                        // online [A:m1, B:m2] with local [L:m2] becomes [L, A].
                                        if (drafts.size() > 0) {
                                            // 如果草稿已经上传，在草稿箱删除
                                            for (Draft localDraft : drafts) {
                                                // Local drafts without a METADATAID remove nothing.
                                                if (!TextUtils.isEmpty(localDraft.getMETADATAID())) {
                                                    for (Iterator<Draft> iterator = tempDraftPageData.getDATA().iterator();
                                                         iterator.hasNext(); ) {
                                                        Draft onlineDraft = iterator.next();
                                                        if (onlineDraft.getMETADATAID().equals(localDraft.getMETADATAID())) {
                                                            // 在草稿箱删除
                                                            iterator.remove();
                                                        }
                                                    }
                                                }
                                            }
                                            //把离线草稿插到开头去
                                            tempDraftPageData.getDATA().addAll(0, drafts);
                                        }
                                    }
                                }
                                // Emits the same page object, now changed in place.
                                return Observable.just(tempDraftPageData);
                            }
                        })
                        .compose(RxTransformUtil.<PageData<Draft>>defaultSchedulers())
                        .subscribeWith(new EditListObserver(pageIndex))
        );
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {

    }


    /**
     * 获取所有的未读稿件
     */
    public static Observable<List<DraftReadStatus>> queryAllUnRead(PageData<Draft> pageData, int pagenum) {
        return EditListRepo.
                queryAllReadStatusForApp(pageData.getDATA(), pagenum)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<List<DraftReadStatus>>>() {
                    @Override
                    public ObservableSource<List<DraftReadStatus>> apply(@NonNull Throwable throwable) throws Exception {
                        // 由于这里的错误不能影响后才流程  因此不抛出异常
                        // 返回一个空List
                        return
                                Observable.just(new ArrayList<DraftReadStatus>());
                    }
                });
    }

    /**
     * 加载个人稿件的操作权限
     */
    public void loadRights() {
        // The first map sees the full list, so the flag reflects rights that rightMaskList may
        // remove; swapping the two maps would compute it from the masked list.
        mCompositeDisposable.add(
                RightRepo
                        .findMyOperRightByModal("iwo.personal")
                        //为权限是否有趣感传字段
                        .map(new Function<List<RightItem>, List<RightItem>>() {
                            @Override
                            public List<RightItem> apply(@NonNull List<RightItem> rightItems) throws Exception {
                                // Posting here sets the flag before rightItems receives the masked
                                // list.
                                getQuGangChuanGaoRightItem().setValue(PersonalRightHelper.hasQuGangChuanGao(rightItems));
                                return rightItems;
                            }
                        })
                        .map(new Function<List<RightItem>, List<RightItem>>() {
                            @Override
                            public List<RightItem> apply(List<RightItem> rightItems) throws Exception {
                                return
                                        PersonalRightHelper.rightMaskList(rightItems);
                            }
                        })
                        .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {

                            @Override
                            public void _onError(RuntimeException e) {
                                // A rights failure only shows a toast; rightItems keeps its
                                // previous value.
                                TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                            }

                            @Override
                            public void onNext(List<RightItem> rightItems) {
                                getRightItems().setValue(rightItems);
                            }
                        })
        );
    }

    /**
     * 获取所文稿图片
     */
    public static Observable<List<DraftImg>> queryAllImg(PageData<Draft> pageData) {
        // Used by both list view models. Because errors become an empty list, injectImg then
        // leaves the drafts untouched and the page still loads.
        return EditListRepo
                .queryAllImgLogoForApp(pageData.getDATA())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<List<DraftImg>>>() {
                    @Override
                    public ObservableSource<List<DraftImg>> apply(@NonNull Throwable throwable)
                            throws Exception {
                        // 由于这里的错误不能影响后才流程  因此不抛出异常
                        // 返回一个空List
                        return
                                Observable.just(new ArrayList<DraftImg>());
                    }
                });
    }



    /**
     * 给这一页面的稿件注入图片
     */
    public static void injectImg(List<DraftImg> imgs, PageData<Draft> pageData) {
        // A null or empty list leaves every draft's image unchanged; otherwise each draft is given
        // its match, or null when none matches.
        if (imgs != null && imgs.size() > 0) {
            for (Draft draft : pageData.getDATA()) {
                DraftImg img = findImgs(draft.getMETADATAID(), imgs);
                draft.setDraftImg(img);
            }
        }
    }


    /**
     * Linear scan returning the first image whose METADATAID equals the given one, or null; the
     * given id must be non-null because equals is called on it.
     */
    public static DraftImg findImgs(final String METADATAID, List<DraftImg> imgs) {
        for (DraftImg img : imgs) {
            if (METADATAID.equals(img.getMETADATAID())) {
                return img;
            }
        }
        return null;
    }


    /**
     * 传稿
     */
    public void transferDraft(String chnlDocIds, String targetUserId) {
        // Raised before the request so the fragment shows its waiting dialog; both callbacks lower
        // it before reporting.
        getWaiting().setValue(true);
        mCompositeDisposable.add(
                OperationRepo
                        .personalTransferMetaDatas(chnlDocIds, targetUserId, "")
                        .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                            @Override
                            public void _onError(RuntimeException e) {
                                getWaiting().setValue(false);
                                TRSToastUtil.showLong(e.getMessage());
                            }

                            @Override
                            public void onNext(OperationResult operationResult) {
                                getWaiting().setValue(false);
                                // The fragment shows this outcome and, on confirm, leaves
                                // multi-select and reloads.
                                getTransferResult().setValue(operationResult);
                            }
                        })
        );
    }

}
