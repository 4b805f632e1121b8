/*
 * Declares the binding type for the task_item_detail_oper layout. It holds final references to one
 * image, two LinearLayouts and fourteen TextViews, together with the TaskOperLog item variable. A
 * subclass supplies the views through the constructor in the listed order and implements setItem.
 * The inflate overloads route through ViewDataBinding.inflateInternal with
 * R.layout.task_item_detail_oper. The bind overloads wrap a view already inflated from that
 * layout, and they use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.task.entity.TaskOperLog;

/**
 * Callers reach the entry's views through the public final fields, with no lookups.
 */
public abstract class TaskItemDetailOperBinding extends ViewDataBinding {
  /**
   * The image view for this entry; callers can reach it here.
   */
  @NonNull
  public final ImageView ivWrite;

  /**
   * Container for the text after a modification.
   */
  @NonNull
  public final LinearLayout llModifyAfter;

  /**
   * Container for the text before a modification.
   */
  @NonNull
  public final LinearLayout llModifyBefore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastTaskContent;

  @NonNull
  public final TextView tvLastTaskExecutor;

  @NonNull
  public final TextView tvLastTaskName;

  @NonNull
  public final TextView tvLastTaskTime;

  @NonNull
  public final TextView tvModifyAfter;

  @NonNull
  public final TextView tvModifyBefore;

  @NonNull
  public final TextView tvNameAndDept;

  @NonNull
  public final TextView tvOper;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskExecutor;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setItem; it stays null until an entry is set.
   */
  @Bindable
  protected TaskOperLog mItem;

  /**
   * The subclass must pass all seventeen views in exactly this order; since fourteen share the
   * TextView type, a swap would compile but show data in the wrong place.
   */
  protected TaskItemDetailOperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWrite, LinearLayout llModifyAfter, LinearLayout llModifyBefore, TextView tvContent,
      TextView tvLastTaskContent, TextView tvLastTaskExecutor, TextView tvLastTaskName,
      TextView tvLastTaskTime, TextView tvModifyAfter, TextView tvModifyBefore, TextView tvNameAndDept,
      TextView tvOper, TextView tvTaskContent, TextView tvTaskExecutor, TextView tvTaskName,
      TextView tvTaskTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWrite = ivWrite;
    this.llModifyAfter = llModifyAfter;
    this.llModifyBefore = llModifyBefore;
    this.tvContent = tvContent;
    this.tvLastTaskContent = tvLastTaskContent;
    this.tvLastTaskExecutor = tvLastTaskExecutor;
    this.tvLastTaskName = tvLastTaskName;
    this.tvLastTaskTime = tvLastTaskTime;
    this.tvModifyAfter = tvModifyAfter;
    this.tvModifyBefore = tvModifyBefore;
    this.tvNameAndDept = tvNameAndDept;
    this.tvOper = tvOper;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskExecutor = tvTaskExecutor;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the entry and schedules a rebind that fills the text views.
   */
  public abstract void setItem(@Nullable TaskOperLog item);

  @Nullable
  public TaskOperLog getItem() {
    // Returns the last entry given to setItem, or null.
    return mItem;
  }

  @NonNull
  public static TaskItemDetailOperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemDetailOperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<TaskItemDetailOperBinding>inflateInternal(inflater, R.layout.task_item_detail_oper, root, attachToRoot, component);
  }

  @NonNull
  public static TaskItemDetailOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemDetailOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a root view that belongs to no hierarchy yet.
    return ViewDataBinding.<TaskItemDetailOperBinding>inflateInternal(inflater, R.layout.task_item_detail_oper, null, false, component);
  }

  public static TaskItemDetailOperBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemDetailOperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a task_item_detail_oper layout; the result is cast to this
    // type.
    return (TaskItemDetailOperBinding)bind(component, view, R.layout.task_item_detail_oper);
  }
}
