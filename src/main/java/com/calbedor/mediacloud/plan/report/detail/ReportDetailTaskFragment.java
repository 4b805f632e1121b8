package com.calbedor.mediacloud.plan.report.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailTaskListAdapter;
import com.calbedor.mediacloud.plan.report.entity.RELATETASK;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity;
import com.calbedor.mediacloud.plan.task.entity.Task;

/**
 * Desc:选题关联任务fragment
 */
public class ReportDetailTaskFragment extends DetailListFragment<ReportDetailTaskViewModel> {
    private Report report;
    /**
     * Read from the "dont_view_detail_circularly" argument. When true, tapping a task opens
     * nothing, and the adapter is told as well.
     */
    private boolean dontViewDetailCircularly;

    @Override
    protected Class<ReportDetailTaskViewModel> getViewModelClass() {
        return ReportDetailTaskViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ReportDetailTaskListAdapter adapter = new ReportDetailTaskListAdapter();
        // The flag must already be read in onCreate, because the adapter copies it here.
        adapter.setDontViewDetailCircularly(dontViewDetailCircularly);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转到任务详情
            RELATETASK task = (RELATETASK) adapter1.getItem(position);
            if (task != null && getContext() != null) {
                // This check comes after the null checks, so a tap on a missing item is ignored
                // either way.
                if (dontViewDetailCircularly) {
                    //避免循环查看详情，不跳转
                    return;
                }
                Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                // Only the task command id is passed, keyed by the simple name of Task, not the
                // task object itself.
                intent.putExtra(Task.class.getSimpleName(), task.getTASKCOMMANDID());
                // The opened task detail is told not to link back into detail pages, so report and
                // task screens cannot open each other without end.
                intent.putExtra("dont_view_detail_circularly", true);
                getContext().startActivity(intent);
            }
        });
        // The child listener below fires only for the rl_menu view of each row.
        adapter.addChildClickViewIds(R.id.rl_menu);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //弹出菜单
            RELATETASK task = (RELATETASK) adapter1.getData().get(position);
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asCustom(new MenuPopup(getContext(), task))
                    .show();
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // Returns the report id rather than a URL. It throws if no report was in the arguments,
        // since report is then null.
        return report.getNEWREPORTID();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The report is keyed by the simple name of Report. It stays null when there are no
            // arguments.
            report = (Report) getArguments().getSerializable(Report.class.getSimpleName());
            dontViewDetailCircularly = getArguments().getBoolean("dont_view_detail_circularly", false);
        }
    }

    /**
     * 弹窗
     */
    private class MenuPopup extends HorizontalAttachPopupView {
        private RELATETASK task;

        public MenuPopup(@NonNull Context context, RELATETASK task) {
            super(context);
            this.task = task;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //取消关联任务
            findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                // The host activity must be an AppCompatActivity for this cast.
                MessageDialog.show((AppCompatActivity) ReportDetailTaskFragment.this.getActivity(), "确定取消该关联任务?", "")
                        .setOkButton("确定", (baseDialog, v) -> {
                            viewModel.cancelRelatedTask(task, report);
                            return false;
                        })
                        .setCancelButton("再想想", (baseDialog, v) -> false);
                // The popup closes as soon as the dialog is shown, without waiting for the answer.
                // The captured task and report remain in use.
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.report_layout_detail_draft_menu;
        }
    }
}
