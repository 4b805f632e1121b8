/*
 * Hosts a tab strip of scene lists that share one date filter. When the view is created it resets
 * the filter to now, shows the day of month, and requests the tab list. A successful response
 * keeps only non-custom tabs, filling mChannels and mShownTabItems in step so that index i of both
 * refers to the same scene, then builds the pager adapter and the indicator. Each page is a list
 * fragment created from its scene id. Picking a date in the calendar dialog writes the static
 * filter time held by the list ViewModel and posts a refresh event on the LiveDataBus.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.MediabigdataMediaSeeXinjiangTabBinding;
import com.calbedor.mediacloud.mediabigdata.clues_found.CluesFoundRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.list.MBDMediaSeeXinjiangListFragment;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_see_xinjiang.list.MBDMediaSeeXinjiangListViewModel;
import com.calbedor.mediacloud.plan.entity.Channel;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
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

public class MBDMediaSeeXinjiangTabFragment extends DataBindingFragment<MBDMediaSeeXinjiangTabFragment.MBDMediaSeeXinjiangTabViewModel, MediabigdataMediaSeeXinjiangTabBinding> {

    /**
     * Empty ViewModel needed to satisfy the DataBindingFragment generic; the screen's state lives
     * in fields of the fragment.
     */
    public static class MBDMediaSeeXinjiangTabViewModel extends BaseViewModel {

    }

    @Override
    protected Class<MBDMediaSeeXinjiangTabViewModel> getViewModelClass() {
        return MBDMediaSeeXinjiangTabViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_media_see_xinjiang_tab;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setFragment(this);

        // 设置筛选时间
        MBDMediaSeeXinjiangListViewModel.setsFilterTime(System.currentTimeMillis());
        updateFilterDate();

        // Kept so that onDestroyView can cancel the request if the view goes away first.
        disposable = CluesFoundRepo.getMediaSeeXinjiangTab()
                .subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaSeeXinjiangItem.TabItem>>>() {
                    @Override
                    public void _onError(@io.reactivex.annotations.NonNull RuntimeException error) {
                        TRSToastUtil.showLong("加载失败，请退出重试!");
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SummaryHttpPageData<List<MediaSeeXinjiangItem.TabItem>> listSummaryHttpPageData) {
                        // The response code is compared as a string; any other code shows the
                        // server message and finishes the activity.
                        if("200".equals(listSummaryHttpPageData.getCode())){
                            MBDMediaSeeXinjiangTabFragment.this.tabItems = listSummaryHttpPageData.getDatas();

                            // Both lists are cleared together so they keep the same length and
                            // order.
                            mChannels.clear();
                            mShownTabItems.clear();
                            for (MediaSeeXinjiangItem.TabItem item : tabItems) {
                                // 只添加 非自定义的 item
                                if(item.getIscustom() == 0) {
                                    mChannels.add(new Channel(item.getScenename(), MBDMediaSeeXinjiangListFragment.class.getName()));
                                    mShownTabItems.add(item);
                                }
                            }

                            // The adapter receives this same mChannels list, so its add, addAll
                            // and clear change the fragment's list too.
                            mAdapter = new TabAdapter(getContext(), getChildFragmentManager(), mChannels);
                            getBinding().viewPager.setAdapter(mAdapter);

                            // Runs after the pager adapter is set, because the navigator reads
                            // mChannels for its count and is bound to the pager.
                            initMagicIndicator();
                        }else{
                            TRSToastUtil.showLong(listSummaryHttpPageData.getMsg());
                            getActivity().finish();
                        }
                    }
                });
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onDestroyView() {
        // Null if onViewCreated has not yet subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    public void onSelectTime(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("SelectMode", CalendarFragment.SINGLE_MODE);
        CalendarFragment fragment = CalendarFragment.newInstance(bundle);
        // Runs on every dismissal of the dialog: the selected calendar becomes the new filter,
        // true is posted on the refresh key, and then the label is updated.
        fragment.setOnDismissListener(dialogInterface -> {
            MBDMediaSeeXinjiangListViewModel.setsFilterTime(fragment.getSelectedCalendar().getTimeInMillis());
            LiveDataBus.get().with("media_see_xinjiang_event_refresh").setValue(true);
            updateFilterDate();
        });
        fragment.show(getChildFragmentManager(), "calendar");
    }

    private void updateFilterDate(){
        // Only the two-digit day of month is shown, e.g. the 5th reads "05".
        getBinding().tvFilterTime.setText(TimeUtils.millis2String(MBDMediaSeeXinjiangListViewModel.getsFilterTime(),new SimpleDateFormat("dd")));
    }

    /**
     * Titles of the shown tabs, index-aligned with mShownTabItems.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private TabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Full server list including custom scenes; used only while building the shown lists.
     */
    private List<MediaSeeXinjiangItem.TabItem> tabItems;
    /**
     * Scene items that match mChannels position by position; TabAdapter.getItem reads the scene id
     * from here.
     */
    private List<MediaSeeXinjiangItem.TabItem> mShownTabItems = new ArrayList<>();
    private Disposable disposable;

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding((int) getResources().getDimension(R.dimen.dp_13), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);  // 左右间隔边距
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdjustMode(true);   //是否平分屏幕宽度

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {   //title 项数
                return mChannels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) { //返回单个title对象
                //这里可以自定其title的样式，自定义复杂view也可以，可以设置title的颜色大小等
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_black));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorPrimary));
                titleView.setText(mChannels.get(index).getName());
                // The captured index makes each title switch the pager to its own page.
                titleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index)); //点击item是viewpager切换效果
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置线条颜色
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                //设置线宽
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator so that the
        // underline follows swipes.
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);  //viewpager和magicIndicator关联
    }

    /**
     * Pager adapter that creates one list fragment per shown tab; getItem indexes both the channel
     * list and the fragment's mShownTabItems by the same position.
     */
    public class TabAdapter extends FragmentStatePagerAdapter {
        private Context mContext;
        private List<Channel> mChannels;

        public TabAdapter(Context context, FragmentManager fm, List<Channel> channels) {
            super(fm);
            this.mContext = context;
            this.mChannels = channels;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();

            // The scene id is stored under the list fragment's simple class name as key, so the
            // two lists must stay aligned or a page gets another tab's scene.
            bundle.putInt(MBDMediaSeeXinjiangListFragment.class.getSimpleName(), mShownTabItems.get(position).getSceneid());
            // Only the first shown tab is flagged as central media.
            bundle.putBoolean("key_arg_is_central_media", position == 0);

            // The page fragment is built by class name from the channel, with the bundle as its
            // arguments.
            return Fragment.instantiate(mContext, mChannels.get(position).getfClass(), bundle);
        }

        @Override
        public int getCount() {
            return mChannels.size();
        }

        @Override
        public int getItemPosition(Object object) {   //返回 POSITION_NONE，数据变化时重建页面
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mChannels.get(position).getName();
        }

        // 添加单个订阅频道到adapter中
        public void add(Channel datas) {
            mChannels.add(datas);
        }

        // 添加订阅频道列表到adapter中
        public void addAll(List<Channel> datas) {
            mChannels.addAll(datas);
        }

        public void clear() {
            mChannels.clear();
        }
    }

}
