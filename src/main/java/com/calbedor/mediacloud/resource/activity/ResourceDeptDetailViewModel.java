/*
 * Drives the department-document detail screen by loading and filtering the user's operation
 * rights, marking the article as read, querying the document's owners and requesting a fetch of
 * the document. Each request is an Rx stream whose disposable goes into mCompositeDisposable, and
 * each result is pushed into LiveData that the screen observes. loadRights reads departmentAldocId
 * and currentDraft, so setDepartmentAldocId and setCurrentDraft should be called before it. The
 * rights query starts a second, nested query for per-document permissions, which prunes the bottom
 * operations and adds menu entries. readMessage goes on to changeMessageState only when the first
 * read status reports unread.
 */
package com.calbedor.mediacloud.resource.activity;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.entity.CheckDocRightEntity;
import com.calbedor.mediacloud.edit.list.EditListRepo;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.dept.OwnerBean;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;
import com.calbedor.mediacloud.workbench.entity.DraftReadStatus;
import com.calbedor.mediacloud.workbench.entity.UnReadResponse;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 资源中心部门稿件详情 ViewModel，处理稿件详情的权限、已读状态和取稿等逻辑。
 */
public class ResourceDeptDetailViewModel extends ResourceBaseDetailViewModel {
    /**
     * Receives the result of the deprecated toTuiGao request.
     */
    private MutableLiveData<OperationResult> toTuiGao = new MutableLiveData<>();
    /**
     * Set only by queryDeptDocsOwner; a failed query leaves the previous value.
     */
    public MutableLiveData<List<OwnerBean>> owners = new MutableLiveData<>();
    private MutableLiveData<OperationResult> fetchDepartDocResult = new MutableLiveData<>();
    /**
     * Passed to findMyOperRightByModal in loadRights; it stays null until setDepartmentAldocId is
     * called.
     */
    private String departmentAldocId;
    /**
     * Bottom-bar operations: replaced in the map step of loadRights, then pruned by the
     * document-right check before being published.
     */
    List<RightItem> rightItems;
    /**
     * Top-menu operations: masked in the map step and extended by the document-right check with
     * edit and view-trace entries.
     */
    List<RightItem>menuItems;
    /**
     * Read only in loadRights, where it gates the department-owner branch.
     */
    Draft currentDraft;

    public MutableLiveData<OperationResult> getToTuiGaoResult() {
        return toTuiGao;
    }

    public void setDepartmentAldocId(String departmentAldocId){
        this.departmentAldocId = departmentAldocId;
    }

    @Override
    public void loadRights() {
        // History lists get no operations: both LiveData are set to null and no request is made.
        if (listType == ResourceListType.HISTORY) {
            getRightItems().setValue(null);
            getRightMenuItems().setValue(null);
            return;
        }
        // Empties the lists from a previous load before new ones are built; the same list objects
        // may already have been published through getRightItems.
        if(rightItems !=null){
            rightItems.clear();
        }
        if(menuItems !=null){
            menuItems.clear();
        }


        // The rights list feeds the map step, which picks the masks and starts checkDocRight; the
        // outer observer's onNext does nothing, so the outer stream only reports errors.
        Disposable disposable = ResourceRepo.findMyOperRightByModal(departmentAldocId)
                .map(list -> {
                    // With the config flag equal to 1, owners get the COPYQUGAO mask and others
                    // the QUGAO mask; if currentDraft is null, rightItems keeps its cleared or
                    // null state. Any other flag value uses rightMaskList.
                    if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
                        if (currentDraft != null) {
                            if (getIsOwner().getValue()) {
                                this.rightItems = DeptRightHelper.rightMaskDetailCOPYQUGAO(list);
                            } else {
                                this.rightItems = DeptRightHelper.rightMaskDetailQUGAO(list);
                            }

                        }
                    } else {
                        this.rightItems = DeptRightHelper.rightMaskList(list);
                    }
                    this.menuItems = DeptRightHelper.rightMaskDetailMenu(list);
                     // Subscribed inside map and added to the composite, so it is disposed
                     // together with the outer request; chnlDocId and draftType come from the base
                     // view model.
                     Disposable disposable1 =RightRepo.checkDocRight(chnlDocId,String.valueOf(draftType))
                            .subscribeWith(new HttpDisposableObserver<CheckDocRightEntity>() {

                                @Override
                                public void onNext(CheckDocRightEntity entity) {
                                    // Starts an empty menu so the edit and trace entries below
                                    // have a list to join.
                                    if (menuItems == null) {
                                        menuItems = new ArrayList<>();
                                    }
                                    boolean haveBianJi = false;
                                    boolean haveChaKanHJ = false;
                                    // Scans for existing edit and view-trace entries so they are
                                    // not added twice.
                                    for (RightItem rightItem : menuItems) {
                                        if (rightItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.bianji")) {
                                            haveBianJi = true;
                                        }
                                        if (rightItem.getOPERNAME().equals("deptmentaldoc.deptmentaldoc.chakan")) {
                                            haveChaKanHJ = true;
                                        }
                                    }
                                    // Permissions arrive as strings; only the exact value "true"
                                    // adds the entry.
                                    if (entity.getCANEDIT().equals("true") && !haveBianJi) {//可编辑 && 没有编辑
                                        RightItem editItem = new RightItem("deptmentaldoc.deptmentaldoc.bianji", "编辑", R.drawable.base_ic_operation_modify);
                                        menuItems.add(editItem);
                                    }
                                    if (entity.getCANLOOKTRACE().equals("true") && !haveChaKanHJ) {//可查看痕迹 && 没有查看痕迹
                                        RightItem chakanItem = new RightItem("deptmentaldoc.deptmentaldoc.chakan", "查看痕迹", R.drawable.compare_ic_history);
                                        menuItems.add(chakanItem);
                                    }
                                    // The menu is passed through rightMaskDetailMenu again before
                                    // publishing, so the added entries are also subject to that
                                    // mask.
                                    getRightMenuItems().setValue(DeptRightHelper.rightMaskDetailMenu(menuItems));
                                    // The bottom list is published only when it is non-empty; a
                                    // null or empty list leaves getRightItems unchanged.
                                    if (rightItems != null && rightItems.size() > 0) {
                                        // 根据稿件权限去掉底部不可用的操作
                                        Iterator<RightItem> iterator = rightItems.iterator();
                                        while (iterator.hasNext()) {
                                            RightItem rightItem = iterator.next();
                                            // Each personal/received pair is removed when its
                                            // permission is exactly "false", and any other value
                                            // keeps it. For example, CANSHARE "false" removes both
                                            // gongxiang items. iterator.remove lets items be
                                            // dropped during the loop without
                                            // ConcurrentModificationException.
                                            if ((rightItem.getOPERNAME().equals("iwo.personal.gongxiang") || rightItem.getOPERNAME().equals("iwo.received.gongxiang")) && entity.getCANSHARE().equals("false")) {
                                                iterator.remove();
                                            }
                                            if ((rightItem.getOPERNAME().equals("iwo.personal.bumentijiao") || rightItem.getOPERNAME().equals("iwo.received.bumentijiao")) && entity.getCANDEPTSUBMIT().equals("false")) {
                                                iterator.remove();
                                            }
                                            if ((rightItem.getOPERNAME().equals("iwo.personal.chuangao") || rightItem.getOPERNAME().equals("iwo.received.chuangao")) && entity.getCANTRANSFERDOC().equals("false")) {
                                                iterator.remove();
                                            }
                                            if ((rightItem.getOPERNAME().equals("iwo.personal.tijiao") || rightItem.getOPERNAME().equals("iwo.received.tijiao")) && entity.getCANSUBMIT().equals("false")) {
                                                iterator.remove();
                                            }
                                            if (rightItem.getOPERNAME().equals("iwo.docrecord.fuzhijianxingao") && entity.getCANCOPYDOC().equals("false")) {
                                                iterator.remove();
                                            }
                                        }
                                        getRightItems().setValue(rightItems);
                                    }
                                }
                                // A failed document-right check publishes nothing, so the menu and
                                // bottom bar keep their previous LiveData values.
                                @Override
                                public void _onError(RuntimeException e) {
                                }
                            });
                    mCompositeDisposable.add(disposable1);
                    return list;

                }).subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void onNext(List<RightItem> rightItemList) {


                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        // Shows the error message to the user.
                        TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Passes an empty string as the third argument; the result goes to the toTuiGao LiveData and
     * errors are toasted.
     */
    @Deprecated
    public void toTuiGao(String contentId,String columnId){
        Disposable disposable = ResourceDetailRepo.toTuiGao(contentId,columnId,"")
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong(e.getMessage());
                    }
                    @Override
                    public void onNext(OperationResult operationResult) {
                        getToTuiGaoResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询文章的已读状态，未读时标记为已读
     */
    public void readMessage(String metadataId,int userId){
        // Only the first status in the returned list is checked. An empty list does nothing.
        Disposable disposable = EditListRepo.readNews(metadataId,userId)
                .subscribeWith(new HttpDisposableObserver<List<DraftReadStatus>>(){
                    @Override
                    public void onNext(List<DraftReadStatus> relIds) {
                        if(relIds.size() >0 && relIds.get(0).isread == 0){ //未读
                            // isread 0 means unread, so that entry's msgsocketrelid is sent to be
                            // marked read.
                            changeMessageState(relIds.get(0).msgsocketrelid,userId,metadataId);
                        }
                    }
                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("获取文章的msgsocketrelid失败");
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * 将消息标记为已读
     * @param msgSocketRelId  消息Id
     */
    private void changeMessageState(long msgSocketRelId,int messageState,final String metadataId){
        // The outcome is only logged; no LiveData changes either way.
        Disposable disposable = EditListRepo.changeMessageState(msgSocketRelId,messageState)
                .subscribeWith(new HttpDisposableObserver<UnReadResponse>(){
                    @Override
                    public void onNext(UnReadResponse response) {
                        LogUtils.e("将文章设置为已读成功");
                    }
                    @Override
                    public void _onError(RuntimeException e) {
                        LogUtils.e("将文章设置为已读失败");
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void queryDeptDocsOwner(String docGuid){
        // Errors are ignored, so owners keeps its previous value.
        Disposable disposable = ResourceDetailRepo.queryDeptDocsOwner(docGuid)
                .subscribeWith(new HttpDisposableObserver<List<OwnerBean>>() {
                    @Override
                    public void onNext(List<OwnerBean> ownerBeans) {
                        owners.setValue(ownerBeans);
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<OperationResult> getFetchDepartDocResult() {
        return fetchDepartDocResult;
    }

    public void fetchDepartDoc(String docId){
        // The result is published for the screen; errors are shown as a toast and publish nothing.
        Disposable disposable = OperationRepo.fetchDepartDoc(docId)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getFetchDepartDocResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void setCurrentDraft(Draft draft){
        currentDraft = draft;
    }
}
