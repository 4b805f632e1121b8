/*
 * Abstract base binding for the hot point detail fragment layout. It holds a scroll view with a
 * content column, title, count and core text views, and a LineChart inside the trend section. It
 * also holds RecyclerViews for areas and words inside their own LinearLayout sections, an
 * MFWebView, and the binding of the included title bar. The constructor stores each reference once
 * and registers the title bar as a contained binding. The static inflate and bind overloads all
 * target R.layout.mediabigdata_hot_point_detail_fragment.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.widget.webview.MFWebView;
import com.calbedor.mediacloud.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Base type for the mediabigdata_hot_point_detail_fragment layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataHotPointDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llAreaContainer;

  @NonNull
  public final LinearLayout llAreas;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCountHotDetail;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final LinearLayout llWords;

  @NonNull
  public final MFWebView mfWb;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a binding object, not a view. It wraps the included title bar layout, whose root sits
   * inside this layout.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding titleBarDetail;

  @NonNull
  public final TextView tvCoreDetail;

  @NonNull
  public final TextView tvCountHotDetail;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Parameters are ordered by field name. Six LinearLayouts, four TextViews and two RecyclerViews
   * share types, so two swapped arguments still compile but wire the wrong views.
   */
  protected MediabigdataHotPointDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, LinearLayout llAreaContainer, LinearLayout llAreas,
      LinearLayout llContent, LinearLayout llCountHotDetail, LinearLayout llTrend,
      LinearLayout llWords, MFWebView mfWb, RecyclerView rvAreas, RecyclerView rvWords,
      NestedScrollView scrollView, MediabigdataHotTitleBarLayoutBinding titleBarDetail,
      TextView tvCoreDetail, TextView tvCountHotDetail, TextView tvHotTitle,
      TextView tvTitleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.llAreaContainer = llAreaContainer;
    this.llAreas = llAreas;
    this.llContent = llContent;
    this.llCountHotDetail = llCountHotDetail;
    this.llTrend = llTrend;
    this.llWords = llWords;
    this.mfWb = mfWb;
    this.rvAreas = rvAreas;
    this.rvWords = rvWords;
    this.scrollView = scrollView;
    this.titleBarDetail = titleBarDetail;
    // setContainedBinding makes this binding the parent of the title bar binding, so the title
    // bar's rebind requests are routed through this binding. It runs right after the field is
    // assigned.
    setContainedBinding(this.titleBarDetail);
    this.tvCoreDetail = tvCoreDetail;
    this.tvCountHotDetail = tvCountHotDetail;
    this.tvHotTitle = tvHotTitle;
    this.tvTitleDetail = tvTitleDetail;
  }

  @NonNull
  public static MediabigdataHotPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail layout, including the title bar include, and returns the binding cast to
    // this type.
    return ViewDataBinding.<MediabigdataHotPointDetailFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataHotPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataHotPointDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller attaches the returned root view.
    return ViewDataBinding.<MediabigdataHotPointDetailFragmentBinding>inflateInternal(inflater, R.layout.mediabigdata_hot_point_detail_fragment, null, false, component);
  }

  public static MediabigdataHotPointDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataHotPointDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the detail fragment layout, since the lookup uses that layout id.
    return (MediabigdataHotPointDetailFragmentBinding)bind(component, view, R.layout.mediabigdata_hot_point_detail_fragment);
  }
}
