/*
 * Base binding for the reminder screen layout. It exposes the empty-state container, the included
 * top bar binding and a spacer view, and offers factories that inflate remind_activity or bind a
 * view already inflated from it. The short overloads fill in the default component from
 * DataBindingUtil before delegating to ViewDataBinding with the layout id.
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

public abstract class RemindActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyView;

  @NonNull
  public final com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop;

  @NonNull
  public final android.view.View topHolder;

  protected RemindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout emptyView, com.calbedor.mediacloud.databinding.BaseLayoutTopBarBinding rlTop, android.view.View topHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rlTop = rlTop;
    // Links the included top bar to this binding as its container, so requests to rebind the top
    // bar go through this binding.
    setContainedBinding(this.rlTop);
    this.topHolder = topHolder;
  }

  @NonNull
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<RemindActivityBinding>inflateInternal(inflater, R.layout.remind_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<RemindActivityBinding>inflateInternal(inflater, R.layout.remind_activity, null, false, component);
  }

  @NonNull
  public static RemindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of remind_activity.
    return (RemindActivityBinding)bind(component, view, R.layout.remind_activity);
  }
}
