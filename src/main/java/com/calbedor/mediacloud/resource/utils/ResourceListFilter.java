/*
 * A right-side drawer popup that edits the filter for a resource list: draft type, recommended
 * media channels, take-draft status, sign status, a date range and, through a nested popup,
 * specific products. The constructor restores the last filter from SPUtils and reuses it only for
 * the same channel. onCreate binds the filter's option lists to radio groups, and showView hides
 * or shows sections based on the channel's UGC flag and the current take-draft choice. Confirm
 * copies the selections into the filter, saves it and posts it on the LiveDataBus key built from
 * the channel info plus ResourceAllChanged; the choose button saves the same selections and
 * toggles the nested product popup instead.
 */
package com.calbedor.mediacloud.resource.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.widget.radiogroup.MultiRadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.entity.ResourceProduct;

import java.util.ArrayList;
import java.util.List;

public class ResourceListFilter extends DrawerPopupView {

    private LinearLayout ll_sign;
    private LinearLayout ll_type;
    private LinearLayout ll_tuijian;
    private LinearLayout ll_product;
    private LinearLayout ll_qugao;
    private RadioGroup rg_type;
    private MultiRadioGroup mrg_channels;
    private RadioGroup rg_sign;
    private TextView tv_product;
    private TextView tv_choose;
    private RadioGroup rg_qugao;

    private final String ALL = "全部";

    private final String DRAFT_TYPE_NEWS = "新闻";
    private final String DRAFT_TYPE_PICS = "图集";
    private final String DRAFT_TYPE_VIDEO = "视频";
    private final String DRAFT_TYPE_LINK = "链接";
    private final String DRAFT_TYPE_LIVING = "直播";

    private final String STUTUS_QUGAO = "已取稿";
    private final String STUTUS_QUGAO_NOT = "未取稿";

    private final String STUTUS_SIGN = "已签发";
    private final String STUTUS_SIGN_NOT = "未签发";

    private ResourceChannel resourceChannel;

    private ResourceFilter filter;

    public ResourceListFilter(@NonNull Context context, ResourceChannel resourceChannel,boolean hideLiving) {
        super(context);
        this.resourceChannel = resourceChannel;

        // ProductResourceListFilter saves under the same key, so a filter confirmed there can be
        // restored here when its channel matches.
        String saveFilter = SPUtils.getInstance().getString(ResourceFilter.class.getSimpleName(), "");
        if (!TextUtils.isEmpty(saveFilter)) {
            filter = GsonUtils.fromJson(saveFilter, ResourceFilter.class);
        }
        // A missing save, or one from another channel, is replaced by defaults: the first option
        // of each single-choice list is preselected, no media channel is selected and no products
        // are chosen. These defaults are saved at once.
        if (filter == null || !resourceChannel.getOnlyChannelInfo().equals(filter.getChannel().getOnlyChannelInfo())) {
            List<RadioItem> draftTypeList = new ArrayList<>();

            draftTypeList.add(new RadioItem(ALL, "", true));
            draftTypeList.add(new RadioItem(DRAFT_TYPE_NEWS, "1", false));
            draftTypeList.add(new RadioItem(DRAFT_TYPE_PICS, "2", false));
            draftTypeList.add(new RadioItem(DRAFT_TYPE_VIDEO, "7", false));
            draftTypeList.add(new RadioItem(DRAFT_TYPE_LINK, "4", false));
            if (!hideLiving){
                draftTypeList.add(new RadioItem(DRAFT_TYPE_LIVING, "8", false));
            }

            List<RadioItem> channelList = new ArrayList<>();

            channelList.add(new RadioItem(MediaType.PAPER.name, MediaType.PAPER.id, false));
            channelList.add(new RadioItem(MediaType.APP.name, MediaType.APP.id, false));
            channelList.add(new RadioItem(MediaType.WEBSITE.name, MediaType.WEBSITE.id, false));
            channelList.add(new RadioItem(MediaType.WECHAT.name, MediaType.WECHAT.id, false));
            channelList.add(new RadioItem(MediaType.WEIBO.name, MediaType.WEIBO.id, false));
            channelList.add(new RadioItem(MediaType.DOUYIN.name, MediaType.DOUYIN.id, false));
            channelList.add(new RadioItem(MediaType.KUAISHOU.name, MediaType.KUAISHOU.id, false));
            channelList.add(new RadioItem(MediaType.BAIJIA.name, MediaType.BAIJIA.id, false));
            channelList.add(new RadioItem(MediaType.QIE.name, MediaType.QIE.id, false));
            channelList.add(new RadioItem(MediaType.TOUTIAO.name, MediaType.TOUTIAO.id, false));

            List<RadioItem> qugaoList = new ArrayList<>();
            // In these two status lists the all option carries id 0 rather than an empty string.
            qugaoList.add(new RadioItem(ALL, "0", true));
            qugaoList.add(new RadioItem(STUTUS_QUGAO, "1", false));
            qugaoList.add(new RadioItem(STUTUS_QUGAO_NOT, "2", false));

            List<RadioItem> signList = new ArrayList<>();
            signList.add(new RadioItem(ALL, "0", true));
            signList.add(new RadioItem(STUTUS_SIGN, "1", false));
            signList.add(new RadioItem(STUTUS_SIGN_NOT, "2", false));

            ArrayList<ResourceProduct> productList = new ArrayList<>();

            filter = new ResourceFilter(resourceChannel, null, null, draftTypeList, channelList, qugaoList, signList, productList);
            SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), GsonUtils.toJson(filter));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ll_sign = findViewById(R.id.ll_sign);
        ll_type = findViewById(R.id.ll_type);
        ll_tuijian = findViewById(R.id.ll_tuijian);
        ll_product = findViewById(R.id.ll_product);
        ll_qugao = findViewById(R.id.ll_qugao);

        rg_type = findViewById(R.id.rg_type);
        rg_type.setRadioGroupGrid(filter.getDraftTypeList(), 3);

        mrg_channels = findViewById(R.id.mrg_channels);
        mrg_channels.setRadioGroupGrid(filter.getRecommandList(), 4);

        rg_qugao = findViewById(R.id.rg_qugao);
        rg_qugao.setRadioGroupGrid(filter.getQugaoList(), 3);

        rg_sign = findViewById(R.id.rg_sign);
        rg_sign.setRadioGroupGrid(filter.getSignList(), 3);

        tv_product = findViewById(R.id.tv_product);

        tv_choose = findViewById(R.id.tv_choose);
        tv_choose.setOnClickListener(v -> {
            // Uses the same rules as confirm: products survive only if the draft type is
            // unchanged, and signStatus is blank whenever the sign section is hidden. onFilter
            // then saves the filter but does not post it on the bus.
            filter.setProductList(filter.draftType.equals(rg_type.getSelectedItem().id) ? filter.getProductList() : new ArrayList<>());
            filter.draftType = rg_type.getSelectedItem().id;
            filter.docShareMedia = getTuijianBuffer();
            filter.takeDraftStatus = rg_qugao.getSelectedItem().id;
            filter.signStatus = ll_sign.getVisibility() == VISIBLE ? rg_sign.getSelectedItem().id : "";

            onFilter(resourceChannel, filter);
        });

        // Changing the take-draft status drops the cached product popup, so the next open builds
        // it with the updated label from showView.
        rg_qugao.setListener(item -> {
            resourceListFilter = null;
            showView();
        });

        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            filter.setProductList(filter.draftType.equals(rg_type.getSelectedItem().id) ? filter.getProductList() : new ArrayList<>());
            filter.draftType = rg_type.getSelectedItem().id;
            filter.docShareMedia = getTuijianBuffer();
            filter.takeDraftStatus = rg_qugao.getSelectedItem().id;
            filter.signStatus = ll_sign.getVisibility() == VISIBLE ? rg_sign.getSelectedItem().id : "";
            SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), GsonUtils.toJson(filter));
            LiveDataBus.get().with(resourceChannel.getOnlyChannelInfo() + "ResourceAllChanged").setValue(filter);

            dismiss();
        });

        TextView tv_reset = findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(v -> {
            // Reset clears the date range both in the filter and in the calendar view, clears
            // every group and drops the cached product popup; nothing is saved until confirm or
            // choose.
            filter.setShowDate("全部时间");
            filter.setSelectedCalendar(null);
            filter.setSelectedEndCalendar(null);
            ((ExteriorTwoCalendarView)findViewById(R.id.eCalendarView)).setCurrentCalendar(null,null);
            mrg_channels.reset();
            rg_sign.reset();
            rg_qugao.reset();
            rg_qugao.reset();
            rg_type.reset();
            resourceListFilter = null;

            showView();
        });
        initCalc();
        showView();
    }

    public int dealDataStrTransforToInt(String dataStr) {
        // A string starting with 0 has every 0 character removed before parsing, so 05 gives 5; an
        // empty string reaches Integer.parseInt and throws NumberFormatException.
        if (dataStr.startsWith("0")) {
            String str = dataStr.replace("0", "");
            return Integer.parseInt(str);
        }
        return Integer.parseInt(dataStr);
    }

    /**
     * Holds the product popup, which onFilter builds on first use; setting this to null forces a
     * rebuild with the current label.
     */
    BasePopupView resourceListFilter;

    public void initCalc() {
        // Each date notification copies the display text and both calendars into the filter; the
        // view then starts from the range the filter already holds, which may come from a saved
        // filter.
        ExteriorTwoCalendarView eCalendarView = (ExteriorTwoCalendarView)findViewById(R.id.eCalendarView);
        eCalendarView.setOnExteriorDateNotifyCallback(new ExteriorTwoCalendarView.OnExteriorDateNotifyCallback() {
            @Override
            public void date(String showDate) {
                filter.setShowDate(showDate);
                filter.setSelectedCalendar(eCalendarView.getStartCalendar());
                filter.setSelectedEndCalendar(eCalendarView.getEndCalendar());
            }
        });
        eCalendarView.initByAll(null,filter.getSelectedCalendar(), filter.getSelectedEndCalendar());
    }


    public void showView() {
        // UGC channels hide every filter section
        if (this.resourceChannel.getISUGC() != null && this.resourceChannel.getISUGC().equals("1")) {
            ll_type.setVisibility(GONE);
            ll_tuijian.setVisibility(GONE);
            ll_product.setVisibility(GONE);
            ll_sign.setVisibility(GONE);
            ll_qugao.setVisibility(GONE);
        } else {
            // The label set below is also the string handed to the product popup the next time
            // that popup is built.
            RadioItem qugao = rg_qugao.getSelectedItem();
            // Only the not-taken status, when selected, hides the sign section; the all and taken
            // options both show it.
            if (STUTUS_QUGAO_NOT.equals(qugao.getName()) && qugao.isSelected()) {
                ll_sign.setVisibility(GONE);
                tv_product.setText("未取稿产品");

            } else {
                ll_sign.setVisibility(VISIBLE);
                tv_product.setText("取签产品");
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.resource_layout_list_filter;
    }

    public void onFilter(ResourceChannel channel, ResourceFilter filter) {
        SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), GsonUtils.toJson(filter));
        // The filter is saved before the popup opens. The popup is built once, with the current
        // product label and a callback that dismisses this drawer, and later calls toggle it
        // between shown and dismissed.
        if (resourceListFilter == null) {
            resourceListFilter = new XPopup.Builder(getContext()).popupPosition(PopupPosition.Right)
                    .dismissOnBackPressed(true)
                    .asCustom(new ResourceProductListFilter(getContext(), tv_product.getText().toString(), channel, () -> dismiss()));
        }

        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }


    public String getTuijianBuffer() {
        String tuijianBuffer = "";
        // Joins the ids of all selected media channels with commas, so ids 1 and 3 give 1,3; with
        // none selected the result is an empty string.
        if (mrg_channels.getSelectedItem() != null && mrg_channels.getSelectedItem().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            boolean isFirst =true;
            for (RadioItem item : mrg_channels.getSelectedItem()) {
                if (!isFirst) {
                    buffer.append(",");
                }
                buffer.append(item.id);
                isFirst = false;
            }
            tuijianBuffer = buffer.toString();
            // A trailing comma appears only when the last id is empty or ends with one; for
            // example, ids 1 and an empty id produce 1 followed by a comma, which is trimmed back
            // to 1.
            if (tuijianBuffer.endsWith(",")){
                tuijianBuffer = tuijianBuffer.substring(0,tuijianBuffer.lastIndexOf(","));
            }
        }

        return tuijianBuffer;
    }

}
