/*
 * Shows the detail screen for a subscribed ("order") resource item and binds its view model's
 * LiveData to the info panel, flow list and bottom operation bar. start packs the draft's oper id
 * and item type, the list type, the skip type, the channel and the summary index name into the
 * intent. onPostCreate reads the channel and index name back before delegating to the base class.
 * Bottom-bar clicks become either an add-to-personal request or a fetch.
 */
package com.calbedor.mediacloud.resource.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.EditActivityDetailBinding;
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

/**
 * 资源中心-订阅稿 详情界面
 */

public class ResourceOrderDetailActivity extends ResourceBaseDetailNewsActivity<ResourceOrderDetailViewModel> {

    /**
     * Intent extra keys shared by start and onPostCreate.
     */
    private static final String RESOURCE_ORDER_CHANNEL = "resourceOrderChannel";
    private static final String RESOURCE_ORDER_SUMMARY_INDEXNAME = "resourceOrderSummaryIndexName";
    private ResourceChannel channelItem;
    private String indexName;

    /**
     * draft must be non-null because its getters are called directly; channelItem is read back
     * with getSerializableExtra.
     */
    public static void start(Context context, Draft draft,int listType ,ResourceChannel channelItem,String indexName,int skipDetailType) {
        Intent starter = new Intent(context, ResourceOrderDetailActivity.class);
        starter.putExtra(Draft.class.getSimpleName(), draft.getOperID());
        starter.putExtra("resourceDraftType", draft.getItemType());
        starter.putExtra("resourceListType",listType);
        starter.putExtra(SkipDetailType.class.getSimpleName(), skipDetailType);
        starter.putExtra(RESOURCE_ORDER_CHANNEL, channelItem);
        starter.putExtra(RESOURCE_ORDER_SUMMARY_INDEXNAME,indexName);
        context.startActivity(starter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Read before super.onPostCreate so the values are already set for any base-class setup
        // that runs there.
        indexName = getIntent().getStringExtra(RESOURCE_ORDER_SUMMARY_INDEXNAME);
        channelItem = ((ResourceChannel) getIntent().getSerializableExtra(RESOURCE_ORDER_CHANNEL));
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected Class<ResourceOrderDetailViewModel> getViewModelClass() {
        return ResourceOrderDetailViewModel.class;
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Related content rebuilds the info panel from the current detail plus the related info.
        viewModel.getRelated().observe(this,(b)->{
            setDetailInfo(getDetailInfo(detail), getRelatedInfo());
        });
        viewModel.getXJRBFlowInfo().observe(this,(b)->{
            setXJRBFlowInfo(b);
        });
        viewModel.getRightItems().observe(this,(rightItems)->{
            setBottomRightItems(rightItems);
        });

        // The result dialog's click handler finishes the activity and returns false.
        viewModel.getAddToPersonalResult().observe(this,(result)->{
            dealAddPersonalOperationResult(this,result, "添加至个人素材成功!", "添加失败", (dialog, v) -> {
                finish();
                return false;
            });
        });
    }


    @Override
    protected LinkedHashMap<String, String> getDetailInfo(EditDetail newsDetail) {
        LinkedHashMap<String, String> mapInfo = new LinkedHashMap<>();
        // Each field falls back to "暂无" when null or empty; the LinkedHashMap keeps the display
        // order of author, source site and publish time.
        mapInfo.put("作者信息",newsDetail.getAUTHOR() != null && !TextUtils.isEmpty(newsDetail.getAUTHOR()) ? newsDetail.getAUTHOR():"暂无");
        mapInfo.put("发布媒体",newsDetail.getZB_SOURCE_SITE() != null && !TextUtils.isEmpty(newsDetail.getZB_SOURCE_SITE()) ? newsDetail.getZB_SOURCE_SITE():"暂无");
        mapInfo.put("发布时间",newsDetail.getDOCPUBTIME() != null && !TextUtils.isEmpty(newsDetail.getDOCPUBTIME()) ? newsDetail.getDOCPUBTIME():"暂无");
        return mapInfo;
    }


    protected void setXJRBFlowInfo(List<ResourceFlowInfo> flowInfos){
        // A null or empty list hides the flow panel.
        if(flowInfos == null || flowInfos.size() == 0){
            binding.llFlowInfo.setVisibility(View.GONE);
        }else{
            binding.llFlowInfo.setVisibility(View.VISIBLE);
            List<FlowInfo> infos = new ArrayList<>();
            // Copies each order-log entry into a FlowInfo, mapping OPERNAME to OPERATION and
            // OPERUSER to USERNAME.
            for (ResourceFlowInfo info:flowInfos) {
                FlowInfo flowInfo = new FlowInfo();
                flowInfo.setATTRIBUTE(info.getATTRIBUTE());
                flowInfo.setOPERTIME(info.getOPERTIME());
                flowInfo.setOPERATION(info.getOPERNAME());
                flowInfo.setUSERNAME(info.getOPERUSER());
                infos.add(flowInfo);
            }
            setFlowInfo(infos);
        }
    }

    @Override
    public void onItemClick(RightItem rightItem) {
        // Items are matched by their operation-name string; unmatched names do nothing. Both cases
        // use channelItem, which comes from the intent.
        switch (rightItem.getOPERNAME()){
            case "添加至个人素材":
                viewModel.toAddToPersonal(channelItem.getChannelId(),indexName,getDetail().getZB_GUID());
                break;
            case "取稿":
                // Passes the draft type as a string, the item's GUID, the summary index name, the
                // channel id and request code 5002.
                ResourceOperationHelper.toQuGao(this,"resource_center_order","取稿",draftType+"",getDetail().getZB_GUID(),indexName,channelItem.getChannelId(),5002);
                break;
        }
    }
}
