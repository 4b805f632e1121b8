/*
 * Shows the media big-data home page as tiles, each of which opens one module screen. Tile
 * visibility comes from two sources. The first is the ViewModel's mediaDataModules string, checked
 * with contains for each module's Chinese name and combined with app-level config flags. The
 * second is the planning-center flags isPublishDocShow and isSpreadShow. After each update
 * refreshPageView shows an empty message when all three section blocks are hidden. onViewCreated
 * hands this fragment and the ViewModel to the binding, and each onNaviTo method takes a View and
 * starts WrapperActivity with a fragment class name.
 */
package com.calbedor.mediacloud.mediabigdata;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.MBDDisasterEventTabFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.emergency_event.MBDEmergencyEventTabFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.MBDReportMonitorTabFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.MBDMediaSeeXinjiangTabFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.PageCompareFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.real_time_focus.MBDRealTimeFocusListFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.recent_policy.MBDPolicyTabFragment;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;
import com.calbedor.mediacloud.mediabigdata.hot.tab.HotPointTabFragment;
import com.calbedor.mediacloud.mediabigdata.hot.tab.SiteHeadLinesTabFragment;
import com.calbedor.mediacloud.mediabigdata.netFocus.NetFocusContainerFragment;
import com.calbedor.mediacloud.mediabigdata.spread.tab.DraftSpreadTabFragment;
import com.calbedor.mediacloud.mediabigdata.spread.tab.SpreadFragment;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiBoContainerFragment;
import com.calbedor.mediacloud.mediabigdata.weixin.WeiXinContainerFragment;

/**
 * 媒体大数据首页
 */
public class MediaBigDataFragment extends BaseImmersionFragment<MediaBigDataViewModel, MediabigdataFragmentBinding> {

    @Override
    public void initImmersionBar() {
        // Uses topHolder as the status bar spacer view.
        ImmersionBar.with(this).statusBarView(getBinding().topHolder).init();
    }

    @Override
    protected Class<MediaBigDataViewModel> getViewModelClass() {
        return MediaBigDataViewModel.class;
    }
    /**
     * 在这里监听viewModel的数据源随时更新
     */
    @Override
    protected void observeLiveData() {
        // Runs whenever the joined leaf-name string changes; contains is a substring test, so a
        // name that holds another module's name as part of it also turns that tile on.
        viewModel.mediaDataModules.observe(this, modules -> {
            // Shown when the global config value is positive, whatever the module list says.
            getBinding().rlEduHotPoint.setVisibility(BaseApplication.appConfig.getGlobal().getIsBigDataJYBHot() > 0 ? View.VISIBLE : View.GONE);//根据配置显示教育热点
            // When the value is 1, the three region tiles are hidden whatever the module list
            // says.
            if (BaseApplication.appConfig.getGlobal().getIsRemoveZone() == 1) { //隐藏地域相关条件下 地域热点、相关热点及媒体看新疆 模块隐藏
                getBinding().rlMediaSeeXinjiang.setVisibility(View.GONE);
                getBinding().rlXinjiangHotPoint.setVisibility(View.GONE);
                getBinding().rlRelevantHotPoint.setVisibility(View.GONE);
            } else {//否则根据模块关联显示
                getBinding().rlMediaSeeXinjiang.setVisibility(modules.contains("媒体看新疆") ? View.VISIBLE : View.GONE);
                getBinding().rlXinjiangHotPoint.setVisibility(modules.contains("地域热点") ? View.VISIBLE : View.GONE);
                // Both region tiles follow the same "地域热点" module name.
                getBinding().rlRelevantHotPoint.setVisibility(modules.contains("地域热点") ? View.VISIBLE : View.GONE);
            }
            // Sits outside the remove-zone check, so this tile still follows "地域热点" even when the
            // other region tiles are hidden.
            getBinding().rlNationHotPoint.setVisibility(modules.contains("地域热点") ? View.VISIBLE : View.GONE);
            getBinding().rlReportMonitor.setVisibility(modules.contains("爆料监控") ? View.VISIBLE : View.GONE);
            getBinding().rlPageCompare.setVisibility(modules.contains("纸媒头版") ? View.VISIBLE : View.GONE);
            getBinding().rlRealTimeFocus.setVisibility(modules.contains("实时聚焦") ? View.VISIBLE : View.GONE);
            getBinding().rlEmergencyEvent.setVisibility(modules.contains("突发事件") ? View.VISIBLE : View.GONE);
            getBinding().rlDisasterEvent.setVisibility(modules.contains("灾害事故") ? View.VISIBLE : View.GONE);
            getBinding().rlRecentPolicy.setVisibility(modules.contains("近期政策") ? View.VISIBLE : View.GONE);
            getBinding().rlNetizenFocus.setVisibility(modules.contains("网民关注") ? View.VISIBLE : View.GONE);
            getBinding().rlWebTop.setVisibility(modules.contains("网站头条") ? View.VISIBLE : View.GONE);
            getBinding().rlWeiboHotPoint.setVisibility(modules.contains("微博热点") ? View.VISIBLE : View.GONE);
            getBinding().rlWechatHotPoint.setVisibility(modules.contains("微信热点") ? View.VISIBLE : View.GONE);

            // Example: with modules "突发事件\n", this section is shown, and the next check hides the
            // hot-point section because none of its four names appear.
            if (modules.contains("实时聚焦") || modules.contains("爆料监控") || modules.contains("突发事件") || modules.contains("灾害事故") || modules.contains("纸媒头版") || modules.contains("近期政策") || modules.contains("网民关注")) {
                getBinding().tansuoFaxianLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().tansuoFaxianLayout.setVisibility(View.GONE);
            }
            if (modules.contains("地域热点") || modules.contains("网站头条") || modules.contains("微博热点") || modules.contains("微信热点")) {
                getBinding().redianJujiaoLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().redianJujiaoLayout.setVisibility(View.GONE);
            }
            // Must run after the section updates so the empty check sees the new visibilities.
            refreshPageView();
        });
        // Called after the observer is registered, so the loaded modules update the tiles.
        viewModel.getModules();

        viewModel.isPublishDocShow.observe(this, visible -> {
            getBinding().rlGroupDraftStatistics.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Both flags start true in the ViewModel, so getValue is not null; the transfer block
            // is hidden only when both are false, and this observer never makes it visible again.
            if (!viewModel.isSpreadShow.getValue() && !visible) {//发布文档和协同传播都为false 时隐藏
                getBinding().llTransferAnynize.setVisibility(View.GONE);
            }
            refreshPageView();
        });
        viewModel.isSpreadShow.observe(this, visible -> {
            getBinding().rlGroupOriginalDraft.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (!viewModel.isPublishDocShow.getValue() && !visible) {//两者都为false 时隐藏
                getBinding().llTransferAnynize.setVisibility(View.GONE);
            }

            refreshPageView();
        });
        // Loads the planning-center flags that drive the two observers above.
        viewModel.getPlanningCenterConfig();
    }

    /**
     * Shows tvEmpty only when the explore section, the hot-point section and the transfer block
     * are all GONE.
     */
    private synchronized void refreshPageView() {
        if (getBinding().tansuoFaxianLayout.getVisibility() == View.GONE && getBinding().redianJujiaoLayout.getVisibility() == View.GONE && getBinding().llTransferAnynize.getVisibility() == View.GONE) {
            getBinding().tvEmpty.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        getBinding().rlTop.tvCenter.setText("媒体大数据");
    }

    //跳转媒体大数据-实时聚焦列表Activity
    public void onNaviToRealTimeFocus(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, MBDRealTimeFocusListFragment.class.getName(), null);
    }

    //跳转媒体大数据-媒体看新疆·新闻Activity
    public void onNaviToMediaSeeXinJiang(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, MBDMediaSeeXinjiangTabFragment.class.getName(), null);
    }

    //跳转爆料监控和信息推荐首页
    public void onNaviToReportMonitor(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, MBDReportMonitorTabFragment.class.getName(), null);
    }

    //跳转突发事件页面
    public void onNaviToEmergencyEvent(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, MBDEmergencyEventTabFragment.class.getName(), null);
    }

    //跳转灾害事故页面
    public void onNaviToDisasterEvent(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, MBDDisasterEventTabFragment.class.getName(), null);
    }

    //跳转纸媒头版页面
    public void onNaviToPageCompare(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, PageCompareFragment.class.getName(), null);
    }

    //跳转近期政策页面
    public void onNaviToRecentPolicy(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, MBDPolicyTabFragment.class.getName(), null);
    }

    //跳转网民关注页面
    public void onNaviToNetizenFocus(View v) {
        // Uses the WrapperActivity overload that takes the activity, a color resource and a flag
        // instead of a bundle.
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, NetFocusContainerFragment.class.getCanonicalName());
    }

    //跳转新疆热点页面
    public void onNaviToXinJiangHotPoint(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, HotPointTabFragment.class.getName(), getHotBundle(HotConstant.HOT_XINJIANG_URL, "新疆热点"));
    }

    //跳转相关热点页面
    public void onNaviToRelevantHotPoint(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, HotPointTabFragment.class.getName(), getHotBundle(HotConstant.HOT_ABOUT_URL, "相关热点"));
    }

    //跳转全国热点页面
    public void onNaviToNationHotPoint(View v) {
        // Passes an empty URL; only the title tells this page apart from the other
        // HotPointTabFragment entries.
        WrapperActivity.go(MediaBigDataFragment.this, HotPointTabFragment.class.getName(), getHotBundle("", "全国热点"));
    }

    //跳转网站头条页面
    public void onNaviToWebTop(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, SiteHeadLinesTabFragment.class.getName(), getHotBundle("", "网站头条"));
    }

    //跳转微博页面
    public void onNaviToWeiboHotPoint(View v) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, WeiBoContainerFragment.class.getCanonicalName());
    }

    //跳转微信页面
    public void onNaviToWechatHotPoint(View v) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, WeiXinContainerFragment.class.getCanonicalName());
    }

    //跳转教育热点页面
    public void onNaviToEduHotPoint(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, HotPointTabFragment.class.getName(), getHotBundle("", "教育热点"));
    }

    //跳转组稿发稿统计页面
    public void onNaviToGroupDraftStatistics(View v) {
        // Both spread pages pass HOT_SITE_URL and differ only in their fragment class and title.
        WrapperActivity.go(MediaBigDataFragment.this, SpreadFragment.class.getName(), getHotBundle(HotConstant.HOT_SITE_URL, "发稿统计"));
    }

    //跳转稿件传播力页面
    public void onNaviToGroupOriginalDraft(View v) {
        WrapperActivity.go(MediaBigDataFragment.this, DraftSpreadTabFragment.class.getName(), getHotBundle(HotConstant.HOT_SITE_URL, "稿件传播力"));
    }

    /**
     * Puts the URL, which may be empty, and the title under fixed keys for the target fragment.
     */
    private Bundle getHotBundle(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("FragmentUrl", url);
        bundle.putString("fragment_title", title);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_fragment;
    }


}
