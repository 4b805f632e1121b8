/*
 * Shows a paged, refreshable list of site hot items, with DraftListViewModel loading the data and
 * SiteHotItemAdapter drawing the rows. The URL template from getInstance is formatted with a
 * selected time, the page index and a page size of 20, then the shared data parameter is added.
 * The time starts as HotConstant.selected_website_time and is replaced by each value posted on the
 * hot_point_selected_time bus, which also triggers a refresh.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.databinding.MediabigdataHotListFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

public class SiteHotListFragment extends ListFragmentBRVAH<DraftListViewModel, MediabigdataHotListFragmentBinding> {
    private String title;
    /**
     * This is null until the first bus event, and getRequestUrl falls back to
     * HotConstant.selected_website_time while it is null.
     */
    private String selectedTime;

    public static SiteHotListFragment getInstance(String baseUrl, String title) {
        SiteHotListFragment fragment = new SiteHotListFragment();
        Bundle args = new Bundle();
        args.putString("FragmentUrl", baseUrl);
        args.putString("fragment_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("fragment_title", "");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        LiveDataBus.get().with("hot_point_selected_time", String.class).observe(getViewLifecycleOwner(), s -> {
            // The value is stored before onRefresh, so the refresh request is built with the new
            // time.
            selectedTime = s;
            onRefresh();
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SiteHotItemAdapter(title);
    }

    @Override
    protected int getInitPageIndex() {
        // Page numbering starts at 1, and that index fills the second format slot.
        return 1;
    }

    @Override
    protected String getRequestUrl() {
        // With no bus event yet, the first request is formatted with the website time, page 1 and
        // 20, then BaseRepo.data is appended as the data parameter.
        return String.format(getUrl(), selectedTime != null ? selectedTime : HotConstant.selected_website_time, getCurrentPageIndex(), 20) + "&data=" + BaseRepo.data;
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
    public void onResume() {
        super.onResume();
    }

    @Override
    protected Class<DraftListViewModel> getViewModelClass() {
        return DraftListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_list_fragment;
    }

}
