/*
 * Hosts the XHS channel tabs from a fixed channel list instead of a network call. The channels
 * come from the fragment arguments, or from the bundled xhs_tab JSON when none are passed.
 * loadChannels pushes that list into the view model, and pickData points every tab at
 * ResourceXHSListFragment.
 */
package com.calbedor.mediacloud.resource.xhs;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ResourceFragmentTabBinding;
import com.calbedor.mediacloud.resource.base.ResourceTabFragment;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.XHSConfig;

import java.util.ArrayList;
import java.util.List;

public class ResourceXHSTabFragment extends ResourceTabFragment<ResourceXHSTabViewModel, ResourceFragmentTabBinding> {

    /**
     * 资源稿箱行政部的tab初始化数据
     */
    private List<ResourceChannel> mChannels;

    public final static String FRAGMENT_RCHANNELS = "FRAGMENT_RCHANNELS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChannels = new ArrayList<>();
        if (getArguments() != null) {
            // The cast trusts that whoever built the arguments stored a List of ResourceChannel
            // under FRAGMENT_RCHANNELS.
            mChannels = (List<ResourceChannel>) getArguments().getSerializable(FRAGMENT_RCHANNELS);
        }
        if (mChannels == null || mChannels.size() == 0) {
            // The fallback covers both missing arguments and an empty list.
            mChannels = GsonUtils.fromJson(ResourceUtils.readRaw2String(R.raw.xhs_tab), XHSConfig.class).getConfig().getXhs();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //隐藏日期筛选按钮
        binding.rlCalendar.setVisibility(View.GONE);
    }

    @Override
    protected Class<ResourceXHSTabViewModel> getViewModelClass() {
        return ResourceXHSTabViewModel.class;
    }

    @Override
    protected List pickData(List<ResourceChannel> channels) {
        for (ResourceChannel item : channels) {
            // The tab host uses fClass as the fragment to create for each tab, so every channel
            // opens a ResourceXHSListFragment; the channels are changed in place.
            item.setfClass(ResourceXHSListFragment.class.getCanonicalName());
        }
        return channels;
    }

    @Override
    protected void loadChannels() {
        viewModel.getChannels().setValue(mChannels);
    }
}
