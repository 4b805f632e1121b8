/*
 * Feeds a ViewPager from a list of HotChannel. Each page is a fragment created by reflection from
 * the channel's fClass name, with the channel serialized into its arguments under HotChannel's
 * canonical name. Titles come from channel names. The add, addAll and clear methods change the
 * list in place. Because getItemPosition returns POSITION_NONE, every page is rebuilt when
 * notifyDataSetChanged is called after such a change.
 */
package com.calbedor.mediacloud.mediabigdata.spread.tab;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;

import java.util.List;

public class MediaBigDataCommonTabAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    /**
     * The caller's list object itself is held, so changes made on either side are seen by both.
     */
    private List<HotChannel> mChannels;

    public MediaBigDataCommonTabAdapter(Context context, FragmentManager fm, List<HotChannel> channels) {
        super(fm);
        mContext = context;
        mChannels = channels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        HotChannel channel = mChannels.get(position);
        Bundle bundle = new Bundle();
        // Key is the canonical class name, so the page fragment must read its argument with the
        // same key.
        bundle.putSerializable(HotChannel.class.getCanonicalName(), channel);
        return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), bundle);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getName();
    }

    /**
     * 在FragmentStatePagerAdapter中重写此方法,可以强制刷新 Fragment，加载新的 Fragment
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as gone, so the state adapter destroys and recreates each one
        // on refresh.
        return POSITION_NONE;
    }

    /**
     * Adds a new hotChannel.
     *
     * @param channel
     *            hotchannel to add.
     */
    public void add(HotChannel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<HotChannel> channels) {
        mChannels.addAll(channels);
    }

    /**
     * Removes all items.
     */
    public void clear() {
        mChannels.clear();
    }
}
