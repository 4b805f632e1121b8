/*
 * Shows a paged list of items for one NetChannel and opens a detail page on tap. getInstance
 * stores the channel in the arguments, and getRequestUrl copies it, with the shared date in
 * HotConstant.selected_time_net_focus, into the view model before each load. A
 * "net_focus_selected_time" bus event makes the list refresh so a new date takes effect. A tapped
 * item's title, source name, publish time and URL field are passed to NetFocusDetailFragment
 * inside WrapperActivity.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.NetFocusListBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

public class NetFocusListFragment extends ListFragmentBRVAH<NetFocusListViewModel, NetFocusListBinding> {
    public static  NetFocusListFragment getInstance(NetChannel netChannel){
        NetFocusListFragment netFocusListFragment=new NetFocusListFragment();
        // The channel rides in the arguments Bundle, so a page the system recreates still has it.
        Bundle bundle=new Bundle();
        bundle.putSerializable("channel",netChannel);
        netFocusListFragment.setArguments(bundle);
        return netFocusListFragment;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The event's payload is ignored; the date used is whatever
        // HotConstant.selected_time_net_focus holds when getRequestUrl next runs. Observing with
        // the view lifecycle owner ends the subscription when the view is destroyed.
        LiveDataBus.get().with("net_focus_selected_time", String.class).observe(getViewLifecycleOwner(), result -> {
            onRefresh();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.net_focus_list;
    }

    @Override
    protected Class<NetFocusListViewModel> getViewModelClass() {
        return NetFocusListViewModel.class;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at 1, and that page number is what the view model sends as pageNum.
        return 1;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        NetFocusAdapter netFocusAdapter = new NetFocusAdapter();
        netFocusAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on NetFocusAdapter holding NetFocusDetail items.
            NetFocusDetail netFocusDetail= (NetFocusDetail) adapter.getData().get(position);
            Bundle bundle=new Bundle();
            bundle.putString(NetFocusDetailFragment.TITLE,netFocusDetail.getTitle());
            // The source name is shown as the author on the detail page, and a blank one hides its
            // author row.
            bundle.putString(NetFocusDetailFragment.AUTHOR,netFocusDetail.getSrcname());
            bundle.putString(NetFocusDetailFragment.TIME,netFocusDetail.getPubtime());
            bundle.putString(NetFocusDetailFragment.URL,netFocusDetail.getUrlname());
            // The detail fragment is named by its canonical class name, and the Bundle becomes its
            // arguments.
            WrapperActivity.go(getActivity(), R.color.colorPrimary, false, NetFocusDetailFragment.class.getCanonicalName(), bundle);

        });
        return netFocusAdapter;
    }

    @Override
    protected String getRequestUrl() {
        // Sets the view model's channel and date as a side effect; loadListData does nothing while
        // channel is null, so this must run before a load.
        viewModel.channel=(NetChannel) getArguments().getSerializable("channel");
        viewModel.loadDate= HotConstant.selected_time_net_focus;
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is provided by PtrProviderSmart over binding.ptr, with this fragment
        // passed in.
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }
}
