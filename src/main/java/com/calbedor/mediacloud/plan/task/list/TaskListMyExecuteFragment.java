/*
 * Shows the tasks the user executes, in two modes chosen by isDonePage. The pending list offers a
 * footer and a button that open this same class as a done page, and it reports load success or
 * failure through TaskTabFragment's execute count event. The done page sets COMPLETED and shows a
 * top bar with back and filter. On a changed pick it passes the status to setStatusInExecuted,
 * mapping ALL to 0, then reloads page 1. Search opens TaskSearchFragment with this class named as
 * the content.
 */
package com.calbedor.mediacloud.plan.task.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.databinding.TaskFragmentListBinding;
import com.calbedor.mediacloud.plan.task.TaskTabFragment;
import com.calbedor.mediacloud.plan.task.adapter.TaskListAdapter;
import com.calbedor.mediacloud.plan.task.entity.TaskStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选题-列表-我执行的列表
 */
public class TaskListMyExecuteFragment extends TaskListStatusViewFragment<TaskListMyExecuteViewModel> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 筛选
        if (isDonePage) {
            // Filter picks on the done page go through setStatusInExecuted, not through this
            // setStatus call.
            viewModel.setStatus(TaskStatus.COMPLETED);
            binding.rlTop.setVisibility(View.VISIBLE);
            binding.tvCenter.setText("已执行的");
            // The back text closes the hosting activity, which navigateToExecuted opened.
            binding.tvStart.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            binding.ivFilter.setOnClickListener(v -> onFilter());
            setFilterListener(item -> refreshListByStatus(item.getId()));

        } else {
            setRlBtnText("查看我已执行的任务");
            setRlBtnListener(v -> navigateToExecuted());
        }
        setSearchListener(v -> onSearch());

        // Search mode hides the top bar even on a done page.
        if (isSearchMode) {
            binding.rlTop.setVisibility(View.GONE);
        }
        viewModel.isSearchMode = isSearchMode;
    }

    @Override
    protected List<FilterPopup.FilterItem> initFilterItem() {
        // Three entries, ALL, EXECUTING and COMPLETED, with ALL the only one passed true.
        List<FilterPopup.FilterItem> list = new ArrayList<>();
        list.add(new FilterPopup.FilterItem(TaskStatus.ALL, "全部", true));
        list.add(new FilterPopup.FilterItem(TaskStatus.EXECUTING, "执行中", false));
        list.add(new FilterPopup.FilterItem(TaskStatus.COMPLETED, "已完成", false));
        return list;
    }

    @Override
    protected View getStatusViewRoot() {
        if (isDonePage) {
            return binding.ptr;
        } else {
            return getListRootView();
        }
    }

    @Override
    protected Class<TaskListMyExecuteViewModel> getViewModelClass() {
        return TaskListMyExecuteViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        TaskListAdapter taskListAdapter = new TaskListAdapter();
        taskListAdapter.setItemClickListener();
        if (!isSearchMode) {

            // 待执行列表底部显示查看已执行入口
            if (!isDonePage) {
                View footerView = getFooterView(v -> navigateToExecuted());
                taskListAdapter.addFooterView(footerView);
                taskListAdapter.setFooterWithEmptyEnable(true);
            }

            View view = getHeaderView(v -> onSearch());
            taskListAdapter.addHeaderView(view);
        }
        return taskListAdapter;
    }

    /**
     * 查看我已执行任务
     */
    private void navigateToExecuted() {
        Bundle bundle = new Bundle();
        // Opens the same fragment class with IsDonePage true in its arguments.
        bundle.putBoolean("IsDonePage", true);
        WrapperActivity.go(getActivity(), TaskListMyExecuteFragment.class.getCanonicalName(), bundle);
    }


    private View getFooterView(View.OnClickListener searchListener) {
        // The whole footer is clickable and runs the given listener, here navigateToExecuted.
        View view = getLayoutInflater().inflate(R.layout.task_layout_my_execute_footer, null, false);
        view.setOnClickListener(searchListener);
        return view;
    }

    private View getHeaderView(View.OnClickListener searchListener) {
        View view = getLayoutInflater().inflate(R.layout.task_layout_search_header, null, false);
        view.setOnClickListener(searchListener);
        return view;
    }

    // 根据状态刷新列表
    private void refreshListByStatus(int id) {
        if (this.status != id) {
            this.status = id;
            // ALL is sent as 0 and other ids pass through unchanged: picking EXECUTING sends
            // EXECUTING, picking ALL sends 0.
            if (id == TaskStatus.ALL) {
                viewModel.setStatusInExecuted(0);
            } else {
                viewModel.setStatusInExecuted(id);
            }
            // After the status is set, the page-1 load with an empty key and size 20 is issued
            // here.
            viewModel.loadListData("", getInitPageIndex(), 20);
        }
    }

    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
        // Only the pending, non-search list posts the execute count refresh: true on success,
        // false on failure.
        if (!isDonePage && !isSearchMode) {
            TaskTabFragment.postRefreshMyExecuteCountEvent(true);
        }
    }

    @Override
    public void showLoadFailed() {
        super.showLoadFailed();
        if (!isDonePage && !isSearchMode) {
            TaskTabFragment.postRefreshMyExecuteCountEvent(false);
        }
    }

    @Override
    protected void refreshListByKey(String key) {
        // A keyed reload starting at page 1 with 20 items.
        viewModel.loadListDataByKey(key, getInitPageIndex(), 20);
    }

    private void onSearch() {
        Bundle bundle = new Bundle();
        // The search screen gets the done-page flag under IsDonePage and this class's canonical
        // name under ContentFragment.
        bundle.putBoolean("IsDonePage", isDonePage);
        bundle.putString("ContentFragment", TaskListMyExecuteFragment.class.getCanonicalName());

        WrapperActivity.go(getActivity(), android.R.color.white, true,
                TaskSearchFragment.class.getCanonicalName(), bundle);
    }
}
