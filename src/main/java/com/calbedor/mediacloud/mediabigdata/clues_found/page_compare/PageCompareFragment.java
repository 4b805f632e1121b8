/*
 * Builds the layout comparison screen: a top bar with a back button, a title and a calendar
 * button, one large main-page image, and a horizontal list of comparison pages. Picking a date
 * shows it on the calendar button and asks PageCompareViewModel to reload both sources for that
 * date. The main image follows mainPage and the list follows galleryItems. Tapping the main image
 * or a list item opens PageCompareBigImageFragment through WrapperActivity, with the page stored
 * under MediabigDataPage's simple class name.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.databinding.MediabigdataPageCompareFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.weixin.CalendarViewUtil;

import java.text.SimpleDateFormat;

public class PageCompareFragment extends BaseImmersionFragment<PageCompareViewModel, MediabigdataPageCompareFragmentBinding> {
    private PageCompareHAdapter mAdapter;
    CalendarViewUtil mCalendarViewUtil;

    @Override
    protected Class<PageCompareViewModel> getViewModelClass() {
        return PageCompareViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        initTitle("版面对比");
        // Dates reach the view model as yyyy-MM-dd text, while the calendar button shows showDay,
        // a separate field of the same util.
        mCalendarViewUtil = new CalendarViewUtil(false, new SimpleDateFormat("yyyy-MM-dd"));
        mCalendarViewUtil.setOnDateSelectListener(new CalendarViewUtil.OnDateSelectListener() {
            @Override
            public void onDateSelect(String dateStr) {
                // Updates the button label, then reloads; the view model drops replies for any
                // date requested earlier.
                binding.rlTop.tvEnd.setText(mCalendarViewUtil.showDay);
                viewModel.refreshPages(dateStr);
            }
        });
        // Sets the initial label after initTitle has already sized and styled the button.
        binding.rlTop.tvEnd.setText(mCalendarViewUtil.showDay);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The field named viewPager is driven as a RecyclerView with a horizontal linear layout.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mAdapter = new PageCompareHAdapter();
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setLayoutManager(manager);
        // The first load uses the util's current date, so the screen fills without a calendar
        // pick.
        viewModel.refreshPages(mCalendarViewUtil.curDateText);

        viewModel.mainPage.observe(this, it -> {
            // Null means no main page for this date; INVISIBLE hides the image but keeps its space
            // in the layout.
            if (it == null) {
                binding.ivMain.setVisibility(View.INVISIBLE);
            } else {
                binding.ivMain.setVisibility(View.VISIBLE);
                binding.setMainUrl(it.getImage_url());
            }
        });
        // Each emission replaces the adapter's whole list.
        viewModel.galleryItems.observe(this, it -> mAdapter.setNewInstance(it));

        binding.ivMain.setOnClickListener(v->{
            // Until the first main-page reply arrives the value is null, so a toast is shown
            // instead of opening an empty viewer.
            if (viewModel.mainPage.getValue() == null) {
                TRSToastUtil.showLong("版面数据加载中，请稍等...");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(MediabigDataPage.class.getSimpleName(),viewModel.mainPage.getValue());
            WrapperActivity.go(getActivity(), PageCompareBigImageFragment.class.getName(), bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_page_compare_fragment;
    }

    @Override
    public void initImmersionBar() {
    }

    private void initTitle(String title) {

        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        // 设置背景
        binding.rlTop.rlTopInternal.setBackgroundColor(Color.parseColor("#1a000000"));
        //返回
        TextView tv_start = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tv_start.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // Back closes the hosting activity, not just this fragment.
        tv_start.setOnClickListener(v -> getActivity().finish());
        //标题
        TextView tv_center = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        tv_center.setText(title);


        // Turns the end text into a 20dp square calendar badge with a 14dp right margin; the cast
        // assumes the parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTop.tvEnd.getLayoutParams();
        layoutParams.width = DisplayUtil.dp2px(getContext(), 20);
        layoutParams.height = DisplayUtil.dp2px(getContext(), 20);
        layoutParams.rightMargin = DisplayUtil.dp2px(getContext(), 14);
        binding.rlTop.tvEnd.setLayoutParams(layoutParams);
        // Padding is in pixels and text size in sp, unlike the dp sizes set above.
        binding.rlTop.tvEnd.setPadding(2, 2, 2, 2);
        binding.rlTop.tvEnd.setTextSize(10);
        binding.rlTop.tvEnd.setBackgroundResource(R.drawable.mediabigdata_ic_calendar_back);

        // The listener reads mCalendarViewUtil only when clicked, so it can be set here even
        // though observeLiveData creates the util after calling initTitle.
        binding.rlTop.tvEnd.setOnClickListener(v -> {
            mCalendarViewUtil.showCalender(getChildFragmentManager(), v);
        });
    }
}
