/*
 * A right-side drawer popup that narrows a product resource list by draft type, theme, area and a
 * date range. The constructor builds a ResourceFilter with default option lists, setThemes fills
 * the theme options, and onCreate binds those lists to radio groups and the calendar view. Confirm
 * copies the selected ids into the filter, saves it as JSON in SPUtils under the ResourceFilter
 * class name, posts it on the LiveDataBus key made of the channel info plus ResourceAllChanged,
 * and closes the popup. setThemes has to be called before the popup is created, because onCreate
 * reads the theme list only once.
 */
package com.calbedor.mediacloud.resource.utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceFilter;
import com.calbedor.mediacloud.resource.product.ProductThemeBean;

import java.util.ArrayList;
import java.util.List;

public class ProductResourceListFilter extends DrawerPopupView {

    private LinearLayout ll_theme;
    private LinearLayout ll_type;
    private LinearLayout ll_area;
    ExteriorTwoCalendarView eCalendarView;
    private RadioGroup rg_type;
    private RadioGroup rg_theme;
    private RadioGroup rg_area;

    private final String ALL = "全部";

    private final String DRAFT_TYPE_NEWS = "新闻";
    private final String DRAFT_TYPE_PICS = "图集";
    private final String DRAFT_TYPE_VIDEO = "视频";
    private final String DRAFT_TYPE_LINK = "链接";
    private final String DRAFT_TYPE_LIVING = "直播";

    boolean showTheme;
    boolean showDraftList;
    boolean showAreas;


    private ResourceChannel resourceChannel;

    private ResourceFilter filter;

    public ProductResourceListFilter(@NonNull Context context, ResourceChannel resourceChannel,boolean hideLiving,boolean showTheme,boolean showDraftType,boolean showAreas) {
        super(context);
        this.resourceChannel = resourceChannel;
        this.showTheme = showTheme;
        this.showDraftList = showDraftType;
        this.showAreas = showAreas;
        // filter has not been assigned yet at this point, so this branch runs on every
        // construction and starts from defaults rather than a saved filter.
        if (filter == null || !resourceChannel.getOnlyChannelInfo().equals(filter.getChannel().getOnlyChannelInfo())) {
            List<RadioItem> draftTypeList = new ArrayList<>();
            // With showDraftType false the draft list stays empty and its radio group has no
            // cells; otherwise the first entry, which has an empty id, is preselected.
            if (showDraftType){
                draftTypeList.add(new RadioItem(ALL, "", true));
                draftTypeList.add(new RadioItem(DRAFT_TYPE_NEWS, "1", false));
                draftTypeList.add(new RadioItem(DRAFT_TYPE_PICS, "2", false));
                draftTypeList.add(new RadioItem(DRAFT_TYPE_VIDEO, "7", false));
                draftTypeList.add(new RadioItem(DRAFT_TYPE_LINK, "4", false));
                if (!hideLiving){
                    draftTypeList.add(new RadioItem(DRAFT_TYPE_LIVING, "8", false));
                }
            }

            List<RadioItem> channelList = new ArrayList<>();
            List<RadioItem> areasList = new ArrayList<>();
            if (this.showAreas){
                areasList.add(new RadioItem("所有地域", "", true));
                areasList.add(new RadioItem("全国", "area_001", false));
                areasList.add(new RadioItem("海外", "-1", false));
            }

            // The three trailing empty lists fill the remaining ResourceFilter arguments, and the
            // area list is attached separately through setArea.
            filter = new ResourceFilter(resourceChannel, null, null, draftTypeList, channelList, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            filter.setArea(areasList);
        }
    }

    public void setThemes(List<ProductThemeBean> list){
        List<RadioItem> themesList = new ArrayList<>();
        // An all entry with an empty id goes first and is preselected; each ProductThemeBean then
        // adds its dictionary name and id, unselected.
        themesList.add(new RadioItem(ALL, "", true));
        for (ProductThemeBean bean : list){
            themesList.add(new RadioItem(bean.getDictName(), bean.getId(), false));
        }
        filter.setThemes(themesList);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ll_theme = findViewById(R.id.ll_theme);
        ll_type = findViewById(R.id.ll_type);
        ll_area = findViewById(R.id.ll_area);

        ll_theme.setVisibility(showTheme?VISIBLE:GONE);
        ll_type.setVisibility(showDraftList?VISIBLE:GONE);
        ll_area.setVisibility(showAreas?VISIBLE:GONE);

        rg_type = findViewById(R.id.rg_type);
        rg_type.setRadioGroupGrid(filter.getDraftTypeList(), 3);

        rg_theme = findViewById(R.id.rg_theme);
        rg_theme.setRadioGroupGrid(filter.getThemes(), 3);

        rg_area = findViewById(R.id.rg_area);
        rg_area.setRadioGroupGrid(filter.getArea(), 3);


        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            if (rg_type.getSelectedItem() != null) {
                // The chosen product list is kept only when the draft type is unchanged: if
                // draftType is 1 and 1 is picked again the list stays, while picking 2 empties it.
                filter.setProductList(filter.draftType.equals(rg_type.getSelectedItem().id) ? filter.getProductList() : new ArrayList<>());
                filter.draftType = rg_type.getSelectedItem().id;
            }
            if (rg_area.getSelectedItem() != null) {
                filter.area = rg_area.getSelectedItem().id;
            }
            if (rg_theme.getSelectedItem() != null) {
                filter.theme = rg_theme.getSelectedItem().id;
            }
            // The whole filter is written before it is posted, including the date fields set by
            // the calendar callback, so a ResourceListFilter opened later for the same channel can
            // load it under the same key.
            SPUtils.getInstance().put(ResourceFilter.class.getSimpleName(), GsonUtils.toJson(filter));
            LiveDataBus.get().with(resourceChannel.getOnlyChannelInfo() + "ResourceAllChanged").setValue(filter);

            dismiss();
        });

        TextView tv_reset = findViewById(R.id.tv_reset);
        // Reset only clears the radio group selections; values already copied into the filter,
        // including the date range, stay as they are.
        tv_reset.setOnClickListener(v -> {
            rg_area.reset();
            rg_theme.reset();
            rg_type.reset();
        });
        initCalc();
    }

    public void initCalc() {
        eCalendarView = (ExteriorTwoCalendarView)findViewById(R.id.eCalendarView);
        // Each date notification copies the display text and both calendars into the filter, so
        // confirm saves the latest range without reading the view.
        eCalendarView.setOnExteriorDateNotifyCallback(new ExteriorTwoCalendarView.OnExteriorDateNotifyCallback() {
            @Override
            public void date(String showDate) {
                filter.setShowDate(showDate);
                filter.setSelectedCalendar(eCalendarView.getStartCalendar());
                filter.setSelectedEndCalendar(eCalendarView.getEndCalendar());
            }
        });
        // Starts the calendar view from the range the filter already holds.
        eCalendarView.initByAll(null,filter.getSelectedCalendar(), filter.getSelectedEndCalendar());
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.resource_layout_product_list_filter;
    }
}
