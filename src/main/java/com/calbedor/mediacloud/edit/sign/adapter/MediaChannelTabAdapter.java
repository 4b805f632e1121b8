/*
 * Supplies a view pager with one ManuscriptSignatureListFragment per MediaChannel, each titled by
 * its channel's media type name. Each fragment forwards check-all visibility changes to the
 * adapter's listener and gets the current opType when it is built. setPrimaryItem keeps the page
 * on screen in mCurrentFragment, and checkChanged, hideCheckAll and currentPageIsCheckModel act on
 * that page. add, addAll and clear change the list passed to the constructor, and the pager must
 * then be notified.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment;

import java.util.List;

/**
 * @Description : 各个稿件类型
 */

public class MediaChannelTabAdapter extends FragmentStatePagerAdapter {

    private List<MediaChannel> mChannels;
    private Context mContext;

    public MediaChannelTabAdapter(Context context, FragmentManager fm, List<MediaChannel> channels) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mChannels = channels;

    }

    @Override
    public Fragment getItem(int position) {
        // opType is copied here, so later changes reach only newly built pages; the listener field
        // is read when the event fires.
        Fragment fragment = ManuscriptSignatureListFragment.getInstance(mChannels.get(position));
        ((ManuscriptSignatureListFragment)fragment).setOnCheckAllVisibleChangedListener(new ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener() {
            @Override
            public void onCheckAllVisibleChange(boolean visible) {
                if(OnCheckAllVisibleChangedListener != null) {
                    OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(visible);
                }
            }
        });
        ((ManuscriptSignatureListFragment)fragment).opType = opType;
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if(object instanceof ManuscriptSignatureListFragment) {
            // Updated only for this fragment type; for any other object the previous page stays
            // current.
            mCurrentFragment = (ManuscriptSignatureListFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public ManuscriptSignatureListFragment mCurrentFragment;
    public int opType = 0;

    /**
     * False until some page has become primary.
     */
    public boolean currentPageIsCheckModel() {
        if(mCurrentFragment != null) {
            return mCurrentFragment.isCheckModel();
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

    // 对于FragmentStatePagerAdapter， 需要在数据变化时 重写这个方法，并且返回POSITION_NONE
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

    private ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener OnCheckAllVisibleChangedListener;

    public void setOnCheckAllVisibleChangedListener(ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener listener) {
        OnCheckAllVisibleChangedListener = listener;
    }

    /**
     * checkChanged and hideCheckAll affect only the page on screen and do nothing before any page
     * has become primary.
     */
    public void checkChanged(boolean isCheckAll) {
        if(mCurrentFragment != null) {
            mCurrentFragment.checkAll(isCheckAll);
        }
    }

    public void hideCheckAll() {
        if(mCurrentFragment != null) {
            mCurrentFragment.hideCheckModel();
        }
    }
}
