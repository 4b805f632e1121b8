/*
 * Radar chart marker that ignores which point was touched and always lists the name and count of
 * the first three SpreadLevel items passed to the constructor. That list needs at least three
 * elements whenever the marker is shown.
 */
package com.calbedor.mediacloud.mediabigdata.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.spread.bean.SpreadLevel;

import java.util.List;
import java.util.Locale;

public class RadarChartMarkView extends MarkerView {

    private TextView label1 = findViewById(R.id.tv_label1);
    private TextView label2 = findViewById(R.id.tv_label2);
    private TextView label3 = findViewById(R.id.tv_label3);

    private List<SpreadLevel> spreadLevels;

    public RadarChartMarkView(Context context, int layoutResource,List<SpreadLevel> spreadLevels) {
        super(context, layoutResource);
        this.spreadLevels = spreadLevels;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Element 0 goes to the second label and element 1 to the first, while element 2 goes to
        // the third. Counts are formatted with %d under Locale.CHINESE.
        label2.setText(String.format(Locale.CHINESE,"%s: %d",spreadLevels.get(0).getSection_name(),spreadLevels.get(0).getCount()));
        label1.setText(String.format(Locale.CHINESE,"%s: %d",spreadLevels.get(1).getSection_name(),spreadLevels.get(1).getCount()));
        label3.setText(String.format(Locale.CHINESE,"%s: %d",spreadLevels.get(2).getSection_name(),spreadLevels.get(2).getCount()));
        super.refreshContent(e, highlight);
    }
}
