/*
 * Order-resource list screen. It builds a NORMAL-mode ResourceOrderListViewModel from the current
 * channel through its own factory, and adds a search header that opens the order search screen.
 * Tapping a row opens the item's detail screen. Both screens receive the index name from the view
 * model's latest summary info, or an empty string before any summary has arrived. When the view
 * model emits toBlank, the adapter is cleared and the loaded state is shown, so an empty search
 * shows no rows and no error page.
 */
package com.calbedor.mediacloud.resource.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.resource.activity.ResourceOrderDetailActivity;
import com.calbedor.mediacloud.resource.fragment.oper.search.ResourceOrderSearchFragment;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;

public class ResourceOrderListFragment extends ResourceListFragmentImp<ResourceOrderListViewModel> {

    public ResourceOrderListFragment() {
    }

    @Override
    protected void toDetail(Draft item) { //跳转到订阅资源详情
        if(getActivity() != null){
            // The activity is checked first because a detached fragment has none to start from;
            // the 0 is passed through as the last start argument.
            ResourceOrderDetailActivity.start(getActivity(), item, getListType(), channelItem, viewModel.getSummaryInfo() != null && viewModel.getSummaryInfo().getValue() != null ? viewModel.getSummaryInfo().getValue().getIndexName() : "", 0);
        }

    }

    @Override
    protected View getLayoutHeader() {
        return initSearchHeader();
    }

    private View initSearchHeader() {
        // The header is inflated with no parent, so it has no layout params; full width and
        // wrapped height are set by hand.
        View view = getLayoutInflater().inflate(R.layout.resource_layout_header_search, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v ->
        ResourceOrderSearchFragment.start(getActivity(), channelItem, viewModel.getSummaryInfo() != null && viewModel.getSummaryInfo().getValue() != null ? viewModel.getSummaryInfo().getValue().getIndexName() : ""));
        return view;
    }


    @Override
    protected Class<ResourceOrderListViewModel> getViewModelClass() {
        return ResourceOrderListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The emitted value is ignored; any emission clears the list and marks loading as
        // finished.
        viewModel.getToBlank().observe(this, (Boolean bl) -> {
            // 直接设置为空
            showLoadSuccess();
            mAdapter.setNewInstance(null);
        });
    }

    @Override
    protected View getRecyclerHeaderView() {
        return null;
    }

    /**
     * ViewModel 工厂类
     */
    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {
        /**
         * The requested class is ignored and a NORMAL-mode order view model is always created with
         * an empty key; channelItem must already be set when the provider first asks for the view
         * model.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ResourceOrderListViewModel(ResourceListViewModel.NORMAL, channelItem.getChannelId(), channelItem.getChannelName(), "");
        }
    }

    @Override
    protected int getListType() {
        return ResourceListType.ORDER;
    }
}
