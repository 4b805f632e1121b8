/*
 * Sends the final selection to the server. relateMetaData picks the report or task endpoint from
 * the type the tab fragment set. A successful reply sets isFinish, which the fragment observes in
 * order to close its activity. Failures only show a toast and leave the screen open.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RelatedDraftTabViewModel extends BaseViewModel {

    //标记关联是否完成
    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();

    /**
     * Stays REPORT_PERSONAL until setType is called, so an unset type routes to the report
     * endpoint.
     */
    private int type = RelatedDraftType.REPORT_PERSONAL;

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    public void setType(int type) {
        this.type = type;
    }

    /***
     * 关联稿件
     */
    public void relateMetaData(String sourceId, List<RelatedDraft> selectedData) {
        // The personal, received and profile types of one family share an endpoint. Any value
        // outside the six constants sends nothing.
        switch (type) {
            case RelatedDraftType.REPORT_PERSONAL:
            case RelatedDraftType.REPORT_RECEIVED:
            case RelatedDraftType.REPORT_PROFILE:
                relateMetaDataInReport(sourceId, selectedData);
                break;
            case RelatedDraftType.TASK_PERSONAL:
            case RelatedDraftType.TASK_RECEIVED:
            case RelatedDraftType.TASK_PROFILE:
                relateMetaDataInTask(sourceId, selectedData);
                break;
        }
    }

    /***
     * 上报中关联稿件
     */
    private void relateMetaDataInReport(String sourceId, List<RelatedDraft> selectedData) {
        Disposable disposable = RelatedDraftRepo.relateMetaData(sourceId, selectedData)
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("关联失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResultItem) {
                        // Success means the exact string "true", compared case-sensitively. Any
                        // other value shows the server's DETAIL text instead of closing.
                        if (operationResultItem.getISSUCCESS().equals("true")) {
                            getIsFinish().setValue(true);
                        } else {
                            TRSToastUtil.showLong(operationResultItem.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /***
     * 任务中关联稿件
     */
    private void relateMetaDataInTask(String sourceId, List<RelatedDraft> selectedData) {
        Disposable disposable = RelatedDraftRepo.taskDocRelevant(sourceId, selectedData)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("关联失败");
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        // A false return from dealSingleOperationResult is treated as success
                        // here. A true return leaves the screen open; 关联失败 is passed in as its
                        // message argument.
                        if (!OperationResult.dealSingleOperationResult(operationResult, "关联失败")) {
                            getIsFinish().setValue(true);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
