/*
 * Declares the views of one executor row and the executor it shows, plus the static ways to
 * inflate or bind report_item_compose_executor. The row has a divider, an avatar image and an
 * executor image, a name area with name and suffix text, and a group label. The overloads without
 * a component pass DataBindingUtil's default one, and each ends in inflateInternal or the base
 * bind. The subclass fills the view fields through the protected constructor and implements
 * setExecutor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;

/**
 * Base for the report_item_compose_executor row binding: one executor to pick, with its
 * name badge or avatar and its selection mark.
 */
public abstract class ReportItemComposeExecutorBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExecutor;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSuffix;

  /**
   * Bindable so that the row can be refreshed by property id. getExecutor reads it, and this class
   * never writes it.
   */
  @Bindable
  protected ReportExecutor mExecutor;

  /**
   * Seven views in a fixed order, so the subclass must pass each one in its matching parameter
   * position.
   */
  protected ReportItemComposeExecutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivAvatar, ImageView ivExecutor, RelativeLayout rlName,
      TextView tvGroup, TextView tvName, TextView tvNameSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivExecutor = ivExecutor;
    this.rlName = rlName;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvNameSuffix = tvNameSuffix;
  }

  public abstract void setExecutor(@Nullable ReportExecutor executor);

  @Nullable
  public ReportExecutor getExecutor() {
    return mExecutor;
  }

  @NonNull
  public static ReportItemComposeExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeExecutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to the given parent, which may be null.
    return ViewDataBinding.<ReportItemComposeExecutorBinding>inflateInternal(inflater, R.layout.report_item_compose_executor, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemComposeExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemComposeExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is returned unattached.
    return ViewDataBinding.<ReportItemComposeExecutorBinding>inflateInternal(inflater, R.layout.report_item_compose_executor, null, false, component);
  }

  public static ReportItemComposeExecutorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemComposeExecutorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing report_item_compose_executor root view instead of inflating a new one.
    return (ReportItemComposeExecutorBinding)bind(component, view, R.layout.report_item_compose_executor);
  }
}
