/*
 * Tab screen for shared resources: onCreate reads whether to show shared or announcement channels,
 * and loadChannels passes that flag to the view model before requesting channels. pickData assigns
 * each channel its page fragment class from ISUGC. onSearch and onFilter forward to the fragment
 * on the current pager page, together with that page's channel.
 */
package com.calbedor.mediacloud.resource.share;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedor.mediacloud.databinding.ResourceFragmentTabBinding;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.list.base.ResourceListFragmentImp;
import com.calbedor.mediacloud.resource.share.ugc.ResourceUgcListFragment;

import java.util.List;

public class ResourceShareTabFragment extends ResourceTabFragment<ResourceShareTabViewModel, ResourceFragmentTabBinding> {
    /**
     * Argument key. When there are no arguments or the key is missing, isShare stays true.
     */
    public static final String IS_SHARE = "is_share";
    private boolean isShare = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isShare = getArguments().getBoolean(IS_SHARE, true);
        }
    }

    @Override
    protected Class<ResourceShareTabViewModel> getViewModelClass() {
        return ResourceShareTabViewModel.class;
    }

    @Override
    protected void onSearch() {
        // The current page index selects both the fragment and its channel, and the channel list
        // size is checked before indexing.
        int curPosition = binding.viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(curPosition);
        if (fragment instanceof ResourceListFragmentImp) {
            if (adapter.getChannels() != null && adapter.getChannels().size() > curPosition) {
                ((ResourceListFragmentImp) fragment).doSearch(getActivity(), adapter.getChannels().get(curPosition));
            }
        }
    }

    @Override
    protected void onFilter() {
        int curPosition = binding.viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(curPosition);
        // Only share-list and UGC-list fragments support filtering; for any other fragment type,
        // onFilter does nothing.
        if (fragment instanceof ResourceShareListFragment) {
            if (adapter.getChannels() != null && adapter.getChannels().size() > curPosition) {
                ((ResourceShareListFragment) fragment).onFilter(getActivity(), adapter.getChannels().get(curPosition));
            }
        } else if (fragment instanceof ResourceUgcListFragment) {
            if (adapter.getChannels() != null && adapter.getChannels().size() > curPosition) {
                ((ResourceUgcListFragment) fragment).onFilter(getActivity(), adapter.getChannels().get(curPosition));
            }
        }
    }

    @Override
    protected List pickData(List<ResourceChannel> data) {
        // A channel with ISUGC "1" gets the UGC list fragment; any other value gets the share list
        // fragment. The same list is changed in place and then returned.
        for (ResourceChannel channel : data) {
            if (channel.getISUGC().equals("1")) {
                channel.setfClass(ResourceUgcListFragment.class.getCanonicalName());
            } else {
                channel.setfClass(ResourceShareListFragment.class.getCanonicalName());
            }
        }
        return data;
    }

    @Override
    protected void loadChannels() {
        // The flag is set before the request, because the response handler reads it to choose
        // which channel group to publish.
        viewModel.setIsShare(isShare);
        viewModel.loadShareChannels(getUrl());
    }
}
