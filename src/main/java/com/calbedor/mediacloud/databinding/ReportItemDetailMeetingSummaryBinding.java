/*
 * Declares the typed holder for the meeting-summary row, with final references to its content and
 * creator text views and a bindable MEETINGSUMMARY item that a subclass renders in setItem. Each
 * inflate and bind overload resolves to a ViewDataBinding call on
 * report_item_detail_meeting_summary. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.calbedor.mediacloud.plan.report.entity.MEETINGSUMMARY;

public abstract class ReportItemDetailMeetingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreator;

  /**
   * Protected so the implementing subclass can assign it; getItem returns null until setItem has
   * run.
   */
  @Bindable
  protected MEETINGSUMMARY mItem;

  /**
   * Only stores the two views after the base class is set up, so each argument must be the view
   * its parameter names.
   */
  protected ReportItemDetailMeetingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvCreator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCreator = tvCreator;
  }

  public abstract void setItem(@Nullable MEETINGSUMMARY item);

  @Nullable
  public MEETINGSUMMARY getItem() {
    return mItem;
  }

  @NonNull
  public static ReportItemDetailMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflation runs on the meeting-summary layout id, and the binding comes back typed as this
    // class.
    return ViewDataBinding.<ReportItemDetailMeetingSummaryBinding>inflateInternal(inflater, R.layout.report_item_detail_meeting_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReportItemDetailMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ReportItemDetailMeetingSummaryBinding>inflateInternal(inflater, R.layout.report_item_detail_meeting_summary, null, false, bindingComponent);
  }

  @NonNull
  public static ReportItemDetailMeetingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemDetailMeetingSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the binding returned for this layout id to this type, so the view passed in
    // must be of this layout.
    return (ReportItemDetailMeetingSummaryBinding)bind(bindingComponent, view, R.layout.report_item_detail_meeting_summary);
  }
}
