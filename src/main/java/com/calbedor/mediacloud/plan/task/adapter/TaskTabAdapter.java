/*
 * Feeds a ViewPager with one fragment per Channel, creating each from the channel's class name
 * with an empty Bundle. Next to the channels it keeps a parallel list holding the last fragment
 * created for each position, exposed by getFragments. The channel list is the caller's own list,
 * so changes through add, addAll or clear are shared with the caller. notifyDataSetChanged resizes
 * the fragment list to the channel count before refreshing.
 */
package com.calbedor.mediacloud.plan.task.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.plan.entity.Channel;

import java.util.ArrayList;
import java.util.List;

public class TaskTabAdapter extends FragmentStatePagerAdapter {
    private List<Channel> mChannels;
    private Context mContext;
    private List<Fragment> fragments;

    public TaskTabAdapter(Context context, FragmentManager fm, List<Channel> channelList) {
        super(fm);
        mContext = context;
        mChannels = channelList;
        initFragments();
    }

    /**
     * Fills the list with nulls so that set(position) in getItem works for every index; positions
     * not yet created stay null.
     */
    private void initFragments() {
        fragments = new ArrayList<>(mChannels.size());
        for (int i = 0; i < mChannels.size(); i++) {
            fragments.add(null);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Channel channel = mChannels.get(position);
        Fragment fragment = Fragment.instantiate(mContext, channel.getfClass(), new Bundle());
        // Records the new fragment; a later getItem for the same position replaces the entry.
        fragments.set(position, fragment);
        return fragment;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * The reset comes first so that, after add or clear, getItem can set any valid position;
     * previously recorded fragments are dropped from the list.
     */
    @Override
    public void notifyDataSetChanged() {
        initFragments();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getName();
    }

    public void add(Channel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<Channel> channelList) {
        mChannels.addAll(channelList);
    }

    public void clear() {
        mChannels.clear();
    }

    /**
     * 防止notifyDataSetChanged() 不生效
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages.
        return POSITION_NONE;
    }
}
