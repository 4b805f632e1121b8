/*
 * Keeps a task being composed, plus an optional report, and saves them to the server. The edit
 * setters change the Task held in the task LiveData in place, then set it again so observers
 * redraw. saveNewTask posts the task with two flags. On success with a report present, a second
 * request links that report to the new task id, and isFinishUI becomes true only once that request
 * completes; with no report it is set at once. queryTaskCommandOperKey fills songShenRight, and
 * every subscription joins mCompositeDisposable.
 */
package com.calbedor.mediacloud.plan.task.compose;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.edit.right.TaskRightHelper;
import com.calbedor.mediacloud.map.LocationEntity;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.ComposeTaskResult;
import com.calbedor.mediacloud.plan.task.entity.Executor;
import com.calbedor.mediacloud.plan.task.entity.Task;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TaskComposeViewModel extends BaseViewModel {

    /**
     * Optional; when it holds a report, a successful save links it to the new task before the
     * screen is told to finish.
     */
    private final MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> report = new MutableLiveData<>();
    private final MutableLiveData<Task> task = new MutableLiveData<>();
    // 是否编辑完成并返回主界面
    private final MutableLiveData<Boolean> isFinishUI = new MutableLiveData<>();

    // 是否有提交审批权限
    private final MutableLiveData<Boolean> songShenRight = new MutableLiveData<>();

    public MutableLiveData<com.calbedor.mediacloud.plan.report.entity.Report> getReport() {
        return report;
    }

    public MutableLiveData<Task> getTask() {
        return task;
    }


    public MutableLiveData<Boolean> getIsFinishUI() {
        return isFinishUI;
    }


    public void toAudit() {
        saveNewTask(1, 0);
    }

    public void toCommand() {
        saveNewTask(0, 1);
    }


    public void toSave() {
        saveNewTask(0, 0);
    }


    /**
     * Callers here pick the flags: toAudit sends (1, 0), toCommand sends (0, 1) and toSave sends
     * (0, 0).
     */
    public void saveNewTask(int songShengFlag, int xiaFaTaskFlag) {

        // Without a task nothing is sent and isFinishUI keeps its value.
        if (getTask().getValue() == null) {
            return;
        }


        Disposable disposable = TaskComposeRepo.saveNewTask(getTask().getValue(), songShengFlag, xiaFaTaskFlag)
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void onNext(@NonNull OperationResultItem operationResult) {

                        // Success means the ISSUCCESS text equals "true" exactly. Any other value
                        // shows the server's DETAIL text and the screen stays open.
                        if (operationResult.getISSUCCESS().equals("true")) {
                            //关联稿件
                            if (getReport().getValue() != null) {
                                List<com.calbedor.mediacloud.plan.report.entity.Report> list = new ArrayList<>();
                                list.add(getReport().getValue());

                                JsonElement result = operationResult.getRESULT();


                                // RESULT is parsed into ComposeTaskResult only to read the new
                                // task's id. When parsing gives null, no link request runs and
                                // isFinishUI is not set.
                                ComposeTaskResult taskResult = GsonUtils.getGson().fromJson(result, ComposeTaskResult.class);

                                if(taskResult != null) {
                                    // The id goes through String.valueOf, so an id of 123 is sent
                                    // as "123".
                                    taskNewReportRelevant(String.valueOf(taskResult.getTASKCOMMANDID()), list);
                                }

                            } else {
                                getIsFinishUI().setValue(true);
                            }
                        } else {
                            TRSToastUtil.showLong(operationResult.getDETAIL());

                        }
                    }

                    @Override
                    public void _onError(RuntimeException libException) {
                        // Request errors only show their message; isFinishUI is not set.
                        TRSToastUtil.showLong(libException.getMessage());

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * Finishing hangs on doOnComplete, so it happens when the link request completes even if the
     * server reports a failed relation, which onNext only shows as a toast. On error the stream
     * does not complete and the screen stays.
     */
    private void taskNewReportRelevant(String taskCommandId, List<com.calbedor.mediacloud.plan.report.entity.Report> list) {
        Disposable disposable = RelatedReportRepo.taskNewReportRelevant(taskCommandId, list)
                .doOnComplete(() -> {
                    getIsFinishUI().setValue(true);
                })
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {

                    @Override
                    public void onNext(@androidx.annotation.NonNull OperationResult operationResult) {
                        OperationResult.dealSingleOperationResult(operationResult, "关联失败");
                    }

                    @Override
                    public void _onError(RuntimeException libException) {
                        TRSToastUtil.showLong("关联失败");
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * executorJson must be a JSON array of Contact, and it replaces the whole executor list. Null
     * or empty text, a missing task or an empty array changes nothing. Example: contacts with
     * USERID 5 and 7 give executors with ids "5" and "7".
     */
    public void setCurrentExecutorValue(String executorJson) {
        Task returnTask = getTask().getValue();
        if(returnTask != null && !TextUtils.isEmpty(executorJson)) {
            List<Contact> contacts = GsonUtils.fromJson(executorJson, new TypeToken<List<Contact>>() {
            }.getType());
            if (contacts != null && contacts.size() > 0) {


                // Clearing first makes this a replace rather than an append; repeated contacts in
                // the JSON stay repeated.
                returnTask.getEXECUTORS().clear();
                for (Contact contact : contacts) {
                    returnTask.getEXECUTORS().add(new Executor(String.valueOf(contact.getUSERID()), contact.getTRUENAME()));
                }

                // The Task was changed in place, so setting the same object again is what notifies
                // observers.
                getTask().setValue(returnTask);
            }
        }

    }

    /**
     * Reverses setCurrentExecutorValue: each executor id text is parsed back to an Integer, so "5"
     * becomes 5. A new list is built on each call, and it is empty when there is no task.
     */
    public List<Contact> getCurrentExecutorValueToContact() {
        List<Contact> contactList = new ArrayList<>();
        if (getTask().getValue() == null) {
            return contactList;
        }


        for (Executor executor : getTask().getValue().getEXECUTORS()) {
            Contact contact = new Contact();
            contact.setUSERID(Integer.valueOf(executor.getEXECUTORUSERID()));
            contact.setTRUENAME(executor.getEXECUTORUSERNAME());
            contactList.add(contact);
        }

        return contactList;
    }

    /**
     * Edits the held Task in place and republishes it; with no task the value is dropped.
     */
    public void setCurrentExecuteTimeValue(String time) {

        if (getTask().getValue() == null) {
            return;
        }

        Task task = getTask().getValue();
        task.setTASKTIME(time);
        getTask().setValue(task);
    }

    public void setCurrentLocationValue(LocationEntity value) {

        if (getTask().getValue() == null) {
            return;
        }

        Task task = getTask().getValue();
        task.setTASKADDRESS(value);
        getTask().setValue(task);
    }

    public MutableLiveData<Boolean> getSongShenRight() {
        return songShenRight;
    }

    /**
     * songShenRight becomes whatever TaskRightHelper finds in the returned rights, and false on
     * any request error, so observers get a value either way.
     */
    public void queryTaskCommandOperKey() {

        Disposable disposable = RightRepo.queryTaskCommandOperKey()
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void onNext(@NonNull List<RightItem> rightItems) {
                        songShenRight.setValue(TaskRightHelper.hasSongShenRight(rightItems));
                    }

                    @Override
                    public void _onError(RuntimeException libException) {
                        songShenRight.setValue(false);
                    }
                });

        mCompositeDisposable.add(disposable);
    }
}
