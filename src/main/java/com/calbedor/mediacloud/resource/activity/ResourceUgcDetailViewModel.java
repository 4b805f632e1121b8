/*
 * Fetches the UGC detail and its side data and publishes them through LiveData for the detail
 * screen. loadDetail first publishes the bottom actions, then, only for the UGC list type, loads
 * the detail. A successful load publishes the first detail item and then requests related info and
 * the operation log, so those streams always follow the detail. Add-to-personal and video info
 * requests are triggered separately by the screen. Every subscription is added to
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.resource.activity;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.entity.AudioVideoEntity;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.entity.ResourceOperLogResult;
import com.calbedor.mediacloud.resource.entity.UgcDetail;
import com.calbedor.mediacloud.resource.entity.UgcResult;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ResourceUgcDetailViewModel extends ResourceBaseDetailViewModel {
    private final MutableLiveData<List<ResourceFlowInfo>> resourceFlowInfo = new MutableLiveData<>();//流程信息
    private final MutableLiveData<UgcDetail> ugcDetail = new MutableLiveData<>();
    /**
     * The screen observes this to replace a video placeholder once its resource URL and thumbnail
     * are known.
     */
    public MutableLiveData<AudioVideoEntity> audioVideoEntityMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ResourceFlowInfo>> getResourceFlowInfo() {
        return resourceFlowInfo;
    }

    @Override
    public void queryFlowInfo(String ugcMetaDataId) {
        // Errors are only printed, so the flow section keeps whatever it showed before.
        Disposable disposable = ResourceDetailRepo.queryUgcLog(ugcMetaDataId).subscribeWith(new HttpDisposableObserver<ResourceOperLogResult<ResourceFlowInfo>>() {
            @Override
            public void _onError(RuntimeException e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResourceOperLogResult<ResourceFlowInfo> resourceOperLogResult) {
                getResourceFlowInfo().setValue(resourceOperLogResult.OPERS);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadRights() {
        // Types 1 and 2 get add-to-personal before take-draft. Every other type gets take-draft
        // alone. List order is the order published to the screen.
        List<RightItem> addRightItems = new ArrayList<>();

        if (draftType == 1 || draftType == 2) {
            addRightItems.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
        }

        addRightItems.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
        getRightItems().setValue(addRightItems);
    }

    /**
     * 添加至个人素材
     */
    public void toAddToPersonal(String ugcMetaDataId) {
        Disposable disposable = ResourceDetailRepo.toAddToUgcPersonal(ugcMetaDataId).subscribeWith(new HttpDisposableObserver<OperationResult>() {
            @Override
            public void _onError(RuntimeException e) {
                // A failure only shows a toast; no result is published.
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            public void onNext(OperationResult operationResult) {
                getAddToPersonalResult().setValue(operationResult);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadDetail(String metaDataId) {
        // Actions are published for every list type. Any list type other than UGC loads no detail,
        // so the status never changes.
        loadRights();
        if (listType == ResourceListType.UGC) {
            loadUgcItemDetail(metaDataId);
        }
    }

    private void loadUgcItemDetail(String metaDataId) {
        // The loading status is set before the request so the loading view shows at once.
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadUgcItemDetail(metaDataId, fromSearch).subscribeWith(new UgcDetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<UgcDetail> getUgcDetail() {
        return ugcDetail;
    }

    /**
     * Keeps metaDataId so the related-info and flow-log requests can follow a successful load.
     */
    private class UgcDetailObserver extends HttpDisposableObserver<UgcResult<List<UgcDetail>>> {
        private String metaDataId;

        public UgcDetailObserver(String metaDataId) {
            this.metaDataId = metaDataId;
        }

        @Override
        public void _onError(RuntimeException e) {
            // An HttpLibException shows the network error view; any other error shows load failed.
            if (e instanceof HttpLibException) {
                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
            } else {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }
        }

        @Override
        public void onNext(UgcResult<List<UgcDetail>> detailResponse) {
            if (!detailResponse.isHaveRight()) {
                // Returns without touching the status, so the loading view stays until the screen
                // closes itself.
                getHasRight().setValue(false);
                return;
            }
            // Status and data are checked separately. For example, with success false and one item
            // in data, the status becomes LOAD_FAILED, yet the item is still published and the
            // follow-up requests run.
            if (detailResponse.success && detailResponse.data != null && !detailResponse.data.isEmpty()) {
                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
            } else {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }
            if (detailResponse.data == null || detailResponse.data.isEmpty()) {
                return;
            }

            // Only the first item of the list is used.
            getUgcDetail().setValue(detailResponse.data.get(0));

            getRelated(metaDataId);
            queryFlowInfo(metaDataId);
        }
    }

    public void getVideoInfoAndUpdat(String videoid) {
        // A null entity is skipped and errors are ignored; in both cases the screen's placeholder
        // observer never fires.
        Disposable disposable = EditDetailRepo.getVideoInfoAndUpdate(videoid).subscribeWith(new HttpDisposableObserver<AudioVideoEntity>() {
            @Override
            public void onNext(AudioVideoEntity audioVideoEntity) {
                if (audioVideoEntity != null) {
                    audioVideoEntityMutableLiveData.setValue(audioVideoEntity);
                }
            }

            @Override
            public void _onError(RuntimeException e) {
            }
        });
        mCompositeDisposable.add(disposable);
    }

}
