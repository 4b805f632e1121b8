/*
 * Typed entry point to the wei_bo_hot_detail layout. Callers inflate it, or bind a view that
 * already exists, through the static methods, then reach its views and the nested title bar
 * binding rlTop through public final fields. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * calls ViewDataBinding with R.layout.wei_bo_hot_detail.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for the wei_bo_hot_detail layout. The view fields are set once in the constructor.
 */
public abstract class WeiBoHotDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included title bar layout, not a plain View; that layout's own
   * views are reached through it.
   */
  @NonNull
  public final MediabigdataHotTitleBarLayoutBinding rlTop;

  @NonNull
  public final TextView weiBoTitle;

  protected WeiBoHotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView,
      MediabigdataHotTitleBarLayoutBinding rlTop, TextView weiBoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    // Links rlTop to this binding, so the title bar's rebind requests are forwarded here and run
    // in this binding's pass.
    setContainedBinding(this.rlTop);
    this.weiBoTitle = weiBoTitle;
  }

  @NonNull
  public static WeiBoHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root's layout params apply but attaching is
    // left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiBoHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeiBoHotDetailBinding>inflateInternal(inflater, R.layout.wei_bo_hot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WeiBoHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeiBoHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeiBoHotDetailBinding>inflateInternal(inflater, R.layout.wei_bo_hot_detail, null, false, component);
  }

  public static WeiBoHotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeiBoHotDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from wei_bo_hot_detail, using that
    // layout id.
    return (WeiBoHotDetailBinding)bind(component, view, R.layout.wei_bo_hot_detail);
  }
}
