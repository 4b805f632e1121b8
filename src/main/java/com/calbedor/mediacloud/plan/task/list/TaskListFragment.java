/*
 * Base for the task list screens. It supplies the layout, recycler view, pull-to-refresh provider
 * and list root from TaskFragmentListBinding, and it numbers list pages from 1. It empties the
 * list when the view model's toBlank fires and refreshes whenever EVENT_TASK_LIST_REFRESH is
 * posted on LiveDataBus. Subclasses supply refreshListByKey.
 */
package com.calbedor.mediacloud.plan.task.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.TaskFragmentListBinding;

/**
 * 类描述：任务列表
 */
public abstract class TaskListFragment<VM extends TaskListViewModel> extends ListFragmentBRVAH<VM, TaskFragmentListBinding> {

    /**
     * Any post under this key on LiveDataBus makes each observing list call onRefresh.
     */
    public static final String EVENT_TASK_LIST_REFRESH = "task_list_event_refresh"; // 刷新事件


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands the fragment to the layout binding so layout expressions can reach it.
        getBinding().setFragment(this);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Any toBlank value, true or false, empties the adapter and switches to the success state.
        viewModel.getToBlank().observe(this, aBoolean -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        }
        );
        // Observed with this fragment as lifecycle owner, so events stop reaching it once it is
        // destroyed.
        LiveDataBus.get().with(EVENT_TASK_LIST_REFRESH).observe(this, o -> onRefresh());

    }

    @Override
    protected int getInitPageIndex() {
        // Subclasses pass this as the page index for their status and key reloads.
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_fragment_list;
    }

    protected abstract void refreshListByKey(String key);

}
