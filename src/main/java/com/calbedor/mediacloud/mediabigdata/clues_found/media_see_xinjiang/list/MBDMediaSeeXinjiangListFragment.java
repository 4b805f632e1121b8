/*
 * Shows a paged, pull-to-refresh list of media items for one request id and opens a detail screen
 * on tap. onViewCreated reads the id and the central-media flag from the arguments and hands the
 * id to the view model before the base list setup runs. initAdapter then gives the flag to the
 * adapter and to the click handler. The base class drives loading from page 1, and a post of
 * EVENT_REFRESH on the bus reloads the list.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataMediaSeeXinjiangFragmentListBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.detail.MBDMediaSeeXinjiangDetailFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MBDMediaSeeXinjiangListFragment
        extends ListFragmentBRVAH<MBDMediaSeeXinjiangListViewModel, MediabigdataMediaSeeXinjiangFragmentListBinding> {
    /**
     * Posting this key on LiveDataBus makes each fragment that observes it refresh. The observer
     * is tied to the fragment's lifecycle.
     */
    public static final String EVENT_REFRESH = "media_see_xinjiang_event_refresh";
    private MBDMediaSeeXinjiangListAdapter listAdapter;
    private int requestId;
    private boolean isCentralMedia;

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_media_see_xinjiang_fragment_list;
    }

    @Override
    protected Class<MBDMediaSeeXinjiangListViewModel> getViewModelClass() {
        return MBDMediaSeeXinjiangListViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The id is stored under this class's simple name. Without arguments the id stays 0
            // and the flag stays false.
            requestId = getArguments().getInt(MBDMediaSeeXinjiangListFragment.class.getSimpleName());
            isCentralMedia = getArguments().getBoolean("key_arg_is_central_media");
        }
        // This runs before super.onViewCreated so that the view model already holds the id when
        // the base setup runs.
        viewModel.setRequestId(requestId);
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        LiveDataBus.get().with(EVENT_REFRESH).observe(this, o -> onRefresh());
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        listAdapter = new MBDMediaSeeXinjiangListAdapter(new ArrayList<>());
        // isCentralMedia is read here, so it must already be set from the arguments when this
        // method runs.
        listAdapter.setCentralMedia(isCentralMedia);

        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaSeeXinjiangItem bean = (MediaSeeXinjiangItem) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("key_arg_id", String.valueOf(bean.getSceneresultid()));
            bundle.putBoolean("key_arg_is_central_media", isCentralMedia);
            // The publish-time string is parsed with a slash-separated day pattern and sent as
            // milliseconds. It goes along with the id as a string and the same central-media flag.
            long pubTime = TimeUtils.string2Millis(bean.getPubtime(), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));
            bundle.putLong("key_arg_item_pubtime", pubTime);
            WrapperActivity.go(this, MBDMediaSeeXinjiangDetailFragment.class.getName(), bundle);
        });
        return listAdapter;
    }

    @Override
    protected String getRequestUrl() {
        // The view model ignores this URL and builds its query from the request id.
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
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
