/*
 * Declares the binding for a topic row: a divider view and a topic image, a bindable ReportTopic
 * slot, and static factories. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those inflate
 * R.layout.report_item_compose_topic or bind an existing view of it through ViewDataBinding.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;

/**
 * Base for the report_item_compose_topic row binding: the row's views and the bound
 * ReportTopic; setTopic is supplied by ReportItemComposeTopicBindingImpl.
 */
public abstract class ReportItemComposeTopicBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivTopic;

  /**
   * Written by setTopic in the subclass; getTopic returns it as is.
   */
  @Bindable
  protected ReportTopic mTopic;

  protected ReportItemComposeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivTopic = ivTopic;
  }

  /**
   * Implementations keep the topic and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setTopic(@Nullable ReportTopic topic);

  @Nullable
  public ReportTopic getTopic() {
    return mTopic;
  }

  @NonNull
  public static ReportItemComposeTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeTopicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root now or only takes its layout
    // parameters.
    return ViewDataBinding.<ReportItemComposeTopicBinding>inflateInternal(inflater, R.layout.report_item_compose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view and give it layout parameters.
    return ViewDataBinding.<ReportItemComposeTopicBinding>inflateInternal(inflater, R.layout.report_item_compose_topic, null, false, component);
  }

  public static ReportItemComposeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the lookup builds for the view.
    return (ReportItemComposeTopicBinding)bind(component, view, R.layout.report_item_compose_topic);
  }
}
