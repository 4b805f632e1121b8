/*
 * Hosts a four-tab ViewPager of one chat group's files, with a MagicIndicator title bar bound to
 * the pager and a draft-type filter menu. The group id comes from the intent extra group_id and is
 * handed to GroupTabAdapter together with the tab list. Confirming a filter looks up the pager's
 * current fragment and, when it implements DraftTypeSelectable, passes the chosen value on; the
 * filter row is shown only on the first tab. Back, from the toolbar or the system key, first
 * leaves selection mode when the adapter reports it, and only otherwise finishes.
 */
package com.calbedor.mediacloud.im.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.ImActivityGroupFileTabBinding;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.view.filter.MenuFilterView;
import com.calbedor.mediacloud.view.filter.OnFilterConfirmListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GroupFileActivity extends DataBindingFragmentActivity<BaseViewModel, ImActivityGroupFileTabBinding> {

    private GroupTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    private String queryGroupId;
    private List<MediaChannel> mChannels = new ArrayList<>();
    boolean checkBoxChangeFromInner = false;
    /**
     * Insertion order is kept, so the menu lists entries in this order with 全部 first; -1 for 大样 is
     * the value GroupDraftSampleListFragment.onTypeClick treats as proofs only.
     */
    private static LinkedHashMap<String, Integer> draftTypeMap;

    static {
        draftTypeMap = new LinkedHashMap<>();
        draftTypeMap.put("全部", DraftType.ALL);
        draftTypeMap.put("大样", -1);
        draftTypeMap.put("新闻稿", DraftType.DRAFT_TYPE_NEWS);
        draftTypeMap.put("视频稿", DraftType.DRAFT_TYPE_VIDEO);
        draftTypeMap.put("链接稿", DraftType.DRAFT_TYPE_LINK);
        draftTypeMap.put("图集稿", DraftType.DRAFT_TYPE_PICS);
    }
    private MenuFilterView<Integer> filterView;

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpViewForFilter();
    }

    private void setUpViewForFilter() {
        // The menu starts with DraftType.ALL checked. The fragment is looked up when the user
        // confirms, not here, so mAdapter only has to exist by then, and a tab whose fragment does
        // not implement DraftTypeSelectable ignores the choice.
        filterView = new MenuFilterView<Integer>(this, "稿件类型", draftTypeMap, DraftType.ALL, new OnFilterConfirmListener<Integer>() {
            @Override
            public void confirmFilter(String checkedFilterText, Integer checkedValue) {
                Fragment fragment = mAdapter.getmCurrentFragment();
                if (fragment instanceof DraftTypeSelectable) {
                    ((DraftTypeSelectable) fragment).selectedDraftType(checkedValue) ;
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 lists drafts, so the filter row is shown there and hidden on every
                // other tab.
                boolean visible = position == 0;
                binding.rlFilter.setVisibility(visible ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void observeLiveData() {

        // May be null when the extra is absent; the value is passed to GroupTabAdapter as is.
        queryGroupId = getIntent().getStringExtra("group_id");

        // The navigator reads titles by position from this list and takes its size as the tab
        // count, so these must be added before initMagicIndicator runs.
        mChannels.add(new MediaChannel("稿件/大样", "1"));
        mChannels.add(new MediaChannel("图片/视频", "2"));
        mChannels.add(new MediaChannel("选题/任务", "3"));
        mChannels.add(new MediaChannel("文档", "4"));

        mAdapter = new GroupTabAdapter(this ,getSupportFragmentManager(), mChannels, queryGroupId);
        binding.viewPager.setAdapter(mAdapter);

        // 初始化
        initMagicIndicator();
        // Exposes the activity to the layout's data binding, which is how methods taking a View,
        // such as onShowFilter and onBack, can serve as click handlers; check mode starts off.
        binding.setActivity(this);
        binding.setIsCheckModel(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(state == ViewPager.SCROLL_STATE_IDLE){//scrollstate - 0静止状态，1滚动状态，2手指松开状态
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                        }
                    }, 100);

                }
            }

        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
    }

    /**
     * Opens the draft-type menu built in setUpViewForFilter.
     */
    public void onShowFilter(View view) {
        filterView.show();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        // Adjust mode spreads the four titles across the full width instead of letting the bar
        // scroll; the 0.65 pivot only matters when the bar scrolls.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setLeftPadding(DisplayUtil.dp2px(this, 8));
        mCommonNavigator.setRightPadding(DisplayUtil.dp2px(this, 8));

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(com.calbedor.mediacloud.im.R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(position).getMediaTypeName());
                simplePagerTitleView.setPadding(DisplayUtil.dp2px(GroupFileActivity.this, 10),
                        DisplayUtil.dp2px(GroupFileActivity.this, 10),
                        DisplayUtil.dp2px(GroupFileActivity.this, 10),
                        DisplayUtil.dp2px(GroupFileActivity.this, 10));
                // Tapping a title jumps the pager to that page; ViewPagerHelper.bind below makes
                // the indicator follow swipes in the other direction.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(position));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(com.calbedor.mediacloud.im.R.color.colorPrimary));
                // applyDimension converts 1 dp to pixels for the indicator line height.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        binding.mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);

        // Keeps one page on each side of the current one alive, so neighbouring tabs keep their
        // state when swiped past.
        binding.viewPager.setOffscreenPageLimit(1);
    }

    public void onBack(View view) {
        // In selection mode back only leaves that mode; a second back then closes the screen.
        if(mAdapter.isSelectModel()){
            mAdapter.hideSelectModel();
        }else{
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule for the system back key, so it never skips past selection mode.
        if(mAdapter.isSelectModel()){
            mAdapter.hideSelectModel();
        }else{
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_group_file_tab;
    }
}
