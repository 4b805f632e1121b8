/*
 * Pager adapter that creates one NetFocusListFragment per NetChannel in its list, in list order,
 * and titles each page with that channel's viewname.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NetContainerAdapter extends FragmentStatePagerAdapter {

    private List<NetChannel> mChannels = new ArrayList<>();
    private Context mContext;

    public NetContainerAdapter(Context context, @NonNull FragmentManager fm) {
        // Only the visible page's fragment reaches the resumed state; the other pages are capped
        // at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return NetFocusListFragment.getInstance(mChannels.get(position));
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getViewname();
    }

    /**
     * Unlike addAll, add and clear do not call notifyDataSetChanged, so the caller must notify
     * before the pager reads the new count.
     */
    public void add(NetChannel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<NetChannel> channels) {
        mChannels.addAll(channels);
        notifyDataSetChanged();
    }

    public void clear() {
        mChannels.clear();
    }

    /**
     * POSITION_NONE makes every existing page count as removed on notifyDataSetChanged, so all
     * fragments are rebuilt from the current list.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
