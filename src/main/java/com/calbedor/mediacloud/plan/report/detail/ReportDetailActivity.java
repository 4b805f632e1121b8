/*
 * Shows one report's detail screen and lets the user act on it. onPostCreate reads the intent
 * flags and builds the views, then onResume asks ReportDetailViewModel to load the report whose id
 * is in the intent. Each loaded report comes back through an observed LiveData to refreshView,
 * which rebuilds the channel rows, the tab strip with its pager and the overflow menu. Menu and
 * button handlers open compose screens, show confirm dialogs or call the view model, and pause or
 * reopen results trigger a reload. The fields reportId, report and mTabList are shared between the
 * loading, rendering and handler code.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.ReportActivityDetailBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.ReportBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.plan.report.adapter.ReportDetailTabAdapter;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.compose.TaskComposeActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Binds ReportDetailViewModel to the report_activity_detail layout; getLayoutId and
 * getViewModelClass supply both to the base class, and the public on* handlers take a View so the
 * layout or the menu can call them.
 */
public class ReportDetailActivity extends DataBindingFragmentActivity<ReportDetailViewModel, ReportActivityDetailBinding> {

    /**
     * Intent extra key; when true, initView hides the top menu button and the bottom bar, and
     * initTabView passes the flag to the tab adapter.
     */
    public static final String DONT_VIEW_DETIAL_CIRCULARLY = "dont_view_detail_circularly";
    /**
     * LiveDataBus channel name; any value posted on it makes this screen reload the current
     * report.
     */
    public static final String ON_REPORT_DETAIL_REFRESH = "OnReportDetailRefresh";
    /**
     * Starts empty so onRetry shows its toast if it runs before onResume has read an id from the
     * intent.
     */
    private String reportId = "";
    private CommonNavigator mCommonNavigator;
    private ReportDetailTabAdapter mAdapter;
    /**
     * Number of channel rows left visible when the rows are folded; decorateChannel puts the "展开"
     * toggle on the row at index MAX_CHANNEL_COUNT_DEFAULT_DISPLAY - 1, which is the last visible
     * row.
     */
    private int MAX_CHANNEL_COUNT_DEFAULT_DISPLAY = 3;
    private boolean donViewDetailCircularly;
    /**
     * Refilled by getTabsList on each refresh; the navigator adapter reads it directly for the tab
     * count and titles.
     */
    private List<ReportDetailTab> mTabList = new ArrayList<>();
    /**
     * Last report passed to refreshView; it stays null until the first load arrives, and onTask
     * and refreshOperationBtn read it.
     */
    private Report report;
    /**
     * Rebuilt on each refresh that carries rights; the top-right button does nothing while it is
     * null.
     */
    private OperationBarMenuPop menuPop;
    /**
     * Read from the "isPresent" extra, pushed to the view model, and passed again to revokeReport.
     */
    private boolean isPresent = false;

    @Override
    protected int getLayoutId() {
        return R.layout.report_activity_detail;
    }

    @Override
    protected Class<ReportDetailViewModel> getViewModelClass() {
        return ReportDetailViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Maps each loading status to the matching status view; a value that matches no case
        // leaves the current view unchanged.
        viewModel.getStatus().observe(this, status -> {
            switch (status) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
            }
        });
        // Every new report value rebuilds the whole screen, so a reload after an edit or an
        // operation redraws channels, tabs and the menu.
        viewModel.getReport().observe(this, report -> refreshView(report));
        // Only true closes the screen; a false value is ignored.
        viewModel.getIsFinish().observe(this, aBoolean -> {
            if (aBoolean) {
                finish();
            }
        });

        LiveDataBus.get().with(ON_REPORT_DETAIL_REFRESH).observe(this, o -> viewModel.queryReport(reportId));

        // The report is queried again before the result is shown, so the status shown in the menu
        // and page matches the server after the pause; the string is the failure message passed to
        // the result handler.
        viewModel.getPauseResult().observe(this, result -> {
            viewModel.queryReport(reportId);
            OperationResult.dealMultipleOperationResult(this, result, "暂停失败", (dialog, v) -> false);
        });

        viewModel.getReopenResult().observe(this, result -> {
            viewModel.queryReport(reportId);
            OperationResult.dealMultipleOperationResult(this, result, "取消暂停失败", (dialog, v) -> false);
        });
    }

    @Override
    protected void onDestroy() {
        // The layout listener may still be attached if the web view never reached the folding
        // height, so it is removed here before the activity goes away.
        getBinding().wv.getViewTreeObserver().removeOnGlobalLayoutListener(onWebviewLayoutListener);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The extras are read before initView because initView uses donViewDetailCircularly to
        // decide what to show and what to pass to the tab adapter.
        super.onPostCreate(savedInstanceState);
        if (getIntent() != null) {
            donViewDetailCircularly = getIntent().getBooleanExtra(DONT_VIEW_DETIAL_CIRCULARLY, false);
            isPresent = getIntent().getBooleanExtra("isPresent", false);
            viewModel.getIsPresent().setValue(isPresent);
        }
        getBinding().setViewModel(viewModel);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            // The id is read and the report queried on every resume, not only on create, so the
            // page reloads each time the user comes back to it.
            reportId = getIntent().getStringExtra(Report.class.getSimpleName());
            if (TextUtils.isEmpty(reportId)) {
                showEmpty();
            } else {
                viewModel.queryReport(reportId);
                viewModel.queryTaskCommandOperKey();
            }
        } else {
            showEmpty();
        }
    }

    private void initView() {
        // Must be set before initWebView registers the layout listener, because the listener
        // compares the web view height against this value; 240dp becomes a pixel count here.
        MIN_HEIGHT_WEB_VIEW = (int) SizeUtils.applyDimension(240, TypedValue.COMPLEX_UNIT_DIP);
        if (!donViewDetailCircularly) {
            getBinding().rlTop.tvEnd.setVisibility(View.VISIBLE);
            getBinding().llBottom.setVisibility(View.VISIBLE);
        } else {
            getBinding().llBottom.setVisibility(View.GONE);
            getBinding().rlTop.tvEnd.setVisibility(View.GONE);
        }
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // Keeps only the end padding so the back icon sits flush with the start edge.
        getBinding().rlTop.tvStart.setPadding(0, 0, getBinding().rlTop.tvStart.getPaddingEnd(), 0);
        getBinding().rlTop.tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_top_menu, 0, 0, 0);
        getBinding().rlTop.tvStart.setOnClickListener(v -> finish());
        getBinding().rlTop.tvEnd.setOnClickListener(v -> {
            if (menuPop != null) menuPop.show(v);
        });

        initWebView();
        initTabView();
    }

    private void initWebView() {
        getBinding().wv.setEditable(false);
        getBinding().wv.getSettings().setDomStorageEnabled(true);
        getBinding().wv.getSettings().setAllowContentAccess(true);
        // 设置WebView的样式
        getBinding().wv.loadCSS("file:///android_asset/editor_extra.css");
        // Removing before adding keeps a single registration even if initWebView runs more than
        // once.
        getBinding().wv.getViewTreeObserver().removeOnGlobalLayoutListener(onWebviewLayoutListener);
        getBinding().wv.getViewTreeObserver().addOnGlobalLayoutListener(onWebviewLayoutListener);
    }

    /**
     * Folded web view height in pixels; it stays 0 until initView runs.
     */
    private int MIN_HEIGHT_WEB_VIEW;

    /**
     * Runs on every layout pass until the web view is at least MIN_HEIGHT_WEB_VIEW tall; it then
     * detaches itself, shows the toggle and folds the view to that height. Content that never
     * reaches the threshold keeps its natural height and no toggle is shown.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onWebviewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int curHeight = getBinding().wv.getHeight();
            Log.i(ReportDetailActivity.class.getSimpleName() + "RichEditorLayoutListener", "监听webview高度变化:" + curHeight);
            if (curHeight >= MIN_HEIGHT_WEB_VIEW) {
                getBinding().wv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getBinding().tvWvExpand.setVisibility(View.VISIBLE);
                collapseWebView(getBinding().tvWvExpand);
            }
        }
    };

    /**
     * The toggle's own text is its state: "全文" means folded, so the tap expands; "收起" means
     * expanded, so the tap folds; any other text does nothing.
     */
    public void onToggleWebView(View view) {
        TextView tvWvExpand = (TextView) view;
        if (tvWvExpand.getText().toString().equals("全文")) {
            expandWebView(tvWvExpand);
        } else if (tvWvExpand.getText().toString().equals("收起")) {
            collapseWebView(tvWvExpand);
        }
    }

    private void expandWebView(TextView tvWvExpand) {
        if (tvWvExpand != null) {
            tvWvExpand.setText("收起");
        }
        // The cast assumes the web view's layout params are LinearLayout params; WRAP_CONTENT lets
        // the view grow to the full content height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getBinding().wv.getLayoutParams();
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getBinding().wv.setLayoutParams(lp);
    }

    private void collapseWebView(TextView tvWvExpand) {
        if (tvWvExpand != null) {
            tvWvExpand.setText("全文");
        }
        // Fixes the height to the threshold used by the layout listener, so folding cuts long
        // content down to 240dp.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getBinding().wv.getLayoutParams();
        lp.height = MIN_HEIGHT_WEB_VIEW;
        getBinding().wv.setLayoutParams(lp);
    }

    private void refreshView(Report report) {
        this.report = report;
        // The title text depends on getIsPass; the report must be non-null here since its fields
        // are read directly.
        getBinding().rlTop.tvCenter.setText(report.getIsPass() ? "选题详情" : "报题详情");

        decorateChannel(report);
        notifyTabsDataChanged(report);
        refreshOperationBtn();

    }

    /**
     * With no FLAG entries the method returns early and leaves the previous menu and the approve
     * and revoke flags as they were. Otherwise only the first entry is used, and each right counts
     * as granted when its value is the string "1".
     */
    private void refreshOperationBtn() {
        if (report.getFLAG() == null || report.getFLAG().size() == 0) {
            return;
        }

        menuPop = new OperationBarMenuPop(this);
        List<RightItem> items = new ArrayList<RightItem>();
        Report.ReportOperationRight right = report.getFLAG().get(0);
        if (right.getEDIT().equals("1")) {
            items.add(new RightItem("report.modify", "编辑", R.drawable.base_ic_operation_modify));
        }
        if (right.getDELETE().equals("1")) {
            items.add(new RightItem("report.delete", "删除", R.drawable.base_ic_operation_del));
        }
        // Pause needs both the right and a matching status: STATUS "1" offers cancel-pause and "0"
        // offers pause, while any other status adds neither item.
        if (right.getPAUSE().equals("1")) {
            if(report.getSTATUS().equals("1")){
                items.add(new RightItem("report.cancelpause", "取消暂停", R.drawable.report_ic_detail_reopen));
            }
            if(report.getSTATUS().equals("0")){
                items.add(new RightItem("report.pause", "暂停", R.drawable.report_ic_detail_pause));
            }
        }
        menuPop.refreshItems(items);
        // The operation name set on each RightItem above is matched back to its handler here, and
        // the popup is dismissed after any item is picked.
        menuPop.setOperationListener(item -> {
            if (item.getOPERNAME().equals("report.modify")) {
                onModify(null);
            } else if (item.getOPERNAME().equals("report.delete")) {
                onDelete(null);
            } else if (item.getOPERNAME().equals("report.pause")) {
                onPause(null);
            } else if (item.getOPERNAME().equals("report.cancelpause")) {
                onReopen(null);
            }
            menuPop.dismiss();
        });

        // These flags are pushed into the view model, which the layout is bound to in
        // onPostCreate.
        viewModel.getHasApproveRight().setValue(right.getAPPROVE().equals("1"));
        viewModel.getHasRevokeRight().setValue(right.getCANCEL().equals("1"));
    }

    private void decorateChannel(Report report) {
        // Old rows are cleared first because this runs on every reload and would otherwise
        // duplicate the rows.
        getBinding().llChannel.removeAllViews();

        List<Report.METATYPEINFOBean> metaBeans = report.getMETATYPEINFO();
        if (metaBeans != null && metaBeans.size() > 0) {
            // Only the first meta entry is shown. Each channel adds a row in this fixed order, and
            // getChannelView returns null for a channel with no types and no "other" text, so
            // inflatellChannel skips it.
            Report.METATYPEINFOBean metaBean = metaBeans.get(0);
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYPAPER(), metaBean.getMETATYPEBYPAPEROTHER(), R.drawable.base_ic_channel_paper));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYWEB(), metaBean.getMETATYPEBYWEBOTHER(), R.drawable.base_ic_channel_web));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYAPP(), metaBean.getMETATYPEBYAPPOTHER(), R.drawable.base_ic_channel_app));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYWECHAT(), metaBean.getMETATYPEBYWECHATOTHER(), R.drawable.base_ic_channel_wechat));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYWEIBO(), metaBean.getMETATYPEBYWEIBOOTHER(), R.drawable.base_ic_channel_weibo));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYTV(), metaBean.getMETATYPEBYTVOTHER(), R.drawable.base_ic_channel_tv));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYBROADCAST(), metaBean.getMETATYPEBYBROADCASTOTHER(), R.drawable.base_ic_channel_broadcast));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYDOUYIN(), metaBean.getMETATYPEBYDOUYINOTHER(), R.drawable.base_ic_channel_douyin));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYBAIJIAHAO(), metaBean.getMETATYPEBYBAIJIAHAOOTHER(), R.drawable.base_ic_channel_baijiahao));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYKUAIBAO(), metaBean.getMETATYPEBYKUAIBAOOTHER(), R.drawable.base_ic_channel_kuaibao));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYTOUTIAO(), metaBean.getMETATYPEBYTOUTIAOOTHER(), R.drawable.base_ic_channel_toutiao));
            inflatellChannel(getBinding().llChannel,
                    getChannelView(metaBean.getMETATYPEBYKUAISHOU(), metaBean.getMETATYPEBYKUAISHOUOTHER(), R.drawable.base_ic_channel_kuaishou));
            if (!TextUtils.isEmpty(metaBean.getMETATYPEBYOTHER())) {
                inflatellChannel(getBinding().llChannel, getOtherChannelView(metaBean.getMETATYPEBYOTHER()));
            }

            // Folding applies only with more than three rows. Example with 5 rows: rows 3 and 4
            // are hidden, row 2 gets "展开", and row 4 gets "收起", which can only be seen after
            // expanding.
            if (getBinding().llChannel.getChildCount() > MAX_CHANNEL_COUNT_DEFAULT_DISPLAY) {
                collapseChannel(getBinding().llChannel);
                TextView headTvExpand = getBinding().llChannel.getChildAt(MAX_CHANNEL_COUNT_DEFAULT_DISPLAY - 1).findViewById(R.id.tv_expand);
                headTvExpand.setText("展开");
                headTvExpand.setOnClickListener(v1 -> {
                    // Clearing the head text hides the expand prompt while all rows are shown; the
                    // foot toggle puts it back when the rows fold again.
                    headTvExpand.setText("");
                    expandChannel(getBinding().llChannel);
                });

                TextView footTvExpand = getBinding().llChannel.getChildAt(getBinding().llChannel.getChildCount() - 1).findViewById(R.id.tv_expand);
                footTvExpand.setText("收起");
                footTvExpand.setOnClickListener(v1 -> {
                    headTvExpand.setText("展开");
                    collapseChannel(getBinding().llChannel);
                });
            }


        }
    }

    private void initTabView() {
        // The adapter must exist before the first refresh, because notifyTabsDataChanged calls it
        // directly.
        mAdapter = new ReportDetailTabAdapter(this, getSupportFragmentManager());
        mAdapter.setDontViewDetailCircularly(donViewDetailCircularly);
        getBinding().viewPager.setAdapter(mAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0,
                (int) getResources().getDimension(R.dimen.dp_10), 0);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ReportDetailTabTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_grey));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.tv_normal_black));
                // A title reads as the name plus the count in brackets, for example a tab named
                // "附件" with count 3 shows "附件(3)"; tapping it moves the pager to that index.
                simplePagerTitleView.setText(mTabList.get(index).getName() + "(" + mTabList.get(index).getCount() + ")");
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });

        getBinding().mi.setNavigator(mCommonNavigator);
        // Links pager scrolling and page changes to the indicator so the title selection follows
        // swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    private void notifyTabsDataChanged(Report report) {
        // The adapter is cleared and refilled before both notifications, so the navigator's
        // getCount, which reads mTabList, and the pager agree on the number of tabs.
        mAdapter.setReport(report);
        mAdapter.clear();
        mAdapter.addAll(getTabsList(report));
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    private List<ReportDetailTab> getTabsList(Report report) {
        // The same list instance is cleared, refilled and returned, so the navigator sees the new
        // tabs without needing its own copy.
        mTabList.clear();

        // An empty value counts as 0. The draft tab appears when the number is above 0, for
        // example "2", yet its count comes from METADATAINFO's size. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        int relateMetaNum = TextUtils.isEmpty(report.getRELATEMETASTATUSNUM()) ? 0 : Integer.valueOf(report.getRELATEMETASTATUSNUM());
        if (relateMetaNum > 0) {
            ReportDetailTab tab = new ReportDetailTab();
            tab.setName("稿件");
            tab.setCount(report.getMETADATAINFO().size());
            tab.setClassName(ReportDetailDraftFragment.class.getCanonicalName());
            mTabList.add(tab);
        }

        // The remaining lists are read with size() directly, so each must be non-null. The tabs
        // always keep this order: drafts, meeting summary, replies, tasks, attachments.
        if (report.getMEETINGSUMMARY().size() > 0) {
            ReportDetailTab tab = new ReportDetailTab();
            tab.setName("会议纪要");
            tab.setCount(report.getMEETINGSUMMARY().size());
            tab.setClassName(ReportDetailMeetingSummaryFragment.class.getCanonicalName());
            mTabList.add(tab);
        }

        if (report.getREPLIESINFO().size() > 0) {
            ReportDetailTab tab = new ReportDetailTab();
            tab.setName("备注");
            tab.setCount(report.getREPLIESINFO().size());
            tab.setClassName(ReportDetailReplyFragment.class.getCanonicalName());
            mTabList.add(tab);
        }

        if (report.getRELATETASKS().size() > 0) {
            ReportDetailTab tab = new ReportDetailTab();
            tab.setName("任务");
            tab.setCount(report.getRELATETASKS().size());
            tab.setClassName(ReportDetailTaskFragment.class.getCanonicalName());
            mTabList.add(tab);
        }

        if (report.getAPPENDIXINFO().size() > 0) {
            ReportDetailTab tab = new ReportDetailTab();
            tab.setName("附件");
            tab.setCount(report.getAPPENDIXINFO().size());
            tab.setClassName(ReportDetailAttachmentFragment.class.getCanonicalName());
            mTabList.add(tab);
        }

        return mTabList;
    }

    private void expandChannel(LinearLayout llChannel) {
        for (int i = 0; i < llChannel.getChildCount(); i++) {
            View childView = llChannel.getChildAt(i);
            childView.setVisibility(View.VISIBLE);
        }
    }

    private void collapseChannel(LinearLayout llChannel) {
        // Starts at index MAX_CHANNEL_COUNT_DEFAULT_DISPLAY, so the first three rows always stay
        // visible.
        for (int i = MAX_CHANNEL_COUNT_DEFAULT_DISPLAY; i < llChannel.getChildCount(); i++) {
            View childView = llChannel.getChildAt(i);
            childView.setVisibility(View.GONE);
        }
    }

    private void inflatellChannel(LinearLayout llChannel, View channelItem) {
        // A null row means the channel had nothing to show, and it is dropped here.
        if (channelItem == null) {
            return;
        }
        llChannel.addView(channelItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private View getChannelView(String resource, String other, int channelResId) {
        // Returns null only when both the type list and the free text are empty. The row text is
        // the type labels followed by "其它(other)" when free text exists; for example, "1,2" with
        // other text "X" gives "文字 图片 其它(X)".
        if (TextUtils.isEmpty(resource) && TextUtils.isEmpty(other)) {
            return null;
        }
        // Inflated against llChannel without attaching it, so the row gets that parent's layout
        // params type while inflatellChannel adds it later.
        LinearLayout channelItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.report_item_detail_channel, getBinding().llChannel, false);
        TextView tvChannel = channelItem.findViewById(R.id.tv_channel);
        tvChannel.setCompoundDrawablesWithIntrinsicBounds(channelResId, 0, 0, 0);
        String channelSorce = getChannelType(resource);
        if (!TextUtils.isEmpty(other)) {
            channelSorce = channelSorce + "其它(" + other + ")";
        }
        tvChannel.setText(channelSorce);
        return channelItem;
    }

    /**
     * Shows the free-text channel as is, under the generic channel icon; the caller skips this
     * method when the text is empty.
     */
    private View getOtherChannelView(String resource) {
        LinearLayout channelItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.report_item_detail_channel, getBinding().llChannel, false);
        TextView tvChannel = channelItem.findViewById(R.id.tv_channel);
        tvChannel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_channel_other, 0, 0, 0);
        String channelSorce = resource;
        tvChannel.setText(channelSorce);
        return channelItem;
    }

    // 将逗号分隔的类型编号转换为可读的渠道形式
    private String getChannelType(String resource) {
        if (TextUtils.isEmpty(resource)) {
            return "";
        }
        String channelType = "";
        // The split does not trim, so " 3" matches no code. Each recognised code appends its label
        // and a space, unknown codes are skipped, and duplicates repeat their label; for example
        // "1,3" gives "文字 视频 " with a trailing space.
        String[] channelTypeArray = resource.split(",");
        StringBuilder channelTypeBuilder = new StringBuilder();
        for (String type : channelTypeArray) {
            if (type.equals("1")) {
                channelTypeBuilder.append("文字").append(" ");
            }

            if (type.equals("2")) {
                channelTypeBuilder.append("图片").append(" ");
            }

            if (type.equals("3")) {
                channelTypeBuilder.append("视频").append(" ");
            }

            if (type.equals("4")) {
                channelTypeBuilder.append("直播").append(" ");
            }

            if (type.equals("8")) {
                channelTypeBuilder.append("节目").append(" ");
            }
        }
        channelType = channelTypeBuilder.toString();
        return channelType;
    }

    @Override
    protected void onRetry() {
        // An empty id cannot be queried, so the user is told to leave the page instead.
        if (TextUtils.isEmpty(reportId)) {
            TRSToastUtil.showLong("选题ID为空，请退出当前页面重试");
        } else {
            viewModel.queryReport(reportId);
        }
    }

    public void onDraft(View view) {
        Bundle data = new Bundle();
        data.putString("SourceId", reportId);
        data.putInt("RelatedDraftType", 1);
        // Opens the related-draft list inside WrapperActivity by class name, passing the report id
        // as SourceId.
        WrapperActivity.go(this, "com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTabFragment", data);
    }

    public void onModify(View view) {
        Intent intent = new Intent(this, ReportComposeActivity.class);
        // Passes the current LiveData value, which may be null if the report has not loaded yet.
        intent.putExtra(Report.class.getSimpleName(), viewModel.getReport().getValue());
        startActivity(intent);
    }

    public void onDelete(View view) {
        MessageDialog.show(this, "确定删除该选题?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    // Deletion runs only on confirm; what follows a deletion is decided by the
                    // view model, and isFinish is observed above.
                    viewModel.delReport();
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> {
                    return false;
                });
    }

    public void onReply(View view) {
        ReportDetailReplyComposeFragment.go(this, reportId, "新建");
    }

    public void onSend(View view) {
        // The chosen conversations come back through onActivityResult.
        DraftSendToGroupUtil.openSelect(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results without data are ignored before any request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (null == data) {
            return;
        }
        switch (requestCode) {
            // 选择会话的返回结果
            case 85:
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (null != bundle) {
                    // The picker result holds the chosen conversations as a JSON list under the
                    // key ConversationInfo's simple name plus "s", and Gson turns it back into a
                    // list.
                    String timConversationInfos = bundle.getString(ConversationInfo.class.getSimpleName() + "s");
                    List<ConversationInfo> groupInfos = GsonUtils.fromJson(timConversationInfos, new TypeToken<List<ConversationInfo>>() {
                    }.getType());

                    List<ChatInfo> chosenList = new ArrayList<>();
                    for (ConversationInfo groupInfo : groupInfos) {
                        ChatInfo chatInfo = new ChatInfo();
                        // Only group conversations get a type set; other conversations keep
                        // ChatInfo's default type.
                        if (groupInfo.isGroup()) {
                            // 2 表示群聊会话
                            chatInfo.setType(2);
                        }
                        chatInfo.setChatName(groupInfo.getTitle());
                        chatInfo.setId(groupInfo.getId());
                        chosenList.add(chatInfo);
                    }

                    // One message body is built from the loaded report and sent to all chosen
                    // chats. Its extra info carries the group id, group name, title and report id
                    // as a JSON ReportBean, and the whole body is serialised again with a
                    // SendMessageBody wrapper.
                    Report report = viewModel.getReport().getValue();
                    SendBean.MessageBodiesBean messageBody = DraftSendToGroupUtil.generateMessageBody(report.getTITLE(), "NEW_REPORT", reportId, report.getGROUPNAME(), report.getTITLE());
                    Gson gson = new Gson();
                    ReportBean reportBean = new ReportBean();
                    reportBean.setNewReportGroup(report.getGROUPID());
                    reportBean.setOuterSourceId(reportId);
                    reportBean.setTitle(report.getTITLE());
                    reportBean.setNewReportGroupName(report.getGROUPNAME());
                    messageBody.setExtraInfo(gson.toJson(reportBean));
                    SendMessageBody sendMessageBody = new SendMessageBody();
                    sendMessageBody.setBody(messageBody);
                    DraftSendToGroupUtil.ReportSendToGroups(chosenList, gson.toJson(sendMessageBody));
                }
                break;
        }
    }

    public void onTask(View view) {
        Intent intent = new Intent(this, TaskComposeActivity.class);
        // Uses the report field set by refreshView rather than the LiveData value; both come from
        // the same observed load.
        intent.putExtra(Report.class.getSimpleName(), report);
        startActivity(intent);
    }

    public void onPause(View view) {
        // The result comes back through getPauseResult, which reloads the report and reports
        // failures.
        viewModel.pauseReport();
    }

    public void onReopen(View view) {
        viewModel.reopenReport();
    }

    public void onApprove(View view) {
        Intent intent = new Intent(this, ReportDetailApproveActivity.class);
        intent.putExtra(Report.class.getSimpleName(), viewModel.getReport().getValue());
        // Opens the approval screen with the current report value.
        startActivityForResult(intent, -1);
    }

    public void onRevoke(View view) {
        MessageDialog.show(this, "确定撤回该选题?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    // Revoking passes the isPresent flag read from the intent.
                    viewModel.revokeReport(isPresent);
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> {
                    return false;
                });
    }

    /**
     * Describes one tab: the label, the count shown beside it, and the canonical class name of the
     * fragment that shows its content.
     */
    public class ReportDetailTab {
        private String name;
        private int count;
        private String className;

        public ReportDetailTab() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Adds bold text to the selected title on top of the color change between the normal and
     * selected colors.
     */
    private class ReportDetailTabTitleView extends ColorTransitionPagerTitleView {
        public ReportDetailTabTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            getPaint().setFakeBoldText(false);
        }
    }
}
