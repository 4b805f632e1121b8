/*
 * Gives typed access to the plan_fragment_related_report layout: a refreshable RecyclerView inside
 * a FrameLayout, plus rlTop, the nested binding of the included top bar. The constructor stores
 * the views and registers rlTop as a contained binding. The static inflate and bind methods use
 * this layout id, and PlanFragmentRelatedReportBindingImpl does the lookup and forwards
 * invalidation and execution to rlTop.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.mediacloud.R;

public abstract class PlanFragmentRelatedReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseLayoutTopBarBinding rlTop;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is 1 there, so that
   * rlTop can be observed.
   */
  protected PlanFragmentRelatedReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView, BaseLayoutTopBarBinding rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Attaches the included binding as a child. It must follow the assignment because it reads
    // this.rlTop.
    setContainedBinding(this.rlTop);
  }

  @NonNull
  public static PlanFragmentRelatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plan_fragment_related_report with its top bar and returns the binding. root only
    // supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<PlanFragmentRelatedReportBinding>inflateInternal(inflater, R.layout.plan_fragment_related_report, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentRelatedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentRelatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view tree is detached.
    return ViewDataBinding.<PlanFragmentRelatedReportBinding>inflateInternal(inflater, R.layout.plan_fragment_related_report, null, false, component);
  }

  public static PlanFragmentRelatedReportBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentRelatedReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from plan_fragment_related_report, and the base result is cast to this
    // type.
    return (PlanFragmentRelatedReportBinding)bind(component, view, R.layout.plan_fragment_related_report);
  }
}
