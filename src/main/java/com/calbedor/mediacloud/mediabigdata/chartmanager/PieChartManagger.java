/*
 * Configures a ring-shaped pie chart of reprinting sites and fills it on request. The constructor
 * applies fixed styling right away: a bold center caption, no description, no slice labels, and a
 * wrapping legend at the top left. showRingPieChart then builds one data set from the caller's
 * entries and colors, draws each value outside its slice in that slice's color, and replaces the
 * number with the matching entry's label. It also attaches a marker that holds the same entries,
 * then redraws.
 */
package com.calbedor.mediacloud.mediabigdata.chartmanager;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.marker.PieChartMarkView;

import java.util.List;

/**
 * @Desc 饼图管理类
 * @Project mediacloud
 */
public class PieChartManagger {
    public PieChart pieChart;

    public PieChartManagger(PieChart pieChart){
        this.pieChart = pieChart;

        initPieChart();
    }

    private void initPieChart() {
        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setCenterText("转载媒体\n站点统计"); //饼状图中间的文字
        pieChart.setCenterTextColor(Color.parseColor("#333333"));
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);
        pieChart.setCenterTextOffset(0, 0);
        pieChart.setRotationAngle(0); // 初始旋转角度
        //是否转动饼图
        pieChart.setRotationEnabled(true);
        // Values stay raw rather than being turned into percentages, so the formatter below
        // receives each entry's own value.
        pieChart.setUsePercentValues(false);  //不显示成百分比
        pieChart.getDescription().setEnabled(false);    //隐藏pieChart图表的描述
        pieChart.setDrawEntryLabels(false);

        pieChart.setTransparentCircleAlpha(0); //设置圆环的透明度
        pieChart.setBackgroundColor(0x00000000);

        pieChart.setDragDecelerationFrictionCoef(0.75f);

        Legend mLegend = pieChart.getLegend();  //设置比例图标
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//设置horizontal   水平

        //设置垂直比例图标
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setXEntrySpace(7);
        mLegend.setYEntrySpace(10);//  设置每行之间间距
        mLegend.setYOffset(10f);  //设置比例图标偏移量
        mLegend.setXOffset(10f);
        mLegend.setTextColor(Color.parseColor("#666666"));
        mLegend.setTextSize(13);
        mLegend.setWordWrapEnabled(true);
    }

    /**
     * yvals and colors are paired by position: slice i uses colors[i] for both its fill and its
     * value text.
     */
    public void showRingPieChart(List<PieEntry> yvals, List<Integer> colors){
        pieChart.setDrawHoleEnabled(true);

        PieDataSet pieDataSet = new PieDataSet(yvals, "");
        pieDataSet.setColors(colors);

        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(12);
        // The value text uses the same color list, so each outside label matches its slice.
        pieDataSet.setValueTextColors(colors);

        pieDataSet.setColors(colors);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        // The leader line to an outside label has two segments, lengths 0.4 and 0.6, and starts at
        // 80% of the way out from the center.
        pieDataSet.setValueLinePart1Length(0.4f);
        pieDataSet.setValueLinePart2Length(0.6f);
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);

        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(10f);

        PieData pieData = new PieData(pieDataSet);
        // Only getPieLabel is overridden, so the text drawn for each slice comes from the lookup
        // below.
        pieData.setValueFormatter(new PercentFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                //这里是手动判断标签
                for (PieEntry entry : yvals) {
                    // Matching is by value, not by entry: if two slices both have the value 12,
                    // both show the label of the first entry with 12, and a value that matches no
                    // entry shows an empty string.
                    if (entry.getValue() == value) {

                        return entry.getLabel();
                    }
                }

                return "";
            }
        });

        pieChart.setDrawEntryLabels(false);
        // Extra bottom space leaves room for outside labels near the lower edge.
        pieChart.setExtraBottomOffset(10f);
        pieChart.setEntryLabelColor(Color.parseColor("#999999"));

        PieChartMarkView markView = new PieChartMarkView(pieChart.getContext(), R.layout.mediabigdata_pie_chart_mark);
        // The marker receives the same yvals list that feeds the chart data.
        markView.setPieData(yvals);
        markView.setChartView(pieChart); // For bounds control
        pieChart.setMarker(markView);

        pieChart.setNoDataText("暂无数据");
        // The data is set after the marker and formatter are ready, and invalidate() redraws.
        pieChart.setData(pieData);
        pieChart.invalidate();
    }
}
