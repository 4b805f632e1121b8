/*
 * Supplies the pages of a report's detail pager, one fragment per tab. Each fragment is created by
 * its class name, with the current report and the restriction flag in its arguments. add, addAll
 * and clear change the tab list without notifying the pager, so callers must call
 * notifyDataSetChanged afterwards. The report and the flag are read in getItem, so they should be
 * set before pages are created.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailTabAdapter extends FragmentStatePagerAdapter {

    private List<ReportDetailActivity.ReportDetailTab> mChannels = new ArrayList<>();
    private Context mContext;
    private Report report;
    private boolean dontViewDetailCircularly;

    public ReportDetailTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    public void setDontViewDetailCircularly(boolean v) {
        dontViewDetailCircularly = v;
    }

    @Override
    public Fragment getItem(int position) {
        ReportDetailActivity.ReportDetailTab tab = mChannels.get(position);
        Bundle args = new Bundle();
        // The report is stored under its simple class name as the key, so a reader must use the
        // same key.
        args.putSerializable(Report.class.getSimpleName(), report);
        args.putBoolean("dont_view_detail_circularly", dontViewDetailCircularly);
        return Fragment.instantiate(mContext, tab.getClassName(), args);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page on
        // notifyDataSetChanged. That is how new tabs or a new report reach the fragments.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ReportDetailActivity.ReportDetailTab tab = mChannels.get(position);
        return tab.getName();
    }

    public void add(ReportDetailActivity.ReportDetailTab tab) {
        mChannels.add(tab);
    }

    public void addAll(List<ReportDetailActivity.ReportDetailTab> tabs) {
        mChannels.addAll(tabs);
    }

    public void clear() {
        mChannels.clear();
    }
}
