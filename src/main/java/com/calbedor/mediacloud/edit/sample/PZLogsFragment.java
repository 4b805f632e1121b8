/*
 * Shows PZLogViewModel's logs in a RecyclerView with flow-info styling. Each emitted PZLog is
 * wrapped in a MYLog, a FlowInfo subclass, so EditFlowInfoAdapter can render it, and the whole
 * list is replaced on every emission. Logs load once when observeLiveData runs, again on
 * pull-to-refresh, and after retry. Meanwhile the status LiveData switches between the loading,
 * success, failure and empty views and stops the refresh spinner.
 */
package com.calbedor.mediacloud.edit.sample;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SimpleDetailZblcFragmentBinding;
import com.calbedor.mediacloud.edit.adapter.EditFlowInfoAdapter;
import com.calbedor.mediacloud.edit.adapter.EditFlowInfoItemDecoration;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.sample.entity.PZLog;
import com.calbedor.mediacloud.edit.sample.viewmodel.PZLogViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PZLogsFragment extends DataBindingFragment<PZLogViewModel, SimpleDetailZblcFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.simple_detail_zblc_fragment;
    }

    @Override
    protected Class<PZLogViewModel> getViewModelClass() {
        return PZLogViewModel.class;
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    private EditFlowInfoAdapter flowAdapter;

    @Override
    protected void observeLiveData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        flowAdapter = new EditFlowInfoAdapter();
        binding.recyclerView.setAdapter(flowAdapter);
        binding.recyclerView.addItemDecoration(new EditFlowInfoItemDecoration(getContext()));

        viewModel.getLogList().observe(this, new Observer<List<PZLog>>() {
            @Override
            public void onChanged(List<PZLog> pzLogs) {
                // A raw list holds the MYLog wrappers handed to setList; setList followed by
                // notifyDataSetChanged redraws every row, with no diffing.
                List list = new ArrayList();
                for (PZLog log : pzLogs) {
                    list.add(new MYLog(log));
                }
                flowAdapter.setList(list);
                flowAdapter.notifyDataSetChanged();
            }
        });

        viewModel.getListDataStatus().observe(this, stateObserver);
        //下拉刷新监听
        binding.swipeLayout.setOnRefreshListener(() -> {
            viewModel.loadLogList(getContext());
        });
        // Initial load, issued after both observers are attached.
        viewModel.loadLogList(getContext());

    }

    @Override
    protected void onRetry() {
        viewModel.loadLogList(getContext());
    }


    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getView().findViewById(R.id.layout))
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // Retry shows the loading view, waits 500 ms, then calls onRetry on
                            // the main thread, which reloads the logs.
                            showLoading();
                            timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long along) throws Exception {
                                            onRetry();
                                        }
                                    });
                        }
                    });
            mHolder.getWrapper().setNestedScrollingEnabled(true);
        }
    }

    // 1 加载中, 2 成功, 3 失败, 5 空
    Observer<Integer> stateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            // Same status handling as PZListFragment: the spinner stops on success, failure and
            // empty but not on loading, and other values are ignored.
            switch (state) {
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    binding.swipeLayout.setRefreshing(false);
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    binding.swipeLayout.setRefreshing(false);
                    showLoadFailed();
                    break;
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    binding.swipeLayout.setRefreshing(false);
                    showEmpty();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Adapts a PZLog to the fields FlowInfo exposes; getAttr always returns an empty string.
     */
    private static class MYLog extends FlowInfo {

        @Override
        public String getAttr() {
            return "";
        }

        public MYLog(PZLog log) {
            // CRTIME fills both CRTIME and OPERTIME, so both hold the log's creation time;
            // OPERTYPE becomes OPERATION and TRUENAME becomes USERNAME.
            setCRTIME(log.getCRTIME());
            setOPERATION(log.getOPERTYPE());
            setUSERNAME(log.getTRUENAME());
            setOPERTIME(log.getCRTIME());
        }
    }
}
