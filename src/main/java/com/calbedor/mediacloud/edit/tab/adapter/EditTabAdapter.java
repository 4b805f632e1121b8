/*
 * Pager adapter that builds each page from an EditTab's class name and title, holding the tab list
 * in memory. Callers replace the list with clear and addAll, then call notifyDataSetChanged.
 */
package com.calbedor.mediacloud.edit.tab.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.calbedor.mediacloud.edit.tab.entity.EditTab;

import java.util.ArrayList;
import java.util.List;

public class EditTabAdapter extends FragmentStatePagerAdapter {

   private List<EditTab> mChannels;
   private Context mContext;

    public EditTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        mChannels = new ArrayList<>();
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are created by reflection from the stored class name, with an empty argument
        // bundle. The class must be a Fragment with a public no-argument constructor.
        EditTab channel = mChannels.get(position);
        Bundle args = new Bundle();
        // 通过instantiate实例化fragment
        return Fragment.instantiate(mContext, channel.getType(), args);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getTitle();
    }

    public void add(EditTab channel) {
        mChannels.add(channel);
    }

    public void addAll(List<EditTab> channels) {
        mChannels.addAll(channels);
    }

    public void clear() {
        mChannels.clear();
    }

    /**
     * Reporting every page as gone makes ViewPager destroy and recreate all pages on
     * notifyDataSetChanged, which a full swap of the tab list needs.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
