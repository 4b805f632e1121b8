/*
 * Shows a paged list of distribution statistics for one HotChannel within the shared
 * draft-statistics time range. The channel arrives as a Serializable argument and supplies the URL
 * template. getRequestUrl fills that template with the time range and the current page, and
 * DistributionStatisticsListViewModel fetches that URL. Page data and load status flow back
 * through the list base class. The index name reported by the server is handed to the adapter. A
 * "draft_statistics_time" event refreshes the list.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataHotListFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotChannel;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

/**
 * 描述：分布统计列表Fragment
 */

public class DistributionStatisticsListFragment extends ListFragmentBRVAH<DistributionStatisticsListViewModel, MediabigdataHotListFragmentBinding> {

    /**
     * Read in onCreateView before the base class builds the view, so getRequestUrl can use it. If
     * no arguments were set it stays null.
     */
    private HotChannel hotChannel;
    private DistributionStatisticsListItemAdapter itemAdapter;

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The adapter is given the literal "title" as its title, and every row binds that same
        // value.
        itemAdapter = new DistributionStatisticsListItemAdapter("title");
        return itemAdapter;
    }

    @Override
    protected String getRequestUrl() {
        // The arguments go in the order end time, start time, page index and page size 20. The
        // channel's URL template must expect them in that order.
        return String.format(hotChannel.getUrl(), SpreadConstant.sDraftStatisticsTime.getEndTime(), SpreadConstant.sDraftStatisticsTime.getStartTime(), getCurrentPageIndex(), 20);
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        LiveDataBus.get()
                .with("draft_statistics_time", TimeArea.class)
                .observe(getViewLifecycleOwner(), new Observer<TimeArea>() {
                    @Override
                    public void onChanged(TimeArea timeArea) {
                        // A new time range restarts the list through the base class's refresh.
                        onRefresh();
                    }
                });
        viewModel.getIndexName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only sets the adapter field. Rows pick it up as they are bound afterwards.
                itemAdapter.setIndexName(s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the current page on every resume, with a page size of 20 that matches the URL.
        viewModel.loadListData(getRequestUrl(), getCurrentPageIndex(), 20);
    }

    @Override
    protected Class<DistributionStatisticsListViewModel> getViewModelClass() {
        return DistributionStatisticsListViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            hotChannel = (HotChannel) getArguments().getSerializable(HotChannel.class.getCanonicalName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getInitPageIndex() {
        // Page numbering starts at 1, so the first request asks for page 1.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_list_fragment;
    }
}
