/*
 * Loads and holds the data for the shared-manuscript detail page: the operation log, a grouped
 * copy of it, the bottom action list, and the results of add-to-personal and cancel-share
 * requests. Each request is an RxJava call on ResourceDetailRepo or ResourceRepo. Its Disposable
 * goes into mCompositeDisposable, and its success is published through MutableLiveData that
 * ResourceShareDetailActivity observes. setSHAREUSRTRUENAME must be called before loadRights runs,
 * because the rights check calls equals on that name. Apart from loadRights, failures are only
 * printed or shown as a toast, and the LiveData stays unchanged.
 */
package com.calbedor.mediacloud.resource.activity;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.entity.ResourceOperLogResult;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :共享稿件
 */
public class ResourceShareDetailViewModel extends ResourceBaseDetailViewModel {
    /**
     * Raw operation log, which the activity observes to draw the flow section.
     */
    private final MutableLiveData<List<ResourceFlowInfo>> resourceFlowInfo = new MutableLiveData<>();
    /**
     * The same log grouped by pick into buckets, each under a header entry.
     */
    private final MutableLiveData<List<ResourceFlowInfo>> operByClassification = new MutableLiveData<>();
    /**
     * Sharer's real name, which loadRights compares with the current user's name. The setter keeps
     * it non-null.
     */
    private String SHAREUSRTRUENAME;



    public void setSHAREUSRTRUENAME(String SHAREUSRTRUENAME) {
        if(SHAREUSRTRUENAME==null){
            SHAREUSRTRUENAME="";
        }
        this.SHAREUSRTRUENAME = SHAREUSRTRUENAME;
    }

    public MutableLiveData<List<ResourceFlowInfo>> getResourceFlowInfo() {
        return resourceFlowInfo;
    }

    public MutableLiveData<List<ResourceFlowInfo>> getOperByClassification() {
        return operByClassification;
    }

    @Override
    public void queryFlowInfo(String objectid) {
        Disposable d = ResourceDetailRepo.queryShareLog(objectid)
                .subscribeWith(new HttpDisposableObserver<ResourceOperLogResult<ResourceFlowInfo>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResourceOperLogResult<ResourceFlowInfo> resourceFlowInfoResourceOperLogResult) {
                        getResourceFlowInfo().setValue(resourceFlowInfoResourceOperLogResult.OPERS);
                        getOperByClassification().setValue(pick(resourceFlowInfoResourceOperLogResult.OPERS));
                    }
                });
        mCompositeDisposable.add(d);

    }
    /**
     * Works like queryFlowInfo but reads the UGC log through queryUgcLog.
     */
    public void queryFlowInfoUGC(String objectid) {
        Disposable d = ResourceDetailRepo.queryUgcLog(objectid)
                .subscribeWith(new HttpDisposableObserver<ResourceOperLogResult<ResourceFlowInfo>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResourceOperLogResult<ResourceFlowInfo> resourceFlowInfoResourceOperLogResult) {
                        getResourceFlowInfo().setValue(resourceFlowInfoResourceOperLogResult.OPERS);
                        getOperByClassification().setValue(pick(resourceFlowInfoResourceOperLogResult.OPERS));
                    }
                });
        mCompositeDisposable.add(d);

    }

    /**
     * Sorts log entries into five buckets by OPERNAME. Each non-empty bucket is wrapped in a new
     * header entry whose OPERNAME is one character and whose list holds the matching entries. The
     * output order is always 取, 签 (which also takes 定时签发), 撤, 退, 见, whatever the input order, and
     * entries with other names are dropped. For example, [签发, 取稿, 定时签发, 删除] gives a 取 header with
     * one entry, then a 签 header with two. Empty input gives an empty list.
     */
    private List<ResourceFlowInfo> pick(List<ResourceFlowInfo> opers) {
        List<ResourceFlowInfo> opersList = new ArrayList<>();
        List<ResourceFlowInfo> quwen = new ArrayList<>();
        List<ResourceFlowInfo> qianfa = new ArrayList<>();
        List<ResourceFlowInfo> tuigao = new ArrayList<>();
        List<ResourceFlowInfo> chuwen = new ArrayList<>();
        List<ResourceFlowInfo> jianbao = new ArrayList<>();
        ResourceFlowInfo header1 = null;
        ResourceFlowInfo header2 = null;
        ResourceFlowInfo header3 = null;
        ResourceFlowInfo header4 = null;
        ResourceFlowInfo header5 = null;
        // A header stays null until its first match, so empty buckets never appear in the result.
        for (ResourceFlowInfo item : opers) {
            switch (item.getOPERNAME()) {
                case "取稿":
                    if (header1 == null) {
                        header1 = new ResourceFlowInfo();
                        header1.setOPERNAME("取");
                    }
                    quwen.add(item);
                    break;
                case "签发":
                case "定时签发":
                    if (header2 == null) {
                        header2 = new ResourceFlowInfo();
                        header2.setOPERNAME("签");
                    }
                    qianfa.add(item);
                    break;

                case "撤稿":
                    if (header3 == null) {
                        header3 = new ResourceFlowInfo();
                        header3.setOPERNAME("撤");
                    }
                    tuigao.add(item);
                    break;
                case "退稿":
                    if (header4 == null) {
                        header4 = new ResourceFlowInfo();
                        header4.setOPERNAME("退");
                    }
                    chuwen.add(item);
                    break;
                case "见报":
                    if (header5 == null) {
                        header5 = new ResourceFlowInfo();
                        header5.setOPERNAME("见");
                    }
                    jianbao.add(item);
                    break;
            }
        }
        if (header1 != null) {
            header1.setList(quwen);
            opersList.add(header1);
        }
        if (header2 != null) {
            header2.setList(qianfa);
            opersList.add(header2);
        }
        if (header3 != null) {
            header3.setList(tuigao);
            opersList.add(header3);
        }
        if (header4 != null) {
            header4.setList(chuwen);
            opersList.add(header4);
        }
        if (header5 != null) {
            header5.setList(jianbao);
            opersList.add(header5);
        }
        return opersList;
    }

    @Override
    public void loadRights() {
        // The list is filled and published inside map, which is why onNext below does nothing.
        List<RightItem> rightItems = new ArrayList<>();
        Disposable disposable = ResourceRepo.findCancelShareMyOperRightByModel()
                .map(rights -> {
                    //判断共享人信息
                    boolean b = SHAREUSRTRUENAME.equals(UserInfo.getCurrUserInfo().getTRUENAME());
                    //以及当前操作用户
                    List<RightItem> items = DeptRightHelper.rightMaskListByShare(rights);
                    if (b || items.size() > 0) {
                        rightItems.add(DeptRightHelper.DETAIL_BOTTOM_CANCEL_SHARE);
                    }
                    // Add-to-personal is offered only for draftType 1 or 2. Take is always added.
                    if (draftType == 1 || draftType == 2) {
                        rightItems.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
                    }
                    rightItems.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
                    getRightItems().setValue(rightItems);
                    return rights;
                }).subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // On failure a toast shows the error message. The list is still published
                        // without cancel share, so the page keeps add-to-personal and take.
                        TRSToastUtil.showLong("取消共享权限获取失败: " + e.getMessage());
                        if (draftType == 1 || draftType == 2) {
                            rightItems.add(DeptRightHelper.DETAIL_BOTTOM_TIANJIAZHIGEREN);
                        }
                        rightItems.add(DeptRightHelper.DETAIL_BOTTOM_QUGAO);
                        getRightItems().setValue(rightItems);
                    }

                    @Override
                    public void onNext(List<RightItem> rightItems) {

                    }
                });
        mCompositeDisposable.add(disposable);

    }


    /**
     * A success is sent to getAddToPersonalResult, which the activity shows in a dialog. On error
     * only a toast appears and the page stays open.
     */
    public void toAddToPersonal(String metaDataId) {
        Disposable d = ResourceDetailRepo.toAddToPersonal(metaDataId)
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
        mCompositeDisposable.add(d);
    }

    /**
     * Sends the metadata id along with the node id. A success goes to getCancelShareResult, where
     * the activity posts the list-refresh event and finishes. On error only a toast appears.
     */
    public void toCancelShare(String metaDataId,String nodeId) {
        Disposable d = ResourceDetailRepo.toCancelShare(metaDataId,nodeId)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getCancelShareResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(d);
    }
}
