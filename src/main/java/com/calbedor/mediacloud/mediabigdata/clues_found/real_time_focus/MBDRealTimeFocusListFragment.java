/*
 * Hosts the real-time focus list on the shared list-fragment base, supplying its view model class,
 * recycler view, adapter, pull-to-refresh provider, root view and layout through the overrides
 * here. Paging starts at 1 and load-more is switched off. The hour button opens HourSelectPopup
 * seeded with the view model's current hour; a pick stores the new hour in the view model and then
 * calls onRefresh, so the next load asks for that hour.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.real_time_focus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataRealTimeFocusFragmentListBinding;

import java.util.ArrayList;

/**
 * 实时关注------列表页
 */
public class MBDRealTimeFocusListFragment extends ListFragmentBRVAH<MBDRealTimeFocusListViewModel, MediabigdataRealTimeFocusFragmentListBinding> {

    private MBDRealTimeFocusListAdapter listAdapter;

    @Override
    protected Class<MBDRealTimeFocusListViewModel> getViewModelClass() {
        return MBDRealTimeFocusListViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout binding this fragment, whose onBtnBackClick and onSelectTime take a
        // View the way click handlers do.
        getBinding().setFragment(this);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    /**
     * 返回上页
     */
    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 选择时间段
     */
    public void onSelectTime(View view) {
        // The popup opens on the hour the view model holds; on a pick, the new hour is stored
        // before onRefresh so that the following loadListData call sends it.
        HourSelectPopup hourSelectPopup = new HourSelectPopup(getContext(), viewModel.getCurrentHour()).setOnHourSelectCallback(hour -> {
            viewModel.setCurrentHour(hour);
            onRefresh();
        });
        new XPopup.Builder(getContext())
                .asCustom(hourSelectPopup)
                .show();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return listAdapter = new MBDRealTimeFocusListAdapter(new ArrayList<>());
    }

    @Override
    protected String getRequestUrl() {
        // The view model's loadListData accepts a queryString but requests only by hour, page and
        // size.
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        PtrProviderSmart ptrProvider = new PtrProviderSmart(getBinding().ptr, this);
        ptrProvider.setEnableLoadMore(false);
        return ptrProvider;
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Pages are numbered from 1 here, not 0.
        return 1;
    }


    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_real_time_focus_fragment_list;
    }
}
