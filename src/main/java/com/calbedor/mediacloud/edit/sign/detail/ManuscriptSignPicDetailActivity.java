/*
 * Shows a picture-set manuscript on a black screen. onCreate makes the status bar black with light
 * icons through ImmersionBar, and onPostCreate blackens the top bar and hides the title text and
 * divider. loadDetail requests the pictures by manuscript id, and onDetailLoad sets the title and
 * hands the EditDetail to the shared picture renderer.
 */
package com.calbedor.mediacloud.edit.sign.detail;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.mediacloud.edit.entity.EditDetail;

/**
 * 功能描述：图集详情
 */
public class ManuscriptSignPicDetailActivity extends ManuscriptSignDetailActivity<ManuscriptSignDetailActivityViewModel> {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarView(binding.topHolder)
                .statusBarColor("#000000")
                .statusBarDarkFont(false)
                .init();
    }
    
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has completed, so the binding views already exist here.
        binding.rlTop.rlTopInternal.setBackgroundColor(0xFF000000);
        binding.tvTitle.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }
    
    @Override
    protected void loadDetail(String id) {
        super.loadDetail(id);
        viewModel.getPicsDoc(id);
    }
    
    @Override
    public EditDetail onDetailLoad(EditDetail editDetail) {
        setDetailTitle(editDetail.getTITLE());
        setDetailPicsContent(editDetail);
        return editDetail;
    }
    
    @Override
    protected Class<ManuscriptSignDetailActivityViewModel> getViewModelClass() {
        return ManuscriptSignDetailActivityViewModel.class;
    }
}
