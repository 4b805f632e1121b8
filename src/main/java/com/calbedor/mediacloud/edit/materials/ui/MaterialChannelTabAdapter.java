/*
 * Supplies one MaterialListFragment per channel to a view pager, titled by the channel name, and
 * every page receives the same selection and display flags given to the constructor. The channel
 * list is the caller's own list and is edited in place by add, addAll and clear. None of these
 * notify the pager, so callers must call notifyDataSetChanged, after which getItemPosition makes
 * every page be rebuilt. setPrimaryItem records the page currently shown for getmCurrentFragment.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.plan.entity.Channel;

import java.util.List;

/**
 * 定义MaterialChannelTabAdapter类,包含以下功能：
 * 1. 接受栏目列表，设置列表标题
 * 2. 实例化对应栏目的资源列表，设置列表内容
 */
public class MaterialChannelTabAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<Channel> mChannels;
    private boolean isSingleModel;
    private boolean isSelectModel;
    private String mrType;
    private boolean isSureFromOuter;
    private boolean isCheckBoxShowPosition = false;
    /**
     * Null until the pager first sets a primary page.
     */
    public Fragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    private Fragment mCurrentFragment;


    /**
     * @param context 上下文
     * @param channels 栏目列表
     * @param contentUIType 资源类型
     */
    public MaterialChannelTabAdapter(Context context, FragmentManager fm, List<Channel> channels,
                                     String contentUIType, boolean isSelectModel, boolean isSingleModel, boolean isSureFromOuter, boolean checkBoxShowPosition) {
        super(fm);
        mContext = context;
        mChannels = channels;
        this.isSingleModel = isSingleModel;
        this.isSelectModel = isSelectModel;
        this.mrType = contentUIType ;
        this.isSureFromOuter = isSureFromOuter;
        this.isCheckBoxShowPosition = checkBoxShowPosition;
    }

    /**
     * 实例化列表内容
     */
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The page's contentUIType comes from the channel's fClass, while the constructor's
        // contentUIType is passed on under the key mrType.
        bundle.putString("contentUIType", mChannels.get(position).getfClass());
        bundle.putString("mrType", mrType);
        bundle.putBoolean("isSelectModel", isSelectModel);
        bundle.putBoolean("isSingleModel", isSingleModel);
        bundle.putBoolean("isSureFromOuter", isSureFromOuter);
        bundle.putBoolean("isCheckBoxShowPosition", isCheckBoxShowPosition);

        return MaterialListFragment.getInstance(mChannels.get(position),bundle);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Records the shown page before the base class updates its own state.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * 获取列表长度
     */
    @Override
    public int getCount() {
        return mChannels.size();
    }

    /**
     * 获取列表标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getName();
    }
    /**
     * 添加item
     */
    public void add(Channel channel) {
        // Changes the list passed to the constructor. The pager sees the change only after
        // notifyDataSetChanged.
        mChannels.add(channel);
    }

    /**
     * 添加item集合
     */
    public void addAll(List<Channel> channels) {
        mChannels.addAll(channels);
    }

    /**
     * 清除所有item
     */
    public void clear() {
        mChannels.clear();
    }

    /**
     * 无论何时调用 notifyDataSetChanged ()，都要重新加载当前的Fragment
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so after
        // notifyDataSetChanged every page is recreated through getItem.
        return POSITION_NONE;
    }
}
