/*
 * Shows the spread analysis for the shared draft-analysis time range as three charts. On view
 * creation, and whenever a "draft_analyse_time" event arrives on LiveDataBus, loadData turns the
 * range in SpreadConstant.sDraftAnalyseTime into compact dates. It then asks
 * SpreadAnalyseViewModel for three datasets. Each dataset's LiveData drives one chart: media
 * levels feed the radar chart, the reprint trend feeds the line chart and site reprints feed the
 * ring pie chart. The view model posts only non-empty results, so a chart is redrawn only when its
 * request returns rows.
 */
package com.calbedor.mediacloud.mediabigdata.spread.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataSpreadAnalyseFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.chartmanager.LineChartManagger;
import com.calbedor.mediacloud.mediabigdata.chartmanager.PieChartManagger;
import com.calbedor.mediacloud.mediabigdata.chartmanager.RadarChartManager;
import com.calbedor.mediacloud.mediabigdata.hot.MediaBigDataTimeUtils;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotPointHttpResult;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.ReprintTrend;
import com.calbedor.mediacloud.mediabigdata.spread.bean.SpreadLevel;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：传播分析Fragment
 */

public class SpreadAnalyseFragment extends DataBindingFragment<SpreadAnalyseViewModel, MediabigdataSpreadAnalyseFragmentBinding> {


    /**
     * Stores the url and title under the keys "FragmentUrl" and "fragment_title". Nothing in this
     * class reads those arguments back.
     */
    public static SpreadAnalyseFragment getInstance(String url, String title) {
        SpreadAnalyseFragment fragment = new SpreadAnalyseFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("FragmentUrl", url);
        fragmentArgs.putString("fragment_title", title);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first time the view exists. Later reloads come only from the time-change event
        // registered in observeLiveData.
        loadData();
    }

    private void loadData() {
        // The stored start and end strings are parsed with TimeUtils' default pattern and
        // reformatted as eight-digit yyyyMMdd dates, which is the form the request URLs take.
        String startDate = TimeUtils.millis2String(TimeUtils.string2Millis(SpreadConstant.sDraftAnalyseTime.getStartTime()), "yyyyMMdd");
        String endDate = TimeUtils.millis2String(TimeUtils.string2Millis(SpreadConstant.sDraftAnalyseTime.getEndTime()), "yyyyMMdd");
        viewModel.loadExmedia(startDate, endDate);
        // Both of these requests use the unadjusted start date. Only the trend request below may
        // get a widened range, which is why it is issued last.
        viewModel.loadSiteReprint(startDate, endDate);

        // When the range starts today, the trend chart covers the past seven days instead
        if (startDate.equals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd"))) {
            // Widening the range keeps the line chart from collapsing to a single day. The end
            // date is left unchanged.
            startDate = TimeUtils.millis2String(TimeUtils.string2Millis(MediaBigDataTimeUtils.getStartTimeOfPastSevenDay()), "yyyyMMdd");
        }
        viewModel.loadReprintTrend(startDate, endDate);
    }

    @Override
    protected Class<SpreadAnalyseViewModel> getViewModelClass() {
        return SpreadAnalyseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Every change of the analysis time range reloads all three charts. The TimeArea payload
        // is ignored because loadData reads the shared SpreadConstant value instead.
        LiveDataBus.get()
                .with("draft_analyse_time", TimeArea.class)
                .observe(getViewLifecycleOwner(), new Observer<TimeArea>() {
                    @Override
                    public void onChanged(TimeArea timeArea) {
                        loadData();
                    }
                });
        viewModel.getLevelList().observe(getViewLifecycleOwner(), new Observer<List<SpreadLevel>>() {
            @Override
            public void onChanged(List<SpreadLevel> spreadLevels) {
                showRadarChart(spreadLevels);
            }
        });
        viewModel.getReprintTrendList().observe(getViewLifecycleOwner(), new Observer<HotPointHttpResult>() {
            @Override
            public void onChanged(HotPointHttpResult result) {
                // The trend result is posted whole because the chart needs summary_info's axis
                // field as its unit as well as the rows. The response is cast because the LiveData
                // holds a raw HotPointHttpResult.
                showLineChart((List<ReprintTrend>) result.response, result.summary_info.getAxis_field());
            }
        });
        viewModel.getSiteReprintList().observe(getViewLifecycleOwner(), new Observer<List<SpreadLevel>>() {
            @Override
            public void onChanged(List<SpreadLevel> spreadLevels) {
                showRingPieChart(spreadLevels);
            }
        });
    }

    /**
     * Uses up to the first three levels; with fewer, only the available levels get radar entries.
     * Levels beyond the third get no radar entry, but the whole list still goes to the manager.
     */
    private void showRadarChart(List<SpreadLevel> list) {
        List<RadarEntry> entries = new ArrayList<>();
        for (int i = 0; i < Math.min(3, list.size()); i++) {
            entries.add(new RadarEntry(list.get(i).getCount()));
        }
        new RadarChartManager(binding.radarChart, list).showRadarChart(entries);
    }

    private void showLineChart(List<ReprintTrend> reprintTrends, String unit) {
        // A new manager is built on each update and redraws the chart with the given rows and
        // unit.
        new LineChartManagger(binding.lineChart, reprintTrends, unit).show();
    }

    private void showRingPieChart(List<SpreadLevel> list) {
        // Each site becomes one pie slice, valued by its count and labelled by its section name,
        // in list order.
        List<PieEntry> entries = new ArrayList<>();
        for (SpreadLevel s : list) {
            entries.add(new PieEntry(s.getCount(), s.getSection_name()));
        }
        // Eleven fixed colours are passed alongside the entries. How they map onto more or fewer
        // slices is up to PieChartManagger.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FF2914"));
        colors.add(Color.parseColor("#FF5029"));
        colors.add(Color.parseColor("#FF783E"));
        colors.add(Color.parseColor("#FF9C56"));
        colors.add(Color.parseColor("#E1D67C"));
        colors.add(Color.parseColor("#ABF79F"));
        colors.add(Color.parseColor("#73FFBB"));
        colors.add(Color.parseColor("#57F7CC"));
        colors.add(Color.parseColor("#0DB8EE"));
        colors.add(Color.parseColor("#3279EB"));
        colors.add(Color.parseColor("#484DFA"));
        new PieChartManagger(binding.pieChart).showRingPieChart(entries, colors);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_spread_analyse_fragment;
    }

}
