/*
 * Builds pager pages whose fragment class comes from each channel, using mChannels and mContext as
 * they are set up by ResourceTabAdapter. Each page receives its channel under the ResourceChannel
 * canonical class name plus the two department id strings fixed at construction.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbedor.mediacloud.resource.entity.ResourceChannel;

/**
 * 部门频道 Tab 适配器，向各页面传递 DepartdocrelIds 与 SrcDepartmentaldocId
 */
public class ResourceDeptTabAdapter extends ResourceTabAdapter {

    private final String mDepartdocrelIds;
    private final String mSrcDepartmentaldocId;

    public ResourceDeptTabAdapter(Context context, FragmentManager fm, String departdocrelIds, String srcDepartmentaldocId) {
        super(context, fm);

        mDepartdocrelIds = departdocrelIds;
        mSrcDepartmentaldocId = srcDepartmentaldocId;
    }

    public ResourceDeptTabAdapter(Context context, FragmentManager fm) {
        super(context, fm);

        // Empty strings rather than null, so pages made through this constructor still find both
        // keys, with empty values.
        mDepartdocrelIds = "";
        mSrcDepartmentaldocId = "";
    }

    @Override
    public Fragment getItem(int position) {
        ResourceChannel channel = mChannels.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceChannel.class.getCanonicalName(), channel);
        bundle.putString("DepartdocrelIds", mDepartdocrelIds);
        bundle.putString("SrcDepartmentaldocId", mSrcDepartmentaldocId);
        // The class is named per channel by getfClass, which must name an instantiable Fragment
        // subclass, otherwise Fragment.instantiate throws at runtime.
        return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), bundle);
    }
}
