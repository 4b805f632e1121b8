/*
 * Supplies one fragment page per ResourceChannel to a ViewPager and keeps a position-to-fragment
 * map so callers can reach the live fragment behind a tab. getItem builds a page from the
 * channel's fragment class name, passing the channel as an argument. instantiateItem overwrites
 * the map entry with whichever fragment the FragmentManager actually attached. onChange, onFilter
 * and onSearch look up a channel's position and forward the action when the page there is of a
 * type that handles it. These lookups read the map without a null check, so they belong before
 * onDestroy, which drops the map.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbedor.mediacloud.resource.dept.ResourceDeptListFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.product.ResourceProductEconomicTabFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceTabAdapter extends FragmentPagerAdapter {

    protected Context mContext;
    protected List<ResourceChannel> mChannels = new ArrayList<>();
    /**
     * Keys are page positions; values are the fragments handed out by getItem or attached in
     * instantiateItem.
     */
    private Map<Integer, Fragment> mPageReferenceMap;

    public ResourceTabAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
        mPageReferenceMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int i) {
        // With no channels, null is returned. Otherwise a cached fragment is reused only when the
        // map holds more than i entries, and if none is found a new one is built and stored under
        // i.
        if (mChannels.size() > 0) {
            Fragment mFragment = null;

            if (mPageReferenceMap != null) {
                if (mPageReferenceMap.size() > i) {
                    mFragment = mPageReferenceMap.get(i);
                }
            }

            if (mFragment != null) {
                return mFragment;
            } else {
                ResourceChannel channel = mChannels.get(i);
                Bundle bundle = new Bundle();
                // The channel travels in the arguments under the ResourceChannel canonical class
                // name, so the page fragment must read it back with that key.
                bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channel);
                mFragment = Fragment.instantiate(mContext, mChannels.get(i).getfClass(), bundle);
                mPageReferenceMap.put(i, mFragment);
                return mFragment;
            }
        }
        return null;
    }

    public Fragment getCurrent(int i) {
        return mPageReferenceMap.get(i);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment the FragmentManager already holds instead of
        // calling getItem. Recording it here keeps the map pointing at the fragment that is really
        // shown.
        Object item = super.instantiateItem(container, position);
        if (mPageReferenceMap != null && item instanceof Fragment) {
            mPageReferenceMap.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void onDestroy() {
        if (mPageReferenceMap != null) {
            mPageReferenceMap.clear();
            mPageReferenceMap = null;
        }
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so each page goes through instantiateItem again after the channel list changes.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getChannelName();
    }

    public void add(ResourceChannel newsChannel) {
        mChannels.add(newsChannel);
    }

    public void addAll(List news) {
        mChannels.addAll(news);
    }

    public ResourceChannel getItemChannelFromIndex(int position) {
        if (mChannels != null && mChannels.size() > position) {
            return mChannels.get(position);
        } else {
            return null;
        }
    }

    public List<ResourceChannel> getChannels() {
        return mChannels;
    }

    public void clear() {
        mChannels.clear();
    }

    /**
     * 变化频道管理/切换
     *
     * @param channel 栏目
     */
    public void onChange(ResourceChannel channel) {
        // indexOf relies on ResourceChannel equality. A channel not in the list gives -1, no
        // fragment is mapped there, and nothing is forwarded.
        int index = mChannels.indexOf(channel);
        Fragment fragment = mPageReferenceMap.get(index);
        if (fragment instanceof ResourceProductEconomicTabFragment) {
            ((ResourceProductEconomicTabFragment) fragment).onChange();
        }
    }

    /**
     * 返回fragment中列表是否是列表模式，而非网格模式
     *
     * @param position
     */
    public boolean economicTabIsList(int position) {
        // Returns false when no page is mapped at the position or the page is not an economic tab
        // fragment.
        boolean result = false;
        Fragment fragment = mPageReferenceMap.get(position);
        if (fragment instanceof ResourceProductEconomicTabFragment) {
            result = ((ResourceProductEconomicTabFragment) fragment).pageIsListType();
        }
        return result;
    }

    /**
     * 进行筛选
     *
     * @param channel 栏目
     */
    public void onFilter(ResourceChannel channel) {
        // Filtering reaches both economic tab and department list pages; any other page type
        // ignores it.
        int index = mChannels.indexOf(channel);
        Fragment fragment = mPageReferenceMap.get(index);
        if (fragment instanceof ResourceProductEconomicTabFragment) {
            ((ResourceProductEconomicTabFragment) fragment).onfilter();
        } else if (fragment instanceof ResourceDeptListFragment) {
            ((ResourceDeptListFragment) fragment).onfilter();
        }
    }

    /**
     * 进行搜索
     *
     * @param channel 栏目
     */
    public void onSearch(ResourceChannel channel) {
        // Only economic tab pages handle search.
        int index = mChannels.indexOf(channel);
        Fragment fragment = mPageReferenceMap.get(index);
        if (fragment instanceof ResourceProductEconomicTabFragment) {
            ((ResourceProductEconomicTabFragment) fragment).onSearch();
        }
    }
}
