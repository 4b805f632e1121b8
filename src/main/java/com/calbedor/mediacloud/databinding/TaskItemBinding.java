/*
 * Declares the binding type for the task_item layout. It holds final references to the row's
 * divider, completion icon and text views, along with the TaskList item variable, and leaves
 * setItem to a subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.task_item, while the bind overloads wrap a view that is already inflated. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

/**
 * Callers use the public final view fields to reach the row's views without lookups.
 */
public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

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
   * Written by the subclass's setItem; it stays null until an item is set.
   */
  @Bindable
  protected TaskList mItem;

  /**
   * The subclass passes the views in exactly this parameter order; a swapped argument would put
   * the wrong view in a field.
   */
  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivComplete, TextView tvComplete, TextView tvCreator,
      TextView tvExecutor, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivComplete = ivComplete;
    this.tvComplete = tvComplete;
    this.tvCreator = tvCreator;
    this.tvExecutor = tvExecutor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the item and schedules a rebind that fills the row's text views.
   */
  public abstract void setItem(@Nullable TaskList item);

  @Nullable
  public TaskList getItem() {
    // Returns the last item given to setItem, or null if none was given.
    return mItem;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and it is attached there only when attachToRoot is true.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.task_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with no attach returns a root view that is not yet in any hierarchy,
    // for example so a list adapter can add it later.
    return ViewDataBinding.<TaskItemBinding>inflateInternal(inflater, R.layout.task_item, null, false, component);
  }

  public static TaskItemBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a task_item layout; the result is cast to this type.
    return (TaskItemBinding)bind(component, view, R.layout.task_item);
  }
}
