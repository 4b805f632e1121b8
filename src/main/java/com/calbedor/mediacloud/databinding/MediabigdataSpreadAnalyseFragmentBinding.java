/*
 * Holds the line, pie and radar chart views of R.layout.mediabigdata_spread_analyse_fragment and
 * inflates or binds that layout. It declares no bindable variables, so callers reach the charts
 * only through these final fields after inflate or bind returns. Every static factory ends in the
 * library's inflateInternal or bind with this layout id.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.calbedor.mediacloud.R;

public abstract class MediabigdataSpreadAnalyseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RadarChart radarChart;

  /**
   * The chart references are set once here, from the concrete binding's constructor.
   */
  protected MediabigdataSpreadAnalyseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, PieChart pieChart, RadarChart radarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.radarChart = radarChart;
  }

  @NonNull
  public static MediabigdataSpreadAnalyseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataSpreadAnalyseFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MediabigdataSpreadAnalyseFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_spread_analyse_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataSpreadAnalyseFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataSpreadAnalyseFragmentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<MediabigdataSpreadAnalyseFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_spread_analyse_fragment, null, false, component);
  }

  public static MediabigdataSpreadAnalyseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataSpreadAnalyseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (MediabigdataSpreadAnalyseFragmentBinding)bind(component, view, R.layout.mediabigdata_spread_analyse_fragment);
  }
}
