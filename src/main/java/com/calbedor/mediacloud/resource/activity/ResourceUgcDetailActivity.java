/*
 * Shows the detail screen for a shared-library user submission. start packs the draft id, draft
 * type, list type, detail type, channel and node id into the intent, and onCreate reads the
 * channel and node id back. observeLiveData connects the view model streams to the screen. A
 * permission denial shows a toast and closes the screen, status values drive the loading view, and
 * the detail stream sets the title, word count and body, turning video placeholder images into
 * video tags. The related-info stream builds the info panel from the stored detail; the view model
 * publishes the detail before it asks for related info. Bottom action clicks go to take-draft or
 * add-to-personal.
 */
package com.calbedor.mediacloud.resource.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.resource.SkipDetailType;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.entity.UgcDetail;
import com.calbedor.mediacloud.resource.right.ResourceOperationHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ResourceUgcDetailActivity extends ResourceBaseDetailNewsActivity<ResourceUgcDetailViewModel> {
    /**
     * Intent extra keys written by start and read back in onCreate.
     */
    private static final String RESOURCE_CHANNEL = "resourceShareChannelItem";
    private static final String RESOURCE_NODE_ID = "resourceShareItemNodeId";
    private UgcDetail ugcDetail;//当前资源详情
    private ResourceChannel channelItem;
    private String nodeId;

    /**
     * entity must be non-null because its operation id and item type are read. channelItem travels
     * as a Serializable extra.
     */
    public static void start(Context context, Draft entity, int listType, ResourceChannel channelItem, String nodeId, int detailType) {
        Intent intent = new Intent(context, ResourceUgcDetailActivity.class);
        intent.putExtra(Draft.class.getSimpleName(), entity.getOperID());
        intent.putExtra("resourceDraftType", entity.getItemType());
        intent.putExtra("resourceListType", listType);
        intent.putExtra(SkipDetailType.class.getSimpleName(), detailType);
        intent.putExtra(RESOURCE_CHANNEL, channelItem);
        intent.putExtra(RESOURCE_NODE_ID, nodeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the extras are read, so during the base class's onCreate
        // channelItem and nodeId are still null.
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            channelItem = (ResourceChannel) getIntent().getSerializableExtra(RESOURCE_CHANNEL);
            nodeId = getIntent().getStringExtra(RESOURCE_NODE_ID);
        }
    }

    @Override
    protected Class<ResourceUgcDetailViewModel> getViewModelClass() {
        return ResourceUgcDetailViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getHasRight().observe(this, hasRight -> {
            if (!hasRight) {
                TRSToastUtil.showLong("您没有权限查看当前稿件详情!");
                // The 400 ms delay lets the toast appear before the screen closes.
                new Handler().postDelayed(() -> finish(), 400);
            }
        });
        viewModel.getStatus().observe(this, status -> {
            // Each known status maps to one view state; any other value leaves the view as it is.
            switch (status) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
            }
        });

        viewModel.getWaiting().observe(this, waiting -> {
            if (waiting) ResourceUgcDetailActivity.this.showWaitingDialog("请稍候...");
            else ResourceUgcDetailActivity.this.dismissWaitingDialog();
        });

        viewModel.getUgcDetail().observe(this, ugcDetail -> {
            // The detail is kept in the field because getUgcDetailInfo on the related stream and
            // the video callback below both read it later.
            this.ugcDetail = ugcDetail;

            setDetailTitle(ugcDetail.getArticle().getArticleTitle());
            setDetailFontCount(this.ugcDetail.getArticle().getArticleWordsCount() + "");
            // Type 7 is rendered as video content and type 1 as HTML. Any other type gets only the
            // title and word count.
            switch (draftType) {
                case 7:
                    setUGCDetailVideoContent(ugcDetail);
                    break;
                case 1:
                    String articleHtmlCon = ugcDetail.getArticle().getArticleHtmlCon();
                    // Matches an img tag with a videoid made of digits, e.g. <img src="a.jpg"
                    // videoid="42">. Because [0-9]* also allows zero digits, videoid="" matches
                    // too.
                    Pattern compile = Pattern.compile("<img(.*?)(videoid)=\\\"[0-9]*\\\".*?>");
                    boolean isVideo = compile.matcher(articleHtmlCon).find();
                    if (isVideo) {
                        if (this.ugcDetail.getVideoUrlList() != null && this.ugcDetail.getVideoUrlList().size() > 0) {
                            String videoHTMl = String.format("&nbsp;<video src=\"%s\" poster=\"%s\" controls=\"controls\" controlsList=\"nodownload nofullscreen\"></video>&nbsp;<br>", this.ugcDetail.getVideoUrlList().get(0).getUrl(), "");

                            // replaceAll swaps every matching placeholder for a video tag pointing
                            // at the first URL in the list, with an empty poster. The rewritten
                            // HTML is stored back into the article before it is displayed.
                            String s = this.ugcDetail.getArticle().getArticleHtmlCon().replaceAll("<img(.*?)(videoid)=\\\"[0-9]*\\\".*?>", videoHTMl);
                            this.ugcDetail.getArticle().setArticleHtmlCon(s);
                            setDetailNewsContent(this.ugcDetail.getArticle().getArticleHtmlCon());
                        } else {
                            // No URLs came with the detail, so Jsoup finds the placeholder's
                            // videoid and the video info is fetched separately.
                            Document doc = Jsoup.parse(this.ugcDetail.getArticle().getArticleHtmlCon());
                            Elements element = doc.getElementsByTag("img");
                            boolean isVideoGet = false;
                            // replace the video placeholder image once the video info has been loaded
                            viewModel.audioVideoEntityMutableLiveData.observe(this, audioVideoEntity -> {
                                String videoHTMl = String.format("&nbsp;<video src=\"%s\" poster=\"%s\" controls=\"controls\" controlsList=\"nodownload nofullscreen\"></video>&nbsp;<br>", audioVideoEntity.getResourceUrl(), audioVideoEntity.getThumbImg());
                                // The pattern uses the exact id, so only that video's placeholders
                                // change. For id 42 it becomes <img(.*?)(videoid)="42".*?>.
                                String regux = "<img(.*?)(videoid)=\"" + audioVideoEntity.getVideoId() + "\".*?>";
                                this.ugcDetail.getArticle().setArticleHtmlCon(this.ugcDetail.getArticle().getArticleHtmlCon().replaceAll(regux, videoHTMl));
                                setDetailNewsContent(this.ugcDetail.getArticle().getArticleHtmlCon());
                            });
                            // Only the first img that has a videoid attribute is requested; the
                            // loop stops there.
                            for (org.jsoup.nodes.Element e : element) {
                                if (e.attributes().hasKey("videoid")) {
                                    String videoid = e.attributes().get("videoid");
                                    viewModel.getVideoInfoAndUpdat(videoid);
                                    isVideoGet = true;
                                    break;
                                }
                            }
                            // If the regex matched but no img carried the attribute, the raw HTML
                            // is shown at once. Otherwise the body appears only after the video
                            // info arrives.
                            if (!isVideoGet) {
                                setDetailNewsContent(this.ugcDetail.getArticle().getArticleHtmlCon());
                            }
                        }
                    } else {
                        setDetailNewsContent(this.ugcDetail.getArticle().getArticleHtmlCon());
                    }
                    break;
            }
            // The extra info block is hidden for every draft type.
            findViewById(R.id.edit_detail_extra_info).setVisibility(View.GONE);
        });

        // The related payload itself is unused. The panel combines the stored detail's fields with
        // the base class's related info.
        viewModel.getRelated().observe(this, related -> setDetailInfo(getUgcDetailInfo(ugcDetail), getRelatedInfo()));

        viewModel.getResourceFlowInfo().observe(this, list -> setResourceFlowInfo(list));

        viewModel.getRightItems().observe(this, list -> setBottomRightItems(list));

        viewModel.getAddToPersonalResult().observe(this, operationResult -> {
            // When the user clicks the success dialog, the screen closes.
            dealAddPersonalOperationResult(this, operationResult, "添加至个人素材成功!", "添加失败", (dialog, v) -> {
                finish();
                return false;
            });
        });
    }

    /**
     * LinkedHashMap keeps insertion order, so rows appear as recommended channel (only when
     * non-empty), submitter, real name, work unit and submission time. A missing user or empty
     * field shows 暂无.
     */
    private LinkedHashMap<String, String> getUgcDetailInfo(UgcDetail ugcDetail) {
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(ugcDetail.getArticle().getDOCSHAREMEDIA())) {
            infoMap.put("推荐渠道", ugcDetail.getArticle().getDOCSHAREMEDIA());
        }

        UgcDetail.UserBean userBean = ugcDetail.getUser();
        infoMap.put("投稿人", (userBean == null || TextUtils.isEmpty(userBean.getUserName())) ? "暂无" : userBean.getUserName());
        infoMap.put("真实姓名", (userBean == null || TextUtils.isEmpty(userBean.getTruename())) ? "暂无" : userBean.getTruename());
        infoMap.put("工作单位", (userBean == null || TextUtils.isEmpty(userBean.getUnit())) ? "暂无" : userBean.getUnit());

        UgcDetail.ArticleBean article = ugcDetail.getArticle();
        infoMap.put("投稿时间", (article == null || TextUtils.isEmpty(article.getPostTime())) ? "暂无" : article.getPostTime());
        return infoMap;
    }


    /**
     * A null or empty log hides the flow section. Otherwise each entry is copied into a FlowInfo,
     * with OPERNAME becoming the operation and OPERUSER the user name.
     */
    private void setResourceFlowInfo(List<ResourceFlowInfo> list) {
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
    public void onItemClick(RightItem item) {
        // Gives "-" plus the channel name, or an empty string without a channel. For example, a
        // channel named News makes the source label "资源中心-共享稿库-News".
        String channelTitle = channelItem != null ? "-" + channelItem.getChannelName() : "";

        switch (item.getOPERNAME()) {
            case "取稿":
                // draftType is passed as a string with request code 5002, and no channel id is
                // given.
                ResourceOperationHelper.toQuGao(this, "resource_center_ugc", "取稿", draftType + "", metaDataId, "资源中心-共享稿库" + channelTitle, null, 5002);
                break;
            case "添加至个人素材":
                viewModel.toAddToPersonal(metaDataId);
                break;
        }
    }

    @Override
    protected EditDetail getDetail() {
        // This screen supplies no EditDetail; its content comes from UgcDetail.
        return null;
    }
}
