/*
 * One pager page that lists the hot topics for a single channel. The channel comes from the
 * fragment arguments. Each time the request url is built, the channel and the selected date from
 * HotConstant are copied into the view model. A date change broadcast on LiveDataBus triggers a
 * refresh, and tapping a topic opens WeiBoHotDetailListFragment with that item.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.WeiBoHotListBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

import java.io.Serializable;

public class WeiBoListFragment extends ListFragmentBRVAH<WeiBoHotListViewModel, WeiBoHotListBinding> {
    /**
     * The channel rides in the arguments Bundle, so a page the system recreates still has it.
     */
    public static WeiBoListFragment getInstance(WeiBoNavigation channel) {
        WeiBoListFragment listFragment = new WeiBoListFragment();
        Bundle args = new Bundle();
        args.putSerializable("channel", channel);
        listFragment.setArguments(args);
        return listFragment;

    }

    @Override
    protected void observeLiveData() {
        // The base class observers are registered first, before the date listener is added.
        super.observeLiveData();
        // reload when the selected date changes
        LiveDataBus.get().with("hot_weibo_selected_time", String.class).observe(getViewLifecycleOwner(), time -> {
                // Every live page instance observes the same key, so all channel pages reload for
                // the new date. The observer is tied to the view lifecycle and stops when the view
                // is destroyed.
                onRefresh();
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        WeiBoAdapter adapter = new WeiBoAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            Bundle b = new Bundle();
            // The item is passed as Serializable under "hot", which is the key and form that
            // WeiBoHotDetailListFragment reads back.
            Serializable itemData = (Serializable) adapter1.getData().get(position);
            b.putSerializable("hot",itemData);
            WrapperActivity.go(getActivity(), R.color.colorPrimary, false, WeiBoHotDetailListFragment.class.getCanonicalName(), b);
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // Both dates are set to the single selected day string, so the request covers one day.
        // With no stored day, both dates are empty strings.
        viewModel.startDate = TextUtils.isEmpty(HotConstant.selected_time_hot_weibo) ?"":HotConstant.selected_time_hot_weibo;
        viewModel.endDate = !TextUtils.isEmpty( HotConstant.selected_time_hot_weibo) ? HotConstant.selected_time_hot_weibo: "";
        // The channel is read from the arguments again on each call, so the view model always
        // holds this page's channel before it loads.
        viewModel.channel = (WeiBoNavigation) getArguments().getSerializable("channel");
        return getUrl();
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
    protected Class<WeiBoHotListViewModel> getViewModelClass() {
        return WeiBoHotListViewModel.class;
    }

    @Override
    protected int getInitPageIndex() {
        // The first page is 1, which matches the page numbers the server summary reports back.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wei_bo_hot_list;
    }
}
