/*
 * Shows a pull-to-refresh list of log entries loaded by ZBLCViewModel. Each ComposeLogoItem the
 * view model publishes is copied into a MYLog, a FlowInfo subclass, so EditFlowInfoAdapter can
 * render it. A separate status LiveData switches the page between loading, empty, success and
 * failed views. The view model is looked up with the host activity as its scope. The swipe
 * gesture, the retry view and the first observeLiveData call all reload through loadLogList.
 */
package com.calbedor.mediacloud.edit.sample;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SimpleDetailZblcFragmentBinding;
import com.calbedor.mediacloud.edit.adapter.EditFlowInfoAdapter;
import com.calbedor.mediacloud.edit.adapter.EditFlowInfoItemDecoration;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.sample.entity.ComposeLogoItem;
import com.calbedor.mediacloud.edit.sample.viewmodel.ZBLCViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZBLCFragment extends DataBindingFragment<ZBLCViewModel, SimpleDetailZblcFragmentBinding> {

    private EditFlowInfoAdapter flowAdapter;

    @Override
    protected Class<ZBLCViewModel> getViewModelClass() {
        return ZBLCViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }


    /**
     * Every status except loading also stops the swipe-refresh spinner, so a pull gesture always
     * ends once a result arrives.
     */
    Observer<Integer> stateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer state) {
            switch (state) {
                case Gloading.STATUS_LOADING: // 加载中
                    showLoading();
                    break;
                case Gloading.STATUS_EMPTY_DATA: // 列表为空
                    binding.swipeLayout.setRefreshing(false);
                    showEmpty();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS: // 加载完成
                    showLoadSuccess();
                    binding.swipeLayout.setRefreshing(false);
                    break;
                case Gloading.STATUS_LOAD_FAILED: // 加载失败
                    binding.swipeLayout.setRefreshing(false);
                    showLoadFailed();
                    break;
            }
        }
    };

    @Override
    protected void observeLiveData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        flowAdapter = new EditFlowInfoAdapter();
        binding.recyclerView.setAdapter(flowAdapter);
        binding.recyclerView.addItemDecoration(new EditFlowInfoItemDecoration(getContext()));

        // Each update rebuilds the whole adapter list from scratch and redraws it with
        // notifyDataSetChanged, rather than applying item-level changes.
        viewModel.getLogList().observe(this, new Observer<List<ComposeLogoItem>>() {
            @Override
            public void onChanged(@Nullable List<ComposeLogoItem> logs) {
                List<FlowInfo> temp = new ArrayList<>();
                for (ComposeLogoItem log : logs) {
                    MYLog data = new MYLog(log);
                    temp.add(data);
                }
                flowAdapter.setList(temp);
                flowAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getListDataStatus().observe(this, stateObserver);
        binding.swipeLayout.setOnRefreshListener(() -> viewModel.loadLogList(getContext()));
        // The first load starts here, after both observers are registered.
        viewModel.loadLogList(getContext());
    }

    @Override
    protected void onRetry() {
        viewModel.loadLogList(getContext());
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps the view with id layout only once per fragment. Tapping retry shows loading at
        // once, then calls onRetry on the main thread after 500 ms; the pending timer is kept in
        // timerDispose.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getView().findViewById(R.id.layout)).withRetry(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    onRetry();
                                }
                            });
                }
            });
            // Enables nested scrolling on the wrapper view.
            mHolder.getWrapper().setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_detail_zblc_fragment;
    }

    /**
     * Copies four fields from the log item. The user name shown comes from the item's TRUENAME,
     * not a username field. getAttr always returns an empty string.
     */
    private static class MYLog extends FlowInfo {
        public MYLog(ComposeLogoItem newLog) {
            setCRTIME(newLog.getCRTIME());
            setOPERATION(newLog.getOPERATION());
            setUSERNAME(newLog.getTRUENAME());
            setOPERTIME(newLog.getOPERTIME());
        }

        @Override
        public String getAttr() {
            return "";
        }
    }
}
