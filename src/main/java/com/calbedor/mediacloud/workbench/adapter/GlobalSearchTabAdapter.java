/*
 * Feeds a ViewPager one search list fragment per channel, each given the current keyword, keyword
 * type and its channel as arguments. Callers fill the channels and keys, then notify the adapter;
 * because every page reports POSITION_NONE, all pages are then rebuilt with the new arguments.
 */
package com.calbedor.mediacloud.workbench.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.workbench.GlobalSearchListFragment;
import com.calbedor.mediacloud.workbench.GlobalSearchTabFragment;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One hit list per search channel, each searching the current keyword and keyword type. Pages are
 * rebuilt on every change, so a new search never shows old hits.
 */
public class GlobalSearchTabAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<GlobalSearchChannelItem> channels = new ArrayList<>();
    private String key;
    private String keyType;

    public GlobalSearchTabAdapter(Context context, FragmentManager fm) {
        // Only the visible page reaches the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged after refilling.
     */
    public void clear() {
        channels.clear();
    }

    public void addAll(List<GlobalSearchChannelItem> list) {
        // A null list adds nothing.
        if (list != null) {
            channels.addAll(list);
        }
    }

    /**
     * Only pages created after this call see the new key, which is why getItemPosition forces
     * recreation.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putString(GlobalSearchTabFragment.GLOBAL_SEARCH_KEY, key);
        args.putString(GlobalSearchTabFragment.GLOBAL_SEARCH_KEY_TYPE, keyType);
        // The channel travels as a Serializable argument, so the fragment holds its own copy after
        // a restore.
        args.putSerializable(GlobalSearchTabFragment.GLOBAL_SEARCH_MEDIA_TYPE, channels.get(position));
        GlobalSearchListFragment fragment = new GlobalSearchListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes every existing page be dropped and rebuilt on notifyDataSetChanged, at the cost of
        // recreating unchanged pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab title is the channel's media type name, possibly null.
        return channels.get(position).getMEDIATYPENAME();
    }
}
