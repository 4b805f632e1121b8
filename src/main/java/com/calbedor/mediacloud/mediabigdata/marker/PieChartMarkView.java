/*
 * Shows a pie slice's label, its share of the whole and its raw value in a marker. setPieData sums
 * the slice values and builds the number format, and refreshContent needs both, so setPieData must
 * run first.
 */
package com.calbedor.mediacloud.mediabigdata.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.calbedor.mediacloud.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PieChartMarkView extends MarkerView {

    private TextView label = findViewById(R.id.tv_label);
    private TextView value = findViewById(R.id.tv_value);
    private float total;
    private DecimalFormat mFormat;

    public PieChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    /**
     * Adds every entry's value into total, which starts at 0 and is added to on each call rather
     * than reset.
     */
    public void setPieData(List<PieEntry> data) {
        for (PieEntry entry : data) {
            total += entry.getValue();
        }
        // Locale.US fixes '.' as the decimal separator, which Float.parseFloat below depends on.
        mFormat = new DecimalFormat("###,###,##0.00", new DecimalFormatSymbols(Locale.US));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        PieEntry pieEntry = (PieEntry) e;
        float percent = pieEntry.getValue() / total;
        // The share is rounded to two decimals, parsed back and scaled by 100: 50 of 200 gives
        // 0.25, then "0.25", then "25.0%".
        String percentText = Float.parseFloat(mFormat.format(percent)) * 100 + "%";
        label.setText(String.format("%s (%s)", pieEntry.getLabel(), percentText));
        // The raw slice value is truncated to int.
        value.setText(String.valueOf((int) pieEntry.getValue()));
        super.refreshContent(e, highlight);
    }
}
