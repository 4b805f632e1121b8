/*
 * View model for the draft profile list. Each load refetches operation rights for the
 * iwo.docrecord module and queries one page using the draft type, only-mine and handle filters. It
 * then attaches images with the static helpers of EditPersonalListViewModel before
 * EditListObserver posts the page. Unlike the personal list, it merges no offline drafts and
 * applies no scheduler operators of its own.
 */
package com.calbedor.mediacloud.edit.list;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.right.ProfileRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class EditProfileListViewModel extends EditListViewModel {

    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();

    /**
     * These filters default to all types with both flags false. They are sent with every query and
     * set by the fragment before a filter reload, so they persist for later page loads.
     */
    private int docType = DraftType.ALL;
    private boolean isOnlyMine = false;
    private boolean isHandle = false;

    /**
     * Set to the latest queried page; the chain itself reads the page from the per-call holder.
     */
    private PageData<Draft> tempDraftPageData;

    public MutableLiveData<List<RightItem>> getRightItems() {
        return rightItems;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public void setIsOnlyMine(boolean isOnlyMine) {
        this.isOnlyMine = isOnlyMine;
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    @Override
    public void loadListData(String url, int pageIndex, int pageSize) {
        // Rights are refreshed alongside every page load, including later pages.
        loadRights();

        getStatus().setValue(Gloading.STATUS_LOADING);
        @SuppressWarnings("unchecked")
        final PageData<Draft>[] pageHolder = new PageData[1];
        mCompositeDisposable.add(
                EditListRepo.queryProfiles(pageIndex, pageSize, docType, isOnlyMine, isHandle)
                        .flatMap(new Function<PageData<Draft>, ObservableSource<List<DraftImg>>>() {
                            @Override
                            public ObservableSource<List<DraftImg>> apply(@NonNull PageData<Draft> pageData) throws Exception {
                                tempDraftPageData = pageData;
                                pageHolder[0] = pageData;
                                //查询所有image
                                return EditPersonalListViewModel.queryAllImg(pageData);
                            }
                        })
                        .flatMap(new Function<List<DraftImg>, ObservableSource<PageData<Draft>>>() {
                            @Override
                            public ObservableSource<PageData<Draft>> apply(@NonNull List<DraftImg> draftImgs) throws Exception {
                                PageData<Draft> tempDraftPageData = pageHolder[0];
                                //图片
                                EditPersonalListViewModel.injectImg(draftImgs, tempDraftPageData);
                                return Observable.just(tempDraftPageData);
                            }
                        })
                        .subscribeWith(new EditListObserver(pageIndex))
        );
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String url, int pageIndex, int pageSize) {

    }


    /**
     * 加载稿件档案的操作权限
     */
    public void loadRights() {
        mCompositeDisposable.add(
                RightRepo
                        .findMyOperRightByModal("iwo.docrecord")
                        .map(new Function<List<RightItem>, List<RightItem>>() {
                            @Override
                            public List<RightItem> apply(List<RightItem> rightItems) throws Exception {
                                return
                                        ProfileRightHelper.rightMaskList(rightItems);
                            }
                        })
                        .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {

                            @Override
                            public void _onError(RuntimeException e) {
                                // On failure only a toast shows; rightItems keeps its last value,
                                // which the fragment reads through getRightItems.
                                TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                            }

                            @Override
                            public void onNext(List<RightItem> rightItems) {
                                getRightItems().setValue(rightItems);
                            }
                        })
        );
    }

}
