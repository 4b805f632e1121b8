/*
 * Runs a keyword search over one channel's XHS resources and opens an XHS detail screen when a row
 * is tapped. start stores only the channel in the arguments, and onCreate restores it. The private
 * factory needs that channel to choose which id the view model searches under, so it must run
 * after onCreate. Each edit of the search box reloads page 1 with 20 rows, and a blank signal from
 * the view model empties the list. The layout, pull-to-refresh view and list root all come from
 * the shared search binding.
 */
package com.calbedor.mediacloud.resource.fragment.oper.search;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceFragmentSearchBinding;
import com.calbedor.mediacloud.resource.activity.ResourceXHSDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.xhs.ResourceXHSListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

/**
 * description：搜索列表fragment
 */
public class ResourceXHSSearchFragment extends ListFragmentBRVAH<ResourceXHSListViewModel,ResourceFragmentSearchBinding> {

    private EditText etSearch;//搜索框

    /**
     * Read in onCreate, used by the factory to choose the search id, and forwarded to the detail
     * screen.
     */
    private ResourceChannel channelItem;//选中频道信息

    // 启动
    public static void start(Activity activity, ResourceChannel channelItem) {
        Bundle data = new Bundle();
        // The channel key is ResourceChannel's canonical class name, which matches the key
        // onCreate reads.
        data.putSerializable(ResourceChannel.class.getCanonicalName(), channelItem);
        WrapperActivity.go(activity, android.R.color.white, true, ResourceXHSSearchFragment.class.getCanonicalName(), data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // If the fragment has no activity, channelItem stays null and the factory cannot read
            // it.
            channelItem = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View rootView) {
        etSearch = rootView.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the text, requests page 1 with 20 rows. Each
                // keystroke sends its own request.
                viewModel.loadListDataByKey(s.toString(),"",getInitPageIndex(),20);
            }
        });

        // The keyboard opens 300 ms after view creation through a Handler on the main looper.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(etSearch),300);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        // The emitted value is ignored, and the adapter is emptied while the list shows the
        // success state.
        viewModel.getToBlank().observe(this, isBlank -> {
            showLoadSuccess();
            mAdapter.setNewData(null);
        });
    }

    @Override
    protected Class<ResourceXHSListViewModel> getViewModelClass() {
        return ResourceXHSListViewModel.class;
    }



    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // This factory is needed because the XHS view model takes the channel's doc type, id and
        // name in its constructor.
        return new ResourceListViewModelFactory();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter baseQuickAdapter = new ResourceListAdapter();
        baseQuickAdapter.setOnItemClickListener((ada, view, position) -> {
            Draft draft = (Draft)baseQuickAdapter.getItem(position);
            toDetail(draft);
        });
        // This adapter gets no child click handling, unlike the share and UGC searches, so taps
        // anywhere in a row go to toDetail.
        return baseQuickAdapter;
    }

    private void toDetail(Draft item) {
        if(getActivity() != null){
            // The detail gets list type XHS, the channel and the constant 1, but no node id or
            // index name.
            ResourceXHSDetailActivity.start(getActivity(), item, ResourceListType.XHS, channelItem, 1);
        }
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
    protected int getLayoutId() {
        return R.layout.resource_fragment_search;
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Paging starts at 1 for refreshes and keyword searches alike.
        return 1;
    }

    /**
     * description：自定义ViewModel的Factory
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            String channelId;
            // The channel id is the default. A null or empty child list switches it to
            // LINECLASSIFYID: a channel with a child list of size 0 is searched by its
            // LINECLASSIFYID, while one with 2 children keeps its channel id.
            channelId = channelItem.getChannelId();
            // 没有子目录时使用LINECLASSIFYID
            if (channelItem.getCHILDLIST() == null
                    || channelItem.getCHILDLIST().size() == 0) {
                channelId = channelItem.getLINECLASSIFYID();
            }

            // modelClass is ignored, and the cast to T is unchecked. Besides SEARCH mode, the view
            // model gets the channel's doc type and name, the chosen id, false and empty strings.
            return (T) new ResourceXHSListViewModel(ResourceListViewModel.SEARCH,"",
                    "",
                    channelItem.getDocType(),channelId,
                    channelItem.getChannelName(),
                    false,"");
        }
    }
}
