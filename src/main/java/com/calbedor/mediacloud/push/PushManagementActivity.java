/*
 * Lists push messages with pull-to-refresh and load-more, backed by PushAdapter and the view
 * model's paging calls. Tapping a row opens PushDetailActivity for a result. A returned review or
 * edit triggers a full refresh, while a delete removes only the row with the returned id.
 * Load-more stays enabled only while pages keep bringing new items, judged by whether the adapter
 * has a footer.
 */
package com.calbedor.mediacloud.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PushActivityManagementBinding;

import java.util.ArrayList;

/**
 * 消息推送管理
 */
public class PushManagementActivity extends DataBindingFragmentActivity<PushViewModel, PushActivityManagementBinding> implements OnRefreshLoadMoreListener {

    private PushAdapter adapter;//适配器

    private static final int REQUEST_CODE_DETAIL = 0;//推送详情

    public static void go(@NonNull Context context) {
        context.startActivity(new Intent(context, PushManagementActivity.class));
    }

    @NonNull
    @Override
    protected Class<PushViewModel> getViewModelClass() {
        return PushViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        binding.rlBack.setOnClickListener(v -> finish());//返回
        //适配器
        adapter = new PushAdapter();
        adapter.setOnItemClickListener(data -> PushDetailActivity.go(PushManagementActivity.this, data, REQUEST_CODE_DETAIL));//详情
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load at once through onRefresh.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_DETAIL || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // -1 matches no case, so a result without the action extra changes nothing.
        int action = data.getIntExtra(int.class.getName(), -1);
        switch (action) {
            case PushDetailActivity.ACTION_REVIEW:
            case PushDetailActivity.ACTION_EDIT:
                binding.smartRefreshLayout.autoRefresh();
                break;
            case PushDetailActivity.ACTION_DELETE:
                String pushId = data.getStringExtra(String.class.getName());
                // A delete result without an id is ignored, since remove requires a non-null id.
                if (pushId == null) {
                    return;
                }
                adapter.remove(pushId);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refreshPush(data -> {
            refreshLayout.finishRefresh();
            // An empty or missing first page turns off load-more; a null page becomes an empty
            // list so the adapter shows its empty view.
            refreshLayout.setEnableLoadMore(data != null && !data.isEmpty());
            if (data == null) {
                data = new ArrayList<>();
            }
            adapter.setNewInstance(data);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.morePush(data -> {
            refreshLayout.finishLoadMore();
            if (data == null) {
                data = new ArrayList<>();
            }
            adapter.addData(data);
            // addData adds a footer when a page brought nothing new, which ends load-more until
            // the next refresh enables it again.
            refreshLayout.setEnableLoadMore(!adapter.hasFooterLayout());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.push_activity_management;
    }
}
