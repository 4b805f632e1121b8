/*
 * Holds the detail, permission and delete-result LiveData for the release plan detail screen and
 * fills each one from a single repository request. Each onNext sets its LiveData, while _onError
 * is empty, so a failed request keeps the previous value and observers are not notified.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.resource.ResourceRepo;

import java.util.List;

public class DetailReleasePlanViewModel extends BaseViewModel {

    /**
     * Latest plan detail, observed by the activity to fill its binding and editor.
     */
    private final MutableLiveData<ReleasePlanItem> PlanDetailData=new MutableLiveData<>();
    private final MutableLiveData<List<RightItem>> rightMenuItems = new MutableLiveData<>();
    /**
     * Raw ISSUCCESS string, which the activity compares with "true".
     */
    private final MutableLiveData<String> isDelete = new MutableLiveData<>();

    public MutableLiveData<String> getIsDelete() {
        return isDelete;
    }

    public MutableLiveData<List<RightItem>> getRightMenuItems() {
        return rightMenuItems;
    }

    public MutableLiveData<ReleasePlanItem> getPlanDetailData() {
        return PlanDetailData;
    }

    //发版计划权限
    public void checkPlanOperation() {
        HttpDisposableObserver<List<RightItem>> disposableObserver = ResourceRepo.
                findReleasePlanOperationRight()
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void onNext(List<RightItem> rightItems) {
                        // Replaces the whole list; the activity rebuilds its menu from each new
                        // value.
                        getRightMenuItems().setValue(rightItems);
                    }

                    @Override
                    public void _onError(RuntimeException exception) {

                    }
                });
    }
    /**
     * Every call starts a new request, with no check for one already running.
     */
    public void getPlanDetail(String PlanId){
        HttpDisposableObserver<ReleasePlanItem> disposableObserver=EditDetailRepo.
                getReleasePlanDetail(PlanId)
                .subscribeWith(new HttpDisposableObserver<ReleasePlanItem>() {
                    @Override
                    public void onNext(ReleasePlanItem planItem) {
                        getPlanDetailData().setValue(planItem);
                    }

                    @Override
                    public void _onError(RuntimeException exception) {

                    }
                });
    }
    public void deleteReleasePlan(String planId){
        HttpDisposableObserver<OperationResult> disposableObserver=OperationRepo.
                deleteReleasePlan(planId)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void onNext(OperationResult result) {
                        // Sets the server's string even on failure, so observers hear about both
                        // outcomes.
                        getIsDelete().setValue(result.getISSUCCESS());
                    }

                    @Override
                    public void _onError(RuntimeException exception) {

                    }
                });

    }
}
