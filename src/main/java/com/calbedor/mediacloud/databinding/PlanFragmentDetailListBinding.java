/*
 * Gives typed access to plan_fragment_detail_list: a FrameLayout list root, a SmartRefreshLayout
 * for pull to refresh, and the RecyclerView inside it. The class holds only views. Every inflate
 * and bind overload resolves to the plan_fragment_detail_list layout id. The concrete subclass
 * passes the three views to the constructor, which sets each final field exactly once.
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

import com.calbedor.mediacloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base for the plan_fragment_detail_list binding: the list of a detail tab.
 */
public abstract class PlanFragmentDetailListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  /**
   * The SmartRefreshLayout wrapping the list. Callers attach their refresh and load-more handling
   * to this instance.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All three view fields are final and non-null, so the concrete binding must supply each one.
   */
  protected PlanFragmentDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PlanFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload, so both
    // public paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // params, or nothing when it is null.
    return ViewDataBinding.<PlanFragmentDetailListBinding>inflateInternal(inflater, R.layout.plan_fragment_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is not attached
    // anywhere yet.
    return ViewDataBinding.<PlanFragmentDetailListBinding>inflateInternal(inflater, R.layout.plan_fragment_detail_list, null, false, component);
  }

  public static PlanFragmentDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result. The view must come from plan_fragment_detail_list.
    return (PlanFragmentDetailListBinding)bind(component, view, R.layout.plan_fragment_detail_list);
  }
}
