/*
 * Pager adapter that shows one PageGalleryFragment per page in its list. getItemPosition always
 * returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages. add and clear change
 * the list without notifying, so callers must notify themselves; addAll notifies on its own.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageCompareAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    //记录要展示的版面
    private List<MediabigDataPage> mChannels;

    public PageCompareAdapter(Context context, FragmentManager fm) {
        // Only the visible page's fragment is moved to resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mChannels = new ArrayList<>();
        this.mContext = context;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return PageGalleryFragment.getInstance(mChannels.get(position));
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    public void add(MediabigDataPage mediabigDataPage) {
        mChannels.add(mediabigDataPage);
    }

    public void addAll(List<MediabigDataPage> mediabigDataPage) {
        mChannels.addAll(mediabigDataPage);
        notifyDataSetChanged();
    }

    public void clear() {
        mChannels.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles, so a tab strip bound to this pager shows empty labels.
        return "";
    }
}
