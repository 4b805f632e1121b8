/*
 * Shows a paged list of product drafts for one channel, in one of two modes picked from the
 * fragment arguments: a normal mode with a header row of child-channel buttons, or a search mode
 * with a keyword box that reloads the list on each edit. The ViewModel is built by an inner
 * factory that reads the same arguments. In search mode, getLayoutHeader also turns off the
 * initial load. Filters arrive either from a per-channel LiveDataBus event, which sets the date
 * range and reloads the first page, or from a right-side popup that is created once and then
 * toggled. Tapping an item opens the detail screen with the index name from the latest summary
 * info.
 */
package com.calbedor.mediacloud.resource.product;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.entity.ResourceSummaryInfo;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.utils.ProductResourceListFilter;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品内容列表
 */
public class ResourceProductListFragment extends ResourceListFragmentImp<ResourceProductListViewModel> {

    /**
     * Set from the arguments by the ViewModel factory when the ViewModel is created, which uses
     * type 1 for search and 0 otherwise.
     */
    Boolean isSearchModel= false;
    private List<ProductThemeBean> themeBeans = new ArrayList<>();

    /**
     * Argument key read by getLayoutHeader and by the ViewModel factory; onSearch sets it to true
     * when it opens a new search instance of this fragment.
     */
    public static final String BUNDLE_SEARCH = "is_search_model";

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void toDetail(Draft draft) {
        //跳转详情页
        if (getActivity() == null) {
            return;
        }
        // Stays empty while no summary has loaded, so the detail screen can still open before the
        // first page arrives.
        String hwzz = "";
        if (viewModel.getSummaryInfo() != null && viewModel.getSummaryInfo().getValue() != null) {
            ResourceSummaryInfo summaryInfo = viewModel.getSummaryInfo().getValue();
            hwzz = summaryInfo.getIndexName();
        }
        // The draft travels with the current channel and the summary index name.
        ResourceXJRBDetailActivity.start(getActivity(), draft, getListType(), channelItem,hwzz,0);
    }

    @Override
    protected View getRecyclerHeaderView() {
        //不需要
        return null;
    }

    @Override
    protected int getListType() {
        return ResourceListType.XJRB;
    }

    @Override
    protected View getLayoutHeader() {
        // The fragment must be created with arguments. The presence of the key, not its value,
        // selects the search header, so an argument of false still shows the search box but leaves
        // the initial load enabled.
        if(getArguments().containsKey(BUNDLE_SEARCH)){
            isSearchModel = getArguments().getBoolean(BUNDLE_SEARCH);
            // In search mode the list starts empty, and the first request comes from the text
            // watcher once the user types.
            isEnableInitLoadData = !isSearchModel;
            return initSearchFilterChannel();
        }else {
            return initFilterChannel();
        }
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The event key is the channel's getOnlyChannelInfo() followed by "ResourceAllChanged", so
        // only filters posted for this channel reach this list; observing with this ties the
        // subscription to the fragment lifecycle.
        LiveDataBus.get().with(channelItem.getOnlyChannelInfo() + "ResourceAllChanged", ResourceFilter.class)
                .observe(this, resourceFilter -> {
                    // With no start calendar the range is cleared to empty strings, meaning all
                    // dates. Otherwise both ends are formatted by getSelectedDate, so the end
                    // calendar must be set whenever the start calendar is.
                    if (resourceFilter.getSelectedCalendar() == null) {
                        //全部时间
                        resourceFilter.mFilterStartTime = "";
                        resourceFilter.mFilterEndTime = "";
                    } else {
                        resourceFilter.mFilterStartTime = getSelectedDate(resourceFilter.getSelectedCalendar());
                        resourceFilter.mFilterEndTime = getSelectedDate(resourceFilter.getSelectedEndCalendar());
                    }
                    // Each filter event reloads from the initial page with a page size of 20, and
                    // the ViewModel keeps these filters for later pages.
                    viewModel.loadListDataByFilter(
                            getRequestUrl(),
                            resourceFilter.mFilterStartTime,
                            resourceFilter.mFilterEndTime,
                            resourceFilter.draftType,
                            getInitPageIndex(),20,resourceFilter.area,resourceFilter.theme);
                });
        // Child channels, which fill the header buttons, are fetched only while secondTitle is
        // empty.
        if(TextUtils.isEmpty(secondTitle)){
            viewModel.loadChildChannel(channelItem.getChannelId());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For a list opened with a second title under channel id "szb", showRlTopFlag is cleared
        // after the base view setup.
        if(!TextUtils.isEmpty(secondTitle)
                &&channelItem.getChannelId().equals("szb")){
            showRlTopFlag = false;
        }
    }

    /**
     * Builds year-month-day with the month and day padded to two digits: month 3 and day 7 become
     * "03" and "07", 11 stays "11", and the year is appended as is.
     */
    public String getSelectedDate(Calendar selectedCalendar) {
        int year = selectedCalendar.getYear();
        int month = selectedCalendar.getMonth();
        int day = selectedCalendar.getDay();
        StringBuilder sb = new StringBuilder();
        sb.append(year)
                .append("-")
                .append(month < 10 ? ("0" + month) : month)
                .append("-")
                .append(day < 10 ? ("0" + day) : day);
        return sb.toString();
    }

    @Override
    protected Class<ResourceProductListViewModel> getViewModelClass() {
        return ResourceProductListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        // The ViewModel needs constructor arguments, so a custom factory supplies them instead of
        // the default no-argument creation.
        return new ResourceListViewModelFactory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isCreated){
            return;
        }
    }

    private class ResourceListViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Unlike getLayoutHeader, this treats missing arguments as normal mode and reads the
            // boolean value rather than the key's presence.
            isSearchModel = getArguments() != null && getArguments().getBoolean(BUNDLE_SEARCH);
            // Starts with empty start and end times and the fixed draft-type string "1;2;4;7".
            // secondTitle becomes the ViewModel's key, which decides whether a search-mode load
            // shows the blank state.
            return (T) new ResourceProductListViewModel(isSearchModel ? ResourceListViewModel.SEARCH : ResourceListViewModel.NORMAL, "", "", "1;2;4;7", channelItem.getChannelId(), channelItem.getChannelName(),channelItem.getMediaId(),secondTitle);
        }
    }

    /**
     * Returns the inflated header at once. The buttons are added later, each time channels emits a
     * non-null list.
     */
    private View initFilterChannel() {
        //顶部筛选栏（部门）
        View view = getLayoutInflater().inflate(R.layout.resource_layout_header_dept, null, false);

        viewModel.getChannels().observe(this, resourceChannels -> {
            if(resourceChannels == null){
                return;
            }
            initChildTv(view, resourceChannels);
        });
        return view;
    }

    private View initSearchFilterChannel() {
        // The header height is fixed to the dp_60 dimension, the same height initChildTv gives the
        // channel header.
        View view = getLayoutInflater().inflate(R.layout.resource_fragment_search_layout, null, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));
        EditText searchView = view.findViewById(R.id.et_search);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including deleting down to empty text, stores the keyword and
                // reloads the first page. The ViewModel disposes the previous request first, so a
                // slower earlier keyword cannot overwrite newer results.
                viewModel.setmKeyword(editable.toString());
                viewModel.loadListDataByFilter(getRequestUrl(), getInitPageIndex(), 20);
            }
        });
        // Opens the soft keyboard on the search box 300 ms after the header is built rather than
        // immediately.
        new Handler().postDelayed(() ->  KeyboardUtils.showSoftInput(searchView),300);
        return view;
    }

    private void initChildTv(View view, List<ResourceChannel> resourceChannels) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_60)));

        // Removing every child first means a new channel emission replaces the buttons instead of
        // adding to them.
        ResourceLayoutHeaderDeptBinding binding = DataBindingUtil.bind(view);
        binding.llFilterDept.removeAllViews();
        for (int i = 0; i < resourceChannels.size(); i++) {
            final ResourceChannel channel = resourceChannels.get(i);
            View tvView = getLayoutInflater().inflate(R.layout.resource_layout_tv, null, false);
            ResourceLayoutTvBinding binding1 = DataBindingUtil.bind(tvView);
            if (binding1 != null) {
                binding1.tvDeptName.setText(channel.getChannelName());
            }
            // Each button is WRAP_CONTENT wide and dp_36 high with dp_12 horizontal padding; below
            // it gets dp_3 side margins and dp_10 top and bottom margins, centred in the row.
            tvView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen.dp_36)));
            tvView.setPadding((int) getResources().getDimension(R.dimen.dp_12), 0, (int) getResources().getDimension(R.dimen.dp_12), 0);
            // The params just set are read back and cast so gravity and margins can be changed,
            // then applied again.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            params.setMargins((int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_10));
            tvView.setLayoutParams(params);
            // Tapping opens a new screen through WrapperActivity with the child channel and its
            // name as the second title. Under a parent channel named "数字报刊" it hosts
            // ResourceProductEconomicTabFragment; otherwise it hosts another instance of this
            // fragment.
            tvView.setOnClickListener(view1 -> {
                if(channelItem.getChannelName().equals("数字报刊")){
                    Bundle bundle = new Bundle();
                    bundle.putString("resource_second_title",channel.getChannelName());
                    bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channel);
                    WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceProductEconomicTabFragment.class.getCanonicalName(), bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("resource_second_title",channel.getChannelName());
                    bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channel);
                    WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceProductListFragment.class.getCanonicalName(), bundle);
                }
            });
            binding.llFilterDept.addView(tvView);
        }
    }

    /**
     * Built on the first filter request and reused afterwards, so later calls toggle the same
     * popup.
     */
    private BasePopupView resourceListFilter;

    @Override
    public void onFilter() {
        super.onFilter();
        // The tab host calls the two-argument overload directly with the channel of its current
        // page.
        onFilter(getActivity(),channelItem);
    }

    public void onFilter(Activity mContext,ResourceChannel channelItem) {
        if (resourceListFilter == null) {
            // The popup receives the shared static theme list that
            // ResourceProductTabViewModel.loadThemeChannel fills; this happens only when the popup
            // is first built.
            ProductResourceListFilter filterView= new ProductResourceListFilter(mContext,channelItem,true,true,true,true);
            filterView.setThemes(ResourceProductTabViewModel.productThemes);
            resourceListFilter = new XPopup.Builder(mContext)
                    .popupPosition(PopupPosition.Right)//右边
                    .hasStatusBarShadow(true)
                    .dismissOnBackPressed(true)
                    .asCustom(filterView);
        }
        // Calling while the popup is showing hides it; otherwise it shows it.
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }

    @Override
    public void onSearch() {
        //打开搜索页
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channelItem);
        // Opens this same fragment for the current channel with the search flag set, which
        // getLayoutHeader turns into the search header.
        bundle.putBoolean(BUNDLE_SEARCH, true);
        WrapperActivity.go(getActivity(), android.R.color.white, true, ResourceProductListFragment.class.getCanonicalName(), bundle);
    }

}
