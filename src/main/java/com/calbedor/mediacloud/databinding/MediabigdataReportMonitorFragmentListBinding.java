/*
 * Holds typed references to the three views of mediabigdata_report_monitor_fragment_list (a
 * FrameLayout, a SmartRefreshLayout and a RecyclerView) plus a bindable
 * MBDReportMonitorListFragment. The static inflate and bind methods delegate to ViewDataBinding
 * with this layout's id. The forms without a component pass DataBindingUtil's default one. The
 * views are fixed by the constructor, and the fragment is set afterwards through setFragment,
 * which MediabigdataReportMonitorFragmentListBindingImpl implements.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.mediabigdata.clues_found.media_report_monitor.list.MBDReportMonitorListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the mediabigdata_report_monitor_fragment_list layout. The view fields are set once in the constructor.
 */
public abstract class MediabigdataReportMonitorFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setFragment; getFragment returns whatever was last set.
   */
  @Bindable
  protected MBDReportMonitorListFragment mFragment;

  /**
   * Each view is assigned once to a final field; the subclass supplies the views already cast.
   */
  protected MediabigdataReportMonitorFragmentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null; the implementation stores the value and requests a rebind.
   */
  public abstract void setFragment(@Nullable MBDReportMonitorListFragment fragment);

  @Nullable
  public MBDReportMonitorListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static MediabigdataReportMonitorFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; a root with attachToRoot false only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataReportMonitorFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediabigdataReportMonitorFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_report_monitor_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static MediabigdataReportMonitorFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediabigdataReportMonitorFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and without attaching.
    return ViewDataBinding.<MediabigdataReportMonitorFragmentListBinding>inflateInternal(inflater, R.layout.mediabigdata_report_monitor_fragment_list, null, false, component);
  }

  public static MediabigdataReportMonitorFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediabigdataReportMonitorFragmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lookup is by this layout id; the cast assumes the view came from
    // mediabigdata_report_monitor_fragment_list.
    return (MediabigdataReportMonitorFragmentListBinding)bind(component, view, R.layout.mediabigdata_report_monitor_fragment_list);
  }
}
