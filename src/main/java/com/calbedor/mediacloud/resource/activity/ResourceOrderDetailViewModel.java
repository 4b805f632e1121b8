/*
 * Serves the order-item detail screen by replacing two base behaviours. The flow query uses the
 * order-log endpoint and publishes its OPERS list to the flow LiveData. Rights are built locally
 * from draftType, with no server request. The add-to-personal request posts its result to the base
 * class's LiveData, which the activity observes.
 */
package com.calbedor.mediacloud.resource.activity;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.entity.ResourceOperLogResult;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ResourceOrderDetailViewModel extends ResourceBaseDetailViewModel {

    private final MutableLiveData<List<ResourceFlowInfo>> resourceXJRBFlowInfo = new MutableLiveData<>();

    public MutableLiveData<List<ResourceFlowInfo>> getXJRBFlowInfo(){
        return resourceXJRBFlowInfo;
    }


    /**
     * 重写  请求订阅稿 OrderLog 流程接口
     */
    @Override
    public void queryFlowInfo(String metadataId) {
        Disposable disposable = ResourceDetailRepo.queryOrderLog(metadataId)
                .subscribeWith(new HttpDisposableObserver<ResourceOperLogResult<ResourceFlowInfo>>() {
                    @Override
                    public void onNext(ResourceOperLogResult<ResourceFlowInfo> operLogResult) {
                        // The activity hides the flow panel if this list is null or empty.
                        getXJRBFlowInfo().setValue(operLogResult.OPERS);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // Errors are only printed, so the flow LiveData keeps its previous value.
                        e.printStackTrace();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 重写  订阅稿权限
     */
    @Override
    public void loadRights() {
        // Draft types 1 and 2 get add-to-personal followed by fetch; any other type gets fetch
        // alone. For example, draftType 3 gives only QUGAO.
        List<RightItem> rightItems = new ArrayList<>();
        if (draftType == 1 || draftType == 2) {
            rightItems.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
        }
        rightItems.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
        getRightItems().setValue(rightItems);

    }

    public void toAddToPersonal(String channelId,String summaryIndexName,String metadataId){
        // Errors are shown as a toast and publish nothing; a success is posted for the activity's
        // result dialog.
        Disposable disposable = ResourceDetailRepo.toAddToOrderPersonal(channelId,summaryIndexName,metadataId)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getAddToPersonalResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
