/*
 * Supplies one pager page per MediaChannel and picks each page's fragment from the channel's media
 * type. Type "1" gives a WechatGroupListFragment with no arguments, "2" gives a
 * WechatGroupZuBanListFragment with PAGE_TYPE 0, and any other type gives the same fragment with
 * PAGE_TYPE 1. The channel list is the caller's own list, changed in place by add, addAll and
 * clear.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;

import java.util.List;

public class WechatChannelTabAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * The last primary page that was a WechatGroupListFragment; primary pages of other types leave
     * it unchanged.
     */
    public WechatGroupListFragment mCurrentFragment;
    public DraftWechatGroupEditionTabFragment.OnFilterShow onFilterShow;

    private List<MediaChannel> mChannels;

    public WechatChannelTabAdapter(Context context, FragmentManager fm, List<MediaChannel> channels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mChannels = channels;
    }

    @Override
    public Fragment getItem(final int position) {
        Bundle mBundle = new Bundle();

        if (mChannels.get(position).getMediaType().equals("1")) {
            return Fragment.instantiate(mContext, WechatGroupListFragment.class.getCanonicalName(), null);
        } else if (mChannels.get(position).getMediaType().equals("2")) {
            mBundle.putInt("PAGE_TYPE", 0);
            return Fragment.instantiate(mContext, WechatGroupZuBanListFragment.class.getCanonicalName(), mBundle);
        } else {
            mBundle.putInt("PAGE_TYPE", 1);
            return Fragment.instantiate(mContext, WechatGroupZuBanListFragment.class.getCanonicalName(), mBundle);
        }

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every page fragment must implement OnFilterShow, because this cast runs for all pages
        // before the type test below.
        onFilterShow = (DraftWechatGroupEditionTabFragment.OnFilterShow) object;
        if (object instanceof WechatGroupListFragment) {
            mCurrentFragment = (WechatGroupListFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getMediaTypeName();
    }

    public void add(MediaChannel channel) {
        mChannels.add(channel);
    }

    public void addAll(List<MediaChannel> channels) {
        mChannels.addAll(channels);
    }

    public void clear() {
        mChannels.clear();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes notifyDataSetChanged recreate all pages, so edits
        // to the channel list reach the pager.
        return POSITION_NONE;
    }
}
