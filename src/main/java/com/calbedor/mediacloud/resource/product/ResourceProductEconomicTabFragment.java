/*
 * Hosts two child list fragments for one channel, a grid and a plain list, in a single container
 * and shows one while hiding the other. tvChange swaps them, tvFilter sends the filter to
 * whichever one is visible, and tvEnd opens a separate search screen. The arguments must carry a
 * ResourceChannel under its class canonical name. Whether the "resource_second_title" key is
 * present decides if the title bar shows. When the screen is recreated, children found by tag are
 * reused instead of being added again.
 */
package com.calbedor.mediacloud.resource.product;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.ResourceFragmentEconomicTabBinding;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

/**
 * 描述：经济执版的tab(产品)
 */
public class ResourceProductEconomicTabFragment extends DataBindingFragment<ResourceProductEconomicTabViewModel, ResourceFragmentEconomicTabBinding> {
    public static final int PAGE_TYPE_GRID = 0;
    public static final int PAGE_TYPE_LIST = 1;
    private int pageType = PAGE_TYPE_GRID;//默认页面样式

    ResourceEconomicPageProductListFragment economicPageProductListFragment;
    ResourceProductListFragment resourceProductListFragment;
    ResourceChannel resourceChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.resource_fragment_economic_tab;
    }

    @Override
    protected Class<ResourceProductEconomicTabViewModel> getViewModelClass() {
        return ResourceProductEconomicTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments and the channel are required; getChannelName is called on the channel
        // further down without a null check.
        resourceChannel = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
        // Only the presence of the key matters here, not its value.
        if (getArguments().containsKey("resource_second_title")) {//二级频道需要显示title
            getBinding().rlTop.setVisibility(View.VISIBLE);
        } else {
            getBinding().rlTop.setVisibility(View.GONE);
        }
        getBinding().tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().tvStart.setOnClickListener(v -> {
            getActivity().finish();
        });
        getBinding().tvCenter.setText(resourceChannel.getChannelName());
        // The search icon starts hidden because the grid is shown first; onChange shows it only
        // while the plain list is visible.
        getBinding().tvEnd.setVisibility(View.GONE);
        getBinding().tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_search, 0, 0, 0);
        getBinding().tvEnd.setOnClickListener(v -> {
            onSearch();
        });
        getBinding().tvFilter.setVisibility(View.VISIBLE);
        getBinding().tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_filter, 0, 0, 0);
        getBinding().tvFilter.setOnClickListener(v -> {
            onfilter();
        });
        getBinding().tvChange.setVisibility(View.VISIBLE);
        getBinding().tvChange.setCompoundDrawablesWithIntrinsicBounds(R.drawable.resourc_ic_change, 0, 0, 0);
        getBinding().tvChange.setOnClickListener(v -> {
            onChange();
        });
        // Both children share one Bundle. The title is passed on unless the channel name equals
        // the fixed name "数字报刊".
        economicPageProductListFragment = new ResourceEconomicPageProductListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ResourceChannel.class.getCanonicalName(), resourceChannel);
        if (!resourceChannel.getChannelName().equals("数字报刊")) {
            args.putString("resource_second_title", resourceChannel.getChannelName());
        }
        economicPageProductListFragment.setArguments(args);
        resourceProductListFragment = new ResourceProductListFragment();
        resourceProductListFragment.setArguments(args);
        FragmentManager fm = getChildFragmentManager();
        // Children are looked up by their class canonical names, which are also the tags used when
        // they are added. They are reused only if both are found, and tvEnd is then restored from
        // whether the grid is hidden.
        ResourceEconomicPageProductListFragment restoredGrid = (ResourceEconomicPageProductListFragment) fm.findFragmentByTag(ResourceEconomicPageProductListFragment.class.getCanonicalName());
        ResourceProductListFragment restoredList = (ResourceProductListFragment) fm.findFragmentByTag(ResourceProductListFragment.class.getCanonicalName());
        if (restoredGrid != null && restoredList != null) {
            economicPageProductListFragment = restoredGrid;
            resourceProductListFragment = restoredList;
            getBinding().tvEnd.setVisibility(restoredGrid.isHidden() ? View.VISIBLE : View.GONE);
        } else {
        // On first creation both children are added, with the grid shown and the list hidden.
        fm.beginTransaction().add(R.id.fm_content, economicPageProductListFragment, ResourceEconomicPageProductListFragment.class.getCanonicalName())
                .add(R.id.fm_content, resourceProductListFragment, ResourceProductListFragment.class.getCanonicalName())
                .show(economicPageProductListFragment)
                .hide(resourceProductListFragment)
                .commit();
        }
        // Runs the committed transaction right away, so isHidden and isVisible give current
        // answers as soon as this method returns.
        fm.executePendingTransactions();
    }


    /**
     * When the grid is hidden the list fragment gets the filter call; otherwise the grid gets it,
     * along with the static ResourceProductTabViewModel.productThemes.
     */
    public void onfilter() {
        if (economicPageProductListFragment != null) {
            if (economicPageProductListFragment.isHidden()) {
                resourceProductListFragment.onFilter(getActivity(), resourceChannel);
            } else {
                economicPageProductListFragment.onFilter(getActivity(), resourceChannel, ResourceProductTabViewModel.productThemes);
            }
        }
    }

    public void onSearch() {
        Bundle args = new Bundle();
        args.putSerializable(ResourceChannel.class.getCanonicalName(), resourceChannel);
        args.putBoolean("is_search_model", true);
        // Opens ResourceProductListFragment in a new WrapperActivity, with the channel and
        // is_search_model set to true.
        WrapperActivity.go(getActivity(), android.R.color.white, true, ResourceProductListFragment.class.getCanonicalName(), args);
    }

    /**
     * Swaps which child is visible and runs the transaction at once. tvEnd becomes visible only
     * when the plain list is the one showing.
     */
    public void onChange() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (economicPageProductListFragment.isHidden()) {
            ft.show(economicPageProductListFragment)
                    .hide(resourceProductListFragment)
                    .commit();
            fm.executePendingTransactions();
            getBinding().tvEnd.setVisibility(View.GONE);
        } else {
            ft.show(resourceProductListFragment)
                    .hide(economicPageProductListFragment)
                    .commit();
            fm.executePendingTransactions();
            getBinding().tvEnd.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Returns true only when the list fragment exists and isVisible reports true.
     */
    public boolean pageIsListType() {
        if (resourceProductListFragment != null) {
            return resourceProductListFragment.isVisible();
        }
        return false;
    }
}
