/*
 * Holds the data for the rundown page. It first looks up the rundown channel and then the document
 * in that channel, and keeps the channel in a shared field for the later related-documents query.
 * It also exposes the related list and the submit result as LiveData, and carries out the submit
 * with a waiting flag around it.
 */
package com.calbedor.mediacloud.edit.detail;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanChannel;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EditDetailChuanLianDanViewModel extends EditBaseDetailViewModel {

    private final MutableLiveData<List<ChuanLianDanRelated>> chuanLianDanRelateds = new MutableLiveData<>();
    private final MutableLiveData<OperationResult> submitResult = new MutableLiveData<>();
    /**
     * This is set while the detail loads. getChuanLianDanRelated reads it, so that call must come
     * after the channel query has emitted, or it passes null.
     */
    public ChuanLianDanChannel mChuanLianDanChannel;

    public MutableLiveData<List<ChuanLianDanRelated>> getChuanLianDanRelateds() {
        return chuanLianDanRelateds;
    }

    public MutableLiveData<OperationResult> getSubmitResult() {
        return submitResult;
    }

    public void loadChuanLianDanDetail(String languageName) {
        loadRights();
        // The value received here is passed on as the metaDataId argument of the channel and
        // document queries.
        getChuanLianDanDoc(languageName);
    }

    public void getChuanLianDanDoc(String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // Two requests run in sequence: the channel lookup, then the document query inside that
        // channel. The channel is stored on the way so that later calls can use it.
        Disposable disposable = EditDetailRepo.queryChuanLianDanChannel(metaDataId)
                .flatMap(chuanLianDanChannel -> {
                    mChuanLianDanChannel = chuanLianDanChannel;
                    return EditDetailRepo.queryChuanLianDan(chuanLianDanChannel, metaDataId);
                })
                .subscribeWith(new DetailObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public void getChuanLianDanRelated(String metaDataId) {
        Disposable disposable = EditDetailRepo.queryChuanLianDanRelated(mChuanLianDanChannel, metaDataId)
                .subscribeWith(new HttpDisposableObserver<List<ChuanLianDanRelated>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // On failure the related list LiveData is left unchanged and only a toast
                        // is shown.
                        TRSToastUtil.showLong("串联单关联详情获取失败");
                    }

                    @Override
                    public void onNext(List<ChuanLianDanRelated> chuanLianDanRelated) {
                        getChuanLianDanRelateds().setValue(chuanLianDanRelated);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void chuanLianDanSubmit(String rightType, String chnlDocId, EditDetail detail) {
        // The waiting flag is raised before the request and cleared on both success and error.
        getWaiting().setValue(true);
        // Most optional submit fields are sent as empty strings. The origin metadata id fills the
        // broadcast slot when the media type is BROADCAST, or the TV slot when it is TV. Example:
        // a TV detail gives "" for broadcast and its origin id for TV.
        Disposable disposable = OperationRepo.multipleSubmit(rightType, chnlDocId,
                detail.getORIGINMETADATAID(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                detail.getMEDIATYPEID().equals(MediaType.BROADCAST.id) ? detail.getORIGINMETADATAID() : "",
                detail.getMEDIATYPEID().equals(MediaType.TV.id) ? detail.getORIGINMETADATAID() : "",
                "",
                "")
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Errors post no submit result, so the page shows no result dialog for
                        // them.
                        getWaiting().setValue(false);
                    }

                    @Override
                    public void onNext(OperationResult o) {
                        getWaiting().setValue(false);
                        getSubmitResult().setValue(o);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
