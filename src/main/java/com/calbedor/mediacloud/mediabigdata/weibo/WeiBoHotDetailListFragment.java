/*
 * Shows the posts related to one hot topic in a paged, pull-to-refresh list. The topic arrives as
 * the Serializable argument "hot". It is handed to WeiBoRelateListViewModel before the first load,
 * and its title fills the header. Tapping a post opens NetFocusDetailFragment inside
 * WrapperActivity with that post's url.
 */
package com.calbedor.mediacloud.mediabigdata.weibo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.WeiBoHotDetailBinding;
import com.calbedor.mediacloud.mediabigdata.netFocus.NetFocusDetailFragment;

public class WeiBoHotDetailListFragment extends ListFragmentBRVAH<WeiBoRelateListViewModel, WeiBoHotDetailBinding> {
    private WeiboHotItem hotItem;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a WeiboHotItem under "hot", as WeiBoListFragment does.
        hotItem = (WeiboHotItem)getArguments().getSerializable("hot");
        // This must be set before loadListData, because the view model returns without loading
        // anything while hotItem is null.
        viewModel.hotItem=hotItem;
        binding.weiBoTitle.setText(hotItem.getTitle());
        initTitle("热点详情");
        // The first page is requested as page 1 with 20 items per page.
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        WeiBoDetailAdapter adapter = new WeiBoDetailAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked post is read from the adapter's data by position, and its urlname is
            // passed to the detail page under "url".
            WeiboRelateItem itemData = (WeiboRelateItem) adapter1.getData().get(position);
            Bundle b = new Bundle();
            b.putString("url",itemData.getUrlname());
            WrapperActivity.go(getActivity(), R.color.colorPrimary, false, NetFocusDetailFragment.class.getCanonicalName(), b);

        });
        return adapter;
    }


    @Override
    protected String getRequestUrl() {
        // The view model ignores this url and builds its request from hotItem instead.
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
    protected Class<WeiBoRelateListViewModel> getViewModelClass() {
        return WeiBoRelateListViewModel.class;
    }


    private void initTitle(String titleText) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView tvStart = (TextView) binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // Back closes the whole hosting activity, not only this fragment.
        tvStart.setOnClickListener(v -> getActivity().finish());
        TextView tvCenter = (TextView) binding.rlTop.getRoot().findViewById(R.id.tv_center);
        tvCenter.setText(titleText);
    }
    @Override
    protected int getInitPageIndex() {
        // Pages start at 1, which matches the view model's pageIndex == 1 checks for first-page
        // status.
        return 1;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.wei_bo_hot_detail;
    }
}
