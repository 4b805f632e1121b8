/*
 * Shows a paged, pull-to-refresh list of WeiboHotItem rows for one selected day, and optionally
 * filters by one area code. The query values are written into the view model inside getRequestUrl.
 * The list refreshes when the area radio group changes or when a "hot_wechat_selected_time" event
 * arrives on LiveDataBus. The config flag getIsRemoveZone decides whether the radio group is shown
 * and which channel is sent. Tapping a row opens NetFocusDetailFragment in a WrapperActivity,
 * passing the row's urlname.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.WeiXinArticleHotListBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;
import com.calbedor.mediacloud.mediabigdata.netFocus.NetFocusDetailFragment;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem;

public class WeiXinArticleListFragment extends ListFragmentBRVAH<WeiXinArticleListViewModel, WeiXinArticleHotListBinding> {
    /**
     * This code is sent as the channel while rb_xin_jiang is checked.
     */
    private final String PARAM_XIN_JIANG = "area_001015";
    /**
     * This is the channel sent when the area filter is hidden or its other option is checked.
     */
    private final String ALL = "0";

    public WeiXinArticleListFragment() {
    }

    public static WeiXinArticleListFragment getInstance() {
        return new WeiXinArticleListFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the same flag test as getRequestUrl, so a hidden radio group always pairs with
        // the ALL channel.
        if (BaseApplication.appConfig.getGlobal().getIsRemoveZone() == 1) {
            binding.radio.setVisibility(View.GONE);
        } else {
            binding.radio.setVisibility(View.VISIBLE);
            // The default is checked before the listener is attached, so setting it does not
            // trigger an extra refresh. The first request therefore uses the area code.
            binding.radio.check(R.id.rb_xin_jiang);
            binding.radio.setOnCheckedChangeListener((group, checkedId) -> {
                onRefresh();
            });
        }
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The event's value is ignored: the date is read again from
        // HotConstant.selected_time_hot_wechat in getRequestUrl. Observing with the view lifecycle
        // owner stops delivery once the view is destroyed.
        LiveDataBus.get().with("hot_wechat_selected_time",String.class).observe(getViewLifecycleOwner(), time -> {
            onRefresh();
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        WeiXinArticleAdapter adapter = new WeiXinArticleAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The base adapter's data is untyped here, so the cast relies on this list holding
            // only WeiboHotItem rows.
            WeiboHotItem item = (WeiboHotItem) adapter1.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getUrlname());
            WrapperActivity.go(getActivity(), R.color.colorPrimary, false, NetFocusDetailFragment.class.getCanonicalName(), bundle);
        });
        return adapter;
    }

    @Override
    protected String getRequestUrl() {
        // Start and end are both set to the same selected value, so the query covers that single
        // day.
        viewModel.startDate = HotConstant.selected_time_hot_wechat;
        viewModel.endDate = HotConstant.selected_time_hot_wechat;
        if (BaseApplication.appConfig.getGlobal().getIsRemoveZone() == 1) {
            viewModel.channel = ALL;
        } else {
            // The view model only sends a request when channel is non-null, so these fields must
            // be filled before loadListData runs.
            viewModel.channel = binding.rbXinJiang.isChecked() ? PARAM_XIN_JIANG : ALL;
        }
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
    protected Class<WeiXinArticleListViewModel> getViewModelClass() {
        return WeiXinArticleListViewModel.class;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging is 1-based, so the first request asks for page 1.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wei_xin_article_hot_list;
    }
}
