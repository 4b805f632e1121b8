/*
 * Supplies the tab pages of a task detail screen to a ViewPager, one fragment per TaskDetailTab.
 * Each page is created from the class name in its tab entry and gets the same arguments: the
 * current task under the Task class's simple name and the dont_view_detail_circularly flag.
 * setTask and setDontViewDetailCircularly must be called before pages are created, because getItem
 * reads the fields at that moment. Tabs are changed with add, addAll or clear, followed by
 * notifyDataSetChanged.
 */
package com.calbedor.mediacloud.plan.task.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbedor.mediacloud.plan.task.detail.TaskDetailActivity.TaskDetailTab;
import com.calbedor.mediacloud.plan.task.entity.Task;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailTabAdapter extends FragmentStatePagerAdapter {
    private List<TaskDetailTab> mChannels = new ArrayList<>();
    private Context mContext;
    private Task task;
    //是否禁止循环查看详情
    private boolean dontViewDetailCircularly = false;

    public TaskDetailTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setDontViewDetailCircularly(boolean dontViewDetailCircularly) {
        this.dontViewDetailCircularly = dontViewDetailCircularly;
    }

    @Override
    public Fragment getItem(int position) {
        TaskDetailTab channel = mChannels.get(position);
        Bundle bundle = new Bundle();
        // Receiving fragments must read the task with this same key; a null task is stored as
        // null.
        bundle.putSerializable(Task.class.getSimpleName(), task);
        bundle.putBoolean("dont_view_detail_circularly", dontViewDetailCircularly);
        // The page class is created reflectively with the bundle as its arguments, so it needs a
        // public no-argument constructor.
        return Fragment.instantiate(mContext, channel.getClassName(), bundle);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getName();
    }

    public void add(TaskDetailTab tab) {
        mChannels.add(tab);
    }

    public void addAll(List<TaskDetailTab> channelList) {
        mChannels.addAll(channelList);
    }


    public void clear() {
        mChannels.clear();
    }

    /**
     * 防止notifyDataSetChanged() 不生效
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed on each
        // notifyDataSetChanged, so all pages are rebuilt from the current tab list and task.
        return POSITION_NONE;
    }
}
