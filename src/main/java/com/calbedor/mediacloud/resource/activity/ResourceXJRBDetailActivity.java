/*
 * Shows one XJRB resource's detail and offers its bottom actions. start packs the draft's ids and
 * type, the list type, the skip type, the channel and the index name into the Intent. onPostCreate
 * reads the channel, index name and channel-doc id back, and hands the last two to the view model
 * before the base class runs its own post-create work. observeLiveData binds the view model's
 * LiveData to the screen: related info and the flow log rebuild their sections, right items become
 * bottom buttons, and a successful add-to-personal result offers a dialog that closes the page.
 * onItemClick dispatches each button by its operation name.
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

public class ResourceXJRBDetailActivity extends ResourceBaseDetailNewsActivity<ResourceXJRBDetailViewModel> {

    /**
     * Extra keys shared by start and onPostCreate, so both must use the same constants.
     */
    private static final String RESOURCE_CHANNEL = "resourceXJRBChannel";
    private static final String RESOURCE_INDEXNAME = "resourceXJRBIndexName";
    private static final String RESOURCE_CHNLDOCID = "resourceXJRBChnlDocId";

    /**
     * Both button actions in onItemClick call getChannelId on this, so start needs a non-null
     * channel.
     */
    private ResourceChannel channelItem;
    /**
     * These defaults are replaced in onPostCreate by getStringExtra, which yields null when the
     * extra is absent.
     */
    private String indexName = "";
    private String chnlDocId = "";

    public ResourceXJRBDetailActivity() {

    }

    public static void start(Context context, Draft draft, int listType, ResourceChannel channelItem, String indexName, int skipDetailType) {
        Intent intent = new Intent(context, ResourceXJRBDetailActivity.class);
        // draft must be non-null. Its operation id is stored under the key "Draft", the class's
        // simple name.
        intent.putExtra(Draft.class.getSimpleName(), draft.getOperID());
        intent.putExtra("resourceDraftType", draft.getItemType());
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), skipDetailType);
        intent.putExtra(RESOURCE_CHANNEL, channelItem);
        intent.putExtra(RESOURCE_INDEXNAME, indexName);
        intent.putExtra(RESOURCE_CHNLDOCID, draft.getCHNLDOCID());
        context.startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The extras are read before super.onPostCreate, so the view model already holds the index
        // name and channel-doc id when the base class's post-create logic runs.
        channelItem = (ResourceChannel) getIntent().getSerializableExtra(RESOURCE_CHANNEL);
        indexName = getIntent().getStringExtra(RESOURCE_INDEXNAME);
        chnlDocId = getIntent().getStringExtra(RESOURCE_CHNLDOCID);
        viewModel.setIndexName(indexName);
        viewModel.setChnlDocId(chnlDocId);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected Class<ResourceXJRBDetailViewModel> getViewModelClass() {
        return ResourceXJRBDetailViewModel.class;
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getRelated().observe(this, b->{
            // Rebuilds the detail section from the current detail plus related info each time
            // related data changes. The emitted value itself is ignored.
            setDetailInfo(getDetailInfo(detail), getRelatedInfo());
        });
        viewModel.getXJRBFlowInfo().observe(this, (List<ResourceFlowInfo> flows) ->{
            setXJRBFlowInfo(flows);
        });
        viewModel.getRightItems().observe(this, resources->{
            // Buttons come from the view model's loadRights list, in the order it built them.
            setBottomRightItems(resources);
        });
        //操纵结果观察者，添加至个人素材
        viewModel.getAddToPersonalResult().observe(this,
                operationResult -> dealAddPersonalOperationResult(this,operationResult,"添加至个人素材成功!", "添加失败", (dialog, v) -> {finish();return false;}));
    }

    /**
     * 创建一个列表用于存放详情内容，这样页面获取到数据后，便能直接再替换新数据
     *
     * @param detail 详情数据
     * @return 当前要求的基本信息
     */
    @Override
    protected LinkedHashMap<String, String> getDetailInfo(EditDetail detail) {
        // LinkedHashMap keeps insertion order, so the rows always show as author, editor, publish
        // time. A null or empty value becomes "暂无".
        LinkedHashMap<String, String> info = new LinkedHashMap<>();
        // 基本信息
        info.put("作者信息", detail.getAUTHOR() != null && !TextUtils.isEmpty(detail.getAUTHOR()) ? detail.getAUTHOR() : "暂无");
        info.put("编辑信息", detail.getENTITY_NAME() != null && !TextUtils.isEmpty(detail.getENTITY_NAME()) ? detail.getENTITY_NAME() : "暂无");
        info.put("发布时间", detail.getDOCPUBTIME() != null && !TextUtils.isEmpty(detail.getDOCPUBTIME()) ? detail.getDOCPUBTIME() : "暂无");
        return info;
    }

    protected void setXJRBFlowInfo(List<ResourceFlowInfo> data) {
        // A null or empty log hides the whole flow section.
        if (data == null || data.size() == 0) {
            binding.llFlowInfo.setVisibility(View.GONE);
        } else {
            binding.llFlowInfo.setVisibility(View.VISIBLE);
            List<FlowInfo> flowInfos = new ArrayList<>();
            // Copies each entry into the shared FlowInfo type: OPERNAME maps to OPERATION and
            // OPERUSER maps to USERNAME. Order is kept for setFlowInfo.
            for (ResourceFlowInfo i : data) {
                FlowInfo temp = new FlowInfo();
                temp.setATTRIBUTE(i.getATTRIBUTE());
                temp.setOPERTIME(i.getOPERTIME());
                temp.setOPERATION(i.getOPERNAME());
                temp.setUSERNAME(i.getOPERUSER());
                flowInfos.add(temp);
            }
            setFlowInfo(flowInfos);
        }
    }

    @Override
    public void onItemClick(RightItem item) {
        // Matches on the button's display name. Any name other than these two cases does nothing.
        switch (item.getOPERNAME()) {
            case "添加至个人素材":
                viewModel.toAddToPersonal(channelItem.getChannelId(),detail.getZB_GUID());
                break;
            case "取稿":
                // Uses the detail's DOCTYPEID, falling back to draftType as text when it is empty.
                // For example, an empty DOCTYPEID with draftType 2 sends "2".
                ResourceOperationHelper.toQuGao(
                        this,
                        "resource_center_xjrb",
                        "取稿",
                        TextUtils.isEmpty(getDetail().getDOCTYPEID())?(String.valueOf(draftType)):getDetail().getDOCTYPEID(),
                        getDetail().getZB_GUID(),
                        indexName,
                        channelItem.getChannelId(),
                        5002);
                break;
        }
    }

}
