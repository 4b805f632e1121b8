/*
 * Tab container for order-resource channels: it loads the channel list from the tab URL and points
 * every channel at ResourceOrderListFragment.
 */
package com.calbedor.mediacloud.resource.order;

import com.calbedor.mediacloud.databinding.ResourceFragmentTabBinding;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import java.util.List;

public class ResourceOrderTabFragment extends ResourceTabFragment<ResourceOrderTabViewModel, ResourceFragmentTabBinding> {

    @Override
    protected Class<ResourceOrderTabViewModel> getViewModelClass() {
        return ResourceOrderTabViewModel.class;
    }

    @Override
    protected List pickData(List<ResourceChannel> data) {
        // The input list is changed in place and returned, so each tab is built as an order list
        // page.
        for (ResourceChannel resourceChannelItem : data) {
            resourceChannelItem.setfClass(ResourceOrderListFragment.class.getCanonicalName());
        }
        return  data;
    }

    @Override
    protected void loadChannels() {
        viewModel.loadOrderChannels(getUrl());
    }
}
