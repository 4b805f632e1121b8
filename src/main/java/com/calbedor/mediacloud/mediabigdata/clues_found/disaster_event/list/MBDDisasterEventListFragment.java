/*
 * Shows a paged, pull-to-refresh list of disaster events and opens a web detail page when a row is
 * tapped. create packs the arguments into a Bundle, and onViewCreated reads them back and passes
 * the area code and category to the view model. The base list fragment then drives loading from
 * page 1. A post on the EVENT_REFRESH bus channel makes the fragment reload its list.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseWebViewFragment;
import com.calbedor.mediacloud.databinding.MediabigdataDisasterEventFragmentListBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.DisasterEventItem;

import java.util.ArrayList;

public class MBDDisasterEventListFragment extends ListFragmentBRVAH<MBDDisasterEventListViewModel, MediabigdataDisasterEventFragmentListBinding> {
    public static final String KEY_ARG_URL = "key_arg_url";
    private static final String KEY_ARG_IS_EARLY_WARNING_EVENT = "key_arg_is_early_warning_event";
    private String urlArg;
    private String category;

    public static final String EVENT_REFRESH = "disaster_event_refresh";

    @Deprecated
    private boolean isEarlyWarningEvent = true;

    private MBDDisasterEventListAdapter listAdapter;

    /**
     * Use this factory rather than the constructor so the URL and flag live in the arguments
     * Bundle and survive fragment recreation.
     */
    public static MBDDisasterEventListFragment create(String url, boolean isEarlyWarningEvent) {
        MBDDisasterEventListFragment fragment = new MBDDisasterEventListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ARG_URL, url);
        args.putBoolean(KEY_ARG_IS_EARLY_WARNING_EVENT, isEarlyWarningEvent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_disaster_event_fragment_list;
    }

    @Override
    protected Class<MBDDisasterEventListViewModel> getViewModelClass() {
        return MBDDisasterEventListViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gives the layout binding a reference to this fragment so bound expressions can call into
        // it.
        getBinding().setFragment(this);

        if (getArguments() != null) {
            urlArg = getArguments().getString(KEY_ARG_URL);
            isEarlyWarningEvent = getArguments().getBoolean(KEY_ARG_IS_EARLY_WARNING_EVENT);
            // The category is read under the class's simple name, a key that create never sets, so
            // it stays null unless a caller adds that key to the arguments.
            category = getArguments().getString(MBDDisasterEventListFragment.class.getSimpleName());
        }

        // The URL argument becomes the view model's area code; loadListData reads both this and
        // the category each time it builds a request.
        viewModel.setAreaCode(urlArg);
        viewModel.setCategory(category);

    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Observing with this fragment as the owner ties the subscription to its lifecycle, so it
        // is removed when the fragment is destroyed.
        LiveDataBus.get().with(EVENT_REFRESH).observe(this,o -> onRefresh());
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {

        listAdapter = new MBDDisasterEventListAdapter(new ArrayList<>());
        listAdapter.setOnItemClickListener((adapter, view, position) ->
                BaseWebViewFragment.loadUrl(this, "灾害详情", ((DisasterEventItem) adapter.getData().get(position)).getUrlname()));
        return listAdapter;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging for this list starts at 1.
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
