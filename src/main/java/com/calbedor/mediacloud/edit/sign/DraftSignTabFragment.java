/*
 * Shows a nested tabbed list of media channels. The view model's channel list drives a
 * MediaChannelTabAdapter on a child ViewPager and a MagicIndicator strip with count badges. The
 * selected tab is remembered per operation type by its channel name rather than its index. Filter,
 * check-all, check-mode and search calls from the host go to the adapter's current page, and each
 * does nothing while no adapter or current page exists. The check-all visibility listener must be
 * set before channels arrive, because it is handed to each new adapter as the adapter is built.
 */
package com.calbedor.mediacloud.edit.sign;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.DraftSignTabFragmentBinding;
import com.calbedor.mediacloud.edit.search.EditSearchFragment;
import com.calbedor.mediacloud.edit.sign.adapter.MediaChannelTabAdapter;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureListFragment;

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

public class DraftSignTabFragment extends DataBindingFragment<DraftSignTabViewModel, DraftSignTabFragmentBinding> {
    private MediaChannelTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    private List<MediaChannel> mChannels = new ArrayList<>();

    public static final String OP_TYPE = "OP_TYPE";
    /**
     * Copied to the adapter and used in the saved-tab key, so it must be set before channels
     * arrive.
     */
    public int opType = DraftSignTabActivity.IS_DAI_BIAN;

    /**
     * Returns a new fragment; the given channel is not stored.
     */
    public static DraftSignTabFragment getInstance(MediaChannel mediaChannel) {
        return new DraftSignTabFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_sign_tab_fragment;
    }

    @Override
    protected Class<DraftSignTabViewModel> getViewModelClass() {
        return DraftSignTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Saves the selected channel's name, not its index, under the class name plus
            // operation type, so the tab can still be found if the channel order changes. It
            // returns early when the view model or its channel list is missing, or when the
            // position lies past the end of the list.
            @Override
            public void onPageSelected(int position) {
                if (viewModel == null) return;
                if (viewModel.mChannels == null) return;
                if (position >= viewModel.mChannels.getValue().size()) {
                    return;
                }
                SPUtils.getInstance()
                        .put(DraftSignTabFragment.class.getSimpleName() + opType, viewModel.mChannels.getValue().get(position).getMediaTypeName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewModel.mChannels.observe(this, channels -> {
            if (channels == null) return;
            // Cleared before adding, so a repeated emission replaces the list the tab strip reads
            // instead of growing it.
            mChannels.clear();
            mChannels.addAll(channels);
            mAdapter = new MediaChannelTabAdapter(getContext(), getChildFragmentManager(), channels);
            mAdapter.opType = opType;
            binding.viewPager.setAdapter(mAdapter);
            // Passes on the host's listener from setOnCheckAllVisibleChangedListener; a listener
            // set after this point reaches only adapters built later.
            mAdapter.setOnCheckAllVisibleChangedListener(mOnCheckAllVisibleChangedListener);
            initMagicIndicator();
            // Selects the channel whose name matches the saved one. With duplicate names the last
            // match wins, because the loop does not stop at the first. An empty or missing value
            // leaves the first page selected.
            String position = SPUtils.getInstance().getString(DraftSignTabFragment.class.getSimpleName() + opType);
            if (!TextUtils.isEmpty(position)) {
                int i = 0;
                for (MediaChannel channel : channels) {
                    if (position.equals(channel.getMediaTypeName())) {
                        binding.viewPager.setCurrentItem(i);
                    }
                    i++;
                }
            }
        });
        // Starts the channel query whose result reaches the observer above.
        viewModel.queryChannels();
    }

    /**
     * Builds the same kind of tab strip as the activity, but with 12dp side padding, 20dp by 10dp
     * title padding, black and primary title colors, and a 1dp indicator line.
     */
    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12f));  //导航左右间距，标题的padding在下方设置
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12f));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                // Only the displayed title is replaced; mChannels keeps the original name, and
                // that name is the one stored as the saved-tab key.
                colorTransitionPagerTitleView.setText(mChannels.get(index).getMediaTypeName().equals("报纸") ? "纸媒" : mChannels.get(index).getMediaTypeName());
                colorTransitionPagerTitleView.setPadding(DisplayUtil.dp2px(getActivity(), 20f), DisplayUtil.dp2px(getActivity(),10f), DisplayUtil.dp2px(getActivity(), 20f), DisplayUtil.dp2px(getActivity(),10f)); //---------这里设置的padding
                colorTransitionPagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                int badgeCount = 0;
                // An empty or null doCount leaves the count at 0, and a non-numeric value throws
                // NumberFormatException.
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
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        binding.viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Passes to the current page both the channel given by the host and this fragment's own
     * channel at its current child index.
     */
    public void onFilter(Context context, MediaChannel channel, int opType) {
        int currentPosition = binding.viewPager.getCurrentItem();
        if (mAdapter != null && mAdapter.mCurrentFragment != null)
            mAdapter.mCurrentFragment.onFilter(context, channel, mChannels.get(currentPosition), opType);
    }

    public void checkAll(boolean isChecked) {
        if (mAdapter != null && mAdapter.mCurrentFragment != null)
            mAdapter.mCurrentFragment.checkAll(isChecked);
    }

    public void hideCheckModel() {
        if (mAdapter != null && mAdapter.mCurrentFragment != null)
            mAdapter.mCurrentFragment.hideCheckModel();
    }

    /**
     * Returns false when no adapter or current page exists.
     */
    public boolean isCheckModel() {
        if (mAdapter != null && mAdapter.mCurrentFragment != null)
            return mAdapter.mCurrentFragment.isCheckModel();
        return false;
    }

    ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener mOnCheckAllVisibleChangedListener;

    public void setOnCheckAllVisibleChangedListener(ManuscriptSignatureListFragment.OnCheckAllVisibleChangedListener listener) {
        mOnCheckAllVisibleChangedListener = listener;
    }

    /**
     * Opens the search for the current child channel, but only once the adapter has a current
     * page.
     */
    public void doSearch(Activity activity,int opType) {
        int currentPosition = binding.viewPager.getCurrentItem();
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            EditSearchFragment.start(activity, mChannels.get(currentPosition), opType);
        }
    }
}
