/*
 * Paged list of report-monitor items that shows either Weibo entries or normal entries, chosen by
 * a boolean argument. The flag is read in onViewCreated, decides which adapter initAdapter builds,
 * and is handed to MBDReportMonitorListViewModel so it queries the matching source. Tapping a
 * normal item opens MBDReportMonitorDetailFragment with the entity in a bundle, while tapping a
 * Weibo item opens its URL in a web view. Any post of EVENT_REFRESH on LiveDataBus triggers a
 * refresh while the fragment's lifecycle is active.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list;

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
import com.calbedor.mediacloud.base.BaseWebViewFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataReportMonitorFragmentListBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaReportMonitorItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.detail.MBDReportMonitorDetailFragment;

import java.util.ArrayList;

public class MBDReportMonitorListFragment
        extends ListFragmentBRVAH<MBDReportMonitorListViewModel, MediabigdataReportMonitorFragmentListBinding> {
    public static final String KEY_ARG_IS_WEIBO = "key_arg_is_weibo";
    public static MBDReportMonitorListFragment create(boolean isWeibo) {
        MBDReportMonitorListFragment fragment = new MBDReportMonitorListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_ARG_IS_WEIBO, isWeibo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Defaults to true, so a fragment created without arguments shows the Weibo list.
     */
    private boolean isWeibo = true;
    private BaseQuickAdapter listAdapter;

    @Override
    protected Class<MBDReportMonitorListViewModel> getViewModelClass() {
        return MBDReportMonitorListViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is read before super.onViewCreated, so anything the superclass does during that
        // call already sees the argument value rather than the default.
        if (getArguments() != null) {
            isWeibo = getArguments().getBoolean(KEY_ARG_IS_WEIBO);
        }
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        viewModel.setWeibo(isWeibo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_report_monitor_fragment_list;
    }

    public static final String EVENT_REFRESH = "report_monitor_refresh";

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Other screens post this key after changing shared filters, such as the view model's
        // static date range, to reload from the first page.
        LiveDataBus.get().with(EVENT_REFRESH).observe(this, o -> onRefresh());
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        if (isWeibo) {
            listAdapter = new MBDReportMonitorWeiboListAdapter(new ArrayList<>());
        } else {
            listAdapter = new MBDReportMonitorNormalListAdapter(new ArrayList<>());
        }
        // One listener serves both adapters. It dispatches on item.isNormalEntity() rather than on
        // isWeibo, and skips items whose payload is null.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaReportMonitorItem item = (MediaReportMonitorItem) adapter.getData().get(position);
            if (item.isNormalEntity()) {
                if (item.getNormalEntity() != null) {
                    Bundle bundle = new Bundle();
                    // The key must match what MBDReportMonitorDetailFragment.observeLiveData
                    // reads: the simple class name of NormalEntity.
                    bundle.putSerializable(MediaReportMonitorItem.NormalEntity.class.getSimpleName(),  item.getNormalEntity());
                    WrapperActivity.go(getActivity(), MBDReportMonitorDetailFragment.class.getName(), bundle);
                }
            } else {
                MediaReportMonitorItem.WeiBoEntity weiBoEntity = item.getWeiboEntity();
                // Weibo items with an empty or missing URL ignore the tap.
                if (weiBoEntity != null && !TextUtils.isEmpty(weiBoEntity.getUrlname())) {
                    BaseWebViewFragment.loadUrl(this, "微博爆料", weiBoEntity.getUrlname());
                }
            }
        });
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
        // Paging starts at 1, which is passed through as currentPage in loadListData.
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null adds no divider between rows.
        return null;
    }
}
