/*
 * Shows the tasks the user created, with a status filter and a search entry. Status ids arrive
 * through onFilterTaskFilter. They reach TaskListMyCreatedViewModel.setStatus only when they
 * differ from the current status, and that call reloads page 1. Typed keys go through
 * refreshListByKey, and search opens TaskSearchFragment in a WrapperActivity.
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
 * 类描述：选题-列表-我创建的任务列表
 */
public class TaskListMyCreatedFragment extends TaskListStatusViewFragment<TaskListMyCreatedViewModel>
        implements TaskStateFilterUser {

    /**
     * Six entries, with ALL the only one passed true, matching the view model's starting status.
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
        // Only the search listener is set here; status changes come in through onFilterTaskFilter.
        setSearchListener(v -> onSearch());

        isShowFilterBesideSearch = true;
        isDonePage = true;
        // Passes the fragment's search-mode flag to the view model.
        viewModel.isSearchMode = isSearchMode;
    }


    @Override
    protected Class<TaskListMyCreatedViewModel> getViewModelClass() {
        return TaskListMyCreatedViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        TaskListAdapter taskListAdapter = new TaskListAdapter();
        taskListAdapter.setItemClickListener();
        // In search mode there is no header, so the list shown there has no search entry of its
        // own.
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
        // A click anywhere on the header runs the search listener.
        view.setOnClickListener(searchListener);
        return view;
    }

    // 根据状态刷新列表
    private void refreshListByStatus(int id) {
        // Only a change reloads. With status ALL, a pick of COMPLETED calls setStatus(COMPLETED),
        // which loads page 1 with size 20; a repeated COMPLETED does nothing.
        if (this.status != id) {
            this.status = id;
            viewModel.setStatus(id);
        }
    }

    @Override
    protected void refreshListByKey(String key) {
        // Uses page 1 from getInitPageIndex and a page size of 20.
        viewModel.loadListDataByKey(key, getInitPageIndex(), 20);
    }

    private void onSearch() {
        Bundle bundle = new Bundle();
        // The done-page flag and this class's canonical name go to the search screen under the
        // keys IsDonePage and ContentFragment.
        bundle.putBoolean("IsDonePage", isDonePage);
        bundle.putString("ContentFragment", TaskListMyCreatedFragment.class.getCanonicalName());

        WrapperActivity.go(getActivity(), android.R.color.white, true,
                TaskSearchFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onFilterTaskFilter(int id) {
        refreshListByStatus(id);
    }
}
