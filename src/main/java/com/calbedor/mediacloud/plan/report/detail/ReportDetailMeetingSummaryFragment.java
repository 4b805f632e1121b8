/*
 * Shows a report's meeting summaries from the report passed in the fragment arguments. onCreate
 * stores the report and the factory hands it to the view model, which builds the list from that
 * report without any request.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.mediacloud.plan.DetailListFragment;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailMeetingSummaryListAdapter;
import com.calbedor.mediacloud.plan.report.entity.Report;

public class ReportDetailMeetingSummaryFragment extends DetailListFragment<ReportDetailMeetingSummaryViewModel> {
    private Report report;

    @Override
    protected Class<ReportDetailMeetingSummaryViewModel> getViewModelClass() {
        return ReportDetailMeetingSummaryViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ReportDetailMeetingSummaryViewModelFactory();
    }

    /**
     * Non-static so create can read the report field held when the view model is first created.
     */
    private class ReportDetailMeetingSummaryViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ReportDetailMeetingSummaryViewModel(report);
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
        return new ReportDetailMeetingSummaryListAdapter();
    }

    @Override
    protected String getRequestUrl() {
        // The value is unused, since the view model never reads its request argument.
        return "";
    }
}
