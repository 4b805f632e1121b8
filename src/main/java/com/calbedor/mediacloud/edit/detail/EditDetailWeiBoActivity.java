/*
 * Shows a Weibo document's detail screen with a black, title-less top bar. onCreate styles the
 * status bar, and onPostCreate recolours the header and hides the title and divider.
 * observeLiveData caches the emitted detail and fills the title and Weibo content, while the
 * related, flow-info and rights streams update the info, flow and menu areas. Loading is delegated
 * to WeiBoDetailViewModel.
 */
package com.calbedor.mediacloud.edit.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.mediacloud.edit.entity.EditDetail;

public class EditDetailWeiBoActivity extends EditBaseDetailActivity<WeiBoDetailViewModel> {

    /**
     * Holds the last detail emitted by the view model; it is null until the first emission.
     */
    protected EditDetail detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // topHolder stands in for the status bar, which is painted black with light icons to match
        // the black header.
        ImmersionBar.with(this)
                .statusBarView(binding.topHolder)
                .statusBarColor("#000000")
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // onPostCreate runs after onCreate has finished, so these header changes are applied after
        // the base class's own setup.
        super.onPostCreate(savedInstanceState);
        binding.rlTop.rlTopInternal.setBackgroundColor(Color.BLACK);
        binding.tvTitle.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }

    @Override
    protected void loadDetail(String id) {
        viewModel.loadWeiBoDetail(id);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }


    @Override
    protected Class<WeiBoDetailViewModel> getViewModelClass() {
        return WeiBoDetailViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailWeiBoContent(this.detail);
        });
        // Uses the cached detail, so a related signal that arrives before any detail passes null.
        viewModel.getRelated().observe(this, aBoolean -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, list -> setFlowInfo(list));
        viewModel.getRightItems().observe(this, list -> setBottomRightItems(list));
        viewModel.getRightMenuItems().observe(this, list -> setMenuRightItems(list));
    }
}
