/*
 * Lists the drafts linked to a report, which the view model fetches using the report id returned
 * from getRequestUrl. Each row has a menu button that opens a popup to the left of it, and the
 * popup's cancel action asks for confirmation and then removes the link through the view model.
 * Tapping a row opens the draft's detail screen unless the arguments set the
 * dont_view_detail_circularly flag, which is also passed to the adapter.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.content.Context;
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
import com.calbedor.mediacloud.edit.detail.EditBaseDetailActivity;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailDraftListAdapter;
import com.calbedor.mediacloud.plan.report.entity.Report;

public class ReportDetailDraftFragment extends DetailListFragment<ReportDetailDraftViewModel> {
    private Report report;
    /**
     * Stays false when the arguments are missing or lack the flag.
     */
    private boolean dontViewDetailCircularly = false;

    @Override
    protected Class<ReportDetailDraftViewModel> getViewModelClass() {
        return ReportDetailDraftViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            report = (Report) getArguments().getSerializable(Report.class.getSimpleName());
            dontViewDetailCircularly = getArguments().getBoolean("dont_view_detail_circularly", false);
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ReportDetailDraftListAdapter adapter = new ReportDetailDraftListAdapter();
        adapter.setDontViewDetailCircularly(dontViewDetailCircularly);
        // Registers the menu view so clicks on it reach the child click listener below.
        adapter.addChildClickViewIds(R.id.rl_menu);
        adapter.setOnItemChildClickListener((a, v, p) -> {
            METADATAINFO metadatainfo = (METADATAINFO) a.getData().get(p);
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Left)
                    .atView(v)
                    .asCustom(new MenuPopup(getContext(), metadatainfo))
                    .show();
        });
        adapter.setOnItemClickListener((a, v, p) -> {
            if (dontViewDetailCircularly) {
                return;
            }
            METADATAINFO metadatainfo = (METADATAINFO) a.getData().get(p);
            // DOCTYPE is parsed as an int, so a row with type "2" passes 2.
            EditBaseDetailActivity.toDetail(getContext(),
                    metadatainfo.getMETADATAID(),
                    metadatainfo.getCHANNELID(),
                    "",
                    Integer.parseInt(metadatainfo.getDOCTYPE()),
                    true);
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // Passed to the view model as the report id; an empty id makes it show a toast and load
        // nothing.
        return report.getNEWREPORTID();
    }

    /**
     * 关联稿件条目左侧弹出的操作菜单
     */
    private class MenuPopup extends HorizontalAttachPopupView {

        /**
         * The draft this popup acts on, fixed when the row's menu is tapped.
         */
        private METADATAINFO meta;

        public MenuPopup(@NonNull Context context, METADATAINFO meta) {
            super(context);
            this.meta = meta;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                // The confirmation dialog is shown on the fragment's activity and the popup is
                // dismissed right after showing it, so only the dialog's OK button triggers the
                // removal.
                MessageDialog.show((AppCompatActivity) ReportDetailDraftFragment.this.getActivity(), "确定取消该关联稿件?", "")
                        .setOkButton("确定", (baseDialog, v1) -> {
                            viewModel.removeDraft(meta);
                            return false;
                        })
                        .setCancelButton("再想想", (baseDialog, v12) -> false);
                dismiss();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.report_layout_detail_draft_menu;
        }

    }
}
