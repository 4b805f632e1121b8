/*
 * Feeds a three-page fragment pager: positions 0 and 1 return two fixed fragments, and every other
 * position returns the third. getPageTitle follows the same mapping, and the first title embeds
 * the count stored by setPzCount. Because getItemPosition always answers POSITION_NONE,
 * notifyDataSetChanged makes the pager treat every page as changed and rebuild it, so a count set
 * before that call shows up once the pages refresh.
 */
package com.calbedor.mediacloud.edit.sample.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.edit.sample.PZListFragment;
import com.calbedor.mediacloud.edit.sample.PZLogsFragment;
import com.calbedor.mediacloud.edit.sample.ZBLCFragment;

public class DetailAdapter extends FragmentStatePagerAdapter {
    /**
     * Created once with the adapter; getItem hands back these same instances on every call rather
     * than building new fragments.
     */
    Fragment pzFragment = new PZListFragment();
    Fragment zblcFragment = new ZBLCFragment();
    Fragment pzLogFragment = new PZLogsFragment();
    private int pzCount;

    public DetailAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return pzFragment;
            case 1:
                return zblcFragment;
        }
        return pzLogFragment;
    }

    public void setPzCount(int count) {
        this.pzCount = count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "批注(" + pzCount + ")";
            case 1:
                return "组版流程";
        }
        return "操作记录";
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
