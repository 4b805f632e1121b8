/*
 * Shows the list of all tasks with a status filter and a search entry. A picked status goes
 * through refreshListByStatus to TaskListAllViewModel.setStatus, which stores it and reloads page
 * 1. A typed key goes through refreshListByKey to loadListDataByKey. The search entry opens
 * TaskSearchFragment in a WrapperActivity.
 */
package com.calbedor.mediacloud.plan.task.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.plan.task.adapter.TaskListAdapter;
import com.calbedor.mediacloud.plan.task.filter.TaskStateFilterUser;
import com.calbedor.mediacloud.plan.task.entity.TaskStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选题-列表-所有任务列表
 */
public class TaskListAllFragment extends TaskListStatusViewFragment<TaskListAllViewModel>
        implements TaskStateFilterUser {

    /**
     * Six entries, with ALL the only one passed true, matching the status the view model starts
     * with.
     */
    @Override
    protected List<FilterPopup.FilterItem> initFilterItem() {
        List<FilterPopup.FilterItem> list = new ArrayList<>();
        list.add(new FilterPopup.FilterItem(TaskStatus.ALL, "全部", true));
        list.add(new FilterPopup.FilterItem(TaskStatus.WAIT_TO_SEND_AUDIT, "待送审", false));
        list.add(new FilterPopup.FilterItem(TaskStatus.WAIT_TO_AUDIT, "待审核", false));
        list.add(new FilterPopup.FilterItem(TaskStatus.REJECT, "驳回", false));
        list.add(new FilterPopup.FilterItem(TaskStatus.EXECUTING, "执行中", false));
        list.add(new FilterPopup.FilterItem(TaskStatus.COMPLETED, "已完成", false));
        return list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A picked popup item is routed by its id, so the popup ids must be TaskStatus values.
        setFilterListener(item -> refreshListByStatus(item.getId()));
        setSearchListener(v -> onSearch());

        isShowFilterBesideSearch = true;
        isDonePage = true;
        // Copies the fragment's search-mode flag into the view model's own isSearchMode field.
        viewModel.isSearchMode = isSearchMode;
    }


    @Override
    protected Class<TaskListAllViewModel> getViewModelClass() {
        return TaskListAllViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        TaskListAdapter taskListAdapter = new TaskListAdapter();
        taskListAdapter.setItemClickListener();
        // In search mode the list gets no header, so the list shown there carries no search entry
        // of its own.
        if (!isSearchMode) {
            View view = getHeaderView(v -> onSearch(), v-> onFilter());
            taskListAdapter.addHeaderView(view);
        }
        return taskListAdapter;
    }

    @Override
    protected View getStatusViewRoot() {
        return getListRootView();
    }

    private View getHeaderView(View.OnClickListener searchListener, View.OnClickListener filterListener) {
        View view = getLayoutInflater().inflate(R.layout.task_layout_search_and_filter_header, null, false);
        // A click anywhere on the inflated header runs the search listener.
        view.setOnClickListener(searchListener);
        return view;
    }

    // 根据状态刷新列表
    private void refreshListByStatus(int id) {
        // Only a changed id triggers a reload. Going from ALL to REJECT calls setStatus(REJECT),
        // which loads page 1 with size 20; picking REJECT again does nothing.
        if (this.status != id) {
            this.status = id;
            viewModel.setStatus(id);
        }
    }

    @Override
    protected void refreshListByKey(String key) {
        // The page index comes from getInitPageIndex, which TaskListFragment fixes at 1, and the
        // page size is 20, as in the status reload.
        viewModel.loadListDataByKey(key, getInitPageIndex(), 20);
    }

    private void onSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsDonePage", isDonePage);
        // The search screen receives the done-page flag and this class's canonical name, under the
        // keys IsDonePage and ContentFragment.
        bundle.putString("ContentFragment", TaskListAllFragment.class.getCanonicalName());

        WrapperActivity.go(getActivity(), android.R.color.white, true,
                TaskSearchFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onFilterTaskFilter(int id) {
        // Ids from the TaskStateFilterUser callback follow the same change-only path as popup
        // picks.
        refreshListByStatus(id);
    }
}
