// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a line data set as charts read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
}
