/*
 * Backs the XJRB detail screen. It loads a document's operation log into getXJRBFlowInfo and sends
 * add-to-personal requests whose results go to getAddToPersonalResult. Both requests are added to
 * the inherited mCompositeDisposable. Unlike a remote rights query, loadRights builds the buttons
 * locally and publishes them at once from draftType.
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

public class ResourceXJRBDetailViewModel extends ResourceBaseDetailViewModel {

    /**
     * Holds the OPERS list from the last successful log query. It stays null until the first
     * response.
     */
    private final MutableLiveData<List<ResourceFlowInfo>> resourceXJRBFlowInfo = new MutableLiveData<>();


    public ResourceXJRBDetailViewModel() {
        super();
    }

    public MutableLiveData<List<ResourceFlowInfo>> getXJRBFlowInfo() {
        return resourceXJRBFlowInfo;
    }

    @Override
    public void queryFlowInfo(String docid) {
        // Errors are only printed, so on failure observers of the flow LiveData get no update.
        Disposable disposable = ResourceDetailRepo.queryXJRBLog(docid)
                .subscribeWith(new HttpDisposableObserver<ResourceOperLogResult<ResourceFlowInfo>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResourceOperLogResult<ResourceFlowInfo> resourceFlowInfoThesaurusResourceDoc) {
                        getXJRBFlowInfo().setValue(resourceFlowInfoThesaurusResourceDoc.OPERS);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadRights() {
        // 添加至个人素材
        List<RightItem> list = new ArrayList<>();
        // draftType 1 or 2 puts add-to-personal first, and take-draft is always last. For example,
        // draftType 2 gives two buttons, while any other value gives only [QUGAO].
        if (draftType == 1 || draftType == 2) {
            list.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
        }
        // 取稿（始终显示）
        list.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
        // Published synchronously with setValue, so loadRights must be called on the main thread.
        getRightItems().setValue(list);
    }

    //添加至个人素材操作结果
    public void toAddToPersonal(String ChannelId,String ZB_GUID) {
        // Takes only a channel id and a GUID. Success is published through getAddToPersonalResult;
        // failure shows the exception message as a toast and publishes nothing.
        Disposable disposable = ResourceDetailRepo.toAddToXJRBPersonal(ChannelId,ZB_GUID)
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
