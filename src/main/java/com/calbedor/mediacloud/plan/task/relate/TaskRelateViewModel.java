/*
 * Keeps the combined count of selected drafts and reports and sends them to be linked to a task.
 * updateSelectedDraftAndReport takes the two static selection lists from the tab fragments and
 * publishes their total size. relate sends both lists in parallel and merges the two
 * OperationResults into one message, which is empty on success. Every request is added to
 * mCompositeDisposable. relateDraft and taskNewReportRelevant each send a single list and report
 * failures by toast.
 */
package com.calbedor.mediacloud.plan.task.relate;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;
import com.calbedor.mediacloud.plan.relateddraft.RelatedDraftRepo;
import com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTabFragment;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportListFragment;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TaskRelateViewModel extends BaseViewModel {
    private MutableLiveData<Integer> selectedCountLiveData = new MutableLiveData<>();
    private List<RelatedDraft> selectedDraft = new ArrayList<>();
    private List<Report> selectedReport = new ArrayList<>();

    public LiveData<Integer> getSelectedCountLiveData() {
        return this.selectedCountLiveData;
    }

    public void updateSelectedDraftAndReport() {
        // The fields now point to the static lists themselves, so later changes in the tabs reach
        // relate, but the published count changes only when this method runs again.
        selectedReport = RelatedReportListFragment.mSelectedReport;
        selectedDraft = RelatedDraftTabFragment.mSelectedDraft;
        selectedCountLiveData.setValue(selectedReport.size() + selectedDraft.size());
    }

    public LiveData<String> relate(String taskId) {
        MutableLiveData<String> ret = new MutableLiveData<>();
        // This check reads the count last published by updateSelectedDraftAndReport.
        if (selectedCountLiveData.getValue() == 0) {
            // The value is set at once, so the caller's observer gets the message without waiting
            // for a request.
            ret.setValue("未选中稿件或选题");
        } else {
            // zip waits for both requests and pairs their results; a failure in either one goes to
            // _onError instead of the combiner.
            Disposable disposable = Observable.zip(
                    RelatedDraftRepo.taskDocRelevant(taskId, selectedDraft),
                    RelatedReportRepo.taskNewReportRelevant(taskId, selectedReport),
                    (draftResult, reportResult) -> {
                        String ret1 = "";
                        // A failed draft result gives the DETAIL of its first report entry, or a
                        // generic message when there are no entries.
                        if (draftResult == null || !"true".equals(draftResult.getISSUCCESS())) {
                            if (draftResult.getREPORTS() != null && draftResult.getREPORTS().size() > 0) {
                                ret1 = draftResult.getREPORTS().get(0).getDETAIL();
                            } else {
                                ret1 = "稿件关联失败";
                            }
                        }
                        // A report failure with a detail replaces any draft message. Without a
                        // detail, the draft message stays, or a generic message is used when there
                        // is none.
                        if (reportResult == null || !"true".equals(reportResult.getISSUCCESS())) {
                            if (reportResult.getREPORTS() != null && reportResult.getREPORTS().size() > 0) {
                                ret1 = reportResult.getREPORTS().get(0).getDETAIL();
                            } else if (TextUtils.isEmpty(ret1)) {
                                ret1 = "关联选题失败";
                            }
                        }
                        // For example, if drafts succeed and reports fail with no entries, the
                        // result is "关联选题失败"; if both succeed, the result is "".
                        if (TextUtils.isEmpty(ret1)) {
                            return "";
                        }
                        return ret1;
                    }
            ).subscribeWith(new HttpDisposableObserver<String>() {
                @Override
                public void _onError(RuntimeException e) {
                    e.printStackTrace();
                    // Network or parsing failures give one fixed retry message in place of a
                    // merged result.
                    ret.setValue("关联操作失败，请检查网络或重试");
                }

                @Override
                public void onNext(String s) {
                    ret.setValue(s);
                }
            });
            mCompositeDisposable.add(disposable);
        }
        return ret;
    }

    /**
     * Sends only the drafts and reports the outcome through
     * OperationResult.dealSingleOperationResult or a toast, not through LiveData.
     */
    private void relateDraft(String taskId, List<RelatedDraft> selectedDraft) {
        Disposable disposable = RelatedDraftRepo.taskDocRelevant(taskId, selectedDraft)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("关联稿件失败");
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        OperationResult.dealSingleOperationResult(operationResult, "关联稿件失败");
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The report-only counterpart of relateDraft, with its own failure message.
     */
    public void taskNewReportRelevant(String taskId, List<Report> selectedReport) {
        Disposable disposable = RelatedReportRepo.taskNewReportRelevant(taskId, selectedReport)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("关联选题失败");
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        OperationResult.dealSingleOperationResult(operationResult, "关联选题失败");
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
