/*
 * Pager adapter that builds one fragment per SubmitSite tab, choosing the fragment class by the
 * site's media type. Each fragment gets a Bundle holding the site, the shielded channel id and an
 * isRemove mode taken from the operation label. App and website pages also get a flag asking for a
 * three-level tree. clear bumps a generation counter that is folded into item ids, and
 * getItemPosition always reports POSITION_NONE. Together these make notifyDataSetChanged rebuild
 * every page instead of reusing fragments made for earlier sites.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.operation.submit.EditMyFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitAppFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitOtherFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitPaperFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitTVAndBroadcastFragment;
import com.calbedor.mediacloud.edit.operation.submit.EditSubmitWebFragment;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

import java.util.ArrayList;
import java.util.List;

public class SubmitTabAdapter extends FragmentPagerAdapter {
    protected Context mContext;

    public SubmitTabAdapter(Context mContext, FragmentManager fm) {
        super(fm);
        this.mContext = mContext;
    }

    /**
     * Tab order follows this list: getItem, getCount and getPageTitle all read it by index.
     */
    protected List<SubmitSite> mSites = new ArrayList<>();

    private boolean isTake = false;

    public void setTake(boolean take) {
        isTake = take;
    }

    /**
     * The field is static, so every instance shares one value, and the latest setShiedChannelId
     * call wins for all adapters.
     */
    private static String shiedChannelId;
    /**
     * This label decides the isRemove value written into each page's Bundle.
     */
    private String operate;//多元分发或移动
    public void setShiedChannelId(String channelId,String s){
        this.shiedChannelId = channelId;
        this.operate = s;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SubmitSite.class.getSimpleName(), mSites.get(position));
        bundle.putString("ShiedChannelId", shiedChannelId);
        // 多元分发 gives 1 and 移动 gives 0. Any other label, including null, leaves -1, which makes the
        // tree adapters skip their per-site selection map.
        int isRemove = -1;
        if ("多元分发".equals(operate)) {
            isRemove = 1;
        }
        //为移动操作添加一个标记
        if ("移动".equals(operate)) {
            isRemove = 0;
        }
        bundle.putInt("isRemove", isRemove);
        // The site's MEDIATYPE is compared with the MediaType ids, and any type that matches none
        // of them opens EditSubmitOtherFragment.
        String mediatype = mSites.get(position).getMEDIATYPE();
        // 按媒体类型创建对应页面
        if (mediatype.equals(MediaType.APP.id)) {
            // The flag is true when the adapter is in take mode or a shielded channel id is set.
            // With isTake false and an empty or null id, it is false.
            bundle.putBoolean("IS_NEED_THREE_TREE", isTake||!TextUtils.isEmpty(shiedChannelId) ? true : false);
            return Fragment.instantiate(mContext, EditSubmitAppFragment.class.getCanonicalName(), bundle);
        } else if (mediatype.equals(MediaType.WEBSITE.id)) {
            bundle.putBoolean("IS_NEED_THREE_TREE", isTake||!TextUtils.isEmpty(shiedChannelId) ? true : false);
            return Fragment.instantiate(mContext, EditSubmitWebFragment.class.getCanonicalName(), bundle);
        } else if (mediatype.equals(MediaType.PAPER.id)) {
            return Fragment.instantiate(mContext, EditSubmitPaperFragment.class.getCanonicalName(), bundle);
        } else if (mediatype.equals(MediaType.IWO.id)) {
            return Fragment.instantiate(mContext, EditMyFragment.class.getCanonicalName(), bundle);
        } else if (mediatype.equals(MediaType.TV.id) || mediatype.equals(MediaType.BROADCAST.id)) {
            // TV and broadcast share one fragment class, so the media type is added to the Bundle
            // for the fragment to tell them apart.
            bundle.putString(MediaType.class.getSimpleName(), mediatype);
            return Fragment.instantiate(mContext, EditSubmitTVAndBroadcastFragment.class.getCanonicalName(), bundle);
        } else {
            return Fragment.instantiate(mContext, EditSubmitOtherFragment.class.getCanonicalName(), bundle);
        }
    }

    @Override
    public int getCount() {
        return mSites.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSites.get(position).getMEDIANAME();
    }

    /**
     * Neither add nor addAll notifies the pager; the caller must call notifyDataSetChanged for new
     * tabs to appear.
     */
    public void add(SubmitSite site) {
        mSites.add(site);
    }

    public void addAll(List<SubmitSite> sites) {
        this.mSites.addAll(sites);
    }

    /**
     * It counts clear calls and forms the high half of every item id.
     */
    private int mGeneration = 0;

    public void clear() {
        mSites.clear();
        mGeneration++;
    }

    /**
     * Ids change after clear, so pages created for earlier sites are not reused for new ones.
     */
    @Override
    public long getItemId(int position) {
        // The generation sits in the high 32 bits and the position in the low bits; generation 2
        // and position 3 give 8589934595. Because FragmentPagerAdapter tags its fragments with
        // this id, a new generation creates new fragments instead of reattaching old ones.
        return ((long) mGeneration << 32) | position;
    }

    /**
     * 不缓存tab，每次都进行刷新
     * @param object 占位参数
     * @return int 类型， 没有缓存行为
     */
    @Override
    public int getItemPosition(Object object) {
        // Every existing page is reported as gone, so each notifyDataSetChanged makes the pager
        // rebuild all tabs.
        return POSITION_NONE;
    }
}
