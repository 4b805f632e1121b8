/*
 * Shows a paged list of the reports linked to one task. The task and a no-loop flag are read from
 * the fragment arguments in onCreate. getRequestUrl hands the task ID to
 * TaskDetailReportViewModel's loader as its key. Tapping a row opens ReportDetailActivity unless
 * the flag is set. Each row's menu icon opens a side popup whose cancel entry, after a
 * confirmation dialog, asks the view model to unlink that report. Pull-to-refresh also posts to
 * the "OnTaskDetailRefresh" bus channel, which is the same channel the view model posts to after a
 * successful unlink.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.adapter.TaskDetailReportListAdapter;
import com.calbedor.mediacloud.plan.task.entity.Task;

public class TaskDetailReportFragment extends DetailListFragment<TaskDetailReportViewModel> {

    /**
     * Read from the arguments under the Task class's simple name; it stays null when the fragment
     * was created without arguments. getRequestUrl, the relation-right check and the unlink call
     * all read it.
     */
    private Task task;
    /**
     * Defaults to false when the key is absent. When true, row taps open nothing, and the adapter
     * receives the same flag.
     */
    private boolean dontViewDetailCircularly;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            task = (Task) getArguments().getSerializable(Task.class.getSimpleName());
            dontViewDetailCircularly = getArguments().getBoolean("dont_view_detail_circularly",false);
        }
    }

    @Override
    protected Class<TaskDetailReportViewModel> getViewModelClass() {
        return TaskDetailReportViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        TaskDetailReportListAdapter adapter = new TaskDetailReportListAdapter();
        adapter.setDontViewDetailCircularly(dontViewDetailCircularly);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Report report = (Report) adapter1.getItem(position);
            // The three guards return silently in turn: when there is no item at the tapped
            // position, when the fragment has no context, or when detail viewing is disabled.
            if (report == null) return;
            if (getContext() == null) return;
            if (dontViewDetailCircularly) return;
            Intent intent = new Intent(getContext(), ReportDetailActivity.class);
            // The detail screen gets the report's NEWREPORTID under the Report class's simple name
            // as key, and is always opened with the no-loop flag set to true.
            intent.putExtra(Report.class.getSimpleName(), report.getNEWREPORTID());
            intent.putExtra("dont_view_detail_circularly", true);
            getContext().startActivity(intent);
        });
        // Registering rl_menu as a child click view is what makes the child click listener below
        // fire for that view.
        adapter.addChildClickViewIds(R.id.rl_menu);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Reads the row from getData() directly, so unlike the row tap there is no null check
            // on the report.
            Report report = (Report) adapter1.getData().get(position);
            // The popup is anchored to the tapped menu icon, placed on its left and shown without
            // a dimmed background.
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asCustom(new MenuPopup(getContext(), report)).show();
        });
        // Whether rows offer the cancel-relation menu is decided from the task by
        // TaskDetailActivity.hasCancelRelationRight.
        adapter.setNeedCancelRelation(TaskDetailActivity.hasCancelRelationRight(task));
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // The task ID is the list's request key; loadListData shows a toast and loads nothing when
        // it is empty.
        return task.getTASKCOMMANDID();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base class reloads this list, the bus post lets other observers of the task
        // detail reload too.
        LiveDataBus.get().with("OnTaskDetailRefresh").setValue(null);
    }

    /**
     * Non-static so the menu can reach the fragment's activity, viewModel and task when the user
     * confirms.
     */
    private class MenuPopup extends HorizontalAttachPopupView {

        private Report report;

        public MenuPopup(Context context, Report report) {
            super(context);
            this.report = report;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.report_layout_detail_draft_menu;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                MessageDialog.show((AppCompatActivity) TaskDetailReportFragment.this.getActivity(), "确定取消该关联选题?", "")
                        .setOkButton("确定", (baseDialog, v1) -> {
                            viewModel.taskNewReportRelevantCancel(task, report);
                            return false;
                        }).setCancelButton("再想想", (baseDialog, v1) -> false);
                // The popup closes right after the dialog is shown, without waiting for the user's
                // answer.
                dismiss();
            });
        }
    }
}
