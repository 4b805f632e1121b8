/*
 * Feeds a pager with two kinds of pages: position 0 is always a WeiXinArticleListFragment, and
 * every later position is a WeiXinPublicListFragment. The WeiBoNavigation list supplies only the
 * page count and tab titles. The list is shared with the caller, and notifyDataSetChanged must
 * follow add, addAll or clear.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.mediabigdata.weibo.WeiBoNavigation;

import java.util.List;

public class WeiXinContainerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<WeiBoNavigation> mChannels;

    public WeiXinContainerAdapter(Context context, FragmentManager fm, List<WeiBoNavigation> channels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mChannels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        // The channel entry at a position is not passed to either fragment, so reordering the list
        // changes tab titles but not page content.
        if(position == 0) {
            return WeiXinArticleListFragment.getInstance();
        }
        return WeiXinPublicListFragment.getInstance();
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
        // Every page is treated as removed on notifyDataSetChanged, so all fragments are recreated
        // after the channel list changes.
        return POSITION_NONE;
    }
}
