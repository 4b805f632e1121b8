/*
 * Drawer popup that edits a shared NewsAndSitesFilterParam for one platform (website, client,
 * newspaper, WeChat or another media type) and an entry point given as `from`. onCreate binds the
 * views and decides which rows to show. It fills the site group from the network or from the given
 * site list, and registers bus observers that take channel, page and owner choices back from the
 * picker screens. Every radio, calendar and picker callback writes straight into mParams. Confirm
 * posts mParams on the key `from + platform`, and reset clears it. Attach and detach re-register
 * or remove the observers and cancel or restart the pending loads.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.DrawerPopupView;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioGroup;
import com.calbedor.mediacloud.base.widget.radiogroup.RadioItem;
import com.calbedor.mediacloud.edit.groupedition.GroupEditionRepo;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatChannelBean;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;
import com.calbedor.mediacloud.edit.sign.entity.FilterCustomWrapper;
import com.calbedor.mediacloud.edit.sign.entity.FilterSiteWrapper;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.resource.utils.DateFilter;
import com.calbedor.mediacloud.resource.utils.ExteriorTwoCalendarView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class NewsAndSitesFilter extends DrawerPopupView {
    /**
     * 选中的选项id，如果是全部，这个id是""
     */
    private static final String ALL_SITE_ID = "";
    /**
     * Cast to both LifecycleOwner and Activity further down, so the context must be an activity
     * that is also a lifecycle owner.
     */
    private final Context mContext;
    /**
     * Set only by the second constructor; loadMedia builds the site radios from it, and the
     * page-picker click checks it for the isZhaoPai flag.
     */
    private List<SiteEntity> mSiteEntities;
    ArrayList<DateFilter> dateFilters;
    private RadioGroup rg_sites, rgDocTypes;
    private View ll_sites;
    /**
     * Filter state shared by every listener in this popup and posted as a whole on confirm;
     * onCreate substitutes a fresh instance when null was passed.
     */
    private NewsAndSitesFilterParam mParams;
    private final String platform;
    /**
     * Entry point kept as a string, so every comparison below uses String.valueOf(0), (1) or (2).
     */
    private final String from;
    public static final String PLATFORM_SITE = "1";
    public static final String PLATFORM_CUSTOM = "7";
    public static final String NEWS_PAPER = "9";
    public static final String PLATFORM_OTHER = "other";

    public static HashMap<String, NewsAndSitesFilterParam> allParamMap = new HashMap();
    private ExteriorTwoCalendarView eCalendarView;
    private TextView tvOwners;
    /**
     * Kept in fields so onDetachedFromWindow can remove exactly these instances and
     * onAttachedToWindow can observe them again.
     */
    private Observer<List> mOwnerObserver, mChannelObserver, mBanMianObserver;
    /**
     * Set on detach when the composite held any request, and read on the next attach to decide
     * whether to reload the site list.
     */
    private boolean mLoadsCleared = false;

    /**
     * Maps a display label to a platform code: the website, client and newspaper labels give "1",
     * "7" and "9", and the WeChat label gives MediaType.WECHAT.id. Any other label gets the
     * "other" prefix, e.g. "X" becomes "otherX", which onCreate detects with startsWith("other")
     * to hide the page and column rows.
     */
    public static String getPlatform(String s) {
        if ("网站".equals(s)) {
            return "1";
        } else if ("客户端".equals(s)) {
            return "7";
        } else if ("纸媒".equals(s)) {
            return "9";
        } else if ("微信".equals(s)) {
            return MediaType.WECHAT.id;
        }
        return "other" + s;
    }

    /**
     * With this constructor mSiteEntities stays null, so loadMedia produces an empty radio list
     * for newspaper and other media platforms.
     */
    public NewsAndSitesFilter(Context context, String platform, int from, NewsAndSitesFilterParam params) {
        super(context);
        mContext = context;
        this.platform = platform;
        this.from = String.valueOf(from);
        mParams = params;
    }

    public NewsAndSitesFilter(Context context, String platform, int from, NewsAndSitesFilterParam params, List<SiteEntity> siteEntities) {
        super(context);
        mContext = context;
        this.platform = platform;
        this.from = String.valueOf(from);
        mParams = params;
        mSiteEntities = siteEntities;
    }

    /**
     * Set by the caller before the owner picker is opened; it is passed to that screen serialized
     * as JSON.
     */
    public List<Channel4Site> channel4Sites;
    TextView tvBanMian;
    private TextView tv_column;
    /**
     * Read only inside onCreate, so a value of 1 must be set before the popup is created to show
     * the owner and document-type rows.
     */
    public int paperListType = 0;

    /**
     * Rebuilds the quick-date options from platform and from. The list is cleared first, so the
     * reset button can call this again without duplicating entries. Newspaper with from 1 or 2
     * share one set, and WeChat and the default case share another.
     */
    private void initDateFilter() {
        if (dateFilters == null) {
            dateFilters = new ArrayList<>();
        }
        dateFilters.clear();
        if (platform.equals(NEWS_PAPER) && from.equals(String.valueOf(0))) {
            dateFilters.add(new DateFilter(0));
            dateFilters.add(new DateFilter(1));
            dateFilters.add(new DateFilter(7));
            dateFilters.add(new DateFilter(8));
        } else if (platform.equals(NEWS_PAPER) && from.equals(String.valueOf(1))) {
            dateFilters.add(new DateFilter(0));
            dateFilters.add(new DateFilter(1));
            dateFilters.add(new DateFilter(3));
            dateFilters.add(new DateFilter(9));
        } else if (platform.equals(NEWS_PAPER) && from.equals(String.valueOf(2))) {
            dateFilters.add(new DateFilter(0));
            dateFilters.add(new DateFilter(1));
            dateFilters.add(new DateFilter(3));
            dateFilters.add(new DateFilter(9));
        } else if (platform.equals(MediaType.WECHAT.id)) {
            dateFilters.add(new DateFilter(0));
            dateFilters.add(new DateFilter(1));
            dateFilters.add(new DateFilter(2));
        } else {
            dateFilters.add(new DateFilter(0));
            dateFilters.add(new DateFilter(1));
            dateFilters.add(new DateFilter(2));
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Tagging mParams with the platform matters because the confirm button builds its bus key
        // from getPlatform().
        if (mParams == null) {
            mParams = new NewsAndSitesFilterParam();
        }
        mParams.setPlatform(platform);
        rg_sites = findViewById(R.id.rg_sites);
        rgDocTypes = findViewById(R.id.rg_doc_types);
        LinearLayout ll_column = findViewById(R.id.ll_column);
        LinearLayout ll_ban_mian = findViewById(R.id.ll_ban_mian);
        tvBanMian = findViewById(R.id.tv_ban_mian);
        tv_column = findViewById(R.id.tv_column);
        // Restores the column label from a previous session; any selection whose names include the
        // "all" label is shown simply as "all".
        if (mParams.getSelectedChannel() != null && mParams.getSelectedChannel().size() > 0) {
            if (mParams.getSelectedChannelName().contains("全部")) {
                tv_column.setText("全部");
            } else {
                tv_column.setText(mParams.getSelectedChannelName());
            }
        }
        if (mParams.getSelectBanMian() != null && mParams.getSelectBanMian().size() > 0) {
            if (mParams.getSelectedBanMianName().contains("全部")) {
                tvBanMian.setText("全部");
            } else {
                tvBanMian.setText(mParams.getSelectedBanMianName());
            }
        }

        ll_sites = findViewById(R.id.ll_sites);
        ll_sites.setVisibility(View.GONE);
        TextView ll_column_title = findViewById(R.id.tv_column_name);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The key joins from and platform, e.g. from 0 with newspaper gives "09", so only the
            // listener for this entry point and platform receives the params.
            LiveDataBus.get().with(from + mParams.getPlatform(), NewsAndSitesFilterParam.class).postValue(mParams);
            dismiss();
        });
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // Puts the groups, labels and params back to their unselected state. The calendar is
            // rebuilt without the saved start and end calendars, unlike initCalendar.
            rg_sites.reset();
            rgDocTypes.reset();
            tvBanMian.setText("请选择");
            tv_column.setText("请选择");
            mParams.setSelectedSiteId(ALL_SITE_ID);
            mParams.setSelectBanMian(null);
            mParams.setSelectedChannel(null);
            mParams.setSelectedOwner(null);
            mParams.setSelectDocType("");
            if (tvOwners != null) tvOwners.setText("请选择");
            initDateFilter();
            eCalendarView.initByAll(dateFilters);
        });
        // In WeChat mode the radio group lists channels, so a choice becomes a one-element
        // selected-channel list with an empty name. Otherwise it is a site choice, which clears
        // the page, column and owner picked under the previous site.
        rg_sites.setListener(item -> {
            if (platform.equals(MediaType.WECHAT.id)) {
                List<Channel4Site> siteArrayList = new ArrayList<>();
                siteArrayList.add(new Channel4Site(item.id, ""));
                mParams.setSelectedChannel(siteArrayList);
            } else {
                mParams.setSelectedSiteId(item.id);
                tvBanMian.setText("请选择");
                tv_column.setText("请选择");
                mParams.setSelectBanMian(null);
                mParams.setSelectedChannel(null);
                mParams.setSelectedOwner(null);
            }
        });
        rgDocTypes.setListener(radioItem -> {
            mParams.setSelectDocType(radioItem.id);
        });

        // The owner list is scanned in order. An entry with an empty CHANNELID discards the text
        // built so far and ends the scan, so only its description is shown. The list itself is
        // stored as received.
        LiveDataBus.get().with("KEY_EVENT_OWNER_SELECTED", List.class).observe((LifecycleOwner) mContext, mOwnerObserver = o -> {
            StringBuffer sbChannel = new StringBuffer();
            StringBuffer sbChannelId = new StringBuffer();
            for (Object channel : o) {
                if (channel instanceof Channel4Site) {
                    final Channel4Site channel4Site = (Channel4Site) channel;
                    if (!channel4Site.CHANNELID.equals("")) {
                        sbChannel.append(channel4Site.CHNLDESC);
                        sbChannel.append(",");
                        sbChannelId.append(channel4Site.CHANNELID);
                        sbChannelId.append(",");
                    } else {
                        sbChannel.delete(0, sbChannel.length());
                        sbChannelId.delete(0, sbChannelId.length());
                        sbChannel.append(channel4Site.CHNLDESC);
                        sbChannel.append(",");
                        sbChannelId.append(channel4Site.CHANNELID);
                        sbChannelId.append(",");
                        break;
                    }
                }
            }
            // Drops the trailing comma left by the loop; a list with no Channel4Site entries
            // leaves the buffer empty and is skipped.
            if (sbChannel.length() > 0) {
                sbChannel.deleteCharAt(sbChannel.lastIndexOf(","));
            }
            if (sbChannelId.length() > 0) {
                sbChannelId.deleteCharAt(sbChannelId.lastIndexOf(","));
            }
            if (tvOwners != null) tvOwners.setText(sbChannel);

            mParams.setSelectedOwner((List<Channel4Site>) o);
        });

        // Works like the owner observer, but the "all" entry is keyed by its description. Example:
        // [A(id 5), all, B] shows "A", then clears the text and list, appends "all", forces its
        // CHANNELID to ALL_SITE_ID and breaks. The label becomes "all", and the stored selection
        // holds only that entry.
        LiveDataBus.get().with("KEY_EVENT_SELECTED" + platform, List.class).observe((LifecycleOwner) mContext, mChannelObserver = o -> {
            StringBuffer sbChannel = new StringBuffer();
            StringBuffer sbChannelId = new StringBuffer();
            ArrayList<Channel4Site> siteArrayList = new ArrayList<>();
            for (Object channel : o) {
                if (channel instanceof Channel4Site) {
                    final Channel4Site channel4Site = (Channel4Site) channel;

                    if (channel4Site.CHNLDESC.equals("全部")) {
                        sbChannel.delete(0, sbChannel.length());
                        sbChannelId.delete(0, sbChannelId.length());
                        siteArrayList.clear();
                    }
                    sbChannel.append(channel4Site.CHNLDESC);
                    sbChannel.append(",");
                    siteArrayList.add(channel4Site);
                    if (channel4Site.CHNLDESC.equals("全部")) {
                        sbChannelId.append(ALL_SITE_ID);
                        sbChannelId.append(",");
                        channel4Site.CHANNELID = ALL_SITE_ID;
                        break;
                    } else {
                        sbChannelId.append(channel4Site.CHANNELID);
                        sbChannelId.append(",");
                    }

                }
            }

            if (sbChannel.length() > 0) {
                sbChannel.deleteCharAt(sbChannel.lastIndexOf(","));
            }
            if (sbChannelId.length() > 0) {
                sbChannelId.deleteCharAt(sbChannelId.lastIndexOf(","));
            }
            tv_column.setText(sbChannel);
            mParams.setSelectedChannel(siteArrayList);
        });


        // Same scan as the owner observer, applied to page selections for this platform; the label
        // is updated and the received list is stored as is.
        LiveDataBus.get().with("KEY_EVENT_BAN_MIAN_SELECTED" + platform, List.class).observe((LifecycleOwner) mContext, mBanMianObserver = o -> {
            StringBuffer sbChannel = new StringBuffer();
            StringBuffer sbChannelId = new StringBuffer();
            for (Object channel : o) {
                if (channel instanceof Channel4Site) {
                    final Channel4Site channel4Site = (Channel4Site) channel;
                    if (!channel4Site.CHANNELID.equals("")) {
                        sbChannel.append(channel4Site.CHNLDESC);
                        sbChannel.append(",");
                        sbChannelId.append(channel4Site.CHANNELID);
                        sbChannelId.append(",");
                    } else {
                        sbChannel.delete(0, sbChannel.length());
                        sbChannelId.delete(0, sbChannelId.length());
                        sbChannel.append(channel4Site.CHNLDESC);
                        sbChannel.append(",");
                        sbChannelId.append(channel4Site.CHANNELID);
                        sbChannelId.append(",");
                        break;
                    }
                }
            }
            if (sbChannel.length() > 0) {
                sbChannel.deleteCharAt(sbChannel.lastIndexOf(","));
            }
            if (sbChannelId.length() > 0) {
                sbChannelId.deleteCharAt(sbChannelId.lastIndexOf(","));
            }
            tvBanMian.setText(sbChannel);
            mParams.setSelectBanMian((List<Channel4Site>) o);
        });


        // The column picker needs a concrete site, so the click is refused when nothing or the
        // "all" item is selected. The site id is then written to mParams before the picker screen
        // opens with the platform, site, title, column mode (KEY_PAGE_TYPE false), single-select
        // model and any previously chosen channel id.
        ll_column.setOnClickListener(v -> {
            RadioItem selectedItem = rg_sites.getSelectedItem();
            if (selectedItem == null || ALL_SITE_ID.equals(selectedItem.id)) {
                TRSToastUtil.showLong("需要先选择具体网站后才允许筛选栏目！");
                return;
            }
            mParams.setSelectedSiteId(selectedItem.id);
            Bundle bundle = new Bundle();
            bundle.putString("key_platform", platform);
            bundle.putString("key_site_id", selectedItem.id);
            bundle.putString("key_site_name", selectedItem.name);
            bundle.putString("key_title", ((TextView) findViewById(R.id.ll_column_title)).getText().toString());
            bundle.putBoolean("KEY_PAGE_TYPE", false);
            bundle.putInt("SELECT_MODEL", Channel4SiteListFragment.SINGL_MODEL);


            if (mParams.getSelectedChannel() != null) {
                bundle.putString("key_selected_channel_id", mParams.getSelectedChannelId());
            }

            WrapperActivity.go((Activity) mContext, Channel4SiteListFragment.class.getCanonicalName(), bundle);

        });


        // The calendar must be bound before the reset listener can run, since reset calls
        // initByAll on eCalendarView.
        initCalendar();


        // Platform codes from getPlatform with the "other" prefix get neither column nor page
        // filtering.
        if (platform.startsWith("other")) {
            ll_ban_mian.setVisibility(View.GONE);
            ll_column.setVisibility(View.GONE);
        } else if (platform.equals(MediaType.WECHAT.id)) {
            ll_column_title.setText("产品选择");
            queryWebSitesByMediaType();
            ll_ban_mian.setVisibility(View.GONE);
            ll_column.setVisibility(View.GONE);
        } else if (platform.equals(PLATFORM_SITE)) {
            loadSites();
            ll_ban_mian.setVisibility(View.GONE);
        } else if (platform.equals(PLATFORM_CUSTOM)) {
            ll_column_title.setText("客户端选择");
            ll_ban_mian.setVisibility(View.GONE);
            loadCustom();
        } else if (platform.equals(NEWS_PAPER)) {
            TextView eCalendarViewTitle = findViewById(R.id.eCalendarViewTitle);
            if (from.equals(String.valueOf(0))) {
                eCalendarViewTitle.setText("更新日期选择");

                if (paperListType == 1) {
                    findViewById(R.id.ll_owner).setVisibility(View.VISIBLE);
                    tvOwners = findViewById(R.id.tv_owner);
                    // Opens the owner picker with the serialized channel4Sites; the previous
                    // choice is passed from the selected-channel id.
                    findViewById(R.id.ll_owner).setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_platform", platform);
                        bundle.putBoolean("KEY_PAGE_TYPE", false);
                        bundle.putString("Channel4Site", new Gson().toJson(channel4Sites));
                        bundle.putInt("SELECT_MODEL", OwnerListFragment.SINGL_MODEL);

                        if (mParams.getSelectedChannel() != null) {
                            bundle.putString("key_selected_OWNER_id", mParams.getSelectedChannelId());
                        }
                        WrapperActivity.go((Activity) mContext, OwnerListFragment.class.getCanonicalName(), bundle);

                    });
                }


            } else if (from.equals(String.valueOf(1)) || from.equals(String.valueOf(2))) {
                eCalendarViewTitle.setText("见报日期选择");
            }

            // A null doc type is turned into the empty id first, so the equals check below can run
            // and the "all" item, whose id is empty, is the one preselected by default.
            if (paperListType == 1) {
                findViewById(R.id.ll_doc_type).setVisibility(View.VISIBLE);
                List<RadioItem> docTyppes = new ArrayList<>();
                docTyppes.add(new RadioItem("新闻", String.valueOf(1), false));
                docTyppes.add(new RadioItem("图集", String.valueOf(2), false));
                docTyppes.add(0, new RadioItem("全部", "", true));
                if (mParams.getSelectDocType() == null) {
                    mParams.setSelectDocType("");
                }
                for (RadioItem docTyppe : docTyppes) {
                    docTyppe.setSelected(mParams.getSelectDocType().equals(docTyppe.id));
                }
                rgDocTypes.setRadioGroupGrid(docTyppes, 2);
            }


            loadMedia();
            ll_column_title.setText("报纸选择");
            // This visibility is provisional; the branch below sets the final state of both rows.
            ll_ban_mian.setVisibility(View.VISIBLE);

            // With the setting at 1 the column row is relabelled as page selection, and only one
            // row is shown: the page row for from 2, the column row otherwise. Without it, from 0
            // and 1 show only the column row, and any other from shows both.
            if (BaseApplication.appConfig.getGlobal().getIsRemovePaperChannel() == 1) {
                TextView ll_column_title1 = ll_column.findViewById(R.id.ll_column_title);
                ll_column_title1.setText("版面选择");

                if (from.equals(String.valueOf(2))) {
                    ll_ban_mian.setVisibility(View.VISIBLE);
                    ll_column.setVisibility(View.GONE);
                } else {
                    ll_ban_mian.setVisibility(View.GONE);
                    ll_column.setVisibility(View.VISIBLE);
                }

            } else if (from.equals(String.valueOf(0)) || from.equals(String.valueOf(1))) {
                ll_ban_mian.setVisibility(View.GONE);
                ll_column.setVisibility(View.VISIBLE);
            } else {
                ll_ban_mian.setVisibility(View.VISIBLE);
                ll_column.setVisibility(View.VISIBLE);
            }
        } else {
            loadMedia();
            ll_column_title.setText("媒体选择");
            ll_ban_mian.setVisibility(View.VISIBLE);
        }

        // Mirrors the column click but opens the picker in page mode (KEY_PAGE_TYPE true). It adds
        // isNeedZhaoPaiBanMian when the selected site id matches a site entity whose isZhaoPai is
        // true.
        ll_ban_mian.setOnClickListener(v -> {
            RadioItem selectedItem = rg_sites.getSelectedItem();
            if (selectedItem == null || ALL_SITE_ID.equals(selectedItem.id)) {
                TRSToastUtil.showLong("需要先选择具体网站后才允许筛选栏目！");
                return;
            }
            mParams.setSelectedSiteId(selectedItem.id);
            Bundle bundle = new Bundle();
            bundle.putString("key_platform", platform);
            bundle.putString("key_site_id", selectedItem.id);
            bundle.putString("key_site_name", selectedItem.name);
            bundle.putString("key_title", ((TextView) findViewById(R.id.ll_ban_mian_title)).getText().toString());
            bundle.putBoolean("KEY_PAGE_TYPE", true);
            bundle.putInt("SELECT_MODEL", Channel4SiteListFragment.SINGL_MODEL);
            if (mSiteEntities != null) {
                for (SiteEntity mSiteEntity : mSiteEntities) {
                    if (mSiteEntity.getSiteId().equals(selectedItem.id)) {
                        if (mSiteEntity.isZhaoPai()) {
                            bundle.putBoolean("isNeedZhaoPaiBanMian", true);
                            break;
                        }
                    }
                }
            }
            if (mParams.getSelectBanMian() != null) {
                bundle.putString("key_selected_channel_id", mParams.getSelectedBanMianID());
            }

            WrapperActivity.go((Activity) mContext, Channel4SiteListFragment.class.getCanonicalName(), bundle);

        });


    }

    /**
     * Each date change in the calendar copies the shown date and both calendars into mParams. The
     * initial state uses the rebuilt quick-date list plus any start and end calendars already
     * stored in mParams.
     */
    public void initCalendar() {
        eCalendarView = findViewById(R.id.eCalendarView);
        eCalendarView.setOnExteriorDateNotifyCallback(date -> {
            mParams.setShowDate(date);
            mParams.setEndCalendar(eCalendarView.getEndCalendar());
            mParams.setStartCalendar(eCalendarView.getStartCalendar());
        });
        initDateFilter();
        eCalendarView.initByAll(dateFilters, mParams.getStartCalendar(), mParams.getEndCalendar());
    }

    private boolean isToday(String date) {
        String datePatternPattern = "yyyy-MM-dd";
        SimpleDateFormat datePattern = new SimpleDateFormat(datePatternPattern, Locale.CHINA);
        return date.equals(datePattern.format(Calendar.getInstance().getTime()));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.resource_layout_product_list_filter_e;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mOwnerObserver is null until onCreate has registered the observers, so this only
        // re-registers the three observers after they were removed on an earlier detach.
        if (mOwnerObserver != null) {
            LiveDataBus.get().with("KEY_EVENT_OWNER_SELECTED", List.class).observe((LifecycleOwner) mContext, mOwnerObserver);
            LiveDataBus.get().with("KEY_EVENT_SELECTED" + platform, List.class).observe((LifecycleOwner) mContext, mChannelObserver);
            LiveDataBus.get().with("KEY_EVENT_BAN_MIAN_SELECTED" + platform, List.class).observe((LifecycleOwner) mContext, mBanMianObserver);
        }
        // Reloads only when requests were cancelled on detach and the site row is still hidden,
        // meaning no non-empty result had been applied. Newspaper and other media types are
        // skipped because loadMedia needs no request.
        if (mLoadsCleared && ll_sites != null && ll_sites.getVisibility() != View.VISIBLE) {
            mLoadsCleared = false;
            if (platform.equals(MediaType.WECHAT.id)) {
                queryWebSitesByMediaType();
            } else if (platform.equals(PLATFORM_SITE)) {
                loadSites();
            } else if (platform.equals(PLATFORM_CUSTOM)) {
                loadCustom();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // CompositeDisposable keeps finished observers until cleared, so this is true whenever any
        // load was started, not only when one is still running.
        mLoadsCleared = mCompositeDisposable.size() > 0;
        // Clearing disposes the pending requests, so no callback touches the views of a detached
        // popup.
        mCompositeDisposable.clear();
        if (mOwnerObserver != null) {
            LiveDataBus.get().with("KEY_EVENT_OWNER_SELECTED", List.class).removeObserver(mOwnerObserver);
            LiveDataBus.get().with("KEY_EVENT_SELECTED" + platform, List.class).removeObserver(mChannelObserver);
            LiveDataBus.get().with("KEY_EVENT_BAN_MIAN_SELECTED" + platform, List.class).removeObserver(mBanMianObserver);
        }
        super.onDetachedFromWindow();
    }


    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Shared by loadSites and loadCustom. Starting from 0, errors raise it to 1, 2 and 3 with a
     * retry each time, and the error that arrives at 3 shows a toast instead. This gives at most
     * four requests in total.
     */
    int retryTime = 0;

    /**
     * Fetches the site groups, keeps the first group whose media name is the website label, and
     * turns its sites into radios under a leading "all" item. The item matching the stored site id
     * is marked as selected. The site row is shown only when such a group exists.
     */
    private void loadSites() {
        HttpDisposableObserver<List<FilterSiteWrapper>> observer = DraftSignRepo.loadSites()
                .subscribeWith(new HttpDisposableObserver<List<FilterSiteWrapper>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        if (retryTime >= 3) {
                            TRSToastUtil.showLong("网站站点获取失败: " + e.getMessage());
                        } else {
                            retryTime++;
                            loadSites();
                        }
                    }

                    @Override
                    public void onNext(List<FilterSiteWrapper> wrapper) {
                        List<FilterSiteWrapper> collect = wrapper.stream().filter(filterSiteWrapper -> "网站".equals(filterSiteWrapper.mEDIANAME)).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(collect)) {
                            List<RadioItem> items = new ArrayList<>();
                            collect.get(0).sITES.forEach(new Consumer<FilterSiteWrapper.SITESDTO>() {
                                @Override
                                public void accept(FilterSiteWrapper.SITESDTO sitesdto) {
                                    items.add(new RadioItem(sitesdto.sITEDESC, sitesdto.sITEID, false));
                                }
                            });


                            items.add(0, new RadioItem("全部", ALL_SITE_ID, false));
                            for (RadioItem item : items) {
                                if (item.id.equals(mParams.getSelectedSiteId())) {
                                    item.setSelected(true);
                                }
                            }

                            rg_sites.setRadioGroupGrid(items, 2);
                            ll_sites.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Added so onDetachedFromWindow can cancel it; each retry adds its own observer.
        mCompositeDisposable.add(observer);
    }

    /**
     * Loads client sites and keeps those whose STATUS is "0", then prepends a preselected "all"
     * item. Unlike loadSites, the stored site id is not used to restore a previous choice.
     */
    private void loadCustom() {

        HttpDisposableObserver<FilterCustomWrapper> observer = DraftSignRepo.loadCustom()
                .subscribeWith(new HttpDisposableObserver<FilterCustomWrapper>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        if (retryTime >= 3) {
                            TRSToastUtil.showLong("客户端站点获取失败: " + e.getMessage());
                        } else {
                            retryTime++;
                            loadCustom();
                        }
                    }

                    @Override
                    public void onNext(FilterCustomWrapper wrapper) {
                        List<FilterCustomWrapper.Custom> collect = wrapper.DATA.stream().filter(filterSiteWrapper -> "0".equals(filterSiteWrapper.STATUS)).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(collect)) {
                            List<RadioItem> items = new ArrayList<>();
                            collect.forEach(custom -> items.add(new RadioItem(custom.SITENAME, custom.SITEID, false)));

                            items.add(0, new RadioItem("全部", ALL_SITE_ID, true));
                            rg_sites.setRadioGroupGrid(items, 2);
                            ll_sites.setVisibility(View.VISIBLE);
                        }
                    }
                });
        mCompositeDisposable.add(observer);
    }

    /**
     * Fills the group with WeChat channels under a preselected "all" item when the page data is
     * not null. Errors are ignored, so a failed request leaves the site row hidden.
     */
    public void queryWebSitesByMediaType() {
        Disposable listDisposable = GroupEditionRepo.queryWebSitesByMediaType()
                .subscribeWith(new HttpDisposableObserver<PageData<WechatChannelBean>>() {
                    @Override
                    public void onNext(PageData<WechatChannelBean> wechatChannelBeanPageData) {
                        if (wechatChannelBeanPageData.getDATA() != null) {
                            List<RadioItem> items = new ArrayList<>();
                            wechatChannelBeanPageData.getDATA().forEach(bean -> {
                                items.add(new RadioItem(bean.getCHNLDESC(), bean.getCHANNELID(), false));
                            });
                            items.add(0, new RadioItem("全部", ALL_SITE_ID, true));

                            rg_sites.setRadioGroupGrid(items, 2);
                            ll_sites.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                    }
                });
        mCompositeDisposable.add(listDisposable);
    }

    /**
     * Builds the radios locally from mSiteEntities and marks the entry whose id equals the stored
     * site id. With no stored id, the first entry is selected, e.g. sites [A, B] select A.
     * reSetEmpty(true) is called only when no item ended up selected, which covers a stored id
     * that matches no site and an empty list.
     */
    private void loadMedia() {
        List<RadioItem> items = new ArrayList<>();
        if (mSiteEntities != null) {
            mSiteEntities.forEach(siteEntity -> {
                if (!TextUtils.isEmpty(mParams.getSelectedSiteId())) {
                    items.add(new RadioItem(siteEntity.getSiteDesc(), siteEntity.getSiteId(), mParams.getSelectedSiteId().equals(siteEntity.getSiteId())));
                } else {
                    items.add(new RadioItem(siteEntity.getSiteDesc(), siteEntity.getSiteId(), false));
                }
            });
        }
        if (TextUtils.isEmpty(mParams.getSelectedSiteId()) && !items.isEmpty()) {
            items.get(0).setSelected(true);
        }
        boolean isCheck = false;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected) {
                isCheck = true;
            }
        }
        if (!isCheck)
            rg_sites.reSetEmpty(true);
        rg_sites.setRadioGroupGrid(items, 2);
        ll_sites.setVisibility(View.VISIBLE);
    }

}
