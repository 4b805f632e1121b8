/*
 * Exposes the report list layout's views as final fields: a FrameLayout container, a
 * SmartRefreshLayout and a RecyclerView. It also holds a bindable ReportListFragment reference.
 * There is no included binding, so the constructor only stores the three views. setFragment is
 * left to the concrete class, and getFragment returns whatever was stored, or null before a set.
 * The static inflate and bind overloads build the binding from report_fragment_list, using
 * DataBindingUtil's default component when none is passed.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.list.ReportListFragment;

public abstract class ReportFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable so layout expressions can refer to it; it is written through the abstract
   * setFragment.
   */
  @Bindable
  protected ReportListFragment mFragment;

  /**
   * The local field count comes from the subclass, since this class does not fix how many
   * observables the layout watches.
   */
  protected ReportFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable ReportListFragment fragment);

  @Nullable
  public ReportListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ReportFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates report_fragment_list and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ReportFragmentListBinding>inflateInternal(inflater, R.layout.report_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentListBinding>inflateInternal(inflater, R.layout.report_fragment_list, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from report_fragment_list.
   */
  public static ReportFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportFragmentListBinding)bind(component, view, R.layout.report_fragment_list);
  }
}
