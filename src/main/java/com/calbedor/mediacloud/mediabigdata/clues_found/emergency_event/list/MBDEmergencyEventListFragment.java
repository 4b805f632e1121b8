/*
 * Hosts a paged, pull-to-refresh list of emergency events for one area. It is built on a shared
 * list-fragment base that asks it for the layout, view model, adapter, recycler view and refresh
 * widget. Its arguments carry the area and a social-media flag, which onViewCreated copies into
 * the view model. A bus event posted under EVENT_REFRESH triggers a reload from elsewhere, and
 * tapping a row opens that item's publish URL in a web view.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.list;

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
import com.calbedor.mediacloud.databinding.MediabigdataEmergencyEventFragmentListBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.EmergencyEventItem;

import java.util.ArrayList;

public class MBDEmergencyEventListFragment extends
        ListFragmentBRVAH<MBDEmergencyEventListViewModel, MediabigdataEmergencyEventFragmentListBinding> {

    /**
     * Despite its name, this key carries the province or area string given to create, not a URL.
     * It is public, while the flag key is private.
     */
    public static final String KEY_ARG_URL = "key_arg_url";
    private static final String KEY_ARG_IS_SOCIAL_MEDIA = "key_arg_is_social_media";
    private String area = "";

    private boolean isSocialMedia = true;

    private MBDEmergencyEventListAdapter listAdapter;

    /**
     * Stores both values in the argument bundle so they survive fragment recreation, which plain
     * constructor fields would not.
     */
    public static MBDEmergencyEventListFragment create(String province, boolean isSocialMedia) {
        MBDEmergencyEventListFragment instance = new MBDEmergencyEventListFragment();

        Bundle args = new Bundle();
        args.putString(KEY_ARG_URL, province);
        args.putBoolean(KEY_ARG_IS_SOCIAL_MEDIA, isSocialMedia);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected Class<MBDEmergencyEventListViewModel> getViewModelClass() {
        return MBDEmergencyEventListViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_emergency_event_fragment_list;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        // Without arguments, area stays empty and isSocialMedia stays true; the view model
        // receives these values either way.
        if (getArguments() != null) {
            area = getArguments().getString(KEY_ARG_URL);
            isSocialMedia = getArguments().getBoolean(KEY_ARG_IS_SOCIAL_MEDIA);
        }
        viewModel.setProvince(area);
        viewModel.setSocialMedia(isSocialMedia);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // Observed with this fragment as the lifecycle owner, so any post of EVENT_REFRESH on the
        // bus calls onRefresh while the fragment is active.
        LiveDataBus.get().with(EVENT_REFRESH).observe(this, (o) -> {
            onRefresh();
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        listAdapter = new MBDEmergencyEventListAdapter(new ArrayList<>());
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is taken from the adapter's current data by the clicked position, and its
            // puburl is handed to the web view with a fixed title.
            EmergencyEventItem item = listAdapter.getData().get(position);
            BaseWebViewFragment.loadUrl(this, "事件详情", item.getPuburl());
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

    /**
     * Paging starts at 1, and the view model forwards this page number unchanged to the
     * repository.
     */
    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public final static String EVENT_REFRESH = "emergency_event_refresh";
}
