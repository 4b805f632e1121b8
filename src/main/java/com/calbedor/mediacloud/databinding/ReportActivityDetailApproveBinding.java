/*
 * Declares typed handles to the views of the report_activity_detail_approve layout, along with a
 * slot for a ReportDetailApproveViewModel. The static inflate and bind factories pass that layout
 * id to the data binding base class, which creates a concrete subclass and fills the final view
 * fields through the protected constructor. The layout has four parallel groups, emergency,
 * important, normal and sense, each made of a RelativeLayout, an ImageView and a TextView, plus
 * title, date, group and executor texts, three action texts, and a RichEditor named wv.
 */
package com.calbedor.mediacloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailApproveViewModel;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Abstract so that a subclass supplies setViewModel and the binding logic; every view field is
 * final and non-null once the instance is built.
 */
public abstract class ReportActivityDetailApproveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmergency;

  @NonNull
  public final ImageView ivImportant;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSense;

  @NonNull
  public final LinearLayout llGroupAndExecutor;

  @NonNull
  public final RelativeLayout rlEmergency;

  @NonNull
  public final RelativeLayout rlImportant;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlSense;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCompose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final AppCompatTextView tvExecutor;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSense;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RichEditor wv;

  @Bindable
  protected ReportDetailApproveViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class to size its observed-field table; the view
   * arguments must match the field order.
   */
  protected ReportActivityDetailApproveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmergency, ImageView ivImportant, ImageView ivNormal,
      ImageView ivSense, LinearLayout llGroupAndExecutor, RelativeLayout rlEmergency,
      RelativeLayout rlImportant, RelativeLayout rlNormal, RelativeLayout rlSense, View topShadow,
      AppCompatTextView tvCancel, AppCompatTextView tvCompose, AppCompatTextView tvConfirm,
      TextView tvDate, TextView tvEmergency, AppCompatTextView tvExecutor,
      AppCompatTextView tvGroup, TextView tvImportant, TextView tvNormal, TextView tvSense,
      TextView tvTitle, RichEditor wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmergency = ivEmergency;
    this.ivImportant = ivImportant;
    this.ivNormal = ivNormal;
    this.ivSense = ivSense;
    this.llGroupAndExecutor = llGroupAndExecutor;
    this.rlEmergency = rlEmergency;
    this.rlImportant = rlImportant;
    this.rlNormal = rlNormal;
    this.rlSense = rlSense;
    this.topShadow = topShadow;
    this.tvCancel = tvCancel;
    this.tvCompose = tvCompose;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvEmergency = tvEmergency;
    this.tvExecutor = tvExecutor;
    this.tvGroup = tvGroup;
    this.tvImportant = tvImportant;
    this.tvNormal = tvNormal;
    this.tvSense = tvSense;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  public abstract void setViewModel(@Nullable ReportDetailApproveViewModel viewModel);

  @Nullable
  public ReportDetailApproveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload, which attaches
   * the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ReportActivityDetailApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityDetailApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportActivityDetailApproveBinding>inflateInternal(inflater, R.layout.report_activity_detail_approve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place binding.getRoot() in
   * a hierarchy itself.
   */
  @NonNull
  public static ReportActivityDetailApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportActivityDetailApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportActivityDetailApproveBinding>inflateInternal(inflater, R.layout.report_activity_detail_approve, null, false, component);
  }

  /**
   * Wraps a view already inflated from report_activity_detail_approve; the cast relies on the base
   * bind returning a binding for that layout id.
   */
  public static ReportActivityDetailApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportActivityDetailApproveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReportActivityDetailApproveBinding)bind(component, view, R.layout.report_activity_detail_approve);
  }
}
