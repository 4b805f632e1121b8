/*
 * Reuses the report search screen to pick related reports: the cancel button becomes a confirm
 * label, and rows use RelatedReportListAdapter. Taps toggle entries directly in
 * RelatedReportListFragment.mSelectedReport. Each loaded page has its selected flags reset from
 * that list, so picks stay in step with the main list, which recounts and reloads in its onResume.
 */
package com.calbedor.mediacloud.plan.relatedreport;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.list.ReportSearchFragment;

import java.util.List;

public class RelatedReportListSearchFragment extends ReportSearchFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCancel.setText("确定");
        binding.tvCancel.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
        // The presentation mode follows the current user's report-audit switch, the same check the
        // main list uses for its request.
        viewModel.setPresent(UserInfo.getCurrUserInfo()!=null&&UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true"));
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getData().observe(this,pageData -> {
            // After each result, rows are marked selected from the shared list. The cast expects
            // the page data to be a Pair whose second element is the report list.
            RelatedReportListViewModel.refreshReportStatus((List<Report>) ((androidx.core.util.Pair) pageData).second);
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new RelatedReportListAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Report item = (Report) adapter1.getItem(position);
            if (RelatedReportListFragment.singleChoiceEnable&&!item.isSelected()){
                for(Object report:adapter1.getData()){
                    Report temp = (Report)report;
                    temp.setSelected(false);
                }
                item.setSelected(true);
                RelatedReportListFragment.mSelectedReport.clear();
                refreshSelected(item);
                adapter1.notifyDataSetChanged();
            }else{
                item.setSelected(!item.isSelected());
                refreshSelected(item);
                adapter1.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    /**
     * Uses the same id-based toggle as the main fragment but updates no label or bus; the main
     * fragment's onResume recounts when the user returns.
     */
    private void refreshSelected(Report report){
        for (int i=0;i<RelatedReportListFragment.mSelectedReport.size();i++){
            if (RelatedReportListFragment.mSelectedReport.get(i).getNEWREPORTID().equals(report.getNEWREPORTID())){
                RelatedReportListFragment.mSelectedReport.remove(i);
                return;
            }
        }
        RelatedReportListFragment.mSelectedReport.add(report);
    }

}
