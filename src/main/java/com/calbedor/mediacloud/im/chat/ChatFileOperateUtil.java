/*
 * Builds and swaps the item lists of a chat group's bottom operation bar, depending on which file
 * tab is showing. The constructor picks a starting item set by comparing the given params array
 * with constants in GroupTabAdapter, then attaches the click listener once. The refresh methods
 * can be called again later to rebuild the whole list; enabled or disabled items are shown only
 * through text color and icon. A separate method shows or hides the bar.
 */
package com.calbedor.mediacloud.im.chat;

import android.graphics.Color;
import android.view.View;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.ArrayList;
import java.util.List;

 public class ChatFileOperateUtil {
    /**
     * Operation ids that each RightItem is created with, one per kind of bar action.
     */
    public static final String OP_DELETE = "delete";
    public static final String OP_TOP = "top";
    public static final String OP_CREATE_NEWS_DRAFT = "create_news_draft";
    public static final String OP_DOWNLOAD = "download";
    public static final String OP_CREATE_PIC = "create_pic";
    public static final String OP_CREATE_VIDEO = "create_video";
    public static final String OP_SAVE_TO_MATERIAL="save_material";

    /**
     * Bar shared by the constructor and both refresh methods; each refresh replaces its whole item
     * list rather than editing it.
     */
    private OperationBarBottom obb;

    /**
     * Tabs are matched by array reference (==), so only the exact constant instance from
     * GroupTabAdapter selects a branch, not an array with equal contents.
     */
    ChatFileOperateUtil(String[] paramsMeida, OperationBarBottom sunBar, OnOperationItemClick onOperationItemClick) {
        this.obb = sunBar;
        if (paramsMeida == GroupTabAdapter.paramDaYangArticleDoc) {
            RightItem delete = new RightItem(OP_DELETE, "删除", R.drawable.im_group_delete_file);
            RightItem top = new RightItem(OP_TOP, "置顶", R.drawable.im_group_file_top);
            List<RightItem> items = new ArrayList<>();
            items.add(delete);
            items.add(top);
            sunBar.refreshItems(items);
        } else if (paramsMeida == GroupTabAdapter.paramPicVideo) {
            // The picture/video tab starts with both generate items in the disabled look.
            refreshImageVideoBottom(false,false);
        } else if (paramsMeida == GroupTabAdapter.paramWord) {
            // The document tab starts with its news-draft item enabled.
            refreshDocBottom(true);
        } else {
            // Any other array, null included, gets a delete-only bar.
            RightItem delete = new RightItem(OP_DELETE, "删除", R.drawable.im_group_delete_file);
            List<RightItem> items = new ArrayList<>();
            items.add(delete);
            sunBar.refreshItems(items);
        }
        // Set after the items and only here, so later refreshes keep the same listener.
        sunBar.setOperationListener(onOperationItemClick);
    }

    public void refreshImageVideoBottom(boolean canGroupPic,boolean canGroupVideo){
        RightItem delete = new RightItem(OP_DELETE, "删除", R.drawable.im_group_delete_file);
        List<RightItem> items = new ArrayList<>();
        items.add(delete);

        // With canGroupPic true the item uses #666666 and ic_group_create_pic; false gives #D8D8D8
        // and the _nor icon, but the item is added either way.
        RightItem createPic = new RightItem(OP_CREATE_PIC, "生成图集稿",canGroupPic ? Color.parseColor("#666666") : Color.parseColor("#D8D8D8"), canGroupPic ? R.drawable.ic_group_create_pic : R.drawable.ic_group_create_pic_nor);
        items.add(createPic);

        RightItem createVideo = new RightItem(OP_CREATE_VIDEO, "生成视频稿",canGroupVideo ? Color.parseColor("#666666") : Color.parseColor("#D8D8D8"), canGroupVideo ? R.drawable.ic_group_create_video : R.drawable.ic_group_create_video_nor);
        items.add(createVideo);

        RightItem saveMaterial=new RightItem(OP_SAVE_TO_MATERIAL, "添加至素材",R.drawable.ic_group_save);
        items.add(saveMaterial);

        obb.refreshItems(items);
    }

    public void refreshDocBottom(boolean enableOperation){
        RightItem delete = new RightItem(OP_DELETE, "删除", R.drawable.im_group_delete_file);
        List<RightItem> items = new ArrayList<>();
        items.add(delete);

        RightItem download = new RightItem(OP_DOWNLOAD, "下载", R.drawable.ic_group_download);
        items.add(download);

        RightItem createYaoWen = new RightItem(OP_CREATE_NEWS_DRAFT, "生成新闻稿", Color.parseColor(enableOperation ? "#666666" : "#D8D8D8"),enableOperation? R.drawable.ic_group_create_new : R.drawable.ic_group_create_new_nor);
        items.add(createYaoWen);

        obb.refreshItems(items);
    }

    /**
     * GONE also frees the bar's layout space, unlike INVISIBLE.
     */
    public void showOrHide(boolean show){
        if(show){
            obb.setVisibility(View.VISIBLE);
        }else{
            obb.setVisibility(View.GONE);
        }
    }
}
