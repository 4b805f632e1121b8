// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a bar data set as charts read it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
