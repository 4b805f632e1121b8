/*
 * Shows a tabbed screen of media channels for one operation type, read from the launching intent.
 * When the view model delivers channels, a MediaChannelRootTabAdapter is built for the ViewPager
 * and a MagicIndicator tab strip with count badges is built for the tabs. The last selected page
 * is saved per operation type through SPUtils and restored on the next load. The check-all box,
 * cancel button, back key, filter and search calls go to the adapter or to its current fragments.
 * The binding's check and filter modes are refreshed after page changes, and picture size configs
 * become static image heights.
 */
package com.calbedor.mediacloud.edit.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.DraftSignActivityTabBinding;
import com.calbedor.mediacloud.edit.compose.entity.PictureSizeConfig;
import com.calbedor.mediacloud.edit.sign.adapter.MediaChannelRootTabAdapter;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class DraftSignTabActivity extends DataBindingFragmentActivity<DraftSignTabViewModel, DraftSignActivityTabBinding> {
    private MediaChannelRootTabAdapter mAdapter;
    private List<MediaChannel> mChannels = new ArrayList<>();
    private CommonNavigator mCommonNavigator;
    /**
     * Set just before the activity unchecks checkAll itself, so the checked-change listener does
     * not forward that change to the adapter; the listener clears it again after every callback.
     */
    boolean checkBoxChangeFromInner = false;

    /**
     * Image heights in pixels set by setSizeConfig and kept static so they can be read without
     * this instance; ztH starts at 1 until a config arrives, while dtH and nh start at 0.
     */
    public static int dtH;
    public static int nh;
    public static int ztH = 1;
    /**
     * Each size string is parsed as "width,height" and turned into the height that keeps that
     * aspect ratio at a given width: nh for a 90dp-wide image, and dtH and ztH for the full screen
     * width. For example, "4,3" with 90dp at 270px gives 270 / (4 / 3f) = 202. A string without a
     * comma or with non-numeric parts throws, and a zero height part makes the ratio infinite, so
     * the result is 0.
     */
    public void setSizeConfig(PictureSizeConfig pictureSizeConfigs){
        Log.e("setSize", "setSize");
        String[] split = pictureSizeConfigs.getNEWSPICSIZE().split(",");
        int nw = Integer.parseInt(split[0]);
        int nh1 = Integer.parseInt(split[1]);

        // The float cast keeps the fraction of the ratio; integer division would turn 4/3 into 1
        // and give 270 instead of 202.
        nh = (int) (DisplayUtil.dp2px(this,90) / (nw / (float)nh1));


        split = pictureSizeConfigs.getNEWSBIGPICSIZE().split(",");
        int dw = Integer.parseInt(split[0]);
        int dh = Integer.parseInt(split[1]);

        dtH = (int) (ScreenUtil.getScreenWidth(this) / (dw / (float)dh));
        split = pictureSizeConfigs.getNEWSZTPICSIZE().split(",");
        int zw = Integer.parseInt(split[0]);
        int zh = Integer.parseInt(split[1]);

        ztH = (int) (ScreenUtil.getScreenWidth(this) / (zw / (float)zh));

        Log.e("setSize", "setSize nh="+nh +"dth="+dtH+"zth ="+ ztH);
    }

    /**
     * Intent extra key read in observeLiveData; the value also becomes part of the
     * SharedPreferences key for the saved page.
     */
    public static final String OP_TYPE = "OP_TYPE";
    public static final int IS_DAI_BIAN = 0;    //待编
    public static final int IS_DAI_SHEN = 1;    //待审
    public static final int IS_YI_QIAN = 2;     //已签

    public int opType = IS_DAI_BIAN;

    /**
     * Gates the delayed filter-mode refresh in onPageSelected; observeLiveData sets it from the
     * operation type.
     */
    private Boolean isNeedShowFilter = false;

    @Override
    protected int getLayoutId() {
        return R.layout.draft_sign_activity_tab;
    }

    @Override
    protected Class<DraftSignTabViewModel> getViewModelClass() {
        return DraftSignTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // A missing extra falls back to IS_DAI_BIAN; the value is needed by the view model, the
        // adapter and the saved-page key below.
        opType = getIntent().getIntExtra(OP_TYPE, IS_DAI_BIAN);
        if (opType == IS_DAI_SHEN) {
            isNeedShowFilter = true;
        } else if (opType == IS_YI_QIAN) {
            isNeedShowFilter = true;
        } else {
            isNeedShowFilter = true;
        }
        // A change made by the user goes to the adapter, while a change the activity makes itself
        // is flagged by checkBoxChangeFromInner and only clears the flag.
        binding.checkAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!checkBoxChangeFromInner)
                mAdapter.checkChanged(b);
            checkBoxChangeFromInner = false;
        });

        binding.tvCancel.setOnClickListener(v -> {
            mAdapter.hideCheckAll();
            binding.setIsCheckModel(false);
        });

        // Handed to the view model before getChannelsInit is called at the end of this method.
        viewModel.opType = opType;
        viewModel.mChannels.observe(this, channels -> {
            if (channels == null) return;
            // Channels are appended here; initMagicIndicator reads the tab count and titles from
            // this list.
            mChannels.addAll(channels);
            mAdapter = new MediaChannelRootTabAdapter(this, getSupportFragmentManager(), channels);
            mAdapter.opType = opType;
            binding.viewPager.setAdapter(mAdapter);
            // When the current page leaves check mode, the box is unchecked with the inner flag
            // set, so this change made in code is not sent back to the adapter as a user action.
            mAdapter.setOnCheckAllVisibleChangedListener(visible -> {
                binding.setIsCheckModel(visible);
                if (!visible && binding.checkAll.isChecked()) {
                    checkBoxChangeFromInner = true;
                    binding.checkAll.setChecked(false);
                }
            });
            // Built after mChannels is filled, since the navigator's adapter takes its count and
            // titles from that list.
            initMagicIndicator();
            // Reads the index saved by onPageSelected under the class name plus operation type,
            // e.g. "DraftSignTabActivity1" for IS_DAI_SHEN. SPUtils returns -1 when nothing is
            // saved, and the range check also drops an index past the end of the current channel
            // list.
            int position = SPUtils.getInstance().getInt(DraftSignTabActivity.class.getSimpleName() + opType);
            if (position >= 0 && position < channels.size()) binding.viewPager.setCurrentItem(position);
        });
        // Maps the view model's load status onto the Gloading status view; any other value is
        // ignored.
        viewModel.getStatus().observe(this, status -> {
            switch (status) {
                case Gloading.STATUS_LOADING: {
                    showLoading();
                    break;
                }
                case Gloading.STATUS_LOAD_SUCCESS: {
                    showLoadSuccess();
                    break;
                }
                case Gloading.STATUS_LOAD_FAILED: {
                    showLoadFailed();
                    break;
                }
                case Gloading.STATUS_NETWORK_ERROR: {
                    showNetworkError();
                    break;
                }
                case Gloading.STATUS_EMPTY_DATA: {
                    showEmpty();
                    break;
                }
            }
        });
        binding.setActivity(this);
        binding.setIsCheckModel(false);
        // Filter mode starts on; each page selection recomputes it.
        binding.setIsFilterModel(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saves the index for this operation type so the next load reopens the same tab.
                SPUtils.getInstance()
                        .put(DraftSignTabActivity.class.getSimpleName() + opType, position);
                if (isNeedShowFilter) {
                    // After 100 ms, filter mode is shown only for the first two pages; for
                    // example, selecting page 2 turns it off.
                    new Handler().postDelayed(() -> {
                        binding.setIsFilterModel(position == 0 || position == 1);
                    }, 100);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE: {    //滑动停止
                        // When scrolling stops, check mode is re-read after 100 ms from the page
                        // that is now current, so leaving a page that was in check mode updates
                        // the bar.
                        new Handler().postDelayed(() -> {
                            binding.setIsCheckModel(mAdapter.currentPageIsCheckModel());
                        }, 100);
                    }
                    break;
                }
            }
        });
        // Each size config the view model posts recomputes the static heights.
        viewModel.pictureSizeConfigMutableLiveData.observe(this, this::setSizeConfig);
        // Starts the load whose results arrive through the observers registered above.
        viewModel.getChannelsInit();

    }

    /**
     * Builds a tab strip with one badge title per entry in mChannels and binds it to the ViewPager
     * so that tab selection and scrolling stay in step. This runs on every channel emission, and
     * each call replaces the navigator.
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_grey));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.white));
                colorTransitionPagerTitleView.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setText(mChannels.get(index).getMediaTypeName());

                // Tapping a title selects its own page; index is captured separately for each
                // title view.
                colorTransitionPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                // doCount is a string. When it is null or empty the count stays 0, and a
                // non-numeric value throws NumberFormatException.
                int badgeCount = 0;
                if (!TextUtils.isEmpty(mChannels.get(index).getDoCount())) {
                    badgeCount = Integer.valueOf(mChannels.get(index).getDoCount());
                }

                View customBadgeView = LayoutInflater.from(context).inflate(R.layout.sign_tab_badge_view, null);
                TextView tvBadge = (TextView) customBadgeView.findViewById(R.id.tv_badge);
                // Badges are shown only for IS_DAI_BIAN and IS_DAI_SHEN, and only when the count
                // is above 0.
                customBadgeView.setVisibility((opType == DraftSignTabActivity.IS_DAI_BIAN ||
                        opType == DraftSignTabActivity.IS_DAI_SHEN) && badgeCount > 0 ? View.VISIBLE : View.GONE);
                badgePagerTitleView.setBadgeView(customBadgeView);
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                // Keeps the badge when its tab is selected instead of removing it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // A line height of 0 dp gives the indicator no visible height.
                indicator.setLineHeight(SizeUtils.applyDimension(0, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        // Keeps one neighbouring page on each side alive.
        binding.viewPager.setOffscreenPageLimit(1);
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * Back first takes the current page out of check mode. The activity closes only when the page
     * is not in check mode or no adapter exists yet.
     */
    @Override
    public void onBackPressed() {
        if (mAdapter != null && mAdapter.currentPageIsCheckModel()) {
            mAdapter.hideCheckAll();
            binding.setIsCheckModel(false);
        } else finish();
    }

    /**
     * Passes the result on to the adapter's current draft fragment when there is one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAdapter.mCurrentDraftFragment != null) {
            mAdapter.mCurrentDraftFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the filter request, with the channel at the pager's current index, to whichever of the
     * adapter's two current-fragment references is set; if both are set, both receive it.
     */
    public void onFilter(View view) {
        int currentPosition = binding.viewPager.getCurrentItem();
        if (mAdapter.mCurrentDraftFragment != null) {
            mAdapter.mCurrentDraftFragment.onFilter(view.getContext(), mChannels.get(currentPosition), opType);
        }
        if (mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.onFilter(view.getContext(), mChannels.get(currentPosition), opType);
        }
    }

    /**
     * Uses the same dispatch as onFilter, passing this activity and the operation type to the
     * search.
     */
    public void onSearch(View view) {
        int currentPosition = binding.viewPager.getCurrentItem();
        if (mAdapter.mCurrentDraftFragment != null) {
            mAdapter.mCurrentDraftFragment.doSearch(this, opType);
        }
        if (mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.doSearch(this, opType);
        }
    }

}
