/*
 * Lists a report's attachments and opens one when tapped. The report comes from the fragment
 * arguments in onCreate and is handed to the view model through a custom factory, and the view
 * model builds the list from that report rather than from the request value. Tapping an item
 * passes its file path, size, name and thumbnail view to the file opener.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailAttachmentListAdapter;
import com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO;
import com.calbedor.mediacloud.plan.report.entity.Report;

public class ReportDetailAttachmentFragment extends DetailListFragment<ReportDetailAttachmentViewModel> {
    private Report report;

    @Override
    protected Class<ReportDetailAttachmentViewModel> getViewModelClass() {
        return ReportDetailAttachmentViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ReportDetailAttachmentViewModelFactory();
    }

    /**
     * An inner, non-static class so create can read the fragment's report field; it uses whatever
     * report is held when the view model is first created.
     */
    private class ReportDetailAttachmentViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ReportDetailAttachmentViewModel(report);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            report = (Report) getArguments().getSerializable(Report.class.getSimpleName());
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ReportDetailAttachmentListAdapter adapter = new ReportDetailAttachmentListAdapter();
        adapter.setOnItemClickListener((a, v, p) -> {
            APPENDIXINFO appendixinfo = ((ReportDetailAttachmentListAdapter) a).getData().get(p);
            // An empty size becomes 0; otherwise the text is parsed, so "2048" gives 2048.
            long s = !TextUtils.isEmpty(appendixinfo.getFILESIZE()) ? Long.valueOf(appendixinfo.getFILESIZE()) : 0L;
            FileOpener.with()
                    .path(appendixinfo.getREPORTAPPFILE())
                    .fileSize(s)
                    .fileName(appendixinfo.getREPORTAPPDESC())
                    .imageView(v.findViewById(R.id.iv_attachment))
                    .go(getActivity());
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // The attachment view model ignores this value and reads the list from the report instead.
        return report.getNEWREPORTID();
    }
}
