/*
 * Related draft list that sets its view model type to 2 after the base setup has read arguments.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.os.Bundle;
import android.view.View;

public class RelatedDraftReportReceivedFragment extends RelatedDraftFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.setType(2);
    }
}
