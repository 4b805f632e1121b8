/*
 * Shows the detail page of a shared manuscript in the resource center and wires up its bottom
 * actions. A caller uses one of the two start overloads, which put the operation id, draft type,
 * list type, detail type, channel and sometimes a node id into the Intent. onCreate and
 * onPostCreate read those extras back and pass the node id and the sharer name to
 * ResourceShareDetailViewModel. observeLiveData reacts to the view model's LiveData: it rebuilds
 * the info rows through getDetailInfo, draws the flow log, shows the bottom actions, and hands the
 * add-to-personal and cancel-share results to dealAddPersonalOperationResult with callbacks that
 * finish the page. onItemClick turns a tapped bottom action into the matching view model call or a
 * take-manuscript jump.
 */
package com.calbedor.mediacloud.resource.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.compose.entity.Staff;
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
 * Description : 共享-详情页面
 */
public class ResourceShareDetailActivity extends ResourceBaseDetailNewsActivity<ResourceShareDetailViewModel> {
    /**
     * Intent extra keys used by the start methods and by onCreate. A key changed on one side must
     * also change on the other.
     */
    private static final String RESOURCE_CHANNEL = "resourceShareChannelItem";
    private static final String RESOURCE_SHAREUSERTRUENAME = "resourceShareUserTruename";
    private static final String RESOURCE_NODE_ID = "resourceShareItemNodeId";
    /**
     * Sharer's real name read from the Intent. It is null when the extra is absent, and
     * onPostCreate then passes an empty string instead.
     */
    private String shareUserTrueName;
    /**
     * Channel the manuscript was opened from, and it may be null. getDetailInfo uses its ISGONGGAO
     * flag to choose which rows to show. onItemClick adds its name to the take-manuscript source
     * label.
     */
    private ResourceChannel channelItem;

    /**
     * 启动
     */
    public static void start(Context context, Draft draft,int listType,ResourceChannel channelItem,String nodeId,int detailType) {
        Intent intent = new Intent(context, ResourceShareDetailActivity.class);
        intent.putExtra(Draft.class.getSimpleName(), draft.getOperID());
        intent.putExtra(RESOURCE_SHAREUSERTRUENAME, draft.getShareUserTrueName());
        intent.putExtra("resourceDraftType", draft.getItemType());
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), detailType);
        intent.putExtra(RESOURCE_CHANNEL,channelItem);
        intent.putExtra(RESOURCE_NODE_ID,nodeId);
        context.startActivity(intent);
    }

    /**
     * 启动
     */
    public static void start(Context context, String operId, String resourceType,int listType,ResourceChannel channelItem,int detailType) {
        Intent intent = new Intent(context, ResourceShareDetailActivity.class);
        intent.putExtra(Draft.class.getSimpleName(), operId);
        intent.putExtra(RESOURCE_SHAREUSERTRUENAME, "");
        // An empty type falls back to 1; otherwise the text is parsed, so "2" becomes 2. Text that
        // is not a number makes Integer.parseInt throw NumberFormatException.
        intent.putExtra("resourceDraftType", TextUtils.isEmpty(resourceType) ? 1 : Integer.parseInt(resourceType));
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), detailType);
        intent.putExtra(RESOURCE_CHANNEL,channelItem);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The node id reaches the view model only when that extra
        // exists, so a launch without it leaves nodeId as it was.
        if (getIntent() != null){
            channelItem = (ResourceChannel) getIntent().getSerializableExtra(RESOURCE_CHANNEL);
            shareUserTrueName = getIntent().getStringExtra(RESOURCE_SHAREUSERTRUENAME);
            if (getIntent().hasExtra(RESOURCE_NODE_ID)){
                nodeId = getIntent().getStringExtra(RESOURCE_NODE_ID);
                viewModel.setNodeId(nodeId);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The sharer name goes to the view model before the superclass call. loadRights calls
        // equals on this name, so null is replaced with an empty string here and again in the
        // setter.
        viewModel.setSHAREUSRTRUENAME(shareUserTrueName == null ? "":shareUserTrueName);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected Class<ResourceShareDetailViewModel> getViewModelClass() {
        return ResourceShareDetailViewModel.class;
    }

    @Override
    protected EditDetail getDetail() {
        return detail;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // When the related items change, the info rows are rebuilt from the current detail
        // together with getRelatedInfo.
        viewModel.getRelated().observe(this, related -> {
            setDetailInfo(getDetailInfo(detail), getRelatedInfo());
        });
        viewModel.getResourceFlowInfo().observe(this, resourceFlowInfos -> {
            setResourceFlowInfo(resourceFlowInfos);
        });

        // Bottom actions are shown only when a node id is known; the cancel-share request sends
        // that node id.
        viewModel.getRightItems().observe(this, rightItems -> {
            if (!TextUtils.isEmpty(nodeId)) {
                setBottomRightItems(rightItems);
            }
        });
        viewModel.getAddToPersonalResult().observe(this, result -> {
            dealAddPersonalOperationResult(this,result, "添加至个人素材成功!", "添加失败", (dialog, v) -> {
                finish();
                return false;
            });
        });
        // After a cancel-share result, the callback posts true on the edit_list_event_refresh bus
        // channel before finishing, so list pages listening there can refresh.
        viewModel.getCancelShareResult().observe(this, result -> {
            dealAddPersonalOperationResult(this,result, "取消共享成功", "取消共享失败", (dialog, v) -> {
                LiveDataBus.get().with("edit_list_event_refresh").setValue(true);
                finish();
                return false;
            });
        });
    }
    @Override
    protected LinkedHashMap<String, String> getDetailInfo(EditDetail detail) {
        // LinkedHashMap keeps insertion order, so the rows appear in the order they are put below.
        LinkedHashMap<String,String>detailInfos = new LinkedHashMap<>();
        // Author names are joined with a trailing comma, and the text is then cut at the last
        // comma. Staff named A, blank and B give "A,B," and then "A,B". When no staff member has a
        // name, the placeholder value is used.
        StringBuilder sbAuthinfo = new StringBuilder();
        if (detail.getFGD_AUTHINFO()!=null){
            for (Staff staff : detail.getFGD_AUTHINFO()) {
                if(!TextUtils.isEmpty(staff.getName())){
                    sbAuthinfo.append(staff.getName());
                    sbAuthinfo.append(",");
                }
            }
        }

        String strAuthinfo = sbAuthinfo.toString();
        if(!TextUtils.isEmpty(strAuthinfo)){
            detailInfos.put("作者信息",strAuthinfo.substring(0,strAuthinfo.lastIndexOf(",")));
        }else{
            detailInfos.put("作者信息","暂无");
        }

        // The editor names get the same comma join and the same placeholder.
        StringBuilder sbEditinfo = new StringBuilder();
        List<Staff> listEditinfo = detail.getFGD_EDITINFO();
        for (Staff staff : listEditinfo) {
            if(!TextUtils.isEmpty(staff.getName())){
                sbEditinfo.append(staff.getName());
                sbEditinfo.append(",");
            }
        }
        String strEditinfo = sbEditinfo.toString();
        if(!TextUtils.isEmpty(strEditinfo)){
            detailInfos.put("编辑信息",strEditinfo.substring(0,strEditinfo.lastIndexOf(",")));
        }else{
            detailInfos.put("编辑信息","暂无");
        }

        // When the channel exists and its ISGONGGAO flag is "1", only the supply department and
        // supply time rows are added. Otherwise the original-type, recommended-channel, sharer,
        // share-path and share-time rows are added.
        if(channelItem!=null&&"1".equals(channelItem.getISGONGGAO())){
            if(detail.getCRDEPT()!=null && !TextUtils.isEmpty(detail.getCRDEPT())) {
                detailInfos.put("供稿部门", detail.getCRDEPT());
            }else{
                detailInfos.put("供稿部门","暂无");
            }
            if(detail.getCRTIME()!=null&&!TextUtils.isEmpty(detail.getCRTIME())){
                detailInfos.put("供稿时间",detail.getCRTIME());
            }else{
                detailInfos.put("供稿时间","暂无");
            }
        }else{
            // ORIGINAL "0" gives the non-original label. For any other value, ORIGINALTYPE "1"
            // through "5" each map to a named type, and anything else maps to the "其他" label.
            if(detail.getORIGINAL().equals("0")){
                detailInfos.put("原创稿","非原创");
            }else{
                if(detail.getORIGINALTYPE().equals("1")){
                    detailInfos.put("原创稿","整合原创");
                }else if(detail.getORIGINALTYPE().equals("2")){
                    detailInfos.put("原创稿","内部原创");
                }else if(detail.getORIGINALTYPE().equals("3")){
                    detailInfos.put("原创稿","特约稿");
                }else if(detail.getORIGINALTYPE().equals("4")){
                    detailInfos.put("原创稿","通讯员稿");
                }else if(detail.getORIGINALTYPE().equals("5")){
                    detailInfos.put("原创稿","报道组稿");
                }else{
                    detailInfos.put("原创稿","其他");
                }
            }

            // The recommended-channel row is added only when the value is non-empty; it has no
            // placeholder.
            if(!TextUtils.isEmpty(detail.getDOCSHAREMEDIA())){
                detailInfos.put("推荐渠道",detail.getDOCSHAREMEDIA());
            }

            if(detail.getSHAREOPERUSERTRUENAME()!=null&&!TextUtils.isEmpty(detail.getSHAREOPERUSERTRUENAME())){
                detailInfos.put("共享人",detail.getSHAREOPERUSERTRUENAME());
            }else{
                detailInfos.put("共享人","暂无");
            }

            // Share path segments are joined with "-", and the last dash is cut off. ["X", "",
            // "Y"] gives "X-Y-" and then "X-Y".
            StringBuilder sbCrdept = new StringBuilder();
            List<String> listCrdept = detail.getSHAREUSEPATH();
            if(listCrdept!=null){
                for (String str : listCrdept) {
                    if(!TextUtils.isEmpty(str)){
                        sbCrdept.append(str);
                        sbCrdept.append("-");
                    }
                }
            }
            String sbstr = sbCrdept.toString();
            if(!TextUtils.isEmpty(sbstr)){
                detailInfos.put("共享部门",sbstr.substring(0,sbstr.lastIndexOf("-")));
            }else{
                detailInfos.put("共享部门","暂无");
            }

            if(detail.getSHAREDOCOPERTIME()!=null&&!TextUtils.isEmpty(detail.getSHAREDOCOPERTIME())){
                detailInfos.put("共享时间",detail.getSHAREDOCOPERTIME());
            }else{
                detailInfos.put("共享时间","暂无");
            }
        }
        return detailInfos;
    }

    /**
     * A null or empty log hides the flow section and returns early. Otherwise each entry is copied
     * into a FlowInfo, with OPERNAME becoming OPERATION and OPERUSER becoming USERNAME, and the
     * list goes to setFlowInfo.
     */
    protected void setResourceFlowInfo(List<ResourceFlowInfo> flowInfos) {

        if (flowInfos==null || flowInfos.size() == 0){
            binding.llFlowInfo.setVisibility(View.GONE);
            return;
        }
        binding.llFlowInfo.setVisibility(View.VISIBLE);
        List<FlowInfo> flowInfoList = new ArrayList<>();
        for (ResourceFlowInfo resourceFlowInfo : flowInfos) {
            FlowInfo info = new FlowInfo();
            info.setATTRIBUTE(resourceFlowInfo.getATTRIBUTE());
            info.setOPERTIME(resourceFlowInfo.getOPERTIME());
            info.setOPERATION(resourceFlowInfo.getOPERNAME());
            info.setUSERNAME(resourceFlowInfo.getOPERUSER());
            flowInfoList.add(info);
        }
        setFlowInfo(flowInfoList);
    }

    @Override
    public void onItemClick(RightItem item) {
        // Chooses the action by its OPERNAME; a name with no matching case does nothing.
        switch (item.getOPERNAME()) {
            case "添加至个人素材":
                viewModel.toAddToPersonal(metaDataId);
                break;
            case "source.sharedoc.shanchuofmydoc":
            case "source.sharedoc.shanchu":
                // Cancel share asks for confirmation first. Only the OK button sends the request,
                // and its result comes back through getCancelShareResult.
                MessageDialog.show(this, "确定取消共享该稿件？", "")
                        .setOkButton("确定", (dialog, v) -> {
                            viewModel.toCancelShare(metaDataId,nodeId);
                            return false;
                        })
                        .setCancelButton("取消", (dialog, v) -> false);
                break;
            case "取稿":
                // When a channel exists, "-" plus its name is added to the source label. A channel
                // named News gives the share-library label followed by "-News".
                String channelName = "";
                if (channelItem!=null)
                    channelName = "-" + channelItem.getChannelName();
                ResourceOperationHelper.toQuGao(this, "resource_center_share", "取稿",getDetail().getDOCTYPEID(),getDetail().getMETADATAID(),"资源中心-共享稿库" + channelName,nodeId,5002);
                break;
        }
    }

}
