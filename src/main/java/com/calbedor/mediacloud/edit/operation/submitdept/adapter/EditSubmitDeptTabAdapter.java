/*
 * Feeds a ViewPager one tab per department in mDepts: the list gives the page count, each
 * DEPARTNAME gives a tab title, and each page is a list fragment built with its department as an
 * argument. add, addAll and clear change only the list, so the caller must call
 * notifyDataSetChanged after them.
 */
package com.calbedor.mediacloud.edit.operation.submitdept.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbedor.mediacloud.edit.operation.submitdept.EditSubmitDeptListFragment;
import com.calbedor.mediacloud.edit.operation.submitdept.entity.SubmitDept;

import java.util.ArrayList;
import java.util.List;

public class EditSubmitDeptTabAdapter extends FragmentPagerAdapter {

    protected Context mContext;
    protected List<SubmitDept> mDepts = new ArrayList<SubmitDept>();

    public EditSubmitDeptTabAdapter( Context context,  FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The key is the class's simple name, "SubmitDept", so the fragment has to read its
        // argument back under that same key.
        args.putSerializable(SubmitDept.class.getSimpleName(), mDepts.get(position));
        return Fragment.instantiate(mContext, EditSubmitDeptListFragment.class.getCanonicalName(), args);
    }

    @Override
    public int getCount() {
        return mDepts.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDepts.get(position).getDEPARTNAME();
    }

    public void add(SubmitDept dept) {
        mDepts.add(dept);
    }

    public void addAll(List<SubmitDept> depts) {
        mDepts.addAll(depts);
    }

    public void clear() {
        mDepts.clear();
    }

    @Override
    public int getItemPosition(final Object object) {
        // Because every page is reported as gone, notifyDataSetChanged makes the pager re-check
        // all positions, so the tabs follow a list that was cleared and refilled.
        return POSITION_NONE;
    }
}
