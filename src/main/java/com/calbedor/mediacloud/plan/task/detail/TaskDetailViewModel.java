/*
 * Backs the task detail screen. It loads one task into a StateLiveData, and it runs the task
 * actions: submit for review, reject, approve, complete and delete. Each action first checks the
 * task and its ID, then calls TaskDetailRepo. On success it sets isFinish to true; on failure it
 * only shows a toast. relateDraft works differently: it links drafts to a task and returns its own
 * LiveData, which receives an empty string on success or a failure text. On success it also posts
 * to the "OnTaskDetailRefresh" bus. Each subscription is kept in mCompositeDisposable.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.net.load.state.livedata.StateLiveData;
import com.calbedor.mediacloud.base.net.load.state.rxobserver.INetResultObserver;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;
import com.calbedor.mediacloud.plan.relateddraft.RelatedDraftRepo;
import com.calbedor.mediacloud.plan.task.entity.Task;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Filled by INetResultObserver from queryTask.
     */
    private final StateLiveData<Task> task = new StateLiveData<>();
    /**
     * Set to true by each task action when it succeeds; nothing here ever sets it back to false.
     */
    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public StateLiveData<Task> getTask() {
        return task;
    }

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    public void queryTask(String taskId) {
        // The retry lambda calls queryTask again with the same ID, so each retry adds a new
        // subscription to mCompositeDisposable.
        Disposable disposable = TaskDetailRepo.queryTask(taskId)
                .subscribeWith(new INetResultObserver<>(getTask(), "获取任务详情", () -> queryTask(taskId)));
        mCompositeDisposable.add(disposable);
    }

    public void songShenTask(Task task) {
        // A null task or an empty TASKCOMMANDID shows "任务ID为空" and sends no request. Every task
        // action below repeats this same guard.
        if (task==null||TextUtils.isEmpty(task.getTASKCOMMANDID())){
            TRSToastUtil.showLong("任务ID为空");
            return;
        }
        Disposable disposable = TaskDetailRepo.songShenTask(task.getTASKCOMMANDID())
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("送审失败");
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        // As in the other OperationResult calls, a false return from
                        // dealSingleOperationResult marks success.
                        if (!OperationResult.dealSingleOperationResult(operationResult, "送审失败")) {
                            getIsFinish().setValue(true);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void taskAuditUnPassed(Task task) {
        if (task==null||TextUtils.isEmpty(task.getTASKCOMMANDID())){
            TRSToastUtil.showLong("任务ID为空");
            return;
        }
        Disposable disposable = TaskDetailRepo.taskAuditUnPassed(task.getTASKCOMMANDID())
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("驳回失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResult) {
                        // Success means ISSUCCESS equals the exact string "true". Any other value,
                        // such as "TRUE" or "false", shows DETAIL in a toast and leaves isFinish
                        // unchanged.
                        if (operationResult.getISSUCCESS().equals("true")) {
                            getIsFinish().setValue(true);
                        } else {
                            TRSToastUtil.showLong(operationResult.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void taskAuditPassed(Task task) {
        if (task==null||TextUtils.isEmpty(task.getTASKCOMMANDID())){
            TRSToastUtil.showLong("任务ID为空");
            return;
        }
        Disposable disposable = TaskDetailRepo.taskAuditPassed(task.getTASKCOMMANDID())
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("审核通过失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResult) {
                        // Same exact "true" check on ISSUCCESS as in taskAuditUnPassed.
                        if (operationResult.getISSUCCESS().equals("true")) {
                            getIsFinish().setValue(true);
                        } else {
                            TRSToastUtil.showLong(operationResult.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void taskComplete(Task task) {
        if (task==null||TextUtils.isEmpty(task.getTASKCOMMANDID())){
            TRSToastUtil.showLong("任务ID为空");
            return;
        }
        Disposable disposable = TaskDetailRepo.taskComplete(task.getTASKCOMMANDID())
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("完成任务提交失败");
                    }

                    @Override
                    public void onNext(OperationResultItem operationResult) {
                        // Same exact "true" check on ISSUCCESS; on failure the server's DETAIL
                        // text is shown.
                        if (operationResult.getISSUCCESS().equals("true")) {
                            getIsFinish().setValue(true);
                        } else {
                            TRSToastUtil.showLong(operationResult.getDETAIL());
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void deleteTask(Task task) {
        if (task==null||TextUtils.isEmpty(task.getTASKCOMMANDID())){
            TRSToastUtil.showLong("任务ID为空");
            return;
        }
        Disposable disposable = TaskDetailRepo.deleteTask(task.getTASKCOMMANDID())
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("删除失败");
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        // Delete returns an OperationResult, so it uses the same
                        // false-means-success check as songShenTask.
                        if (!OperationResult.dealSingleOperationResult(operationResult, "删除失败")) {
                            getIsFinish().setValue(true);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Builds the request list with the main draft first, with DOCRELTYPE "1", followed by each
     * related document in order, keeping that document's own ID and type. For example, one draft
     * plus two documents sends three entries.
     */
    public LiveData<String> relateDraft(String taskId, String draftId, List<METADATAINFO> relatedDocument) {
        final List<RelatedDraft> relatedDrafts = new ArrayList<>();
        RelatedDraft mainRelatedDraft = new RelatedDraft();
        mainRelatedDraft.setMETADATAID(draftId);
        mainRelatedDraft.setDOCRELTYPE("1");
        relatedDrafts.add(mainRelatedDraft);
        // A null or empty relatedDocument list sends only the main draft.
        if (relatedDocument != null && relatedDocument.size() > 0) {
            for (METADATAINFO metadatainfo : relatedDocument) {
                RelatedDraft relatedDraft = new RelatedDraft();
                relatedDraft.setMETADATAID(metadatainfo.getMETADATAID());
                relatedDraft.setDOCRELTYPE(metadatainfo.getDOCRELTYPE());
                relatedDrafts.add(relatedDraft);
            }
        }

        // A new LiveData is created for each call, so the caller must observe the returned
        // instance. It receives exactly one value per completed request.
        MutableLiveData<String> resultLiveData = new MutableLiveData<>();
        Disposable disposable = RelatedDraftRepo.taskDocRelevant(taskId, relatedDrafts)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("关联失败");
                        // On a network error the user sees the toast, and the caller also gets the
                        // failure text.
                        resultLiveData.setValue("关联失败");
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        if (!OperationResult.dealSingleOperationResult(operationResult, "关联失败")) {
                            // An empty string signals success to the caller. The bus post asks the
                            // task detail views to reload.
                            resultLiveData.setValue("");
                            LiveDataBus.get().with("OnTaskDetailRefresh").setValue(null);
                        } else {
                            resultLiveData.setValue("关联失败");
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
        // Returned before the request completes; the value arrives later on the main thread's
        // LiveData.
        return resultLiveData;
    }
}
