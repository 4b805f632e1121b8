/*
 * Shows a paged list of WeChat public accounts for the chosen day, plugging a WeiXinPublicAdapter,
 * pull-to-refresh and paging from 1 into the shared list base class. The day comes from
 * HotConstant and is copied into the view model each time a request is prepared. A bus message
 * from the container's date picker triggers a reload.
 */
package com.calbedor.mediacloud.mediabigdata.weixin;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.WeiBoHotListBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

public class WeiXinPublicListFragment extends ListFragmentBRVAH<WeiXinPublicListViewModel, WeiBoHotListBinding> {

    public static WeiXinPublicListFragment getInstance(){
        return new WeiXinPublicListFragment();
    }
    @Override
    protected int getLayoutId() { return R.layout.wei_bo_hot_list; }
    @Override
    protected Class<WeiXinPublicListViewModel> getViewModelClass() { return WeiXinPublicListViewModel.class; }
    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Tied to the view lifecycle, so the subscription ends when the view is destroyed and
        // starts again with the next view.
        LiveDataBus.get().with("hot_wechat_selected_time",String.class).observe(getViewLifecycleOwner(),value ->  onRefresh());
    }
    @Override
    protected RecyclerView getRecyclerView() { return binding.recyclerView; }
    @Override
    protected BaseQuickAdapter initAdapter() { return new WeiXinPublicAdapter(); }
    @Override
    protected int getInitPageIndex() { return 1; }
    @Override
    protected String getRequestUrl() {
        // Copied on every request so that a refresh after a new pick uses the updated date.
        viewModel.loadDate = HotConstant.selected_time_hot_wechat;
        return getUrl();
    }
    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(binding.ptr,this);
    }
    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }
}
