/*
 * Hosts the product channel tabs in a ViewPager and manages the toolbar's filter, search and
 * switch buttons around them. pickData gives each channel its fragment class, using
 * ResourceProductEconomicTabFragment for id "szb" and ResourceProductListFragment for the rest,
 * and sets up the toolbar for the first page. Page changes and the switch button show or hide
 * search depending on the page. Filter and search clicks are forwarded to the fragment on the
 * current page. loadChannels starts both the department and theme channel requests.
 */
package com.calbedor.mediacloud.resource.product;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ResourceFragmentTabBinding;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import java.util.List;

/**
 * 产品tab类
 */
public class ResourceProductTabFragment extends ResourceTabFragment<ResourceProductTabViewModel, ResourceFragmentTabBinding> {
    @Override
    protected List pickData(List<ResourceChannel> list) {
        // fClass is set on each channel in place, and the adapter uses it to build the matching
        // fragment.
        for (ResourceChannel channel : list) {
            if(channel.getChannelId().equals("szb")){
                //为数字报刊
                channel.setfClass(ResourceProductEconomicTabFragment.class.getCanonicalName());
            }else {
                channel.setfClass(ResourceProductListFragment.class.getCanonicalName());
            }
        }
        //添加筛选按钮
        getBinding().tvFilter.setVisibility(View.VISIBLE);
        getBinding().tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_filter, 0, 0, 0);
        getBinding().tvFilter.setOnClickListener(v -> onFilter());
        getBinding().tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_search, 0, 0, 0);
        getBinding().tvEnd.setClickable(true);
        getBinding().tvEnd.setOnClickListener(v -> onSearch());
        // The list must be non-empty here. The first page's toolbar state is set here because the
        // page-change listener added in onViewCreated handles only later selections.
        if(list.get(0).getChannelId().equals("szb")){
            getBinding().tvEnd.setVisibility(View.GONE);
            //添加切换按钮
            getBinding().tvChange.setVisibility(View.VISIBLE);
            getBinding().tvChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.resourc_ic_change, 0, 0, 0);
            getBinding().tvChange.setOnClickListener(v -> onChange(list.get(0)));
        }else {
            getBinding().tvChange.setVisibility(View.GONE);
            getBinding().tvChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().tvEnd.setVisibility(View.VISIBLE);
        }
        return list;
    }

    /**
     * Toggles the search button based on whether it is shown, then tells the adapter to switch
     * this channel's view.
     */
    private void onChange(ResourceChannel channel) {
        if(getBinding().tvEnd.isShown()){
            //搜索按钮消失
            hideSearch();
        }else {
            //显示搜索按钮
            showSearch();
        }
        adapter.onChange(channel);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // adapter.getChannels() must cover every page position.
                final ResourceChannel channel = adapter.getChannels().get(position);
                if(channel.getChannelId().equals("szb")){
                    //数字报刊
                    if(adapter.economicTabIsList(position)){
                        showSearch();
                    }else {
                        hideSearch();
                    }
                    //添加切换按钮
                    getBinding().tvChange.setVisibility(View.VISIBLE);
                    getBinding().tvChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.resourc_ic_change, 0, 0, 0);
                    getBinding().tvChange.setOnClickListener(v -> onChange(channel));
                }else {
                    //隐藏切换按钮
                    getBinding().tvChange.setVisibility(View.GONE);
                    getBinding().tvChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    showSearch();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Restores the icon, click handler, clickability and visibility together, since hideSearch
     * clears them.
     */
    public void showSearch(){
        // 搜索入口
        getBinding().tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_search, 0, 0, 0);
        getBinding().tvEnd.setClickable(true);
        getBinding().tvEnd.setOnClickListener(v -> onSearch());
        getBinding().tvEnd.setVisibility(View.VISIBLE);
    }


    /**
     * Clears the drawable and clickability as well as hiding the button.
     */
    public void hideSearch(){
        getBinding().tvEnd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().tvEnd.setClickable(false);
        getBinding().tvEnd.setVisibility(View.GONE);
    }

    @Override
    protected void loadChannels() {
        // The two requests run independently; the theme result fills the static list that the list
        // filter popup reads.
        viewModel.loadXJRBChannels(getUrl());//部门频道列表
        viewModel.loadThemeChannel();//主题频道列表

    }

    @Override
    protected Class<ResourceProductTabViewModel> getViewModelClass() {
        return ResourceProductTabViewModel.class;
    }

    @Override
    protected void onFilter() {
        // The click is forwarded only when the current page's fragment is one of the two known
        // types and a channel exists at its position; otherwise it is ignored.
        int position = binding.viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof ResourceProductListFragment
                && adapter.getChannels() != null
                && adapter.getChannels().size() > position) {
            ResourceChannel channelItem = adapter.getChannels().get(position);
            ((ResourceProductListFragment) fragment).onFilter(getActivity(), channelItem);
        } else if(fragment instanceof ResourceProductEconomicTabFragment
                && adapter.getChannels()!=null
                &&  adapter.getChannels().size() > position
        ){
            ((ResourceProductEconomicTabFragment)fragment).onfilter();
        }
    }

    @Override
    protected void onSearch() {
        // Uses the same type and index checks as onFilter before forwarding.
        int position = binding.viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof ResourceProductListFragment
                && adapter.getChannels() != null
                && adapter.getChannels().size() > position) {
            ((ResourceProductListFragment) fragment).onSearch();
        }else if(fragment instanceof ResourceProductEconomicTabFragment
                && adapter.getChannels()!=null
                &&  adapter.getChannels().size() > position
        ){
            ((ResourceProductEconomicTabFragment)fragment).onSearch();
        }
    }
}
