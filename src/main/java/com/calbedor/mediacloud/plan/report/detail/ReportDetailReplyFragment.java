/*
 * Lists the replies of one report and gives each row a menu to edit or delete that reply. The
 * report and a display flag come from the fragment arguments. Rows are loaded by
 * ReportDetailReplyViewModel, whose loadListData expects the report ID that getRequestUrl returns.
 * The row menu opens MenuPopup: delete goes through a confirmation dialog to the view model, and
 * edit opens ReportDetailReplyComposeFragment with that reply.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailReplyListAdapter;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;
import com.calbedor.mediacloud.plan.report.entity.Report;

public class ReportDetailReplyFragment extends DetailListFragment<ReportDetailReplyViewModel> {
    private Report report;
    /**
     * Read from the arguments in onCreate and passed only to the adapter; it is false when absent.
     */
    private boolean dontViewDetailCircularly = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            report = (Report) getArguments().getSerializable(Report.class.getSimpleName());
            dontViewDetailCircularly = getArguments().getBoolean("dont_view_detail_circularly", false);
        }
    }

    @Override
    protected Class<ReportDetailReplyViewModel> getViewModelClass() {
        return ReportDetailReplyViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ReportDetailReplyListAdapter adapter = new ReportDetailReplyListAdapter();
        adapter.setDontViewDetailCircularly(dontViewDetailCircularly);
        // Only taps on rl_menu inside a row reach the child click listener below.
        adapter.addChildClickViewIds(R.id.rl_menu);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            REPLIESINFO item = (REPLIESINFO) baseQuickAdapter.getData().get(position);
            // Opens the menu for the reply at that position, to the left of the tapped view and
            // without a dimmed background.
            new XPopup.Builder(getContext()).hasShadowBg(false).popupPosition(PopupPosition.Left).atView(view)
                    .asCustom(new MenuPopup(getContext(), item)).show();
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // Returns the report's NEWREPORTID rather than a URL. report is read from the arguments in
        // onCreate, so it has to be supplied there.
        return report.getNEWREPORTID();
    }

    private class MenuPopup extends HorizontalAttachPopupView {
        private REPLIESINFO reply;

        public MenuPopup(@NonNull Context context, REPLIESINFO reply) {
            super(context);
            this.reply = reply;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_del).setOnClickListener((view) -> {
                // Deletion waits for the confirm button; after a successful delete the view model
                // reloads the first page.
                MessageDialog.show((AppCompatActivity) ReportDetailReplyFragment.this.getActivity(), "确定删除该备注?", "")
                        .setOkButton("确定", (baseDialog, v) -> {
                            viewModel.delPlanReplies(reply);
                            return false;
                        }).setCancelButton("再想想", (baseDialog, v) -> false);
                // This runs right after the dialog is shown, so the popup closes while the
                // confirmation stays open.
                dismiss();
            });
            findViewById(R.id.tv_edit).setOnClickListener((view) -> {
                // Editing reuses the compose page with the existing reply, which keeps its own
                // reply ID.
                ReportDetailReplyComposeFragment.go(ReportDetailReplyFragment.this.getActivity(), reply, "编辑");
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.report_layout_detail_reply_menu;
        }
    }
}
