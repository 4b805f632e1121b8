/*
 * Hosts a PaperSampleListFragment in the fl_content container and exposes a static SHOW_DIE_CI
 * flag read from the global app config.
 */
package com.calbedor.mediacloud.edit.sample;

import androidx.fragment.app.FragmentTransaction;

import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SampleActivityListBinding;

public class PaperSampleListActivity extends DataBindingFragmentActivity<BaseViewModel, SampleActivityListBinding> {
    /**
     * Evaluated once when the class loads: true only when getIsRemovePaperDieCi() returns 0, so 1
     * gives false, and later config changes are not seen.
     */
    public static Boolean SHOW_DIE_CI = BaseApplication.appConfig.getGlobal().getIsRemovePaperDieCi() == 0;

    @Override
    protected int getLayoutId() {
        return R.layout.sample_activity_list;
    }

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        binding.setActivity(this);

        // When the container already holds a fragment, such as one restored after recreation, no
        // second one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) return;
        final FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fl_content, new PaperSampleListFragment());
        // Commits synchronously and does not throw if the state has already been saved.
        beginTransaction.commitNowAllowingStateLoss();
    }
}
