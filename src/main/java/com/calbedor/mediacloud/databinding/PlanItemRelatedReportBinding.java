/*
 * Declares the binding for the plan_item_related_report row. It holds references to four channel
 * icons, the menu area and icon, the check icon, and the text views for channel, creator,
 * executor, group, time and title, plus a bindable Report item. setItem is abstract so that the
 * concrete class can turn the item into view state, while getItem returns the stored item. All
 * inflate and bind helpers go through ViewDataBinding with this layout id, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.Report;

public abstract class PlanItemRelatedReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final AppCompatImageView ivCb;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is written only through setItem. The implementation reports changes to it under
   * property id 26.
   */
  @Bindable
  protected Report mItem;

  /**
   * The parameter order must match the concrete class's super call, which passes views by slot.
   * Swapping two of the same-typed ImageView or TextView parameters would still compile but attach
   * views to the wrong fields.
   */
  protected PlanItemRelatedReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivApp, AppCompatImageView ivCb, ImageView ivMenu,
      ImageView ivOther, ImageView ivPaper, ImageView ivWeb, RelativeLayout rlMenu, TextView tvChannel,
      TextView tvCreator, TextView tvExecutor, TextView tvGroup, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApp = ivApp;
    this.ivCb = ivCb;
    this.ivMenu = ivMenu;
    this.ivOther = ivOther;
    this.ivPaper = ivPaper;
    this.ivWeb = ivWeb;
    this.rlMenu = rlMenu;
    this.tvChannel = tvChannel;
    this.tvCreator = tvCreator;
    this.tvExecutor = tvExecutor;
    this.tvGroup = tvGroup;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the item, marks it dirty and schedules a rebind; a null item clears
   * the text views.
   */
  public abstract void setItem(@Nullable Report item);

  @Nullable
  public Report getItem() {
    // This is null until an item has been set.
    return mItem;
  }

  @NonNull
  public static PlanItemRelatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanItemRelatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates plan_item_related_report under the given parent and returns its binding.
    return ViewDataBinding.<PlanItemRelatedReportBinding>inflateInternal(inflater, R.layout.plan_item_related_report, root, attachToRoot, component);
  }

  @NonNull
  public static PlanItemRelatedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanItemRelatedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the row.
    return ViewDataBinding.<PlanItemRelatedReportBinding>inflateInternal(inflater, R.layout.plan_item_related_report, null, false, component);
  }

  public static PlanItemRelatedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanItemRelatedReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from plan_item_related_report.
    return (PlanItemRelatedReportBinding)bind(component, view, R.layout.plan_item_related_report);
  }
}
