/*
 * Declares the single text view and the content-type variable of the
 * report_item_compose_channel_content_type layout, plus the static inflate and bind entry points
 * for it. Inflation goes through ViewDataBinding.inflateInternal with this layout, and bind
 * attaches to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses implement setType, while getType returns the
 * stored mType, which may be null.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;

public abstract class ReportItemComposeChannelContentTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Holds the content type the row displays; getType returns it unchanged.
   */
  @Bindable
  protected ReportChannel.ContentType mType;

  protected ReportItemComposeChannelContentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view arrives already located by the subclass, and this is the only view the layout
    // exposes.
    this.tvText = tvText;
  }

  public abstract void setType(@Nullable ReportChannel.ContentType type);

  @Nullable
  public ReportChannel.ContentType getType() {
    return mType;
  }

  @NonNull
  public static ReportItemComposeChannelContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeChannelContentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReportItemComposeChannelContentTypeBinding>inflateInternal(inflater, R.layout.report_item_compose_channel_content_type, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeChannelContentTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeChannelContentTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back detached and the caller has to add it to a
    // container.
    return ViewDataBinding.<ReportItemComposeChannelContentTypeBinding>inflateInternal(inflater, R.layout.report_item_compose_channel_content_type, null, false, component);
  }

  public static ReportItemComposeChannelContentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeChannelContentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from report_item_compose_channel_content_type.
    return (ReportItemComposeChannelContentTypeBinding)bind(component, view, R.layout.report_item_compose_channel_content_type);
  }
}
