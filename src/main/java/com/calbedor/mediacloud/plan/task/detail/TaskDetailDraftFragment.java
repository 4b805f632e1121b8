/*
 * Lists the documents linked to one task, requesting them by the task id read from the fragment
 * arguments. A row's menu button opens a side popup whose cancel action asks for confirmation and
 * then calls taskDocRelevantCancel on the view model. A row tap opens the document detail unless
 * dont_view_detail_circularly was passed as true. Pull-to-refresh also posts OnTaskDetailRefresh
 * on LiveDataBus, the same event the view model posts after a cancel succeeds.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailDraftListAdapter;
import com.calbedor.mediacloud.plan.task.entity.Task;

public class TaskDetailDraftFragment extends DetailListFragment<TaskDetailDraftViewModel> {
    /**
     * False unless the arguments say otherwise; it both blocks row taps and is passed to the
     * adapter.
     */
    private boolean dontViewDetailCircularly = false;
    /**
     * Read from the arguments under the Task class's simple name; getRequestUrl reads its id, so
     * the arguments must carry it.
     */
    private Task task;

    @Override
    protected Class<TaskDetailDraftViewModel> getViewModelClass() {
        return TaskDetailDraftViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            task = (Task) getArguments().getSerializable(Task.class.getSimpleName());
            dontViewDetailCircularly = getArguments().getBoolean("dont_view_detail_circularly", false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume, with no data yet, goes through the cache-and-network path, and later
        // resumes reload via loadListData. Both ask for the initial page with 20 rows.
        if (viewModel.getData().getValue() == null) {
            viewModel.loadListDataWithCacheAndNetwork(getRequestUrl(), getInitPageIndex(), 20);
        } else {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        LiveDataBus.get().with("OnTaskDetailRefresh").setValue(null);

    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ReportDetailDraftListAdapter adapter = new ReportDetailDraftListAdapter();
        adapter.setDontViewDetailCircularly(dontViewDetailCircularly);

        // Only the rl_menu view triggers the child click listener below.
        adapter.addChildClickViewIds(R.id.rl_menu);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

            METADATAINFO meta = (METADATAINFO) baseQuickAdapter.getData().get(position);

            // The popup is anchored to the tapped menu view and opens to its left, with no shadow
            // behind it.
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(view)
                    .asCustom(new MenuPopup(getContext(), meta))
                    .show();
        });


        // Whether rows offer cancelling the relation is decided once, from the task, when the
        // adapter is built.
        adapter.setNeedCancelRelation(TaskDetailActivity.hasCancelRelationRight(task));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if(dontViewDetailCircularly) return;

            METADATAINFO meta = (METADATAINFO) baseQuickAdapter.getData().get(position);
            // DOCTYPEID is parsed as an int for the detail screen.
            EditBaseDetailActivity.toDetail(getContext(), meta.getMETADATAID(), meta.getCHNLDOCID(),
                    "", Integer.parseInt(meta.getDOCTYPEID()), true);

        });

        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // The task id serves as the request key that the view model receives as cacheKey.
        return task.getTASKCOMMANDID();
    }

    private class MenuPopup extends HorizontalAttachPopupView {

        private METADATAINFO meta;

        public MenuPopup(Context context, METADATAINFO meta) {
            super(context);
            this.meta = meta;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            this.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                MessageDialog.show((AppCompatActivity) TaskDetailDraftFragment.this.getActivity(), "确定取消该关联稿件?", "")
                        .setOkButton("确定", (baseDialog, v)
                                -> {
                            viewModel.taskDocRelevantCancel(meta);
                            return false;
                        })
                        .setCancelButton("再想想",
                                (dialog, v) -> false);
                // The menu closes right after the confirm dialog opens; the dialog's OK still uses
                // the meta this popup holds.
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            // This layout must contain tv_cancel, which onCreate looks up.
            return R.layout.report_layout_detail_draft_menu;
        }


    }
}
