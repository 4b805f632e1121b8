/*
 * Hosts a tabbed view of WeChat manuscripts grouped by state: three fixed MediaChannel tabs feed a
 * ViewPager backed by WechatChannelTabAdapter and a MagicIndicator title bar, and ViewPagerHelper
 * keeps the two in step. observeLiveData fills the channel list, wires the binding and builds the
 * adapter, then initMagicIndicator creates the navigator. The list must be filled before both,
 * since the adapter and navigator read it for their pages, titles and counts. Filter, check-all
 * and check-mode calls are forwarded to whichever page fragment the adapter marks as current.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.WechatTabFragmentBinding;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class DraftWechatGroupEditionTabFragment extends DataBindingFragment<WechatGroupEditionTabViewModel, WechatTabFragmentBinding> {
    public static final int YI_QIAN = 5;
    public static final int YI_QUN_FA = 4;
    public static final int YI_ZUBAN = 3;
    WechatGroupListFragment.OnCheckAllVisibleChangedListener mOnCheckAllVisibleChangedListener;
    boolean checkBoxChangeFromInner = false;
    private WechatChannelTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;

    private Boolean isNeedShowFilter = false;
    /**
     * The tab list is shared by the pager adapter and the navigator adapter: its size is the tab
     * count, and each entry supplies a title and a badge count.
     */
    private List<MediaChannel> mChannels = new ArrayList<>();

    /**
     * Ignores channel and returns a fresh fragment; the tabs come from observeLiveData instead.
     */
    public static DraftWechatGroupEditionTabFragment getInstance(MediaChannel channel) {
        return new DraftWechatGroupEditionTabFragment();
    }
    /**
     * Finishing the host activity closes the whole screen, not just this fragment.
     */
    public void onBack(View view) {
        getActivity().finish();
    }

    @Override
    protected Class<WechatGroupEditionTabViewModel> getViewModelClass() {
        return WechatGroupEditionTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {

        // The three tabs are added here, before the adapter and navigator are created, so both see
        // a populated list; their ids are "1", "2" and "3" in display order.
        mChannels.add(new MediaChannel("已签发", "1"));
        mChannels.add(new MediaChannel("已组版", "2"));
        mChannels.add(new MediaChannel("已群发", "3"));

        binding.checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!checkBoxChangeFromInner) {
                checkBoxChangeFromInner = false;
            }
        });

        // Cancel leaves check mode by resetting the binding's flag.
        binding.tvCancel.setOnClickListener(view -> {
            binding.setIsCheckModel(false);
        });
        // Exposing the fragment to the layout lets bound views call its public methods; the screen
        // starts outside check mode with filter mode on.
        binding.setFragment(this);
        binding.setIsCheckModel(false);
        binding.setIsFilterModel(true);
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        mAdapter = new WechatChannelTabAdapter(getContext(), getChildFragmentManager(), mChannels);
        binding.viewPager.setAdapter(mAdapter);
        initMagicIndicator();
        // Starts the view model's site query once the pager and indicator are in place.
        viewModel.queryWebSitesByMediaType();
    }
    /**
     * Builds the tab strip: adjust mode spreads the titles across the width, with 12dp padding on
     * each side and a scroll pivot at 0.65.
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(index).getMediaTypeName());
                simplePagerTitleView.setPadding(DisplayUtil.dp2px(getActivity(), 20), DisplayUtil.dp2px(getActivity(), 10), DisplayUtil.dp2px(getActivity(), 20), DisplayUtil.dp2px(getActivity(), 10));
                // Tapping a title moves the pager to that index, and ViewPagerHelper then moves
                // the indicator to match.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The badge count parses getDoCount, with empty or null text counting as 0, and
                // the badge view is shown only for a positive count. For example, "3" shows it and
                // "0" hides it.
                int count = TextUtils.isEmpty(mChannels.get(index).getDoCount()) ? 0 : Integer.valueOf(mChannels.get(index).getDoCount());
                View view = LayoutInflater.from(context).inflate(R.layout.sign_tab_badge_view, null);
                TextView badgeTextView = (TextView) view.findViewById(R.id.tv_badge);
                view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                badgePagerTitleView.setBadgeView(view);
                // The badge is pinned to the top-right corner of the title content and stays after
                // the tab is selected, because auto-cancel is off.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // The underline is 1dp tall, converted to pixels, and drawn in the primary colour.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        // Binding keeps the indicator's selection and scroll in step with the pager's page
        // changes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        // One page on each side of the current one stays alive off screen.
        binding.viewPager.setOffscreenPageLimit(1);
    }
    /**
     * Forwards only while the adapter tracks a current page fragment, and the call goes through
     * the adapter's onFilterShow callback.
     */
    public void onFilter(View view) {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            mAdapter.onFilterShow.onFilter();
        }
    }

    /**
     * Applies only to the current page fragment and does nothing before a page is current.
     */
    public void checkAll(boolean checked) {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.checkAll(checked);
        }
    }

    public void hideCheckModel() {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.hideCheckModel();
        }

    }

    /**
     * Reports false when no adapter or current page fragment exists yet.
     */
    public boolean isCheckModel() {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
           return mAdapter.mCurrentFragment.isCheckModel();
        }
        return false;
    }

    public void setOnCheckAllVisibleChangedListener(WechatGroupListFragment.OnCheckAllVisibleChangedListener mOnCheckAllVisibleChangedListener) {
        this.mOnCheckAllVisibleChangedListener = mOnCheckAllVisibleChangedListener;
    }
    /**
     * The adapter holds this callback to open the filter of the current page.
     */
    public interface OnFilterShow {
        void onFilter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.wechat_tab_fragment;
    }

}
