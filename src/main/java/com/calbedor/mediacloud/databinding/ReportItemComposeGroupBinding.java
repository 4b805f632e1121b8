/*
 * Declares the binding for a group row: a check box and a name view, a bindable ReportGroup slot,
 * and static factories. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those inflate
 * R.layout.report_item_compose_group or bind an existing view of it through ViewDataBinding, and
 * the concrete binding supplies setGroup.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

/**
 * Base for the report_item_compose_group row binding: a group name with its check box.
 */
public abstract class ReportItemComposeGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass's setGroup writes this field; getGroup reads it back unchanged.
   */
  @Bindable
  protected ReportGroup mGroup;

  protected ReportItemComposeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGroup, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGroup = cbGroup;
    this.tvName = tvName;
  }

  /**
   * Implementations store the group and schedule a rebind that sets the check box and the name.
   */
  public abstract void setGroup(@Nullable ReportGroup group);

  @Nullable
  public ReportGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ReportItemComposeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root right away.
    return ViewDataBinding.<ReportItemComposeGroupBinding>inflateInternal(inflater, R.layout.report_item_compose_group, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ReportItemComposeGroupBinding>inflateInternal(inflater, R.layout.report_item_compose_group, null, false, component);
  }

  public static ReportItemComposeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout, using the layout id to pick the
    // class.
    return (ReportItemComposeGroupBinding)bind(component, view, R.layout.report_item_compose_group);
  }
}
