/*
 * Turns a list of reprint trends into a multi-line chart whose x positions are indexes into a
 * semicolon-separated list of day strings. The constructor stores the chart, splits the time
 * string and builds everything at once: it turns each trend's counts into entries, styles the y
 * axes and x axis, and wraps one colored data set per trend into a LineData kept in a field.
 * Nothing is drawn until show() is called. show() attaches a marker that shares that LineData and
 * time list, styles the legend and description, then hands the data to the chart and redraws it.
 */
package com.calbedor.mediacloud.mediabigdata.chartmanager;

import android.graphics.Color;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.marker.SpreadLineChartMarkView;
import com.calbedor.mediacloud.mediabigdata.spread.bean.ReprintTrend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc 折线图管理类
 * @Project mediacloud
 */
public class LineChartManagger {

    public LineChart lineChart;
    private List<ReprintTrend> reprintTrends;
    /**
     * Day strings in yyyyMMdd form, one per x index; both the x-axis formatter and the marker read
     * from it.
     */
    private List<String> timeList;
    /**
     * Built once in the constructor and reused by show(), so calling show() again attaches the
     * same data.
     */
    private LineData lineData;

    public LineChartManagger(LineChart lineChart, List<ReprintTrend> reprintTrends, String spreadTime){
        this.lineChart = lineChart;
        this.reprintTrends = reprintTrends;
        // Arrays.asList gives a fixed-size list backed by the split array; a string with no ';'
        // yields a one-element list.
        timeList = Arrays.asList(spreadTime.split(";"));

        initLineChart();
    }

    private void initLineChart() {
        List<List<Entry>> allDataLine = new ArrayList<>();
        List<Integer> counts ;
        List<Entry> entries;

        // Each entry's x is the count's position j, so every trend lines up with timeList by
        // index; counts beyond the last day get an empty label from the formatter.
        for (int i = 0; i < reprintTrends.size() ; i++) {
            entries = new ArrayList<>();
            counts = reprintTrends.get(i).getCounts();
            for (int j = 0; j < counts.size(); j++) {
                entries.add(new Entry(j, counts.get(j)));
            }
            allDataLine.add(entries);
        }

        // The axes are styled here, during construction, before show() has set any data.
        initYAxis();
        initXAxis();

        List<String> colorList = new ArrayList<>();
        colorList.add("#F95D2D");
        colorList.add("#FFA400");
        colorList.add("#6AC365");
        colorList.add("#00AAE7");
        colorList.add("#8491F2");

        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < allDataLine.size(); i++) {
            // Colors cycle through the five listed: trend 5 gets 5 % 5 = 0, the same color as
            // trend 0. section_name becomes the legend label.
            dataSets.add(initDataSet(allDataLine.get(i), reprintTrends.get(i).getSection_name(), colorList.get(i%colorList.size())));
        }

        lineData = new LineData(dataSets);
    }

    private void initXAxis() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per day, and a granularity of 1 keeps labels on whole indexes so each maps to
        // one entry of timeList.
        xAxis.setLabelCount(timeList.size());
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(12);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float position is truncated, so 2.0 reads timeList entry 2.
                int index = (int) value;
                if(index >= timeList.size()){

                    return "";
                }
                // Parses the yyyyMMdd string to milliseconds, then formats it as month and day in
                // MM.dd form.
                return TimeUtils.millis2String(TimeUtils.string2Millis(timeList.get(index), "yyyyMMdd"), "MM.dd");
            }
        });
    }

    private void initYAxis() {
        //获取左侧坐标轴
        YAxis yLeftAxis = lineChart.getAxisLeft();
        //绘制坐标轴线
        yLeftAxis.setDrawAxisLine(true);
        //是否绘制坐标的标签
        yLeftAxis.setDrawLabels(true);
        //设置y轴最小值
        yLeftAxis.setAxisMinimum(0f);
        yLeftAxis.setTextSize(12);
        yLeftAxis.setTextColor(Color.parseColor("#999999"));

        //右侧Y轴不显示
        YAxis yRightAxis = lineChart.getAxisRight();
        // The right axis is disabled, so the settings below only take effect if it is enabled
        // again.
        yRightAxis.setEnabled(false);
        yRightAxis.setDrawAxisLine(true);
        yRightAxis.setDrawLabels(true);
        yRightAxis.setAxisMinimum(0f);
        yRightAxis.setDrawGridLines(false);
        yRightAxis.setTextSize(12);
        yRightAxis.setTextColor(Color.parseColor("#999999"));
    }

    public void show(){
        // A new marker is made on each call; it gets lineData and timeList so it can read the
        // values and day for a touched index.
        SpreadLineChartMarkView markerView = new SpreadLineChartMarkView(lineChart.getContext(), R.layout.mediabigdata_spread_line_chart_mark);
        markerView.setChartView(lineChart); // For bounds control
        markerView.setLineData(lineData);
        markerView.setTimeList(timeList);
        lineChart.setMarker(markerView); // Set the marker to the chart

        lineChart.setDrawBorders(false);    //是否在折线图上添加边框
        lineChart.setDrawGridBackground(false);//不绘制网格背景
        //隐藏右下角描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        //获取此图表的图例
        Legend mLegend = lineChart.getLegend();
        mLegend.setTextColor(Color.parseColor("#666666"));
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mLegend.setWordWrapEnabled(true);

        //设置空数据显示文字
        lineChart.setNoDataText("暂无数据");
        //设置LineData数据
        lineChart.setData(lineData);
        //刷新重绘图形
        lineChart.invalidate();
    }

    private LineDataSet initDataSet(List<Entry> value, String label, String color) {
        LineDataSet lineDataSet = new LineDataSet(value, label);
        lineDataSet.setColor(Color.parseColor(color));
        // Horizontal bezier smooths the line between points instead of joining them with straight
        // segments.
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置为贝塞尔曲线

        lineDataSet.setDrawFilled(false);
        lineDataSet.setDrawCircles(false);//不绘制数据点
        lineDataSet.setDrawValues(false);//是否显示值

        return lineDataSet;
    }
}
