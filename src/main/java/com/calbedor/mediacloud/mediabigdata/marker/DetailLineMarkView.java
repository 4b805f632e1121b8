/*
 * Fills a chart marker with two readings for the touched point: the value at that position in the
 * first data set and the value at the same position in the second. setLineData must be called
 * before any highlight, because refreshContent reads both sets from the stored LineData.
 */
package com.calbedor.mediacloud.mediabigdata.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.calbedor.mediacloud.R;

public class DetailLineMarkView extends MarkerView {

    /**
     * Field initializers run after the MarkerView constructor has inflated layoutResource, so
     * these lookups resolve against that layout.
     */
    private TextView total = findViewById(R.id.tv_total);
    private TextView increase = findViewById(R.id.tv_increase);
    private LineData lineData;

    public LineData getLineData() {
        return lineData;
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }

    public DetailLineMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        LineDataSet totalDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
        LineDataSet increaseDataSet = (LineDataSet) lineData.getDataSetByIndex(1);
        int index;
        // The touched entry is located in its own data set, and that index is then read from both
        // sets, so the two sets must line up entry for entry.
        if (highlight.getDataSetIndex() == 0) {
            index = totalDataSet.getEntryIndex(e);
        } else {
            index = increaseDataSet.getEntryIndex(e);
        }
        Entry totalEntry = totalDataSet.getEntryForIndex(index);
        Entry increaseEntry = increaseDataSet.getEntryForIndex(index);
        // Y values are cast to int, so 12.9 is shown as 12.
        total.setText(String.format("报道量：%s", (int) totalEntry.getY()));
        increase.setText(String.format("增量：%s", (int) increaseEntry.getY()));
        super.refreshContent(e, highlight);
    }
}
