/*
 * Base class for the task_fragment_list binding. It holds eight views handed up by the generated
 * subclass and a @Bindable mFragment slot, which the abstract setFragment fills and getFragment
 * reads. The static inflate overloads resolve R.layout.task_fragment_list through
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind.
 * Each supplies DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.task.list.TaskListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for the task_fragment_list binding: a task list with the top bar its done pages show
 * and the anchor of the filter popup.
 */
public abstract class TaskFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Exposed with its library type SmartRefreshLayout, so callers need no cast.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvStart;

  /**
   * A bare View with no behavior of its own in this binding.
   */
  @NonNull
  public final View vFilterHolder;

  /**
   * Null until setFragment stores a fragment; getFragment returns it unchanged.
   */
  @Bindable
  protected TaskListFragment mFragment;

  /**
   * Parameters follow alphabetical field order, so the subclass passes its bindings slots out of
   * index order.
   */
  protected TaskFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, ImageView ivFilter, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RelativeLayout rlTop, TextView tvCenter, TextView tvStart, View vFilterHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ivFilter = ivFilter;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvCenter = tvCenter;
    this.tvStart = tvStart;
    this.vFilterHolder = vFilterHolder;
  }

  /**
   * Abstract here; the subclass shown stores the fragment, sets its dirty bit, notifies listeners
   * and requests a rebind.
   */
  public abstract void setFragment(@Nullable TaskListFragment fragment);

  @Nullable
  public TaskListFragment getFragment() {
    return mFragment;
  }

  /**
   * root is nullable, so passing null together with attachToRoot false is allowed.
   */
  @NonNull
  public static TaskFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot unchanged; true adds the new root to root during inflation.
    return ViewDataBinding.<TaskFragmentListBinding>inflateInternal(inflater, R.layout.task_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static TaskFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<TaskFragmentListBinding>inflateInternal(inflater, R.layout.task_fragment_list, null, false, component);
  }

  public static TaskFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a task_fragment_list layout.
    return (TaskFragmentListBinding)bind(component, view, R.layout.task_fragment_list);
  }
}
