/*
 * Sets up a radar chart whose spokes are the given spread levels, and fills it with one data set
 * on request. The constructor styles the axes at once: spoke i is labeled with the section name of
 * spreadLevels[i], and value labels, legend and description are hidden. showRadarChart then wraps
 * the caller's entries in a filled data set in the primary color, attaches a marker that also
 * holds the spread levels, and redraws.
 */
package com.calbedor.mediacloud.mediabigdata.chartmanager;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.marker.RadarChartMarkView;
import com.calbedor.mediacloud.mediabigdata.spread.bean.SpreadLevel;

import java.util.List;

/**
 * @Desc 雷达图管理类
 * @Project mediacloud
 */
public class RadarChartManager {

    private RadarChart mRadarChart;

    /**
     * Read by both the spoke-label formatter and the marker, so entry i passed to showRadarChart
     * is labeled with element i.
     */
    private List<SpreadLevel> spreadLevels;

    public RadarChartManager(RadarChart mRadarChart, List<SpreadLevel> spreadLevels ) {
        this.mRadarChart = mRadarChart;
        this.spreadLevels = spreadLevels;

        initRadarChart();
    }

    //初始化控件属性
    private void initRadarChart() {

        XAxis xAxis = mRadarChart.getXAxis();
        xAxis.setAxisMinimum(0f);
        // With 6 levels this asks for 5 labels; false lets the axis space them instead of forcing
        // exactly that count.
        xAxis.setLabelCount(spreadLevels.size() - 1, false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setTextSize(14f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cast to an index, so position 2 shows the section name of the
                // third spread level.
                return spreadLevels.get((int)value).getSection_name();
            }
        });

        YAxis yAxis = mRadarChart.getYAxis();
        // The y-axis labels are hidden, and a minimum of 0 makes the center represent zero.
        yAxis.setDrawLabels(false);
        yAxis.setAxisMinimum(0f);

        mRadarChart.getDescription().setEnabled(false); //不显示图表的说明 lable
        mRadarChart.getLegend().setEnabled(false);  //不显示图例
    }


    public void showRadarChart(List<RadarEntry> entries){
        RadarDataSet radarDataSet = new RadarDataSet(entries, "");
        radarDataSet.setColor(ContextCompat.getColor(mRadarChart.getContext(), R.color.colorPrimary));
        radarDataSet.setDrawValues(false);
        radarDataSet.setDrawFilled(true);
        radarDataSet.setFillColor(ContextCompat.getColor(mRadarChart.getContext(), R.color.colorPrimary));

        RadarData radarData = new RadarData(radarDataSet);

        // The marker is given the same spreadLevels list used for the spoke labels.
        RadarChartMarkView markView = new RadarChartMarkView(mRadarChart.getContext(), R.layout.mediabigdata_radar_chart_mark, spreadLevels);
        markView.setChartView(mRadarChart); // For bounds control
        mRadarChart.setMarker(markView); // Set the marker to the chart
        // The data is set after the marker is attached, and invalidate() redraws.
        mRadarChart.setData(radarData);
        mRadarChart.setNoDataText("暂无数据");
        mRadarChart.invalidate();
    }

}
