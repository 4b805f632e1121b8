/*
 * Supplies one pager tab per ResourceFlowInfo held in mChannels, each page being an
 * OperHistoryListFragment that receives its flow info in a Bundle keyed by the ResourceFlowInfo
 * canonical class name. The tab count and titles come from the same list, so addAll and clear
 * change what the pager shows only after the pager is told the data changed.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.share.OperHistoryListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OperHistoryTabAdapter extends FragmentStatePagerAdapter {

    private Map<Integer, Fragment> mPageReferenceMap;
    protected Context mContext;
    /**
     * Single backing list for getItem, getCount and getPageTitle, so a position must lie in
     * 0..size-1; it is filled only through addAll and emptied through clear.
     */
    protected List<ResourceFlowInfo> mChannels = new ArrayList<>();

    public OperHistoryTabAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ResourceFlowInfo channel = mChannels.get(position);
        Bundle bundle = new Bundle();
        // The key is the canonical class name, so the list fragment must read its argument with
        // that same string.
        bundle.putSerializable(ResourceFlowInfo.class.getCanonicalName(), channel);
        return Fragment.instantiate(mContext, OperHistoryListFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the channel's CHNLNAME field at the same index that getItem uses.
        return mChannels.get(position).getCHNLNAME();
    }

    /**
     * Appends without removing duplicates and does not notify the pager itself; the raw List is
     * assumed to hold ResourceFlowInfo, otherwise getItem and getPageTitle fail on the cast when
     * they read an entry.
     */
    public void addAll(List mChannels) {
        this.mChannels.addAll(mChannels);
    }

    public void clear() {
        this.mChannels.clear();
    }

    /**
     * FragmentStatePagerAdapter数据动态更新：始终返回 POSITION_NONE，使数据变化后页面重建。
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
