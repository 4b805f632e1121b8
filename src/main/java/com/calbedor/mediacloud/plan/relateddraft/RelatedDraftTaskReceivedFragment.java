/*
 * Task-received tab. After the base class sets up the view, it switches its view model's type to
 * TASK_RECEIVED so later loads dispatch on that value.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public class RelatedDraftTaskReceivedFragment extends RelatedDraftFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setType(RelatedDraftType.TASK_RECEIVED);
    }
}
