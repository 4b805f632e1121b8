/*
 * Shows the XJRB channels as tabs, loading them through its view model and marking each channel so
 * that its tab is built as a ResourceXJRBListFragment.
 */
package com.calbedor.mediacloud.resource.xjrb;

import com.calbedor.mediacloud.databinding.ResourceFragmentTabBinding;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;

import java.util.List;

public class ResourceXJRBTabFragment
        extends ResourceTabFragment<ResourceXJRBTabViewModel, ResourceFragmentTabBinding> {
    @Override
    protected Class<ResourceXJRBTabViewModel> getViewModelClass() {
        return ResourceXJRBTabViewModel.class;
    }

    @Override
    protected List pickData(List<ResourceChannel> channelList) {
        // The channels are changed in place and the same list is returned, so an empty list comes
        // back empty.
        for (ResourceChannel c : channelList) {
            c.setfClass(ResourceXJRBListFragment.class.getCanonicalName());
        }

        return channelList;
    }

    @Override
    protected void loadChannels() {
        viewModel.loadXJRBChannels(getUrl());
    }
}
