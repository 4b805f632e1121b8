/*
 * Abstract data-binding holder for simple_detail_comment_fragment: a FrameLayout, a
 * SwipeRefreshLayout and a RecyclerView exposed as final fields, with no bindable variables. Every
 * inflate and bind overload resolves to ViewDataBinding with this layout id. The overloads without
 * a component argument use the default one.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;

/**
 * The annotations of a proof page.
 */
public abstract class SimpleDetailCommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layout;

  /**
   * Pull-to-refresh container from androidx swiperefreshlayout; no listener is attached by this
   * binding, so the caller wires any refresh action.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The concrete subclass passes the three views already cast from its bindings array, in this
   * order.
   */
  protected SimpleDetailCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.swipeLayout = swipeLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SimpleDetailCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDetailCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<SimpleDetailCommentFragmentBinding>inflateInternal(inflater, R.layout.simple_detail_comment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleDetailCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleDetailCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the root view.
    return ViewDataBinding.<SimpleDetailCommentFragmentBinding>inflateInternal(inflater, R.layout.simple_detail_comment_fragment, null, false, component);
  }

  public static SimpleDetailCommentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleDetailCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return the binding registered for this layout id.
    return (SimpleDetailCommentFragmentBinding)bind(component, view, R.layout.simple_detail_comment_fragment);
  }
}
