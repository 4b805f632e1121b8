/*
 * Gives typed access to a list row that shows one operation-history entry in three text views, and
 * holds the ResourceFlowInfo the row displays. Callers get an instance from the static inflate or
 * bind methods, which all use the resource_item_oper_history layout. They then pass the record to
 * setItem, and a concrete subclass decides how the record reaches the views.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;

public abstract class ResourceItemOperHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlowRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * The record last given to setItem, or null until one is set; getItem returns it unchanged.
   */
  @Bindable
  protected ResourceFlowInfo mItem;

  /**
   * _localFieldCount is passed to the base class, which sizes its tracking of observed fields from
   * it.
   */
  protected ResourceItemOperHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvFlowRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvFlowRecord = tvFlowRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this by storing the record and scheduling a rebind, not by writing the
   * views at once.
   */
  public abstract void setItem(@Nullable ResourceFlowInfo item);

  @Nullable
  public ResourceFlowInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ResourceItemOperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemOperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters for the row's top view, and it becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ResourceItemOperHistoryBinding>inflateInternal(inflater, R.layout.resource_item_oper_history, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceItemOperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResourceItemOperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML width and height of the row's top view are not applied until a
    // parent adds it.
    return ViewDataBinding.<ResourceItemOperHistoryBinding>inflateInternal(inflater, R.layout.resource_item_oper_history, null, false, component);
  }

  public static ResourceItemOperHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceItemOperHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of making a new one; the cast assumes the view
    // came from resource_item_oper_history.
    return (ResourceItemOperHistoryBinding)bind(component, view, R.layout.resource_item_oper_history);
  }
}
