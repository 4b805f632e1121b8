/*
 * Declares the binding for a selected executor row: public fields for the name container and two
 * text views, a bindable ReportExecutor slot, and static factories. Each factory without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Those inflate or
 * bind R.layout.report_item_compose_executor_selected through ViewDataBinding, which yields the
 * subclass that implements setExecutor.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;

/**
 * Base for the report_item_compose_executor_selected binding: one chosen executor.
 */
public abstract class ReportItemComposeExecutorSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSuffix;

  /**
   * Only the subclass's setExecutor writes this field; getExecutor just returns it and does not
   * trigger a rebind.
   */
  @Bindable
  protected ReportExecutor mExecutor;

  protected ReportItemComposeExecutorSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlName, TextView tvName, TextView tvNameSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvNameSuffix = tvNameSuffix;
  }

  /**
   * Implementations store the executor and schedule a rebind; null is allowed and clears the bound
   * text.
   */
  public abstract void setExecutor(@Nullable ReportExecutor executor);

  @Nullable
  public ReportExecutor getExecutor() {
    return mExecutor;
  }

  @NonNull
  public static ReportItemComposeExecutorSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeExecutorSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ReportItemComposeExecutorSelectedBinding>inflateInternal(inflater, R.layout.report_item_compose_executor_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeExecutorSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeExecutorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<ReportItemComposeExecutorSelectedBinding>inflateInternal(inflater, R.layout.report_item_compose_executor_selected, null, false, component);
  }

  public static ReportItemComposeExecutorSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeExecutorSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (ReportItemComposeExecutorSelectedBinding)bind(component, view, R.layout.report_item_compose_executor_selected);
  }
}
