/*
 * Picture-set detail screen that loads through EditDetailPicsViewModel and restyles the base
 * detail screen with a black status bar and a black top bar. When the detail arrives it sets the
 * title and the picture content but no word count. The other observers fill the detail info, flow
 * info and the bottom and menu right items.
 */
package com.calbedor.mediacloud.edit.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.mediacloud.edit.entity.EditDetail;

/**
 * @Type EditDetailPicsActivity
 * @Desc 图集方式
 */
public class EditDetailPicsActivity extends EditBaseDetailActivity<EditDetailPicsViewModel> {

    protected EditDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses binding.topHolder as the status bar placeholder, with a black color and light
        // status bar text.
        ImmersionBar.with(this)
                .statusBarView(binding.topHolder)
                .statusBarColor("#000000")
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after super.onPostCreate, so the black top bar and the hidden title and divider are
        // applied after anything the base class sets there.
        super.onPostCreate(savedInstanceState);
        binding.rlTop.rlTopInternal.setBackgroundColor(Color.BLACK);
        binding.tvTitle.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }

    @Override
    protected void loadDetail(String docId) {
        viewModel.loadPicsDetail(docId);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailPicsViewModel> getViewModelClass() {
        return EditDetailPicsViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailPicsContent(this.detail);
        });
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, flows -> setFlowInfo(flows));
        viewModel.getRightItems().observe(this, rightItems -> setBottomRightItems(rightItems));
        viewModel.getRightMenuItems().observe(this, rightMenuItems -> setMenuRightItems(rightMenuItems));
    }
}
