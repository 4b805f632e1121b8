/*
 * Turns a list of HotChannel entries into ViewPager pages: each channel's name picks which list or
 * analysis fragment to build, and that fragment gets the channel URL and the shared page title.
 * The adapter keeps the caller's list object, so add, addAll and clear change the list the owning
 * fragment holds. Page count and tab titles are read from that list on each call.
 */
package com.calbedor.mediacloud.mediabigdata.hot.tab;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.hot.list.HotPointListFragment;
import com.calbedor.mediacloud.mediabigdata.hot.list.SiteHotListFragment;
import com.calbedor.mediacloud.mediabigdata.spread.detail.SpreadAnalyseFragment;
import com.calbedor.mediacloud.mediabigdata.spread.list.OriginalManuscriptListFragment;

import java.util.List;

public class HotPointTabAdapter extends FragmentStatePagerAdapter {

    /**
     * This is the list object the constructor received, not a copy.
     */
    private List<HotChannel> mChannels;

    private String title;

    public HotPointTabAdapter(Context context, FragmentManager fm, List<HotChannel> channels, String title) {
        super(fm);

        this.mChannels = channels;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        // Only these exact names pick a special fragment. Any other name, such as "blank" or "新疆",
        // falls to the default case, which also passes the channel code.
        switch (mChannels.get(position).getName()) {
            case "网媒头条热点":
                return SiteHotListFragment.getInstance(mChannels.get(position).getUrl(), title);
            case "传播分析":
                return SpreadAnalyseFragment.getInstance(mChannels.get(position).getUrl(), title);
            case "原创稿件":
                return OriginalManuscriptListFragment.getInstance(mChannels.get(position).getUrl(), title);
            default:
                return HotPointListFragment.getInstance(mChannels.get(position).getUrl(), title, mChannels.get(position).getCode());
        }

    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getName();
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so pages
     * always match the current channel list.
     */
    @Override
    public int getItemPosition(Object object) {
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    public void add(HotChannel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<HotChannel> channels) {
        mChannels.addAll(channels);
    }

    public void clear() {
        mChannels.clear();
    }


}
