/*
 * Shows a paged list of policies that lists either recent policy releases or policy readings,
 * chosen by a flag passed at creation. onViewCreated reads the arguments built by create and hands
 * them to the view model, which performs the request. The inherited list base is wired to the
 * recycler view, the refresh layout and paging through the overridden hooks. A bus event on
 * EVENT_REFRESH reloads the list from elsewhere, and tapping a row opens either an in-app detail
 * page or a web page.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.list;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.calbedor.mediacloud.base.BaseWebViewFragment;
import com.calbedor.mediacloud.databinding.MediabigdataPolicyFragmentListBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaPolicyItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.PolicyReadingDetailFragment;

import java.util.ArrayList;

/**
 * 近期政策列表
 */
public class MBDPolicyListFragment extends ListFragmentBRVAH<MBDPolicyListViewModel, MediabigdataPolicyFragmentListBinding> {
    public static final String KEY_ARG_IS_POLICY_RELEASE = "key_arg_is_policy_release";
    public static final String EVENT_REFRESH = "emergency_event_refresh";
    private static final String KEY_ARG_IS_PROVINCE = "key_arg_is_province";
    /**
     * These defaults of true survive only when the fragment has no arguments bundle at all.
     */
    private boolean isProvince = true;
    private boolean isPolicyPublish = true;
    private MBDPolicyListAdapter listAdapter;


    /**
     * Stores both flags in the arguments bundle rather than in fields, so they come back when the
     * system recreates the fragment.
     */
    public static MBDPolicyListFragment create(boolean isProvince, boolean isPolicyRelease) {
        MBDPolicyListFragment result = new MBDPolicyListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_ARG_IS_PROVINCE, isProvince);
        args.putBoolean(KEY_ARG_IS_POLICY_RELEASE, isPolicyRelease);
        result.setArguments(args);
        return result;
    }

    @Override
    protected Class<MBDPolicyListViewModel> getViewModelClass() {
        return MBDPolicyListViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        // If a bundle exists but lacks a key, getBoolean yields false, not the field default.
        if (getArguments() != null) {
            isProvince = getArguments().getBoolean(KEY_ARG_IS_PROVINCE);
            isPolicyPublish = getArguments().getBoolean(KEY_ARG_IS_POLICY_RELEASE);
        }
        // The view model holds no flags of its own until these calls, and its loadListData uses
        // them to choose which query to run.
        viewModel.setProvince(isProvince);
        viewModel.setRecentPolicy(isPolicyPublish);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Any post to this bus key triggers a full refresh, delivered only while this fragment's
        // lifecycle is active.
        LiveDataBus.get().with(EVENT_REFRESH).observe(this, o -> {
            onRefresh();
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        listAdapter = new MBDPolicyListAdapter(new ArrayList());
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaPolicyItem item = (MediaPolicyItem) adapter.getData().get(position);
            // Items without a urlname open the native detail page by guid; items with one open
            // that address in the web view.
            if (TextUtils.isEmpty(item.getUrlname())) {
                PolicyReadingDetailFragment.loadDetail(this, item.getGuid(),
                        null);
            } else {
                BaseWebViewFragment.loadUrl(this, "政策详情", item.getUrlname());
            }
        });
        return listAdapter;
    }

    @Override
    protected String getRequestUrl() {
        // The url is passed on, but MBDPolicyListViewModel.loadListData never reads it.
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
        // Paging starts from 1 rather than 0.
        return 1;
    }

    @Nullable
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_policy_fragment_list;
    }
}
