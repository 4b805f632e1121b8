/*
 * Shows a 串联单 (rundown) manuscript together with its list of related documents, and lets the user
 * submit it to the matching columns. The view model loads the rundown channel and the detail. Each
 * detail that arrives triggers the related-list query, and its result is rendered in a
 * RecyclerView that is inflated from a ViewStub. Submit operations are intercepted for a
 * confirmation dialog, and the submit result closes the page through OperationResult.
 */
package com.calbedor.mediacloud.edit.detail;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.adapter.EditDetailChuanLianDanAdapter;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

/**
 * 稿件查看详情
 */
public class EditDetailChuanLianDanActivity extends EditBaseDetailActivity<EditDetailChuanLianDanViewModel> {

    protected EditDetail detail;
    /**
     * The channel doc id comes from the intent, and only the submit action uses it.
     */
    private String chnlDocId;

    @Override
    protected void loadDetail(String languageName) {
        if (getIntent() != null) {
            chnlDocId = getIntent().getStringExtra("ChnlDocId");
        }
        viewModel.loadChuanLianDanDetail(languageName);
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected Class<EditDetailChuanLianDanViewModel> getViewModelClass() {
        return EditDetailChuanLianDanViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The related query depends on the channel that the view model stored while loading the
        // detail, so it is started here, after the detail exists.
        viewModel.getDetail().observe(this, detail -> {
            this.detail = detail;
            setDetailTitle(detail.getTITLE());
            setDetailFontCount(this.detail.getDOCWORDSCOUNT());

            viewModel.getChuanLianDanRelated(detail.getMETADATAID());

        });
        viewModel.getChuanLianDanRelateds().observe(this, this::setDetailChuanLianDanContent);
        viewModel.getRelated().observe(this, t -> setDetailInfo(getDetailInfo(this.detail), getRelatedInfo()));
        viewModel.getFlowInfo().observe(this, this::setFlowInfo);
        viewModel.getRightItems().observe(this, this::setBottomRightItems);
        viewModel.getRightMenuItems().observe(this, this::setMenuRightItems);
        // Failures are reported with the title 提交失败. The dialog callback finishes the page.
        viewModel.getSubmitResult().observe(this, result -> OperationResult.dealMultipleOperationResult(this, result, "提交失败", (dialog, v) -> {
            // 关闭页面
            finish();
            return false;
        }));
    }

    /**
     * 设置详情稿件内容（关系文档列表）
     *
     * @param list 数据
     */
    private void setDetailChuanLianDanContent(List<ChuanLianDanRelated> list) {
        // Only the first list is shown. After inflation the stub is gone, so later deliveries find
        // null and are ignored.
        ViewStub stub = findViewById(R.id.vs_chuan_lian_dan);
        if (stub != null) {
            View view = stub.inflate();
            RecyclerView rv_chuan_lian_dan_related = view.findViewById(R.id.rv_chuan_lian_dan_related);
            rv_chuan_lian_dan_related.setLayoutManager(new LinearLayoutManager(this));
            EditDetailChuanLianDanAdapter adapter = new EditDetailChuanLianDanAdapter();
            rv_chuan_lian_dan_related.setAdapter(adapter);
            adapter.setNewInstance(list);
        }
    }

    @Override
    public void onItemClick(RightItem item) {
        // 点击按钮
        if (item.getOPERNAME().equals("iwo.personal.tijiao")
                || item.getOPERNAME().equals("iwo.received.tijiao")) {
            // 提交
            MessageDialog.show(this, "确认提交到对应栏目?", "")
                    .setOkButton("确定", (baseDialog, v) -> {
                        // The submit sends the current detail. Its origin metadata id and media
                        // type choose the submit parameters in the view model.
                        viewModel.chuanLianDanSubmit(rightType, chnlDocId, getDetail());
                        return false;
                    })
                    .setCancelButton("取消", (baseDialog, v) -> false);
        } else {
            super.onItemClick(item);
        }
    }
}
