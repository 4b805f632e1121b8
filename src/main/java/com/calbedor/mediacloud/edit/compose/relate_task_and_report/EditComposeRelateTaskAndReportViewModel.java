/*
 * Counts how many of the two relation kinds, report and task, currently have a choice, using the
 * shared static selection lists. It publishes that count for the fragment's confirm label.
 */
package com.calbedor.mediacloud.edit.compose.relate_task_and_report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportListFragment;
import com.calbedor.mediacloud.plan.relatetask.RelatedTaskRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

/**
 * 编辑器，关联任务或者报题的ViewModel
 */
public class EditComposeRelateTaskAndReportViewModel extends BaseViewModel {

    private Report selectedReport;
    private TaskList selectedTask;

    private MutableLiveData<Integer> selectedCountLiveData = new MutableLiveData<>();

    public LiveData<Integer> getSelectedCountLiveData() {
        return selectedCountLiveData;
    }

    /**
     * Resets both fields before reading, so an emptied list clears its field. With one report
     * chosen and no task, the count is 1 and selectedTask is null.
     */
    public void updateSelectedTaskAndReport() {

        int count = 0;
        selectedReport = null;
        selectedTask = null;

        if (RelatedReportListFragment.mSelectedReport.size() > 0) {
            count++;
            // Only the first entry is kept, matching the single-choice mode the tabs are opened
            // in.
            selectedReport = RelatedReportListFragment.mSelectedReport.get(0);
        }

        if (RelatedTaskRepo.mSelectedTask.size() > 0) {
            count++;
            selectedTask = RelatedTaskRepo.mSelectedTask.get(0);
        }

        // setValue must run on the main thread; the bus observers that call this method deliver
        // there.
        selectedCountLiveData.setValue(count);
    }

    public Report getSelectedReport() {
        return selectedReport;
    }

    public TaskList getSelectedTask() {
        return selectedTask;
    }
}
