/*
 * Base binding for the reminder list fragment layout. It exposes the outer frame, the
 * pull-to-refresh wrapper and the list, and its static factories inflate remind_fragment or bind a
 * view already inflated from it. The short overloads use the default component from
 * DataBindingUtil, and all paths end in ViewDataBinding with that layout id.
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

public abstract class RemindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flListRoot;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes in the views it mapped, and they are stored once in final fields.
   */
  protected RemindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flListRoot, com.scwang.smartrefresh.layout.SmartRefreshLayout ptr, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with true the fragment's view is added to root.
    return ViewDataBinding.<RemindFragmentBinding>inflateInternal(inflater, R.layout.remind_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<RemindFragmentBinding>inflateInternal(inflater, R.layout.remind_fragment, null, false, component);
  }

  @NonNull
  public static RemindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of remind_fragment.
    return (RemindFragmentBinding)bind(component, view, R.layout.remind_fragment);
  }
}
