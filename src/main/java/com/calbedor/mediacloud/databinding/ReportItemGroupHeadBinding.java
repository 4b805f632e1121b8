/*
 * Declares the binding for the report_item_group_head layout, which has one title TextView and one
 * bindable ReportHeader item. Callers get an instance through inflate or bind and then pass a
 * ReportHeader to setItem. The concrete subclass implements setItem to refresh the title from that
 * header.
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
import com.calbedor.mediacloud.plan.report.entity.ReportHeader;

/**
 * Base for the report_item_group_head binding: the pinned header of a report group.
 */
public abstract class ReportItemGroupHeadBinding extends ViewDataBinding {
  /**
   * Title view passed in by the subclass constructor; it shows the header's pinned name once
   * bindings run.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setItem; getItem returns it unchanged, and it is null until an
   * item is set.
   */
  @Bindable
  protected ReportHeader mItem;

  protected ReportItemGroupHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind, so the title changes on
   * the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable ReportHeader item);

  @Nullable
  public ReportHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default binding component and forwards to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemGroupHeadBinding>inflateInternal(inflater, R.layout.report_item_group_head, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view stays detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ReportItemGroupHeadBinding>inflateInternal(inflater, R.layout.report_item_group_head, null, false, component);
  }

  public static ReportItemGroupHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemGroupHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from report_item_group_head.
    return (ReportItemGroupHeadBinding)bind(component, view, R.layout.report_item_group_head);
  }
}
