/*
 * Marker for a multi-line chart over dates. For the touched x it shows the date taken from
 * timeList and one "label: value" row per data set. Both setTimeList and setLineData must be
 * called before any point is highlighted.
 */
package com.calbedor.mediacloud.mediabigdata.marker;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.calbedor.mediacloud.R;

import java.util.List;

public class SpreadLineChartMarkView extends MarkerView {

    private TextView mTime = findViewById(R.id.tv_time);
    private TextView mValue = findViewById(R.id.tv_value);

    private List<String> timeList;

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }

    private LineData lineData;

    public SpreadLineChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is used directly as an index into timeList, so x values must be whole positions from 0
        // to size-1. Each string is parsed as yyyyMMdd and shown as yyyy.MM.dd.
        long millis = TimeUtils.string2Millis(timeList.get((int) e.getX()), "yyyyMMdd");
        mTime.setText(TimeUtils.millis2String(millis, "yyyy.MM.dd"));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            LineDataSet dataSet = (LineDataSet) lineData.getDataSetByIndex(i);
            // Looks up each data set's entry closest to the same x, so every line contributes its
            // value for that date. Values are truncated to int.
            Entry entry = dataSet.getEntryForXValue(e.getX(), Float.NaN);
            // Every row ends with a newline, including the last one.
            builder.append(dataSet.getLabel()).append(": ").append((int) entry.getY()).append("\n");
        }
        mValue.setText(builder.toString());
        super.refreshContent(e, highlight);
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }
}
