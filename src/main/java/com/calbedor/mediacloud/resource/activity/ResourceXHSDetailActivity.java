/*
 * Shows the detail screen for a Xinhua library item, built on the base class's EditDetail loading.
 * start packs the extras, and onPostCreate reads the channel before the base class continues.
 * observeLiveData adds related info, the flow log, bottom actions and the add-to-personal result
 * on top of the base observers. Clicks build a source label from the document type id and channel
 * name, then call add-to-personal, direct sign or take-draft.
 */
package com.calbedor.mediacloud.resource.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.resource.SkipDetailType;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.right.ResourceOperationHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ResourceXHSDetailActivity extends ResourceBaseDetailNewsActivity<ResourceXHSDetailViewModel> {
    private static final String RESOURCE_ITEM = "resourceXHSChannelItem";

    private ResourceChannel channelItem;

    public static void start(Context context, Draft draft, int listType, ResourceChannel channelItem, int detailType) {
        Intent intent = new Intent(context, ResourceXHSDetailActivity.class);
        intent.putExtra(Draft.class.getSimpleName(), draft.getOperID());
        intent.putExtra("resourceDraftType", draft.getItemType());
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), detailType);
        intent.putExtra(RESOURCE_ITEM, channelItem);
        context.startActivity(intent);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The channel is read before super.onPostCreate, so base logic running there already sees
        // it.
        channelItem = (ResourceChannel) getIntent().getSerializableExtra(RESOURCE_ITEM);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected Class<ResourceXHSDetailViewModel> getViewModelClass() {
        return ResourceXHSDetailViewModel.class;
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }


    @Override
    protected void observeLiveData() {
        // The base observers are kept; the lines below add this screen's own streams.
        super.observeLiveData();
        viewModel.getRelated().observe(this, related -> setDetailInfo(getDetailInfo(detail), getRelatedInfo()));
        viewModel.getXHSFlowInfo().observe(this, list -> setXHSFlowInfo(list));
        viewModel.getRightItems().observe(this, list -> setBottomRightItems(list));
        viewModel.getAddToPersonalResult().observe(this, operationResult -> {
            dealAddPersonalOperationResult(this, operationResult, "添加至个人素材成功!", "添加失败", (dialog, v) -> {
                // Before closing, true is posted on the "resource_xhs_event_refresh" bus key so
                // listeners on that key can refresh.
                LiveDataBus.get().with("resource_xhs_event_refresh").setValue(true);
                finish();
                return false;
            });
        });
    }

    /**
     * A null or empty log hides the flow section. Otherwise each entry becomes a FlowInfo, with
     * OPERNAME as the operation and OPERUSER as the user name.
     */
    private void setXHSFlowInfo(List<ResourceFlowInfo> list) {
        if (list == null || list.size() == 0) {
            binding.llFlowInfo.setVisibility(View.GONE);
            return;
        }
        binding.llFlowInfo.setVisibility(View.VISIBLE);

        List<FlowInfo> flowInfos = new ArrayList<>();
        for (ResourceFlowInfo info : list) {
            FlowInfo flowInfo = new FlowInfo();
            flowInfo.setATTRIBUTE(info.getATTRIBUTE());
            flowInfo.setOPERTIME(info.getOPERTIME());
            flowInfo.setOPERATION(info.getOPERNAME());
            flowInfo.setUSERNAME(info.getOPERUSER());
            flowInfos.add(flowInfo);
        }
        setFlowInfo(flowInfos);
    }

    @Override
    protected LinkedHashMap<String, String> getDetailInfo(EditDetail detail) {
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        infoMap.put("作者信息", (detail.getAUTHOR() == null || TextUtils.isEmpty(detail.getAUTHOR())) ? "暂无" : detail.getAUTHOR());
        infoMap.put("发布媒体", (detail.getSRCNAME() == null || TextUtils.isEmpty(detail.getSRCNAME())) ? "暂无" : detail.getSRCNAME());
        infoMap.put("发布时间", (detail.getDOCPUBTIME() == null || TextUtils.isEmpty(detail.getDOCPUBTIME())) ? "暂无" : detail.getDOCPUBTIME());
        return infoMap;
    }

    @Override
    public void onItemClick(RightItem item) {
        // DOCTYPEID "1", "2" and "7" pick their line labels; any other value falls back to the
        // 文字线路 label.
        String docType = getDetail().getDOCTYPEID().equals("1") ? "文字线路" : getDetail().getDOCTYPEID().equals("2") ? "图片线路" : getDetail().getDOCTYPEID().equals("7") ? "视频线路" : "文字线路";
        // For example, DOCTYPEID "7" with a channel named News gives "-视频线路-News", so the source
        // label becomes "资源中心-新华社稿库-视频线路-News".
        String channelTitle = "-" + docType + (channelItem != null ? "-" + channelItem.getChannelName() : "");
        switch (item.getOPERNAME()) {
            case "添加至个人素材":
                // Passes the item's source id, content and classification to the view model.
                viewModel.toAddToPersonal(getDetail().getXHSGSOURCEID(), getDetail().getCONTENT(), getDetail().getDOCCLASSIFY());
                break;
            // This action is matched by this key string, not by a display name.
            case "source.xinhuadoc.zhijieqianfa":
                ResourceOperationHelper.toSign(this, detail.getXHSGSOURCEID(),  "资源中心-新华社稿库" + channelTitle, 5002);
                break;
            case "取稿":
                // The channel id is passed when a channel exists and null otherwise. The request
                // code is 5002.
                ResourceOperationHelper.toQuGao(this, "resource_center_xhs", "取稿", getDetail().getDOCTYPEID(), getDetail().getXHSGSOURCEID(), "资源中心-新华社稿库" + channelTitle, channelItem != null ? channelItem.getChannelId() : null, 5002);
                break;
        }
    }
}
