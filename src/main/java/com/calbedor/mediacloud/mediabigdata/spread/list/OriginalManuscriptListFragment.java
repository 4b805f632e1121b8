/*
 * Paged list of original manuscripts ranked by reprints for the range in
 * SpreadConstant.sDraftAnalyseTime. Paging starts at page 1 with 20 rows a page, and the URL is
 * rebuilt from a format template for each page. A TimeArea posted on the "draft_analyse_time"
 * channel triggers a refresh from the first page. Rows are loaded by
 * OriginalManuscriptListViewModel and drawn by OriginalManuscriptListItemAdapter.
 */
package com.calbedor.mediacloud.mediabigdata.spread.list;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.databinding.MediabigdataHotListFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

public class OriginalManuscriptListFragment extends ListFragmentBRVAH<OriginalManuscriptListViewModel, MediabigdataHotListFragmentBinding> {
    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Every row binding receives the fixed label "title".
        return new OriginalManuscriptListItemAdapter("title");
    }

    @Override
    protected String getRequestUrl() {
        // The template from getUrl() is filled in this order: material token, data, end time,
        // start time, page size 20, then page index. Its placeholders must follow the same order.
        return String.format(getUrl(),BaseRepo.materialToken, BaseRepo.data, SpreadConstant.sDraftAnalyseTime.getEndTime(),SpreadConstant.sDraftAnalyseTime.getStartTime(), 20, getCurrentPageIndex());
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
        // The bus payload is ignored, because getRequestUrl reads the shared static range on each
        // request.
        LiveDataBus.get().with("draft_analyse_time", TimeArea.class).observe(getViewLifecycleOwner(),timeArea -> onRefresh());
    }

    @Override
    protected Class<OriginalManuscriptListViewModel> getViewModelClass() {
        return OriginalManuscriptListViewModel.class;
    }

    /**
     * Stores the URL under "FragmentUrl" and the title under "fragment_title" in the arguments.
     * The fragment's behaviour depends on those exact keys.
     */
    public static OriginalManuscriptListFragment getInstance(String url,String title){
        OriginalManuscriptListFragment fragment = new OriginalManuscriptListFragment();
        Bundle args = new Bundle();
        args.putString("FragmentUrl", url);
        args.putString("fragment_title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getInitPageIndex() {
        // The first request asks for page 1, so the page index is 1-based.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_hot_list_fragment;
    }
}
