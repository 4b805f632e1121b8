/*
 * Declares typed handles to the views of the plan_item_related_task layout, plus one bindable
 * TaskList, and static factories that either inflate that layout or attach to an existing view.
 * Callers get an instance through inflate or bind and then call setItem. The concrete subclass
 * copies the item's fields into the views. getItem only returns the last item stored.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

/**
 * Holds the row's views as final fields, so each handle is fixed once the subclass constructor has
 * run; a subclass must also implement setItem.
 */
public abstract class PlanItemRelatedTaskBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCb;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getItem; it changes only through the subclass's setItem and stays null until that
   * is called.
   */
  @Bindable
  protected TaskList mItem;

  /**
   * The subclass passes the views in exactly this parameter order; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected PlanItemRelatedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivCb, ImageView ivComplete, TextView tvComplete,
      TextView tvCreator, TextView tvExecutor, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCb = ivCb;
    this.ivComplete = ivComplete;
    this.tvComplete = tvComplete;
    this.tvCreator = tvCreator;
    this.tvExecutor = tvExecutor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark the item dirty and schedule a rebind rather than only
   * storing the value.
   */
  public abstract void setItem(@Nullable TaskList item);

  @Nullable
  public TaskList getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PlanItemRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets the library create the implementation matching
   * plan_item_related_task.
   */
  @NonNull
  @Deprecated
  public static PlanItemRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanItemRelatedTaskBinding>inflateInternal(inflater, R.layout.plan_item_related_task, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row is detached and any layout_ attributes on its
   * root cannot be resolved against a container.
   */
  @NonNull
  public static PlanItemRelatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanItemRelatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanItemRelatedTaskBinding>inflateInternal(inflater, R.layout.plan_item_related_task, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from plan_item_related_task, for example a recycled
   * row, instead of inflating a new one.
   */
  public static PlanItemRelatedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanItemRelatedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is plan_item_related_task; the layout id selects
    // the binding class.
    return (PlanItemRelatedTaskBinding)bind(component, view, R.layout.plan_item_related_task);
  }
}
