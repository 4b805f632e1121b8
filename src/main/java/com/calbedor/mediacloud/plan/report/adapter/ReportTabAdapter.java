/*
 * Builds the pages of a tabbed pager, one per ReportGroup in mGroups, titled with each group's
 * name. getItem packs the default filter time, the whole group list, that page's own group and the
 * isPresent flag into a Bundle, then creates the fragment. Setters and list methods only change
 * state that getItem reads, so pages see changes only when they are created again.
 */
package com.calbedor.mediacloud.plan.report.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.list.ReportListAllFragment;
import com.calbedor.mediacloud.plan.report.list.ReportListFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportTabAdapter extends FragmentStatePagerAdapter {
    public final static String DEFAULT_FILTER_TIME = "FilterTime";
    protected Context mContext;
    protected List<ReportGroup> mGroups = new ArrayList<>();
    /**
     * Pages get an empty string under DEFAULT_FILTER_TIME until setDefaultFilterTime is called.
     */
    private String mDefaultFilterTime = "";
    private boolean isPresent = false;

    public ReportTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setPresent(boolean present) {
        isPresent = present;
    }

    @Override
    public Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        bundle.putString(DEFAULT_FILTER_TIME, mDefaultFilterTime);
        // The key is "ReportGroups", and every page gets the full list as one JSON string.
        bundle.putString(ReportGroup.class.getSimpleName() + "s", GsonUtils.toJson(mGroups));
        // Stored under "ReportGroup", so i must be below mGroups.size(), which getCount reports.
        bundle.putSerializable(ReportGroup.class.getSimpleName(), mGroups.get(i));
        // Fragments already built keep the flag they were given; setPresent affects only later
        // pages.
        bundle.putBoolean("isPresent", isPresent);
        // The first tab shows the combined list of all groups
        if (i == 0) {
            return Fragment.instantiate(mContext, ReportListAllFragment.class.getCanonicalName(), bundle);
        } else {
            return Fragment.instantiate(mContext, ReportListFragment.class.getCanonicalName(), bundle);
        }
    }

    @Override
    public int getCount() {
        return mGroups.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow list order, so tab 0's title comes from the first group added.
        return mGroups.get(position).getGNAME();
    }

    public void add(ReportGroup group) {
        mGroups.add(group);
    }

    public void addAll(List<ReportGroup> groups) {
        mGroups.addAll(groups);
    }

    public void clear() {
        mGroups.clear();
    }

    public void setDefaultFilterTime(String defaultFilterTime) {
        mDefaultFilterTime = defaultFilterTime;
    }

    // Forces all pages to be recreated on notifyDataSetChanged()
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
