/*
 * A fragment that passes view creation unchanged to the library BaseFragment, so it shows only
 * what that base class builds.
 */
package com.calbedor.mediacloud.im.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.library.fragment.BaseFragment;

public class GroupListFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }
}
