/*
 * Shows a paged, refreshable hot-point ranking whose URL template is passed in the FragmentUrl
 * argument by getInstance. getRequestUrl picks the format arguments by checking which HotConstant
 * route the template contains. It combines the code argument, that route's selected time, the
 * current page index and a page size. Time events posted on LiveDataBus trigger a refresh, and the
 * index name published by HotPointListViewModel is forwarded to the adapter.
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
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

public class HotPointListFragment extends ListFragmentBRVAH<HotPointListViewModel, MediabigdataHotListFragmentBinding> {
    private String title;
    private String code;
    private HotPointItemAdapter itemAdapter;

    /**
     * The code argument is only used by the first two routes in getRequestUrl.
     */
    public static HotPointListFragment getInstance(String baseUrl, String title, String code) {
        HotPointListFragment fragment = new HotPointListFragment();
        Bundle args = new Bundle();
        args.putString("FragmentUrl", baseUrl);
        args.putString("fragment_title", title);
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The adapter is kept in a field so the index-name observer can update it.
        itemAdapter = new HotPointItemAdapter(title);
        return itemAdapter;
    }

    /**
     * Paging counts from 1, and that index is what getRequestUrl formats into the URL.
     */
    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected String getRequestUrl() {
        String requestUrl;
        //不同路由对应的cluster,last_time不同
        if (getUrl().contains(HotConstant.HOT_LIST_XINJIANG_URL)) {
            // The checks run in order and the first route the URL contains wins. The first two
            // routes pass code, then their own selected time, the page index and a fixed size of
            // 20.
            requestUrl = String.format(getUrl(), code, HotConstant.selected_time_xinjiang, getCurrentPageIndex(), 20) + "&data=" + BaseRepo.data;
        } else if (getUrl().contains(HotConstant.HOT_LIST_ABOUT_URL)) {
            requestUrl = String.format(getUrl(), code, HotConstant.selected_time_xinagguan, getCurrentPageIndex(), 20) + "&data=" + BaseRepo.data;
        } else if (getUrl().contains(HotConstant.HOT_LIST_COUNTRY_URL)) {
            // The country and education routes take no code and share the same selected time.
            requestUrl = String.format(getUrl(), HotConstant.selected_time_quanguo, getCurrentPageIndex(), 20) + "&data=" + BaseRepo.data;
        } else if (getUrl().contains(HotConstant.HOT_LIST_EDU_URL)) {
            requestUrl = String.format(getUrl(), HotConstant.selected_time_quanguo, getCurrentPageIndex(), 20) + "&data=" + BaseRepo.data;
        } else if (getUrl().contains(HotConstant.WEBSITE_TOUTIAO_TOP10_URL)) {
            // The top-10 route passes the website time twice and asks for 10 items.
            // HotPointListViewModel forces a single page when the response reports a page size of
            // 10.
            requestUrl = String.format(getUrl(), HotConstant.selected_website_time, HotConstant.selected_website_time, getCurrentPageIndex(), 10) + "&data=" + BaseRepo.data;
        } else {
            // Unmatched templates are used as they are, without formatting and without the data
            // parameter.
            requestUrl = getUrl();
        }
        return requestUrl;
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
        // Both bus events only trigger a refresh and their payloads are ignored. The URL is
        // rebuilt from the HotConstant time fields when the refresh runs.
        LiveDataBus.get().with("hot_point_selected_time", String.class).observe(getViewLifecycleOwner(), s -> {
            onRefresh();
        });
        LiveDataBus.get().with("draft_analyse_time", TimeArea.class).observe(getViewLifecycleOwner(), timeArea -> {
            onRefresh();
        });
        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getIndexName().observe(getViewLifecycleOwner(), indexName -> {
            itemAdapter.setIndexName(indexName);
        });
    }

    @Override
    protected Class<HotPointListViewModel> getViewModelClass() {
        return HotPointListViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // title must be set before super runs, because initAdapter passes it to the adapter.
        if (getArguments() != null) {
            title = getArguments().getString("fragment_title", "");
            code = getArguments().getString("code", "");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_list_fragment;
    }

}
