/*
 * Shows one tab per user region, each holding the disaster-type pager of
 * MBDDisasterEventListTabNewFragment for that region, plus a shared date-range picker.
 * onViewCreated asks TabViewModel to load regions and resets the stored date range. The ViewModel
 * puts a "全国" entry first and publishes the list through LiveData; on error it publishes that
 * entry alone. The observer rebuilds mChannels and the pager adapter from each list and decides
 * whether the indicator is shown. TabAdapter reads each page's region code from the same LiveData
 * list, so its order must match mChannels.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataDisasterEventTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.disaster_event.list.MBDDisasterEventListViewModel;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.UserRegionEntity;
import com.calbedor.mediacloud.plan.entity.Channel;

import io.reactivex.disposables.Disposable;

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
 * 灾情速览_区域Tab页面
 */
public class MBDDisasterEventTabFragment extends DataBindingFragment<MBDDisasterEventTabFragment.TabViewModel, MediabigdataDisasterEventTabBinding> {

    private TabAdapter mAdapter;
    private List<Channel> mChannels = new ArrayList<>();
    private CommonNavigator mCommonNavigator;

    public MBDDisasterEventTabFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_disaster_event_tab;
    }

    @Override
    protected Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each published region list replaces the channels and sets a fresh adapter, so the pages
        // built from an earlier list are dropped.
        viewModel.getUserRegionLiveData().observe(this, userRegions -> {
            if (userRegions.size() == 0) {
                // 无区域数据时关闭页面
                getActivity().finish();
            } else if (userRegions.size() == 1) {
                // 单区域隐藏指示器
                mChannels.clear();
                for (UserRegionEntity userRegion : userRegions) {
                    // The channel name is the region's display name and every page class is
                    // MBDDisasterEventListTabNewFragment. The region code is not stored in the
                    // channel; TabAdapter.getItem reads it back from the LiveData list by
                    // position.
                    mChannels.add(new Channel(userRegion.getDictname(), MBDDisasterEventListTabNewFragment.class.getName()));
                }
                mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
                getBinding().viewPager.setAdapter(mAdapter);

                // With one region there is nothing to choose, so the indicator and vMi are hidden
                // and initMagicIndicator is not called.
                getBinding().mi.setVisibility(View.GONE);
                getBinding().vMi.setVisibility(View.GONE);
            } else {
                mChannels.clear();
                for (UserRegionEntity userRegion : userRegions) {
                    mChannels.add(new Channel(userRegion.getDictname(), MBDDisasterEventListTabNewFragment.class.getName()));
                }
                mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
                getBinding().viewPager.setAdapter(mAdapter);
                // 配置不显示区划时隐藏指示器
                if (BaseApplication.appConfig.getGlobal().getIsRemoveZone() != 0) {
                    getBinding().mi.setVisibility(View.GONE);
                    getBinding().vMi.setVisibility(View.GONE);
                }
                // The navigator is still built when the config hides the bar, so the indicator
                // stays bound to the pager while it is not visible.
                initMagicIndicator();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);

        // 获取区域列表
        viewModel.queryTabItem();
        // 重置时间范围
        MBDDisasterEventListViewModel.clearDateRange();
    }

    /**
     * 左上角的返回按钮被点
     */
    public void onBtnBackClick(View v) {
        getActivity().onBackPressed();
    }

    public void onSelectTime(View v) {
        Bundle bundle = new Bundle();
        // RANGE_MODE makes the calendar report a start and an end date through the range callback
        // set below.
        bundle.putInt("SelectMode", CalendarFragment.RANGE_MODE);
        CalendarFragment calendarFragment = CalendarFragment.newInstance(bundle);
        calendarFragment.setOnDateRangeSelectedCallback((startDate, endDate) -> {
            // The dates are stored before the bus event is posted, so list pages that read them on
            // refresh see the new range.
            MBDDisasterEventListViewModel.setStartDate(startDate);
            MBDDisasterEventListViewModel.setEndDate(endDate);
            // 刷新子界面数据
            LiveDataBus.get().with("disaster_event_refresh").setValue(true);
        });
        calendarFragment.show(getChildFragmentManager(), "calendar");
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_13), 0); // 左右内边距
        mCommonNavigator.setScrollPivotX(0.65f); // 滚动滑动中间位置
        mCommonNavigator.setAdjustMode(false); // 设置item按自身宽度
        // item 数据
        CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls, here from tv_normal_black to colorPrimary.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                simplePagerTitleView.setText(mChannels.get(index).getName());
                // The lambda captures index, so each title switches the pager to its own region
                // page.
                simplePagerTitleView.setOnClickListener(v -> {
                    getBinding().viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }


            // item 下面的指示器
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                // The line height is 1dp converted to pixels, unlike the disaster-type bar, whose
                // line has zero height.
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        };
        mCommonNavigator.setAdapter(mAdapter);
        getBinding().mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }


    /**
     * VM
     */
    public static class TabViewModel extends BaseViewModel {

        /**
         * Written only by queryTabItem through setValue, which Android allows only on the main
         * thread, so the request's results must arrive there.
         */
        private MutableLiveData<List<UserRegionEntity>> userRegionLiveData = new MutableLiveData<>();

        public LiveData<List<UserRegionEntity>> getUserRegionLiveData() {
            return userRegionLiveData;
        }

        public void queryTabItem() {
            Disposable disposable = CluesFoundRepo
                    .getAreaInfo()
                    .map(summaryHttpPageData -> {
                        List<UserRegionEntity> list = new ArrayList<>();
                        if (summaryHttpPageData != null && summaryHttpPageData.getDatas() != null) {
                            list.addAll(summaryHttpPageData.getDatas());
                        }
                        return addAllArea(list);
                    })
                    .subscribeWith(new HttpDisposableObserver<List<UserRegionEntity>>() {
                        @Override
                        public void onNext(List<UserRegionEntity> userRegions) {
                            userRegionLiveData.setValue(userRegions);
                        }

                        @Override
                        public void _onError(RuntimeException e) {
                            // On failure the screen still opens with the single "全国" region.
                            // addAllArea edits the list in place, so its return value is not
                            // needed here.
                            ArrayList<UserRegionEntity> list = new ArrayList<>();
                            addAllArea(list);

                            userRegionLiveData.setValue(list);
                        }
                    });
            // Added to the base ViewModel's composite, so the request can be disposed together
            // with the ViewModel.
            mCompositeDisposable.add(disposable);
        }

        /**
         * 在列表首位插入"全国"区域
         *
         * @param list origin region data list
         * @return origin region data list with global area
         */
        private List<UserRegionEntity> addAllArea(List<UserRegionEntity> list) {
            // Builds the nationwide entry with dictnum "001", which TabAdapter passes on as that
            // page's "key_arg_url".
            UserRegionEntity userRegionEntity = new UserRegionEntity();
            userRegionEntity.setDictnum("001");
            userRegionEntity.setDictname("全国");
            userRegionEntity.setAreanum("area_001");
            // Inserted at index 0, so the nationwide region is first. The list passed in is
            // changed in place and then returned.
            list.add(0, userRegionEntity);
            return list;
        }
    }

    public class TabAdapter extends FragmentStatePagerAdapter {
        private Context mContext;
        private List<Channel> mChannels;

        public TabAdapter(Context context, FragmentManager fm, List<Channel> channels) {
            super(fm);
            mContext = context;
            mChannels = channels;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Looks the region up in the LiveData list by position. This lines up with mChannels
            // because the observer built both from the same list in the same order; position 0 is
            // "全国" and passes "001".
            UserRegionEntity region = viewModel.getUserRegionLiveData().getValue().get(position);
            bundle.putString("key_arg_url", region.getDictnum());
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), bundle);
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getName();
        }

        /**
         * Any channel added here needs a region at the same index in the ViewModel's list, because
         * getItem looks the region up by position.
         */
        public void add(Channel channel) {
            mChannels.add(channel);
        }

        public void addAll(List<Channel> channels) {
            mChannels.addAll(channels);
        }

        public void clear() {
            mChannels.clear();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as removed on notifyDataSetChanged, so all
            // pages are rebuilt with the region codes for their current positions.
            return POSITION_NONE;
        }
    }
}
