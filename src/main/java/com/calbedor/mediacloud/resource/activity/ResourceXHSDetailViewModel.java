/*
 * Drives the detail screen for one resource source. It loads a document's operation log, builds
 * the bottom action buttons from a remote rights query, and sends an add-to-personal request. Each
 * request is subscribed with HttpDisposableObserver, and its Disposable is added to the inherited
 * mCompositeDisposable. Results reach the screen only through LiveData: getXHSFlowInfo for the
 * log, getRightItems for the buttons and getAddToPersonalResult for the add outcome. loadRights
 * reads the inherited draftType when the response or error arrives, not when it is called.
 */
package com.calbedor.mediacloud.resource.activity;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.entity.ResourceOperLogResult;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ResourceXHSDetailViewModel extends ResourceBaseDetailViewModel {

    /**
     * Holds the OPERS list from the last successful log query. It stays null until the first
     * response, and errors never change it.
     */
    private final MutableLiveData<List<ResourceFlowInfo>> resourceXHSFlowInfo = new MutableLiveData<>();


    public ResourceXHSDetailViewModel() {
        super();
    }

    public MutableLiveData<List<ResourceFlowInfo>> getXHSFlowInfo() {
        return resourceXHSFlowInfo;
    }

    @Override
    public void queryFlowInfo(String docid) {
        // Errors are only printed, so on failure observers of the flow LiveData receive nothing
        // new.
        Disposable disposable = ResourceDetailRepo.queryXHSLog(docid)
                .subscribeWith(new HttpDisposableObserver<ResourceOperLogResult<ResourceFlowInfo>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResourceOperLogResult<ResourceFlowInfo> resourceFlowInfoThesaurusResourceDoc) {
                        // setValue is the main-thread LiveData setter, so this relies on the log
                        // observable delivering here on the main thread.
                        getXHSFlowInfo().setValue(resourceFlowInfoThesaurusResourceDoc.OPERS);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadRights() {
        // The same list is captured by the success mapping and by the error callback, and each of
        // them fills and publishes it.
        List<RightItem> list = new ArrayList<>();
        // 在此写按钮权限的请求方法
        Disposable disposable = ResourceRepo.findXHSSignMyOperRightByModel()
                .map(rights -> {
                    // The buttons are built inside map, not in onNext, which is why onNext is
                    // empty. map returns the rights unchanged. Order is add-to-personal (draftType
                    // 1 or 2), then sign (when the rights mask is non-empty), then take-draft
                    // last. For example, draftType 3 with an empty mask publishes just [QUGAO].
                    List<RightItem> rightsMask = DeptRightHelper.rightMaskListByXHS(rights);
                    // 添加至个人素材
                    if (draftType == 1 || draftType == 2) {
                        list.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
                    }
                    // 签发 (可用权限大于0则显示)
                    if (rightsMask.size() > 0) {
                        list.add(DeptRightHelper.DETAIL_BOTTOM_SIGN);
                    }
                    // 取稿（始终显示）
                    list.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
                    getRightItems().setValue(list);
                    return rights;
                }).subscribeWith(new HttpDisposableObserver<List<RightItem>>(){

                    @Override
                    public void _onError(RuntimeException e) {
                        // On failure the sign button is dropped, but the other two keep their
                        // rules. For example, draftType 1 still publishes [TIANJIAZHIGEREN,
                        // QUGAO].
                        TRSToastUtil.showLong("取消新华社权限获取失败: "+e.getMessage());
                        // 添加至个人素材
                        if (draftType == 1 || draftType == 2) {
                            list.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
                        }
                        // 取稿（始终显示）
                        list.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
                        getRightItems().setValue(list);
                    }

                    @Override
                    public void onNext(List<RightItem> rightItems) {

                    }
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Passes the three values straight to the repo. Success is published through
     * getAddToPersonalResult; failure shows the exception message as a toast and publishes
     * nothing.
     */
    public void toAddToPersonal(String ChannelId,String ZB_GUID,String IndexName) {
        Disposable disposable = ResourceDetailRepo.toAddToXHSPersonal(ChannelId,ZB_GUID,IndexName)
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
