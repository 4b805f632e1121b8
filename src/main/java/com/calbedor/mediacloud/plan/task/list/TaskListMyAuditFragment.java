/*
 * Shows the tasks the user audits, in two modes chosen by isDonePage. The pending list keeps the
 * view model's default status of WAIT_TO_AUDIT. It offers a footer and a button that open this
 * same class as a done page, and it reports load success or failure through TaskTabFragment's
 * count event. The done page switches to ALL, shows a top bar with back and filter, and reloads
 * when a different status is picked. Search opens TaskSearchFragment with this class named as the
 * content.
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
 * 类描述：选题-列表-我审核的列表
 */
public class TaskListMyAuditFragment extends TaskListStatusViewFragment<TaskListMyAuditViewModel> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 筛选
        if (isDonePage) {
            // Widens the query from the view model's default of WAIT_TO_AUDIT to ALL; this
            // setStatus only stores the value and starts no load.
            viewModel.setStatus(TaskStatus.ALL);
            binding.rlTop.setVisibility(View.VISIBLE);
            binding.tvCenter.setText("已审核的");
            // The back text closes the hosting activity, which navigateToAudited opened for this
            // page.
            binding.tvStart.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            binding.ivFilter.setOnClickListener(v -> onFilter());
            setFilterListener(item -> refreshListByStatus(item.getId()));

        } else {
            setRlBtnText("查看我已审核的任务");
            setRlBtnListener(v -> navigateToAudited());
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
        // Offers ALL, REJECT, EXECUTING and COMPLETED; WAIT_TO_AUDIT, the pending default, is not
        // among them.
        List<FilterPopup.FilterItem> list = new ArrayList<>();
        list.add(new FilterPopup.FilterItem(TaskStatus.ALL, "全部", true));
        list.add(new FilterPopup.FilterItem(TaskStatus.REJECT, "驳回", false));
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
    protected Class<TaskListMyAuditViewModel> getViewModelClass() {
        return TaskListMyAuditViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        TaskListAdapter taskListAdapter = new TaskListAdapter();
        taskListAdapter.setItemClickListener();
        if (!isSearchMode) {
            // 待审核列表底部显示查看已审核入口
            if (!isDonePage) {
                View footerView = getFooterView(v -> navigateToAudited());
                taskListAdapter.addFooterView(footerView);
                taskListAdapter.setFooterWithEmptyEnable(true);
            }

            View view = getHeaderView(v -> onSearch());
            taskListAdapter.addHeaderView(view);
        }
        return taskListAdapter;
    }

    /**
     * 查看我已审核任务
     */
    private void navigateToAudited() {
        Bundle bundle = new Bundle();
        // Opens this same fragment class with IsDonePage true in its arguments.
        bundle.putBoolean("IsDonePage", true);
        WrapperActivity.go(getActivity(), TaskListMyAuditFragment.class.getCanonicalName(), bundle);
    }

    /**
     * The whole footer is clickable and runs the given listener, here navigateToAudited.
     */
    private View getFooterView(View.OnClickListener searchListener) {
        View view = getLayoutInflater().inflate(R.layout.task_layout_my_audit_footer, null, false);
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
        // This view model's setStatus does not load, so the page-1 load is issued here. Picking
        // EXECUTING after ALL stores it and loads page 1 with size 20 and an empty key; a repeated
        // pick does nothing.
        if (this.status != id) {
            this.status = id;
            viewModel.setStatus(id);
            viewModel.loadListData("", getInitPageIndex(), 20);
        }
    }

    @Override
    protected void refreshListByKey(String key) {
        viewModel.loadListDataByKey(key, getInitPageIndex(), 20);
    }

    @Override
    public void showLoadSuccess() {
        super.showLoadSuccess();
        // Only the pending, non-search list posts the count refresh: true after success, false
        // after failure.
        if (!isDonePage && !isSearchMode) {
            TaskTabFragment.postRefreshMyAuditCountEvent(true);
        }
    }

    @Override
    public void showLoadFailed() {
        super.showLoadFailed();
        if (!isDonePage && !isSearchMode) {
            TaskTabFragment.postRefreshMyAuditCountEvent(false);
        }
    }

    private void onSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsDonePage", isDonePage);
        bundle.putString("ContentFragment", TaskListMyAuditFragment.class.getCanonicalName());

        WrapperActivity.go(getActivity(), android.R.color.white, true,
                TaskSearchFragment.class.getCanonicalName(), bundle);
    }

}
