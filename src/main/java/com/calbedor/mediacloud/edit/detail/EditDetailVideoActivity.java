/*
 * Shows a video document's detail screen. loadDetail delegates to the video view model.
 * observeLiveData caches each emitted detail and fills the title, word count and video content,
 * while the related, flow-info and rights streams update the info, flow and menu areas.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.mediacloud.edit.entity.EditDetail;

public class EditDetailVideoActivity extends EditBaseDetailActivity<EditDetailVideoViewModel> {

    /**
     * Holds the last detail emitted by the view model; it is null until the first emission.
     */
    protected EditDetail detail;

    @Override
    protected void loadDetail(String id) {
        viewModel.loadVideoDetail(id);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }


    @Override
    protected Class<EditDetailVideoViewModel> getViewModelClass() {
        return EditDetailVideoViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());
            setDetailVideoContent(this.detail);
        });
        // Reads the cached detail, so this relies on the detail having been emitted before the
        // related signal; otherwise null is passed.
        viewModel.getRelated().observe(this, aBoolean -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, list -> setFlowInfo(list));
        viewModel.getRightItems().observe(this, list -> setBottomRightItems(list));
        viewModel.getRightMenuItems().observe(this, list -> setMenuRightItems(list));
    }
}
