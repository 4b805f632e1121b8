/*
 * Lists the chosen submit targets as one line of text each, from a list of mixed item types.
 * convert tests the item against each known class in turn, and the first match writes a label into
 * tv_name. Tree sites join the site name with the channel chosen on them. Platform sites join a
 * fixed Chinese platform label with the item's title. Channel items join their parent node name
 * with their own description.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitBaiJiaHaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitBroadcastSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitDouYinSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitKuaiShouSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitQiEHaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitTVSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitTouTiaoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWeChatSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWeiBoSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

/**
 * Items are typed as Object because the list holds unrelated entity classes; only the classes
 * tested in convert get text.
 */
public class EditSubmitSelectedAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public EditSubmitSelectedAdapter() {
        super(R.layout.edit_item_submit_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A null item sets no text.
        if (item == null) {
            return;
        }
        // Expects the PaperDieCi and PaperBanMian stored by the paper leaf provider; if either is
        // null this getter chain throws. With site "A", PaperDieCi "B" and leaf "C", the label is
        // "A - B - C".
        if (item instanceof SubmitPaperSite) {
            SubmitPaperSite site = (SubmitPaperSite) item;
            helper.setText(R.id.tv_name, site.getSITEDESC() + " - " + site.getSelectedDieCi().getCHNLNAME() + " - " + site.getSelectedBanMian().getCHNLDESC());
        } else if (item instanceof SubmitWebSite) {
            SubmitWebSite webSite = (SubmitWebSite) item;
            helper.setText(R.id.tv_name, webSite.getSITEDESC() + " - " + webSite.getSelectedWebChannel().getCHNLDESC());
        } else if (item instanceof SubmitAppSite) {
            SubmitAppSite appSite = (SubmitAppSite) item;
            helper.setText(R.id.tv_name, appSite.getSITENAME() + " - " + appSite.getSelectedAppChannel().getCHNLDESC());
        } else if (item instanceof SubmitBaiJiaHaoSite) {
            SubmitBaiJiaHaoSite site = (SubmitBaiJiaHaoSite) item;
            helper.setText(R.id.tv_name, "百家号 - " + site.getTitle());
        } else if (item instanceof SubmitBroadcastSite) {
            SubmitBroadcastSite site = (SubmitBroadcastSite) item;
            helper.setText(R.id.tv_name, "广播 - " + site.getTitle());
        } else if (item instanceof SubmitDouYinSite) {
            SubmitDouYinSite site = (SubmitDouYinSite) item;
            helper.setText(R.id.tv_name, "抖音 - " + site.getTitle());
        } else if (item instanceof SubmitQiEHaoSite) {
            SubmitQiEHaoSite site = (SubmitQiEHaoSite) item;
            helper.setText(R.id.tv_name, "企鹅号 - " + site.getTitle());
        } else if (item instanceof SubmitTouTiaoSite) {
            SubmitTouTiaoSite site = (SubmitTouTiaoSite) item;
            helper.setText(R.id.tv_name, "头条 - " + site.getTitle());
        } else if (item instanceof SubmitTVSite) {
            SubmitTVSite site = (SubmitTVSite) item;
            helper.setText(R.id.tv_name, "电视 - " + site.getTitle());
        } else if (item instanceof SubmitWeChatSite) {
            SubmitWeChatSite site = (SubmitWeChatSite) item;
            helper.setText(R.id.tv_name, "微信 - " + site.getTitle());
        } else if (item instanceof SubmitWeiBoSite) {
            SubmitWeiBoSite site = (SubmitWeiBoSite) item;
            helper.setText(R.id.tv_name, "微博 - " + site.getTitle());
        } else if (item instanceof SubmitMySite) {
            SubmitMySite site = (SubmitMySite) item;
            helper.setText(R.id.tv_name, "我的 -" + site.getTitle());
        } else if (item instanceof SubmitKuaiShouSite) {
            SubmitKuaiShouSite site = (SubmitKuaiShouSite) item;
            helper.setText(R.id.tv_name, "快手 -" + site.getTitle());
        } else if (item instanceof AppChannel) {
            AppChannel childNode = (AppChannel) item;
            helper.setText(R.id.tv_name, childNode.getParentNodeName() + "-" + childNode.getCHNLDESC());
        } else if (item instanceof WebChannel) {
            WebChannel childNode = (WebChannel) item;
            helper.setText(R.id.tv_name, childNode.getParentNodeName() + "-" + childNode.getCHNLDESC());
        }
    }
}
