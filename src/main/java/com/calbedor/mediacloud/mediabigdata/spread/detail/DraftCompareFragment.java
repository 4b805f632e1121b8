/*
 * Shows two bar charts of draft statistics for a time range and redraws each one whenever the view
 * model publishes new data. onViewCreated loads both datasets for the shared default range in
 * SpreadConstant, and a LiveDataBus event named draft_statistics_time reloads them for a newly
 * chosen range. Channel comparison data feeds innerBarChart, where every channel's entries run
 * along one shared x sequence. Per-channel original and non-original counts feed compareBarChart
 * as stacked bars. Both charts label the x axis by index into a list of names, so bar positions
 * and label order must stay aligned.
 */
package com.calbedor.mediacloud.mediabigdata.spread.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MediabigdataDraftCompareFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.spread.SpreadConstant;
import com.calbedor.mediacloud.mediabigdata.spread.bean.DraftStatistics;
import com.calbedor.mediacloud.mediabigdata.spread.bean.StatisticsCompare;
import com.calbedor.mediacloud.mediabigdata.spread.bean.TimeArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 总稿件统计表详情
 */
public class DraftCompareFragment extends DataBindingFragment<DraftCompareViewModel, MediabigdataDraftCompareFragmentBinding> {

    /**
     * Next free x position for innerBarChart entries; createBarEntries advances it and
     * setInnerCharData resets it to 0 before each rebuild.
     */
    private int xindex;

    /**
     * Builds the fragment with the URL stored under the key FragmentUrl in its arguments bundle,
     * which the framework keeps when the fragment is recreated.
     */
    public static DraftCompareFragment getInstance(String fragmentUrl){
        DraftCompareFragment f = new DraftCompareFragment();
        Bundle b = new Bundle();
        b.putString("FragmentUrl",fragmentUrl);
        f.setArguments(b);
        return f;
    }

    @Override
    protected Class<DraftCompareViewModel> getViewModelClass() {
        return DraftCompareViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // A new time range from the bus reloads both datasets; the results then arrive through the
        // view model LiveData observed below, bound to the view lifecycle.
        LiveDataBus.get()
                .with("draft_statistics_time", TimeArea.class)
                .observe(getViewLifecycleOwner(), new Observer<TimeArea>() {
                    @Override
                    public void onChanged(TimeArea timeArea) {
                        viewModel.loadDraftCount(timeArea.getStartTime(),timeArea.getEndTime());
                        viewModel.loadDocStatistics(timeArea.getStartTime(),timeArea.getEndTime());
                    }
                });

        // Each published StatisticsCompare rebuilds innerBarChart from scratch, including its
        // axes, legend and data.
        viewModel.getCompare().observe(getViewLifecycleOwner(), new Observer<StatisticsCompare>() {
            @Override
            public void onChanged(StatisticsCompare statisticsCompare) {
                initInnerCompareBarChart(statisticsCompare);
            }
        });

        viewModel.getDraftData().observe(getViewLifecycleOwner(), new Observer<List<DraftStatistics>>() {
            @Override
            public void onChanged(List<DraftStatistics> draftStatistics) {
                initTotalBarChart(draftStatistics);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses the shared default range; later ranges reach the view model only
        // through the bus observer.
        viewModel.loadDraftCount(SpreadConstant.sDraftStatisticsTime.getStartTime(),SpreadConstant.sDraftStatisticsTime.getEndTime());
        viewModel.loadDocStatistics(SpreadConstant.sDraftStatisticsTime.getStartTime(),SpreadConstant.sDraftStatisticsTime.getEndTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_draft_compare_fragment;
    }

    /**
     * 初始化渠道的分组柱状图
     * @param compare
     */
    private void initInnerCompareBarChart(StatisticsCompare compare){

        binding.innerBarChart.setDrawBarShadow(false);
        binding.innerBarChart.setDrawValueAboveBar(true);
        binding.innerBarChart.getDescription().setEnabled(false);
        binding.innerBarChart.setNoDataText("暂无数据");
        // 支持缩放
        binding.innerBarChart.setPinchZoom(true);
        binding.innerBarChart.setDragEnabled(true);
        binding.innerBarChart.setScaleEnabled(true);
        binding.innerBarChart.setDrawGridBackground(false);
        // The right axis disabled here is turned back on by initInnerYAXis, which runs afterwards,
        // so that later setting is the one in effect.
        binding.innerBarChart.getAxisRight().setEnabled(false);

        initInnerXAxis(compare.getAllSiteName());
        initInnerYAXis();
        initInnerLegend();
        setInnerCharData(compare);
    }

    private void initInnerXAxis(List<String> data){
        XAxis xAxis = binding.innerBarChart.getXAxis();
        //X轴的位置 BOTTOM TOP
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //显示X轴轴线
        xAxis.setDrawAxisLine(true);
        //不显示X轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(0.5f);
        // 在坐标不全时，让坐标为屏幕范围内
        xAxis.setAvoidFirstLastClipping(true);
        // 设置字体颜色
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(14);
        // Starting half a unit before 0 keeps the first bar, centred on x=0, fully inside the
        // chart.
        xAxis.setAxisMinimum(-0.5f); // this replaces setStartAtZero(true)
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setLabelCount(data.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are truncated and clamped into the name list, so label i sits under
                // the bar at x=i. Example with 3 names: 2.7 gives index 2, -0.5 gives 0 and 4.0
                // gives 2. An empty list yields an empty label.
                int position = (int) value;
                if(position < 0){
                    position = 0;
                }

                if(position >= data.size()){
                    position = data.size() - 1;
                }
                return data.isEmpty() ? "" : data.get(position % data.size());
            }
        });
    }

    private void initInnerYAXis(){
        YAxis leftAxis = binding.innerBarChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        YAxis rightAxis = binding.innerBarChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
    }

    private void initInnerLegend(){
        Legend legend = binding.innerBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);
        legend.setDrawInside(false);
        legend.setTextColor(Color.parseColor("#666666"));
    }

    private void  setInnerCharData(StatisticsCompare compare){
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // Reset so a rebuild starts again at x=0 instead of continuing after the previous bars.
        xindex = 0;
        // Each non-empty channel becomes one data set, in this fixed order with a fixed colour,
        // labelled by its first entry's mediachannel. All sets share the running x counter, so
        // bars never overlap: app with 3 counts takes x=0..2, then wx with 2 counts takes x=3..4.
        // A null or empty list adds no set and uses no x positions.
        if(compare.getApp()!= null && compare.getApp().size() > 0){
            ArrayList<BarEntry> appBarEntries = createBarEntries(compare.getApp());
            BarDataSet appBarDataSet = createBarDataSet(appBarEntries,compare.getApp().get(0).getMediachannel(),"#F95D2D");
            dataSets.add(appBarDataSet);
        }

        if(compare.getWx() != null && compare.getWx().size() > 0 ){
            ArrayList<BarEntry>  wxBarEntries = createBarEntries(compare.getWx());
            BarDataSet wxBarDataSet = createBarDataSet(wxBarEntries,compare.getWx().get(0).getMediachannel(),"#6AC365");
            dataSets.add(wxBarDataSet);
        }

        if(compare.getWz() != null && compare.getWz().size() >0 ){
            ArrayList<BarEntry>  wzBarEntries = createBarEntries(compare.getWz());
            BarDataSet wzBarDataSet = createBarDataSet(wzBarEntries,compare.getWz().get(0).getMediachannel(),"#FFA400");
            dataSets.add(wzBarDataSet);
        }

        if(compare.getDouyin()!= null && compare.getDouyin().size() > 0 ){
            ArrayList<BarEntry>  douyinBarEntries = createBarEntries(compare.getDouyin());
            BarDataSet douyinBarDataSet = createBarDataSet(douyinBarEntries,compare.getDouyin().get(0).getMediachannel(),"#00AAE7");
            dataSets.add(douyinBarDataSet);
        }

        if(compare.getBaijiahao()!= null && compare.getBaijiahao().size() > 0 ){
            ArrayList<BarEntry>  baijiahaoBarEntries = createBarEntries(compare.getBaijiahao());
            BarDataSet baijiahaoBarDataSet = createBarDataSet(baijiahaoBarEntries,compare.getBaijiahao().get(0).getMediachannel(),"#E1D67C");
            dataSets.add(baijiahaoBarDataSet);
        }

        if(compare.getSzb()!= null && compare.getSzb().size() > 0 ){
            ArrayList<BarEntry>  szbBarEntries = createBarEntries(compare.getSzb());
            BarDataSet szbBarDataSet = createBarDataSet(szbBarEntries,compare.getSzb().get(0).getMediachannel(),"#ABF79F");
            dataSets.add(szbBarDataSet);
        }

        if(compare.getWb()!= null && compare.getWb().size() > 0 ){
            ArrayList<BarEntry>  wbBarEntries = createBarEntries(compare.getWb());
            BarDataSet wbBarDataSet = createBarDataSet(wbBarEntries,compare.getWb().get(0).getMediachannel(),"#73FFBB");
            dataSets.add(wbBarDataSet);
        }

        if(compare.getToutiao()!= null && compare.getToutiao().size() > 0 ){
            ArrayList<BarEntry>  toutiaoBarEntries = createBarEntries(compare.getToutiao());
            BarDataSet toutiaoBarDataSet = createBarDataSet(toutiaoBarEntries,compare.getToutiao().get(0).getMediachannel(),"#57F7CC");
            dataSets.add(toutiaoBarDataSet);
        }

        // A bar width of 0.30 on unit x spacing leaves a gap between neighbouring bars.
        BarData data = new BarData(dataSets);
        data.setBarWidth(0.30F); // set custom bar width
        binding.innerBarChart.setData(data);
        binding.innerBarChart.invalidate();
    }

    private ArrayList<BarEntry> createBarEntries(List<StatisticsCompare.DraftCount> data){
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for(StatisticsCompare.DraftCount draftCount : data){
            // The entry takes the current xindex before it is advanced, so consecutive calls
            // continue the same x sequence.
            BarEntry barEntry1 = new BarEntry(xindex * 1.0f, draftCount.getCount());
            barEntries.add(barEntry1);
            xindex++;
        }
        return barEntries;
    }

    private BarDataSet createBarDataSet(List<BarEntry> barEntries,String label,String colorHex){
        BarDataSet set1 = new BarDataSet(barEntries, label);
        // Values are not drawn on the bars; a channel is told apart only by its colour and legend
        // label.
        set1.setColor(Color.parseColor(colorHex));
        set1.setDrawValues(false);
        return set1;
    }

    /**
     * 初始化原创和非原创占比柱状图，不分信息源
     * @param statisticsList
     */
    private void initTotalBarChart(List<DraftStatistics> statisticsList){

        binding.compareBarChart.setDrawBarShadow(false);
        binding.compareBarChart.setDrawValueAboveBar(true);
        binding.compareBarChart.getDescription().setEnabled(false);
        binding.compareBarChart.setNoDataText("暂无数据");
        // 支持缩放
        binding.compareBarChart.setPinchZoom(true);
        binding.compareBarChart.setDragEnabled(true);
        binding.compareBarChart.setScaleEnabled(true);
        binding.compareBarChart.setDrawGridBackground(false);

        binding.compareBarChart.getAxisRight().setEnabled(false);

        // Names are collected in list order so the name at index i sits under the bar built from
        // item i in setCompareChartData.
        List<String> allSites = new ArrayList<>();
        for(DraftStatistics statistics:statisticsList){
            allSites.add(statistics.getMediachannel());
        }
        initXAxis(allSites);
        initCompareChartYAxis();
        setCompareChartData(allSites,statisticsList);

    }

    private void initXAxis(List<String> data){
        XAxis xAxis = binding.compareBarChart.getXAxis();
        //X轴的位置 BOTTOM TOP
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //显示X轴轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        //不显示X轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(14);
        xAxis.setAxisMinimum(-0.5f); // this replaces setStartAtZero(true)
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setLabelCount(data.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int position = (int) value;
                if(position < 0){
                    position = 0;
                }

                if(position >= data.size()){
                    position = data.size() - 1;
                }
                String xAxisLabel = "";
                if(data.size() > 0){
                    xAxisLabel = data.get(position % data.size());
                }
                return xAxisLabel;
            }
        });
    }

    private void initCompareChartYAxis(){
        YAxis yAxis = binding.compareBarChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawZeroLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        // The left axis is disabled and the right axis enabled below carries the scale. This later
        // setting overrides the right-axis disable in initTotalBarChart.
        yAxis.setEnabled(false);

        YAxis rightAxis = binding.compareBarChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
    }

    private void setCompareChartData(List<String> xAxisData,List<DraftStatistics> yAxisDataList){
        List<BarEntry> barEntries = new ArrayList<>();

        for(int i=0; i<xAxisData.size(); i++) {
            // Each x gets one stacked bar with the original count at the bottom and the
            // non-original count on top, coloured green and grey in that order by setColors. The
            // loop runs over the name list, which initTotalBarChart built from the same statistics
            // list, so both have the same size.
            BarEntry barEntry = new BarEntry(i * 1.0f, new float[]{yAxisDataList.get(i).getOriginalnum(), yAxisDataList.get(i).getNonoriginalnum()});
            barEntries.add(barEntry);
        }

        // The legend is off because the single data set carries an empty label.
        binding.compareBarChart.getLegend().setEnabled(false);

        BarDataSet set1 = new BarDataSet(barEntries, "");
        set1.setColors(Color.parseColor("#17AE77"), Color.parseColor("#B8B8B8"));
        set1.setDrawValues(false);
        BarData data = new BarData(set1);
        data.setBarWidth(0.30F); // set custom bar width
        binding.compareBarChart.setData(data);
        binding.compareBarChart.invalidate();
    }
}
