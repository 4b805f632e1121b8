/*
 * Shows a two-column grid of newspaper page samples for one site and one day, with the day picked
 * by arrows or a calendar dialog and the site picked from a bottom menu. Every change of day or
 * site writes the new state into the view model and calls querySamples, and the view model reports
 * back through three channels: the status code, the site list and the page list. mCalender is the
 * source of the shown day; setTime copies it into the year/month/day fields, the date label and
 * the view model's curDateText. initDate must run before any arrow press, because it creates
 * mCalender.
 */
package com.calbedor.mediacloud.edit.sample;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.SampleFragmentListBinding;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 大样列表页
 */
public class PaperSampleListFragment extends BaseImmersionFragment<PaperSampleListFragmentViewModel, SampleFragmentListBinding> {

    /**
     * Created in observeLiveData and reused for every showCalender call, so its dismiss listener
     * is registered only once.
     */
    private CalendarFragment mCalendarFragment;
    /**
     * Last shown day, kept so the calendar can scroll back to it; monthOfYear is 1-based when set
     * by setTime.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;


    /**
     * Holds the shown day; leftDay and rightDay move it, and the calendar dismiss listener
     * overwrites it with the picked date.
     */
    Calendar mCalender;
    SampleAdapter mSampleAdapter;

    @Override
    protected Class<PaperSampleListFragmentViewModel> getViewModelClass() {
        return PaperSampleListFragmentViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sample_fragment_list;
    }

    @Override
    public void initImmersionBar() {
    }
    /**
     * Returns the pull-to-refresh layout rather than the fragment's inflated root.
     */
    @Override
    public View getView() {
        return getBinding().ptr;
    }
    @Override
    protected void observeLiveData() {
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // On dismiss, the picked "yyyy-MM-dd" text is parsed back into mCalender so that later
        // arrow presses step from the picked day; if parsing fails, mCalender keeps its old day
        // while the label and query still use the picked text.
        mCalendarFragment.setOnDismissListener(dialogInterface -> {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = formatter.parse(mCalendarFragment.getSelectedDate());
                mCalender.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            year = mCalendarFragment.mYear;
            monthOfYear = mCalendarFragment.mMonth;
            dayOfMonth = mCalendarFragment.mDay;
            viewModel.curDateText = mCalendarFragment.getSelectedDate();
            binding.tvCurrentDay.setText(mCalendarFragment.getSelectedDate());
            viewModel.querySamples();
        });
        // Every status except loading and 0 ends with finishRefresh, so a pull-to-refresh spinner
        // stops whatever the request's outcome.
        viewModel.getStatus().observe(this, integer -> {
            switch (integer) {
                case 0:
                    break;
                case Gloading.STATUS_LOADING:

                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                /*
                    加载数据成功
                 */

                    binding.ptr.finishRefresh();
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:

                    binding.ptr.finishRefresh();
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    /*
                    加载数据网络失败
                     */
                    binding.ptr.finishRefresh();
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    /*
                     * 加载数据为空
                     */
                    binding.ptr.finishRefresh();
                    showEmpty();
                    break;
                default:
                    break;

            }
        });
        // Runs before querySites below, so curDateText is set before the first querySamples that
        // querySites triggers on success.
        initDate();


        binding.setActivity(this);
        viewModel.mSiteEntities.observe(this, siteEntities -> {
            // The label comes from targetSite, not from the list, because querySites sets
            // targetSite to the first entry before it publishes the list.
            if (siteEntities != null && siteEntities.size() > 0) {
                binding.tvPaperType.setText(viewModel.targetSite.getSiteDesc());
            }
        });

        binding.rlPapers.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mSampleAdapter = new SampleAdapter();

        mSampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), SampleDetailActivity.class);
            // The cast relies on ComposePageEntity being Serializable; position indexes the
            // adapter's current data, which is the last published mPages value.
            intent.putExtra("entity", (Serializable) mSampleAdapter.getData().get(position));
            intent.putExtra("site", viewModel.targetSite.getSiteId());
            intent.putExtra("sitename", viewModel.targetSite.getSiteDesc());
            intent.putExtra(SampleDetailActivity.KEY_SHOW_ALL, true);
            startActivity(intent);
        });
        viewModel.mPages.observe(this, new Observer<List<ComposePageEntity>>() {
            @Override
            public void onChanged(List<ComposePageEntity> composePageEntities) {
                mSampleAdapter.setNewData(composePageEntities);
                binding.rlPapers.setAdapter(mSampleAdapter);
            }
        });
        binding.ptr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.querySamples();
            }
        });
        viewModel.querySites();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is false while the first querySites is still running, so a resume then does not
        // start a sample query of its own.
        if (viewModel.isQuerySiteSuccess) {
            viewModel.querySamples();
        }
    }

    /**
     * Example: at 07:59 the current day is shown, at 08:00 the calendar moves one day ahead, with
     * month and year rollover handled by Calendar.add.
     */
    private void initDate() {
        mCalender = Calendar.getInstance();
        int hour = mCalender.get(Calendar.HOUR_OF_DAY);
        // from 8 o'clock on, the next day's samples are shown
        if (hour >= 8) {
            mCalender.add(Calendar.DAY_OF_YEAR, 1);
        }
        setTime();
    }

    private void setTime() {
        year = mCalender.get(Calendar.YEAR);
        monthOfYear = mCalender.get(Calendar.MONTH) + 1;
        dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);
        // Zero-pads month and day by hand, so month 3, day 7 gives "-03-07" in the label, matching
        // the "yyyy-MM-dd" text sent to the view model.
        String textStrr = year + "-"
                + (monthOfYear < 10 ? "0" + monthOfYear
                : monthOfYear) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth
                : dayOfMonth);
        binding.tvCurrentDay.setText(textStrr);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        viewModel.curDateText = formatter.format(mCalender.getTime());
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retries the stage that failed: samples when the site list has loaded, otherwise the site
        // list, whose success triggers the sample query again.
        if (viewModel.isQuerySiteSuccess) {
            viewModel.querySamples();
        } else {
            viewModel.querySites();
        }
    }

    public void showCalender(View v) {
        mCalendarFragment.show(getChildFragmentManager(), "calendar");

        // show() commits the dialog transaction asynchronously, so the scroll to the shown day is
        // posted 10 ms later, after the calendar's views can exist.
        new Handler().postDelayed(() -> {
            mCalendarFragment.scrollToCalendar(year,
                    monthOfYear, dayOfMonth);
        }, 10);

    }

    public void showSelector(View v) {
        // Names are added in list order, so the index returned by the menu maps straight back to
        // the same entry in mSiteEntities.
        ArrayList<String> siteData = new ArrayList<>();
        if (viewModel.mSiteEntities.getValue() != null) {
            for (SiteEntity item : viewModel.mSiteEntities.getValue()) {
                siteData.add(item.getSiteDesc());
            }
        }
        BottomMenu.show((AppCompatActivity) getActivity(), siteData, (text, index) -> {
            viewModel.targetSite = viewModel.mSiteEntities.getValue().get(index);
            binding.tvPaperType.setText(viewModel.targetSite.getSiteDesc());
            viewModel.querySamples();
        });
    }

    /**
     * Calendar.add on DAY_OF_YEAR rolls across month and year boundaries, so going back from the
     * first of a month gives the last day of the previous month.
     */
    public void leftDay(View v) {
        mCalender.add(Calendar.DAY_OF_YEAR, -1);
        setTime();
        viewModel.querySamples();
    }

    public void rightDay(View v) {
        mCalender.add(Calendar.DAY_OF_YEAR, 1);
        setTime();
        viewModel.querySamples();
    }


}
