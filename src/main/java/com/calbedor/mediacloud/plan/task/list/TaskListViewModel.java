/*
 * Base for task list view models. loadListData passes each request to the subclass's doQuery. In
 * search mode it uses the stored mKey instead of the filter argument, and when that key is empty
 * it only posts true to toBlank. The cache-and-network entry point skips any cache and calls
 * loadListData directly.
 */
package com.calbedor.mediacloud.plan.task.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.ListViewModelBRVAH;

public abstract class TaskListViewModel extends ListViewModelBRVAH {

    protected String mKey;

    /**
     * Defaults to false. Callers must set it, and it only changes which key loadListData uses.
     */
    public boolean isSearchMode;

    /**
     * 真正获取数据的方法
     * @param filter    搜索字段
     * @param currPage  当前页码
     * @param pageSize  每一页大小
     */
    protected abstract void doQuery(String filter, int currPage, int pageSize);

    public final MutableLiveData<Boolean> toBlank = new MutableLiveData<>();
    public MutableLiveData<Boolean> getToBlank() {
        return toBlank;
    }

    /**
     * 加载列表数据的方法
     * @param filter    搜索字段，一般用于关键字搜索，可为空值，如任务名称
     * @param currPage  当前页码
     * @param pageSize  每一页大小
     */
    @Override
    public void loadListData(String filter, int currPage, int pageSize) {
        // In search mode the filter argument is ignored. Example: mKey null or "" posts true to
        // toBlank and runs no query, while mKey "abc" queries "abc".
        if (!isSearchMode) {
            doQuery(filter, currPage, pageSize);
        } else {
            //搜索模式下关键字为空则说明是空搜索，直接通知View层显示空白
            if (!TextUtils.isEmpty(mKey)) {
                doQuery(mKey, currPage, pageSize);
            } else {
                getToBlank().setValue(true);
            }
        }
    }

    /**
     * 直接按网络方式加载列表数据
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String filter, int currPage, int pageSize) {
        loadListData(filter, currPage, pageSize);
    }
}
