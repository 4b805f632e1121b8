/*
 * Supplies the related-draft tab pages, one per Channel, each created from the channel's fragment
 * class name with a "SourceId" argument. The channel list is the caller's own list, and add,
 * addAll and clear change it directly. setSourceId has to run before pages are created, because
 * getItem reads the field only when it builds a fragment. getItemPosition reports every page as
 * gone, so notifyDataSetChanged rebuilds all pages after the channels change.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.plan.entity.Channel;

import java.util.List;

public class RelatedDraftTabAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<Channel> mChannels;
    private String sourceId;

    /**
     * @param channels 相关稿件的Tab对象列表
     */
    public RelatedDraftTabAdapter(Context context, FragmentManager fm, List<Channel> channels) {
        super(fm);
        mContext = context;
        mChannels = channels;
    }


    @Override
    public Fragment getItem(int i) {
        Bundle args = new Bundle();
        args.putString("SourceId", sourceId);
        // Fragment.instantiate creates the fragment by class name and attaches the bundle as its
        // arguments.
        return Fragment.instantiate(mContext, mChannels.get(i).getfClass(), args);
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
     * 向适配器中添加对象
     */
    public void add(Channel channel) {
        // Does not notify the pager, so callers call notifyDataSetChanged after changing channels.
        mChannels.add(channel);
    }

    /**
     * 向其中添加全部数据
     */
    public void addAll(List<Channel> list) {
        mChannels.addAll(list);
    }

    public void clear() {
        mChannels.clear();
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes FragmentStatePagerAdapter drop and re-create every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
