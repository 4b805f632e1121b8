/*
 * Shows draft-paper list pages in a ViewPager under a MagicIndicator tab strip, with one tab per
 * channel that the view model publishes. observeLiveData copies opType into the view model and
 * calls querySites. Each time the view model publishes a channel list, this fragment refills
 * mChannels, builds a new ChannelTabAdapter and rebuilds the navigator. The adapter records
 * whichever page becomes primary, and the public actions (filter, check all, hide check mode,
 * search) go only to that page; they do nothing until a page exists. A page's paper selection goes
 * back to the view model's setChannel, which publishes a new tab list and so triggers another
 * rebuild.
 */
package com.calbedor.mediacloud.edit.sign;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.DraftSignTabFragmentBinding;
import com.calbedor.mediacloud.edit.search.EditSearchFragment;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.fragment.DraftPaperListFragment;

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

public class DraftPaperTabFragment extends DataBindingFragment<DraftPaperTabViewModel, DraftSignTabFragmentBinding> {


    //今日稿和待用稿
    public static final int JIN_RI_GAO = 0x00;
    public static final int DAI_YONG_GAO = 0x01;

    public static final String OP_TYPE = "OP_TYPE";
    /**
     * Read only in observeLiveData, where it is copied into the view model and the adapter, so it
     * must be set before that runs; later changes reach neither.
     */
    public int opType = JIN_RI_GAO;

    /**
     * Null until the first channel list arrives, then replaced by a new adapter on every publish.
     */
    private ChannelTabAdapter mAdapter;
    /**
     * Kept as the same list object and refilled, because the navigator adapter's getCount and
     * getTitleView read this field on every call.
     */
    private List<MediaChannel> mChannels = new ArrayList<>();


    public static DraftPaperTabFragment getInstance(MediaChannel channel) {
        return new DraftPaperTabFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_sign_tab_fragment;
    }

    @Override
    protected Class<DraftPaperTabViewModel> getViewModelClass() {
        return DraftPaperTabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.mChannels.observe(this, channels -> {
            if (channels != null) {
                mChannels.clear();
                mChannels.addAll(channels);
                // The adapter keeps the published list itself, not the mChannels copy, so its add,
                // addAll and clear change the view model's list object.
                mAdapter = new ChannelTabAdapter(getContext(), getChildFragmentManager(), channels);
                // A paper picked on a page is sent to setChannel, whose new list comes back
                // through this observer and rebuilds both the adapter and the tabs.
                mAdapter.setOnPaperSelectListener(paper -> {
                    viewModel.setChannel(paper);
                });
                // Set before setAdapter, because getItem copies this value into each page at the
                // moment it creates the page.
                mAdapter.opType = opType;
                binding.viewPager.setAdapter(mAdapter);
                // Setting this after setAdapter still reaches pages that already exist, since each
                // page's wrapper reads the adapter field only when the callback fires.
                mAdapter.setOnCheckAllVisibleChangedListener(mOnCheckAllVisibleChangedListener);
                initMagicIndicator();
            }
        });
        // Must come before querySites, because setChannel, which runs from the query's response,
        // picks the tab set from this value.
        viewModel.opType = opType;
        viewModel.querySites();
    }

    private CommonNavigator mCommonNavigator;


    private void initMagicIndicator() {

        // A single tab, such as the "-1" fallback, hides the strip; only this branch changes its
        // visibility.
        if (mChannels.size() == 1) {
            binding.mi.setVisibility(View.GONE);
        }

        mCommonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(getContext(), 12f));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(getContext(), 12f));
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(index).getMediaTypeName());
                simplePagerTitleView.setPadding(DisplayUtil.dp2px(getActivity(), 20), DisplayUtil.dp2px(getActivity(), 10), DisplayUtil.dp2px(getActivity(), 20), DisplayUtil.dp2px(getActivity(), 10));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding().viewPager.setCurrentItem(index);
                    }
                });

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // The badge count comes from the doCount string, and an empty or null value counts
                // as 0. For example, "3" gives 3 and shows the badge, while a non-numeric string
                // makes Integer.valueOf throw NumberFormatException.
                int badgeNum = TextUtils.isEmpty(mChannels.get(index).getDoCount()) ? 0 : Integer.valueOf(mChannels.get(index).getDoCount());
                View customBadgeView = LayoutInflater.from(context).inflate(R.layout.sign_tab_badge_view, null);
                TextView badgeTV = (TextView) customBadgeView.findViewById(R.id.tv_badge);
                // The badge is shown only in the two known modes and only when the count is above
                // zero.
                if (opType == JIN_RI_GAO || opType == DAI_YONG_GAO) {
                    customBadgeView.setVisibility(badgeNum > 0 ? View.VISIBLE : View.GONE);
                } else {
                    customBadgeView.setVisibility(View.GONE);
                }
                badgePagerTitleView.setBadgeView(customBadgeView);
                // Places the badge at the top-right corner of the title content with no offset.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                //如果有消息会点击消失，所以这里设置暂不自动消失
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // Converts 1 dp to pixels for the underline height.
                linePagerIndicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return linePagerIndicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        // Binding lets page swipes move the indicator, while title clicks move the pager through
        // the click listener above.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
    }


    /**
     * 稿子列表筛选
     *
     * @param mChannel
     * @param mediaCatalog
     */
    public void onFilter(Context context, MediaChannel mChannel, int mediaCatalog) {
        int paperPosition = binding.viewPager.getCurrentItem();
        // Sends the filter only to the page that is currently primary; it does nothing before the
        // first page is set.
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.onFilter(context, mChannel, mediaCatalog);
        }
    }

    public void checkAll(boolean checkAll) {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.checkAll(checkAll);
        }
    }

    public void hideCheckModel() {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            mAdapter.mCurrentFragment.hideCheckModel();
        }
    }

    /**
     * Returns false until a page has become primary.
     */
    public boolean isCheckModel() {
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            return mAdapter.mCurrentFragment.isCheckModel();
        }
        return false;
    }

    /**
     * Read when the adapter is created, so it must be set before channels arrive; a later call
     * does not reach the current adapter.
     */
    DraftPaperListFragment.OnCheckAllVisibleChangedListener mOnCheckAllVisibleChangedListener;

    public void setOnCheckAllVisibleChangedListener(DraftPaperListFragment.OnCheckAllVisibleChangedListener listener) {
        this.mOnCheckAllVisibleChangedListener = listener;
    }

    public void doSearch(Activity activity, int signStatus) {
        int paperPosition = binding.viewPager.getCurrentItem();
        if (mAdapter != null && mAdapter.mCurrentFragment != null) {
            // The search always opens with the paper channel, and only the current page's
            // paperListType changes between tabs.
            EditSearchFragment.start(activity, new MediaChannel("报纸", MediaType.PAPER.id), signStatus, mAdapter.mCurrentFragment.paperListType);
        }
    }

    /**
     * Creates one DraftPaperListFragment per channel and remembers which page is current.
     */
    public static class ChannelTabAdapter extends FragmentStatePagerAdapter {

        /**
         * Forward target for every page's check-all visibility change; null means the change is
         * dropped.
         */
        private DraftPaperListFragment.OnCheckAllVisibleChangedListener OnCheckAllVisibleChangedListener;

        private Context mContext;
        private List<MediaChannel> mChannels;

        public int opType = JIN_RI_GAO;

        public void setOnPaperSelectListener(DraftPaperListFragment.OnPaperSelectListener mOnPaperSelectListener) {
            this.mOnPaperSelectListener = mOnPaperSelectListener;
        }

        private DraftPaperListFragment.OnPaperSelectListener mOnPaperSelectListener;
        public DraftPaperListFragment mCurrentFragment;

        public ChannelTabAdapter(Context context, FragmentManager fm, List<MediaChannel> channels) {
            // With this behavior only the current page reaches RESUMED; the other pages stop at
            // STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mContext = context;
            this.mChannels = channels;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard and recreate every page instead of
            // keeping existing ones.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every page receives the same paper channel; the tab's media type becomes
            // paperListType. For example, tab "1" gives 1 and the fallback "-1" gives -1, while a
            // non-numeric type throws NumberFormatException.
            MediaChannel channel = new MediaChannel("报纸", MediaType.PAPER.id);
            DraftPaperListFragment instance = DraftPaperListFragment.getInstance(channel);
            instance.paperListType = Integer.parseInt(mChannels.get(position).getMediaType());
            instance.setOnCheckAllVisibleChangedListener(new DraftPaperListFragment.OnCheckAllVisibleChangedListener() {
                @Override
                public void onCheckAllVisibleChange(boolean visible) {
                    if (OnCheckAllVisibleChangedListener != null) {
                        OnCheckAllVisibleChangedListener.onCheckAllVisibleChange(visible);
                    }
                }
            });

            if (mOnPaperSelectListener != null) {
                instance.setOnPaperSelectListener(mOnPaperSelectListener);
            }
            // Copied when the page is created; changing the adapter's opType later does not update
            // existing pages.
            instance.opType = opType;
            return instance;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this when a page becomes current, which is the only place
            // mCurrentFragment is updated.
            if (object instanceof DraftPaperListFragment) {
                mCurrentFragment = (DraftPaperListFragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        public boolean currentPageIsCheckModel() {
            if (mCurrentFragment != null) {
                return mCurrentFragment.isCheckModel();
            }
            return false;
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getMediaTypeName();
        }

        public void add(MediaChannel channel) {
            // Changes the shared list without calling notifyDataSetChanged, so the pager sees the
            // change only after that is called.
            mChannels.add(channel);
        }

        public void addAll(List<MediaChannel> channels) {
            mChannels.addAll(channels);
        }

        public void clear() {
            mChannels.clear();
        }

        public void setOnCheckAllVisibleChangedListener(DraftPaperListFragment.OnCheckAllVisibleChangedListener listener) {
            this.OnCheckAllVisibleChangedListener = listener;
        }
    }
}
