package com.calbedor.mediacloud.edit.operation.share;

import android.os.Bundle;
import android.view.View;

/**
 * 共享 of a department draft as a copy: the same screen, also sending the draft's channel doc id
 * (the DEPARTCHANLDOCID argument).
 */
public class DeptShareCopyFragment extends EditShareFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            viewModel.setDpartChnlDocIds(getArguments().getString("DEPARTCHANLDOCID"));
        }
    }
}
