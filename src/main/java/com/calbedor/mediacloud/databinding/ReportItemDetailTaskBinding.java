/*
 * Declares the binding for a related-task row: a menu icon and container plus text views for
 * creator, executor, status, time and title. It also holds a bindable RELATETASK slot and static
 * factories. Each factory without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which inflates or binds R.layout.report_item_detail_task through
 * ViewDataBinding to reach the subclass that implements setItem.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.RELATETASK;

/**
 * Base for the report_item_detail_task row binding: a task related to the report.
 */
public abstract class ReportItemDetailTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setItem writes this field; getItem reads it back without scheduling
   * anything.
   */
  @Bindable
  protected RELATETASK mItem;

  /**
   * The parameters follow alphabetical field order, not screen order; the subclass passes each
   * view from its slot to match.
   */
  protected ReportItemDetailTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, RelativeLayout rlMenu, TextView tvCreator, TextView tvExecutor,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.rlMenu = rlMenu;
    this.tvCreator = tvCreator;
    this.tvExecutor = tvExecutor;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the task and schedule a rebind of the five text views; null clears them.
   */
  public abstract void setItem(@Nullable RELATETASK item);

  @Nullable
  public RELATETASK getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemDetailTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ReportItemDetailTaskBinding>inflateInternal(inflater, R.layout.report_item_detail_task, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemDetailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root and sets its layout parameters.
    return ViewDataBinding.<ReportItemDetailTaskBinding>inflateInternal(inflater, R.layout.report_item_detail_task, null, false, component);
  }

  public static ReportItemDetailTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemDetailTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the right binding class for an existing view.
    return (ReportItemDetailTaskBinding)bind(component, view, R.layout.report_item_detail_task);
  }
}
