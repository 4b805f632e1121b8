/*
 * Holds typed references to the edit_fragment_submit_web layout's list container,
 * SmartRefreshLayout and RecyclerView. Static factories inflate that layout or bind a view already
 * inflated from it. Each factory ends in the data binding library's inflateInternal or bind with
 * this layout id, yielding EditFragmentSubmitWebBindingImpl. No variables are declared, so only
 * the views are exposed.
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

public abstract class EditFragmentSubmitWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive resolved from the subclass's bindings array, and the subclass passes 0 local
   * fields.
   */
  protected EditFragmentSubmitWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EditFragmentSubmitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller attaches getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentSubmitWebBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_web, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentSubmitWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentSubmitWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<EditFragmentSubmitWebBinding>inflateInternal(inflater, R.layout.edit_fragment_submit_web, null, false, component);
  }

  public static EditFragmentSubmitWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentSubmitWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an edit_fragment_submit_web layout for the cast to succeed.
    return (EditFragmentSubmitWebBinding)bind(component, view, R.layout.edit_fragment_submit_web);
  }
}
