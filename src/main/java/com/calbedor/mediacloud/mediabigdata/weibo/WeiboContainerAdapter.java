/*
 * Backs a pager with one WeiBoListFragment per WeiBoNavigation entry, and uses each entry's
 * channel text as the tab title. The adapter keeps the list it is given, so add, addAll and clear
 * edit the caller's list directly. After any of these calls, the caller must call
 * notifyDataSetChanged, because the pager checks that the count has not changed without a
 * notification.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class WeiboContainerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<WeiBoNavigation> mChannels;

    public WeiboContainerAdapter(Context context, FragmentManager fm, List<WeiBoNavigation> channels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mChannels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        return WeiBoListFragment.getInstance(mChannels.get(position));
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getChannel();
    }

    public void add(WeiBoNavigation s) {
        mChannels.add(s);
    }
    public void addAll(List<WeiBoNavigation> c) {
        mChannels.addAll(c);
    }
    public void clear() {
        mChannels.clear();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as removed when notifyDataSetChanged runs, so
        // all fragments are rebuilt from the current list instead of being matched by position.
        return POSITION_NONE;
    }
}
