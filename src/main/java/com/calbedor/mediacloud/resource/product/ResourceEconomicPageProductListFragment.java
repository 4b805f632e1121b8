/*
 * Shows one channel's entries as a two-column grid, with a header row of child-channel chips above
 * it. The view model is built by the inner factory with fixed filter defaults, and secondTitle is
 * used as its search key. observeLiveData subscribes to a per-channel filter event on LiveDataBus,
 * turns the chosen calendars into yyyy-MM-dd strings and reloads the first page. When there is no
 * second title it also asks for child channels. Those arrive through getChannels() and are drawn
 * by initFilterChannel and initChildTv; each chip opens a new tab screen for that child. onFilter
 * toggles a right-side popup that is built once and reused.
 */
package com.calbedor.mediacloud.resource.product;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.haibin.calendarview.Calendar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceLayoutHeaderDeptBinding;
import com.calbedor.mediacloud.databinding.ResourceLayoutTvBinding;
import com.calbedor.mediacloud.resource.activity.ResourceXJRBDetailActivity;
import com.calbedor.mediacloud.resource.adapter.ResourceEconomicPageListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.utils.ProductResourceListFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.List;

/**
 * 描述：经济执版(产品)
 */
public class ResourceEconomicPageProductListFragment extends ResourceListFragmentImp<ResourceEconomicProductListViewModel> {
    /**
     * Created on the first onFilter call and kept afterwards, so the channel and theme list passed
     * on later calls are not applied to it.
     */
    private BasePopupView resourceListFilter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void toDetail(Draft data) {
        if (getActivity() != null) {
            // The tab name falls back to "" when the summary LiveData or its current value is
            // null, for example before any page has arrived.
            String tabName = viewModel.getSummaryInfo() != null && viewModel.getSummaryInfo().getValue() != null ? viewModel.getSummaryInfo().getValue().getIndexName() : "";
            ResourceXJRBDetailActivity.start(getActivity(), data, getListType(), channelItem, tabName, 0);
        }
    }

    @Override
    protected int getListType() {
        return ResourceListType.XJRB;
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 2 puts two entries side by side in each row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected View getRecyclerHeaderView() {
        // Returning null means initAdapter adds no header view to the adapter.
        return null;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        mAdapter = new ResourceEconomicPageListAdapter();

        // A header is added only when the top bar is not shown and a header view exists.
        if (!showRlTopFlag && getRecyclerHeaderView() != null) {
            mAdapter.addHeaderView(getRecyclerHeaderView());
        }

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.addChildClickViewIds(R.id.layout_oper);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        return mAdapter;
    }

    @Override
    protected View getLayoutHeader() {
        // The chip row is returned empty at first and is filled later, once the channels LiveData
        // emits.
        return initFilterChannel();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The event key is the channel's getOnlyChannelInfo() followed by "ResourceAllChanged", so
        // only filter events for this channel reach this fragment, and only while it is
        // lifecycle-active.
        LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceAllChanged", ResourceFilter.class).observe(this, filter -> {
            // With no start calendar both bounds are cleared. Otherwise both the start and the end
            // calendar are formatted, and the results are written back onto the event object
            // itself.
            if (filter.getSelectedCalendar() == null) {
                filter.mFilterStartTime = "";
                filter.mFilterEndTime = "";
            } else {
                filter.mFilterStartTime = getSelectedDate(filter.getSelectedCalendar());
                filter.mFilterEndTime = getSelectedDate(filter.getSelectedEndCalendar());
            }
            // Always restarts from getInitPageIndex() with a page size of 20, using the filter's
            // draftType.
            viewModel.loadListDataByFilter(getRequestUrl(), filter.mFilterStartTime, filter.mFilterEndTime, filter.draftType, getInitPageIndex(), 20);
        });
        // Child channels are requested only when secondTitle is empty, so a screen opened from a
        // chip, which receives a second title, does not fetch chips of its own.
        if (TextUtils.isEmpty(secondTitle)) {
            viewModel.loadChildChannel(channelItem.getChannelId());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ResourceChannel resourceChannel = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
        // A non-empty second title clears showRlTopFlag, which initAdapter checks before it adds a
        // header view.
        if (!TextUtils.isEmpty(secondTitle)) {
            showRlTopFlag = false;
        }
    }

    @Override
    public void onSearch() {
        doSearch(getActivity(), channelItem);
    }

    /**
     * Joins year, month and day with dashes and pads month and day to two digits. Month 3 and day
     * 17 give "Y-03-17", where Y is the year as a plain number; the year itself is never padded.
     */
    public String getSelectedDate(Calendar calendar) {
        StringBuilder sb = new StringBuilder();
        int year = calendar.getYear();
        int month = calendar.getMonth();
        int day = calendar.getDay();
        sb.append(year + "").append("-");
        if (month < 10) {
            sb.append("0" + month + "");
        } else {
            sb.append(month + "");
        }
        sb.append("-");
        if (day < 10) {
            sb.append("0" + day + "");
        } else {
            sb.append(day + "");
        }
        return sb.toString();
    }

    @Override
    protected Class<ResourceEconomicProductListViewModel> getViewModelClass() {
        return ResourceEconomicProductListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ResourceListViewModelFactory();
    }

    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and every instance is built with NORMAL type, empty start and
            // end times, draft type "1;2;4;7", this channel's id and name, and secondTitle as the
            // key. The unchecked cast therefore depends on getViewModelClass naming this same
            // class.
            return (T) new ResourceEconomicProductListViewModel(ResourceListViewModel.NORMAL, "", "", "1;2;4;7", channelItem.getChannelId(), channelItem.getChannelName(), secondTitle);
        }
    }

    private View initFilterChannel() {
        // Inflated without a parent, which is why initChildTv sets its layout params explicitly.
        View llTop = getLayoutInflater().inflate(R.layout.resource_layout_header_dept, null, false);
        // Each non-null emission rebuilds all chips; a null list leaves the current row unchanged.
        viewModel.getChannels().observe(this, channels -> {
            if (channels == null) {
                return;
            }
            initChildTv(llTop, channels);
        });
        return llTop;
    }

    private void initChildTv(View llTop, List<ResourceChannel> channels) {
        // Sets the header row to the dp_60 dimension in height.
        llTop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));
        ResourceLayoutHeaderDeptBinding binding = DataBindingUtil.bind(llTop);
        // Clearing the old chips first keeps a repeated emission from stacking duplicate chips.
        binding.llFilterDept.removeAllViews();
        for (int i = 0; i < channels.size(); i++) {
            ResourceChannel resourceChannel = channels.get(i);
            View tvView = getLayoutInflater().inflate(R.layout.resource_layout_tv, null, false);
            ResourceLayoutTvBinding tvBinding = DataBindingUtil.bind(tvView);
            if (tvBinding != null) {
                tvBinding.tvDeptName.setText(resourceChannel.getChannelName());
            }
            // Each chip wraps its text in width, is dp_36 tall, has dp_12 padding on both sides,
            // dp_3 side margins and dp_10 vertical margins, and is centred.
            tvView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.dp_36)));
            tvView.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvView.getLayoutParams();
            lp.gravity = Gravity.CENTER;
            lp.setMargins((int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10));
            tvView.setLayoutParams(lp);
            // Passing the child's name as "resource_second_title" makes the opened tab screen show
            // its title bar.
            tvView.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putString("resource_second_title", resourceChannel.getChannelName());
                args.putSerializable(ResourceChannel.class.getCanonicalName(), resourceChannel);
                WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceProductEconomicTabFragment.class.getCanonicalName(), args);
            });
            binding.llFilterDept.addView(tvView);
        }
    }

    /**
     * 筛选
     *
     * @param activity
     */
    public void onFilter(Activity activity, ResourceChannel channel, List<ProductThemeBean> productThemeBeans) {
        if (resourceListFilter == null) {
            ProductResourceListFilter productResourceListFilter = new ProductResourceListFilter(activity, channel, true, false, false, false);
            productResourceListFilter.setThemes(productThemeBeans);
            resourceListFilter = new XPopup.Builder(activity)
                    .popupPosition(PopupPosition.Right)//右边
                    .hasStatusBarShadow(true)
                    .dismissOnBackPressed(true)
                    .asCustom(productResourceListFilter);
        }
        // A second call while the popup is showing closes it instead of opening it again.
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }

}
