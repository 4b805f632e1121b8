/*
 * Base binding for the push list layout. It exposes the back area, the pull-to-refresh wrapper and
 * the list, and its static factories either inflate push_activity_management or bind a view
 * already inflated from it. Every inflate path ends in inflateInternal with that layout id. The
 * overloads without a component use the default component from DataBindingUtil.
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
 * The push list.
 */
public abstract class PushActivityManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes in the views found by mapBindings. They are final, so they stay the same
   * views for the life of the binding.
   */
  protected PushActivityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlBack, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PushActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<PushActivityManagementBinding>inflateInternal(inflater, R.layout.push_activity_management, root, attachToRoot, component);
  }

  @NonNull
  public static PushActivityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushActivityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is not added to any
    // container.
    return ViewDataBinding.<PushActivityManagementBinding>inflateInternal(inflater, R.layout.push_activity_management, null, false, component);
  }

  public static PushActivityManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushActivityManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of push_activity_management.
    return (PushActivityManagementBinding)bind(component, view, R.layout.push_activity_management);
  }
}
