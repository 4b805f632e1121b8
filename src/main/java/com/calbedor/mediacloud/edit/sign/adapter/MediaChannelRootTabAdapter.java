/*
 * Supplies a view pager with one fragment per MediaChannel: paper channels get a
 * DraftPaperTabFragment, and the others a DraftSignTabFragment. Each fragment forwards check-all
 * visibility changes to the adapter's listener and receives opType when it is built.
 * setPrimaryItem records the page on screen in one of two fields, and checkChanged, hideCheckAll
 * and currentPageIsCheckModel act on that page only. add, addAll and clear change the very list
 * given to the constructor, and the pager must then be told with notifyDataSetChanged.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.sign.DraftPaperTabFragment;
import com.calbedor.mediacloud.edit.sign.DraftSignTabFragment;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment;

import java.util.List;

/**
 * @Description : 根TAB
 */

public class MediaChannelRootTabAdapter extends FragmentStatePagerAdapter {

    private List<MediaChannel> mChannels;
    private Context mContext;

    public MediaChannelRootTabAdapter(Context context, FragmentManager fm, List<MediaChannel> channels) {
        // Only the page on screen is resumed; neighbouring pages are held at most in the started
        // state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mChannels = channels;

    }

    /**
     * Pages whose media type is "0" (or already MediaType.PAPER.id) get a DraftPaperTabFragment. It
     * is built from the page's own channel, whose media type is set to MediaType.PAPER.id in place.
     * All other pages get a DraftSignTabFragment for their own channel.
     */
    @Override
    public Fragment getItem(int position) {
        // 媒体类型为 "0" 时显示纸媒稿件页
        String type = mChannels.get(position).getMediaType();
        if("0".equals(type) || String.valueOf(MediaType.PAPER.id).equals(type)) {
            MediaChannel mediaChannel = mChannels.get(position);
            mediaChannel.setMediaType(MediaType.PAPER.id);
            DraftPaperTabFragment fragment = DraftPaperTabFragment.getInstance(mediaChannel);
            // The lambda reads the adapter field when it fires, so a listener set after the page
            // was built still gets the events.
            fragment.setOnCheckAllVisibleChangedListener(visible -> {
                if(OnCheckAllVisibleChangedListener != null) {
                    OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(visible);
                }
            });
            // opType is copied once, so changing it later affects only pages built afterwards.
            fragment.opType = opType;
            return fragment;
        } else {
            DraftSignTabFragment fragment = DraftSignTabFragment.getInstance(mChannels.get(position));
            fragment.setOnCheckAllVisibleChangedListener(visible -> {
                if(OnCheckAllVisibleChangedListener != null) {
                    OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(visible);
                }
            });
            fragment.opType = opType;
            return fragment;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if(object instanceof DraftSignTabFragment) {
            mCurrentFragment = (DraftSignTabFragment) object;
            mCurrentDraftFragment = null;
        }

        if(object instanceof DraftPaperTabFragment) {
            mCurrentDraftFragment = (DraftPaperTabFragment) object;
            mCurrentFragment = null;
        }

        super.setPrimaryItem(container, position, object);
    }

    public DraftSignTabFragment mCurrentFragment;
    public DraftPaperTabFragment mCurrentDraftFragment;
    public int opType = 0;

    /**
     * False until a page of either type has become primary.
     */
    public boolean currentPageIsCheckModel() {
        if(mCurrentFragment != null) {
            return mCurrentFragment.isCheckModel();
        }
        if(mCurrentDraftFragment != null) {
            return mCurrentDraftFragment.isCheckModel();
        }

        return false;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MediaChannel channel = mChannels.get(position);
        return channel.getMediaTypeName();
    }

    /**
     * Returns POSITION_NONE so that pages are recreated when the data changes.
     * @param object
     * @return
     */
    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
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

    /**
     * Host listener for check-all visibility from any page; it may be null, which the forwarding
     * lambdas check.
     */
    private ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener OnCheckAllVisibleChangedListener;

    public void setOnCheckAllVisibleChangedListener(ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener listener) {
        OnCheckAllVisibleChangedListener = listener;
    }

    /**
     * Does nothing before the first setPrimaryItem, because both current-page fields start as
     * null.
     */
    public void checkChanged(boolean isCheckAll) {
        if(mCurrentFragment != null) {
            mCurrentFragment.checkAll(isCheckAll);
        }
        if(mCurrentDraftFragment != null) {
            mCurrentDraftFragment.checkAll(isCheckAll);
        }
    }

    public void hideCheckAll() {
        if(mCurrentFragment != null) {
            mCurrentFragment.hideCheckModel();
        }
        if(mCurrentDraftFragment != null) {
            mCurrentDraftFragment.hideCheckModel();
        }
    }
}
